/*
 * Timing indicator whose type key and display name are fixed by this class. It is marked for
 * Parceler serialization.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

@Parcel
public class TempoInternoAcumuladoMapas extends IndicadorTempoAcumuladoMapas {

    /**
     * Constant type key, returned by getTipo.
     */
    public static final String TEMPO_INTERNO_ACUMULADO_MAPAS = "TEMPO_INTERNO_ACUMULADO_MAPAS";

    @Override
    public String getTipo() {
        return TEMPO_INTERNO_ACUMULADO_MAPAS;
    }

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_tempo_interno);
    }

}
