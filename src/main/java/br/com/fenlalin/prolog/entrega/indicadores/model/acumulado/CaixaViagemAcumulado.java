/*
 * Accumulated indicator holding trip and box totals, a result and a goal, formatted for display
 * and charting. The type key, name, goal text and paired label and value arrays are built on
 * demand from these public fields. The Parcel wrapper reads and writes those fields directly.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;
import android.text.Spanned;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;

import org.parceler.Parcel;

@Parcel
public class CaixaViagemAcumulado extends IndicadorAcumulado {

    public static final String CAIXA_VIAGEM_ACUMULADO = "CAIXA_VIAGEM_ACUMULADO";

    public int viagensTotal;
    public double resultado;
    public int cxsCarregadasTotal;
    public double meta;

    @Override
    public String getTipo() {
        return CAIXA_VIAGEM_ACUMULADO;
    }

    @Override
    public float getLimitLineValue() {
        // The goal is narrowed to float for the chart limit line; getY does the same with
        // resultado.
        return (float) this.meta;
    }

    @Override
    public Spanned getMeta(final Context context) {
        // The goal is rounded to two decimals before it fills the resource string and is turned
        // into styled text.
        return HtmlUtils.fromHtml(context.getString(R.string.text_indicador_meta, FormatUtils.round(this.meta, 2)));
    }

    @Override
    public String getNome(final Context context) {
        return context.getString(R.string.text_indicador_relatorio_caixa_viagem);
    }

    @Override
    public String[] getNomesPropriedades(final Context context) {
        // Labels pair by index with getValoresProprieades: slot 0 with cxsCarregadasTotal and slot
        // 1 with viagensTotal.
        final String[] nomesPropriedade = new String[2];

        nomesPropriedade[0] = context.getString(R.string.text_indicador_total_caixas);
        nomesPropriedade[1] = context.getString(R.string.text_indicador_total_mapas);

        return nomesPropriedade;
    }

    @Override
    public String[] getValoresProprieades() {
        final String[] valoresPropriedades = new String[2];

        valoresPropriedades[0] = String.valueOf(this.cxsCarregadasTotal);
        valoresPropriedades[1] = String.valueOf(this.viagensTotal);

        return valoresPropriedades;
    }

    @Override
    public String getResultado() {
        return FormatUtils.round(resultado, 2);
    }

    @Override
    public float getY() {
        return (float) this.resultado;
    }
}
