package br.com.fenlalin.prolog.gente.intervalo.model;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Duration;

import java.util.Date;

/**
 * Um intervalo de um colaborador como o servidor lista: o tipo, o início, o fim (nulo se ainda
 * aberto) e o tempo decorrido entre os dois.
 */
public final class Intervalo {
    public Long codigo;
    public TipoMarcacao tipo;
    public Date dataHoraInicio;
    public Date dataHoraFim;
    public Duration tempoDecorrido;

    /**
     * Tempo decorrido em horas e minutos, por exemplo "1h 05min".
     */
    @NonNull
    public String getTempoDecorridoAsString(@NonNull final Resources resources) {
        // A null duration shows as zero. For example, 3900 s gives 1 and 5 (hours, minutes), and
        // 125 s gives 2 and 5 (minutes, seconds); seconds appear only under an hour.
        final long total = tempoDecorrido != null ? tempoDecorrido.seconds : 0;
        final long horas = total / 3600;
        final long minutos = (total % 3600) / 60;
        if (horas > 0) {
            return resources.getString(R.string.text_intervalo_tempo_decorrido_horas_minutos, horas, minutos);
        }
        return resources.getString(R.string.text_intervalo_tempo_decorrido_minutos, minutos, total % 60);
    }
}
