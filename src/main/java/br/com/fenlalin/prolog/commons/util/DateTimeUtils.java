package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Every conversion here uses the device's current time zone, so the results shift if the user
 * changes zone.
 */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * @return data e hora atuais do aparelho.
     */
    @NonNull
    public static LocalDateTime now() {
        return LocalDateTime.now();
    }

    /**
     * Converte a data (à meia-noite, no fuso do aparelho) em {@link Date}.
     */
    @NonNull
    public static Date toDate(@NonNull final LocalDate localDate) {
        return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Converte a hora (no dia de hoje, no fuso do aparelho) em {@link Date}.
     */
    @NonNull
    public static Date toDate(@NonNull final LocalTime localTime) {
        // Today's date is read at call time, so a call just after midnight gives the next day.
        return Date.from(localTime.atDate(LocalDate.now()).atZone(ZoneId.systemDefault()).toInstant());
    }

    /**
     * If the local time falls in a daylight saving gap, atZone moves it forward by the gap length.
     * In an overlap it uses the earlier offset.
     */
    @NonNull
    public static Date toDate(@NonNull final LocalDateTime localDateTime) {
        return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    /**
     * @return segundos inteiros entre dois instantes em milissegundos (negativo se end < start).
     */
    public static long secondsBetween(final long startMillis, final long endMillis) {
        // toSeconds truncates toward zero: 1999 ms gives 1 and -1999 ms gives -1.
        return TimeUnit.MILLISECONDS.toSeconds(endMillis - startMillis);
    }

    /**
     * @return dias de calendário entre as duas datas (ignorando as horas); negativo se end < start.
     */
    public static long daysBetween(@NonNull final Calendar start, @NonNull final Calendar end) {
        final LocalDate startDate = start.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        final LocalDate endDate = end.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        // Counts calendar dates, not elapsed hours: 23:59 to 00:01 on the next day gives 1.
        return endDate.toEpochDay() - startDate.toEpochDay();
    }

    /**
     * @return o período dos últimos 30 dias: do início do dia de 30 dias atrás até o fim de hoje
     * (no fuso do aparelho).
     */
    @NonNull
    public static Period getLast30DaysPeriod() {
        final LocalDate today = LocalDate.now();
        final ZoneId zone = ZoneId.systemDefault();
        // Thirty days back plus today means the period covers 31 calendar dates.
        final long start = today.minusDays(30).atStartOfDay(zone).toInstant().toEpochMilli();
        // One millisecond before the next midnight, so the inclusive end stays inside today even
        // on days that are not 24 hours long.
        final long end = today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
        return new Period(start, end);
    }

    /**
     * Um período entre dois instantes, em milissegundos (início e fim inclusos).
     */
    public static final class Period {
        private final long startPeriodInMillis;
        private final long endPeriodInMillis;

        public Period(final long startPeriodInMillis, final long endPeriodInMillis) {
            this.startPeriodInMillis = startPeriodInMillis;
            this.endPeriodInMillis = endPeriodInMillis;
        }

        public long getStartPeriodInMillis() {
            return startPeriodInMillis;
        }

        public long getEndPeriodInMillis() {
            return endPeriodInMillis;
        }
    }

    /**
     * @return true se a data existe e está escrita exatamente no formato dado (ex.: 31/02/2020 é inválida).
     */
    public static boolean isValidDate(@NonNull final String date, @NonNull final String pattern) {
        // A new formatter per call, because SimpleDateFormat keeps internal state and cannot be
        // shared across threads. The device locale matters for month or day names in the pattern.
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        try {
            final Date parsed = format.parse(date);
            // parse ignores trailing text and accepts short fields. Formatting back rejects
            // "1/2/2020" for dd/MM/yyyy and also rejects "01/02/2020x".
            return parsed != null && format.format(parsed).equals(date);
        } catch (final ParseException e) {
            return false;
        }
    }
}
