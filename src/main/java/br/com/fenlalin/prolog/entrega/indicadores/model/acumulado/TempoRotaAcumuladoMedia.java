/*
 * Route-time indicator over accumulated averages, marked @Parcel so that its inherited Duration
 * fields go through the generated wrapper; it adds a localized name and a type key.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

/**
 * Representa o indicador de TEMPO DE ROTA
 */
@Parcel
public class TempoRotaAcumuladoMedia extends IndicadorTempoAcumuladoMedia {
    public static final String TEMPO_ROTA_ACUMULADO_MEDIA = "TEMPO_ROTA_ACUMULADO_MEDIA";

    @Override
    public String getNome(Context context) {
        // Uses the same label as TempoRotaAcumuladoMapas, so screens can only tell the two apart
        // by getTipo.
        return context.getString(R.string.text_indicador_tempo_rota);
    }

    @Override
    public String getTipo() {
        return TEMPO_ROTA_ACUMULADO_MEDIA;
    }
}
