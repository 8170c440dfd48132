/*
 * Timing indicator with a fixed type key and localized name, marked for Parceler serialization.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

@Parcel
public class TempoInternoAcumuladoMedia extends IndicadorTempoAcumuladoMedia {

    /**
     * Constant type key that getTipo returns for this indicator.
     */
    public static final String TEMPO_INTERNO_ACUMULADO_MEDIA = "TEMPO_INTERNO_ACUMULADO_MEDIA";

    @Override
    public String getTipo() {
        return TEMPO_INTERNO_ACUMULADO_MEDIA;
    }

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_tempo_interno);
    }
}
