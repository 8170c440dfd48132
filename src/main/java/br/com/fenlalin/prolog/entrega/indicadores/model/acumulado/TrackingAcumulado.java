/*
 * Tracking indicator built on OK and not-OK counts: besides a localized name and type key, it
 * exposes three labelled properties, total, OK and not-OK, as parallel label and value arrays.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

/**
 * Representa o indicador de TRACKING
 */
@Parcel
public class TrackingAcumulado extends IndicadorQtdAcumulado {
    public static final String TRACKING_ACUMULADO = "TRACKING_ACUMULADO";

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_relatorio_tracking);
    }

    @Override
    public String[] getNomesPropriedades(Context context) {
        // Labels are index-aligned with getValoresProprieades: position 0 is total, 1 is OK, 2 is
        // not-OK.
        return new String[]{
                context.getString(R.string.text_commons_total),
                context.getString(R.string.text_indicador_apontamentos_ok),
                context.getString(R.string.text_indicador_apontamentos_nok)
        };
    }

    @Override
    public String[] getValoresProprieades() {
        // The total is derived as totalOk + totalNok; with 7 OK and 3 not-OK this yields {"10",
        // "7", "3"}.
        return new String[]{
                String.valueOf(this.totalOk + this.totalNok),
                String.valueOf(this.totalOk),
                String.valueOf(this.totalNok)
        };
    }

    @Override
    public String getTipo() {
        return TRACKING_ACUMULADO;
    }
}
