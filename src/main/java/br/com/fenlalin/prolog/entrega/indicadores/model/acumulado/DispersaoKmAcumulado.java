/*
 * Describes the accumulated kilometre-dispersion indicator: it holds planned and travelled
 * kilometre totals plus a result and a target. It turns them into labels, string values, a
 * percentage text and float chart values. resultado and meta are fractions that every display
 * method multiplies by 100.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;
import android.text.Spanned;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class DispersaoKmAcumulado extends IndicadorAcumulado {
    public static final String DISPERSAO_KM_ACUMULADO = "DISPERSAO_KM_ACUMULADO";

    /**
     * Planned total; the third property value subtracts it from kmPercorridoTotal.
     */
    public int kmPlanejadoTotal;
    /**
     * A fraction: getResultado and getY scale it by 100 for display.
     */
    public double resultado;
    /**
     * Target as a fraction; getMeta and getLimitLineValue both scale it by 100.
     */
    public double meta;
    public int kmPercorridoTotal;

    @Override
    public String getNome(final Context context) {
        return context.getString(R.string.text_indicador_relatorio_dispersao_km);
    }

    @Override
    public Spanned getMeta(final Context context) {
        // meta is scaled before formatting, so 0.05 is passed to the string resource as 5.0. The
        // formatted text is then parsed as HTML into a Spanned.
        return HtmlUtils.fromHtml(context.getString(R.string.text_indicador_meta_porcentagem,
                        meta*100));
    }

    @Override
    public String[] getNomesPropriedades(final Context context) {
        return new String[]{context.getString(R.string.text_indicador_km_planejado),
                context.getString(R.string.text_indicador_km_percorrido),
                context.getString(R.string.text_indicador_dispersao)};
    }

    @Override
    public String[] getValoresProprieades() {
        // The third value is the plain difference, travelled minus planned, and can be negative.
        // For example, planned 100 and travelled 112 give "100", "112", "12", while travelled 90
        // gives "-10".
        return new String[]{String.valueOf(kmPlanejadoTotal),
                String.valueOf(kmPercorridoTotal),
                String.valueOf(kmPercorridoTotal - kmPlanejadoTotal)};
    }

    @Override
    public String getResultado() {
        // resultado is scaled to a percentage and passed to FormatUtils.round with 2, and a
        // literal % sign is appended.
        return String.format(Locale.getDefault(), "%s%%", FormatUtils.round(resultado * 100, 2));
    }

    @Override
    public float getY() {
        // The cast binds to resultado before the multiply, so the product is computed in float.
        // For example, 0.05 becomes 5.0f.
        return (float) resultado * 100;
    }

    @Override
    public float getLimitLineValue() {
        // Same scale as getY, so the limit line and the plotted value share percent units.
        return (float) meta * 100;
    }

    @Override
    public String getTipo() {
        return DISPERSAO_KM_ACUMULADO;
    }
}
