package br.com.fenlalin.prolog.commons;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.util.FormatUtils;

import org.parceler.Parcel;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Uma duração em segundos, como o back-end a envia (um número de segundos).
 */
@Parcel
public class Duration {

    /**
     * 24 × 60 × 60.
     */
    public static final int SECONDS_IN_A_DAY = 86_400;

    public long seconds;

    public Duration() {
    }

    public Duration(final long seconds) {
        this.seconds = seconds;
    }

    public long toMillis() {
        // TimeUnit saturates instead of overflowing: values past the long range give
        // Long.MAX_VALUE or Long.MIN_VALUE.
        return TimeUnit.SECONDS.toMillis(seconds);
    }

    /**
     * @return a duração como horas:minutos, ex.: "01:05" (negativa com "-" na frente).
     */
    @NonNull
    public String toHourMinuteFormat() {
        return FormatUtils.secondsToHourMin(seconds);
    }

    /**
     * @return a duração como horas:minutos:segundos, ex.: "01:05:09".
     */
    @NonNull
    public String toHourMinuteSecondFormat() {
        return FormatUtils.millisToHourMinSec(toMillis());
    }

    /**
     * @return a duração em dias inteiros, ex.: "3 dias" ou "1 dia".
     */
    @NonNull
    public String toDaysFormat() {
        // Integer division truncates, e.g. 172_799 s gives "1 dia".
        final long days = seconds / SECONDS_IN_A_DAY;
        return String.format(Locale.getDefault(), days == 1 ? "%d dia" : "%d dias", days);
    }

    /**
     * @return a duração na maior unidade que ela alcança, ex.: "3 dias", "5 horas", "20 minutos"
     * ou "40 segundos" (a parte menor que a unidade é descartada).
     */
    @NonNull
    public String toFirstAvailableFormat() {
        // The unit is chosen by magnitude, so -3_600 s gives "-1 hora".
        final long abs = Math.abs(seconds);
        final long value;
        final String singular;
        final String plural;
        if (abs >= SECONDS_IN_A_DAY) {
            // Conversions truncate toward zero, e.g. 7_199 s gives "1 hora".
            value = TimeUnit.SECONDS.toDays(seconds);
            singular = "dia";
            plural = "dias";
        } else if (abs >= TimeUnit.HOURS.toSeconds(1)) {
            value = TimeUnit.SECONDS.toHours(seconds);
            singular = "hora";
            plural = "horas";
        } else if (abs >= TimeUnit.MINUTES.toSeconds(1)) {
            value = TimeUnit.SECONDS.toMinutes(seconds);
            singular = "minuto";
            plural = "minutos";
        } else {
            value = seconds;
            singular = "segundo";
            plural = "segundos";
        }
        return String.format(Locale.getDefault(), "%d %s", value, Math.abs(value) == 1 ? singular : plural);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Duration)) {
            return false;
        }
        // Equality is by seconds only.
        return seconds == ((Duration) o).seconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds);
    }

    @NonNull
    @Override
    public String toString() {
        return "Duration{seconds=" + seconds + '}';
    }
}
