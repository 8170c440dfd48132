/*
 * Base for dated indicator items tied to a map number. It turns the date and map number into
 * HTML-styled text through string resources, which the concrete item classes inherit.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;
import android.text.Spanned;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.entrega.indicadores.model.Indicador;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorItemProvider;

import java.util.Date;

public abstract class IndicadorItem extends Indicador implements IndicadorItemProvider {

    public Date data;
    public int mapa;

    @Override
    public Spanned getData(Context context) {
        // The formatted date fills the resource's placeholder, and the resulting string is parsed
        // as HTML into a Spanned.
        return HtmlUtils.fromHtml(context.getString(R.string.text_indicador_data, FormatUtils.dateFormat(data)));
    }

    @Override
    public Spanned getMapa(Context context) {
        // The int map number is passed directly as the format argument.
        return HtmlUtils.fromHtml(context.getString(R.string.text_indicador_mapa, mapa));
    }

}
