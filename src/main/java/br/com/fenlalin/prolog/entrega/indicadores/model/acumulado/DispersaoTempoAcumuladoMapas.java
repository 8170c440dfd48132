/*
 * Gives this time-dispersion indicator its own display name and type key, and inherits its stored
 * data and any other behaviour from IndicadorTempoAcumuladoMapas.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

@Parcel
public class DispersaoTempoAcumuladoMapas extends IndicadorTempoAcumuladoMapas {
    public static final String DISPERSAO_TEMPO_ACUMULADO_MAPAS = "DISPERSAO_TEMPO_ACUMULADO_MAPAS";

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_dispersao_tempo);
    }

    @Override
    public String getTipo() {
        return DISPERSAO_TEMPO_ACUMULADO_MAPAS;
    }
}
