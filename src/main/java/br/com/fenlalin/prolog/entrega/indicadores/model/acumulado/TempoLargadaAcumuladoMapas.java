/*
 * Timing indicator that supplies its own type key and localized name, marked for Parceler
 * serialization.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

@Parcel
public class TempoLargadaAcumuladoMapas extends IndicadorTempoAcumuladoMapas {

    /**
     * Type key constant returned by getTipo.
     */
    public static final String TEMPO_LARGADA_ACUMULADO_MAPAS = "TEMPO_LARGADA_ACUMULADO_MAPAS";

    @Override
    public String getTipo() {
        return TEMPO_LARGADA_ACUMULADO_MAPAS;
    }

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_tempo_largada);
    }
}
