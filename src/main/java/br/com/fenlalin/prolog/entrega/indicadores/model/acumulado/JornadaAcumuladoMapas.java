/*
 * Concrete IndicadorTempoAcumuladoMapas that only adds its display name and the
 * JORNADA_ACUMULADO_MAPAS type key; @Parcel marks it for Parceler, which serializes it through
 * JornadaAcumuladoMapas$$Parcelable.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

@Parcel
public class JornadaAcumuladoMapas extends IndicadorTempoAcumuladoMapas {

    public static final String JORNADA_ACUMULADO_MAPAS = "JORNADA_ACUMULADO_MAPAS";

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_jornada);
    }

    @Override
    public String getTipo() {
        return JORNADA_ACUMULADO_MAPAS;
    }
}
