package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.concurrent.ConcurrentHashMap;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FormatUtils {

    private static final String TAG = FormatUtils.class.getSimpleName();

    /**
     * Cache de DateFormats que melhora o desempenho nas transformações de String em Date e vice e versa
     */
    private static final Map<String, SimpleDateFormat> mDateFormatsCache = new ConcurrentHashMap<>();

    /**
     * Retorna um double como string arredondado à quantidade de casas decimais passadas como parâmetro
     * Exemplo de uso:
     * FormatUtils.round(3.12222, 2)
     * A saída será: 3.12
     *
     * @param value          O valor a ser arredondado
     * @param decimalPlaces, qua quantidade de casas decimais a saída será arredondada
     * @return Uma string que representa o valor com a quantidade de casas procurada
     */
    @NonNull
    public static String round(final double value, final int decimalPlaces) {
        // Builds the pattern itself, e.g. decimalPlaces 2 gives "%.2f"; the default locale may use
        // a comma, so 3.12222 can become "3,12".
        final String format = String.format(Locale.getDefault(), "%%.%df", decimalPlaces);
        return String.format(Locale.getDefault(), format, value);
    }

    /**
     * Arredonda um double a um int
     *
     * @param value O número a ser arredondado
     * @return O valor arredondado no tipo int
     */

    public static int round(final double value) {
        // DecimalFormat rounds half-even by default, so 2.5 gives 2 and 3.5 gives 4. A locale
        // grouping separator in large values would make parseInt throw.
        return Integer.parseInt(new DecimalFormat("##").format(value));
    }

    /**
     * Retorna uma data formata para o formato dd/MM/yyyy
     *
     * @param date uma data
     */
    @NonNull
    public static String dateFormat(final Date date) {
        return formatToString("dd/MM/yyyy", date);
    }

    /**
     * Retorna uma data para o formato dd-MM-yyyy
     *
     * @param date uma data
     * @return uma data formatada
     */
    public static String toHyphenatedString(final Date date) {
        return formatToString("dd-MM-yyyy", date);
    }

    /**
     * Retorna apenas a hora de uma data no formato HH:mm
     *
     * @param date uma data
     */
    public static String hourMinuteFormat(final Date date) {
        return formatToString("HH:mm", date);
    }

    /**
     * Formata uma data para o formato dd/MM
     */
    public static String dayMonthFormat(final Date date) {
        return formatToString("dd/MM", date);
    }

    /**
     * Formata uma data para o formato dd/MM/yyyy HH:mm:ss
     */
    public static String timestampToString(final Date date) {
        return formatToString("dd/MM/yyyy HH:mm:ss", date);
    }

    /**
     * Formata uma data para o formato: YYYY-MM-DD HH:MM:SS
     *
     * @param date uma data
     * @return uma data formatada
     */
    public static String timestampToStringBd(final Date date) {
        return formatToString("yyyy-MM-dd HH:mm:ss", date);
    }

    /**
     * Transforma uma String para Date no formato YYYY-MM-DD HH:MM:SS
     *
     * @param date a data formatada em string
     * @return uma data no formato YYYY-MM-DD HH:MM:SS
     */
    public static Date stringToTimestampBd(final String date) {
        return formatToDate("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String toWebServiceFormat(final String currentFormat, final String dateToBeFormatted) {
        if (dateToBeFormatted == null) {
            // A null input gives an empty string, not null.
            return "";
        }
        // If parsing fails the date is null and formatToString returns "".
        Date date = formatToDate(currentFormat, dateToBeFormatted);
        return formatToString("yyyy-MM-dd", date);
    }

    public static String toWebServiceFormat(final long date) {
        // Zero means no date here, so the epoch instant itself can never be formatted.
        if (date == 0) {
            return "";
        }
        return formatToString("yyyy-MM-dd", new Date(date));
    }

    @NonNull
    private static String formatToString(@NonNull final String format, final Date date) {
        if (date == null) {
            return "";
        }
        // Check and put are not atomic, so two threads may each create a formatter; the last one
        // stored wins, which is harmless.
        if (!mDateFormatsCache.containsKey(format)) {
            mDateFormatsCache.put(format, new SimpleDateFormat(format, Locale.getDefault()));
        }
        SimpleDateFormat formater = mDateFormatsCache.get(format);
        synchronized (formater) {
            return formater.format(date);
        }
    }

    public static Date formatToDate(@NonNull final String format, final String date) {
        // Parse errors are logged and null is returned; an unparseable string is never thrown to
        // the caller.
        if (date == null) return null;
        try {
            if (!mDateFormatsCache.containsKey(format)) {
                mDateFormatsCache.put(format, new SimpleDateFormat(format, Locale.getDefault()));
            }
            SimpleDateFormat formater = mDateFormatsCache.get(format);
            synchronized (formater) {
                return formater.parse(date);
            }
        } catch (ParseException e) {
            ProLogger.e(TAG, "Erro ao transformar string", e);
            return null;
        }
    }

    public static String dateFormat(final long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return dateFormat(calendar.getTime());
    }

    /***
     * Formata os parâmetros passados para o formato dd/MM/yyyy
     */
    @NonNull
    public static String dateFormat(final int year, final int monthOfYear, final int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // monthOfYear is 0-based, following Calendar, so 0 is January. Fields not set keep the
        // current time of day.
        calendar.set(year, monthOfYear, dayOfMonth);
        return dateFormat(calendar.getTime());
    }

    /**
     * Retorna uma string legível ao usuário utilizando o mês e ano passado como parâmetro,
     * exemplo: março de 2018.
     *
     * O mês é passado via int (0-11).
     */
    public static String toUserFriendlyMonthYear(final int month, final int year) {
        Calendar calendar = Calendar.getInstance();
        // The year argument is only printed and not set on the calendar; month is 0-11.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        return String.format("%s de %s",
                calendar.getDisplayName(
                        Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
                year);
    }

    public static String toUserFriendlyDayMonth(final Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // TODO: O método com a lingua default não está sendo muito bom, tem que revisar
        final String weekDay = calendar
                .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        final String month = calendar
                .getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        return firstUppercase(
                String.format(
                        Locale.getDefault(),
                        "%s, %d de %s",
                        weekDay,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        month));
    }

    /**
     * Retorna uma string representando dia da semana, dia do mês, mês e ano da data passada para
     * este método.
     */
    public static String toUserFriendlyDayMonthYear(final Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // TODO: O método com a lingua default não está sendo muito bom, tem que revisar
        final String weekDay = calendar
                .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        final String month = calendar
                .getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        return firstUppercase(
                String.format(
                        Locale.getDefault(),
                        "%s, %d de %s de %d",
                        weekDay,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        month,
                        calendar.get(Calendar.YEAR)));
    }

    /**
     * Retorna a mesma string krom porém com sua primeira letra sendo uma letra maiuscula.
     */
    public static String firstUppercase(final String krom) {
        if (krom == null) return null;

        // The whole string is lowercased first, so "SEGUNDA-FEIRA" becomes "Segunda-feira". An
        // empty string throws at charAt(0).
        String styledKrom = krom.toLowerCase();
        return Character.toString(styledKrom.charAt(0)).toUpperCase() + styledKrom.substring(1);
    }

    /**
     * Retorna em um formato especial a hora passada para o métedo.
     */
    @NonNull
    public static String extractHour(final Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.format(Locale.getDefault(),
                "%d%s",
                calendar.get(Calendar.HOUR_OF_DAY),
                "h");
    }

    /**
     * Retorna a data e hora formatadas para string user friendly.
     */
    public static String toUserFriendlyTimestamp(final Date date) {
        return dateFormat(date) + Separators.BULLET.representationWithSpaces() + hourMinuteFormat(date);
    }

    /**
     * Transforma um valor de tempo em milisegundos para minuto e segundo.
     */
    public static String millisToMinSec(final long millis) {
        final String sringHour = millisToHourMinSec(millis);
        // Drops the hours part: 3,725,000 ms is "01:02:05" and becomes "02:05", so hours are lost
        // past 59 minutes.
        return sringHour.substring(sringHour.indexOf(":") + 1);
    }

    /**
     * Transforma um valor de tempo em milisegundos para Hora:Minuto
     */
    public static String millisToHourMin(final long millis) {
        return secondsToHourMin(TimeUnit.MILLISECONDS.toSeconds(millis));
    }

    @NonNull
    public static String secondsToHourMin(final long seconds) {
        // The sign is taken off before formatting and added back, so -90 seconds gives "-00:01"
        // and not "00:-1".
        long positiveSeconds = Math.abs(seconds);

        final String signedTime = String.format(Locale.getDefault(), "%02d:%02d",
                positiveSeconds / 3600, // converte para horas
                (positiveSeconds % 3600) / 60 // converte para minutos
        );

        // Se a quantidade de segundos é menor que 0 sinal que queremos uma quantidade negativa
        // de horas.
        if (seconds < 0) {
            return "-" + signedTime;
        }
        return signedTime;
    }

    /**
     * Retorna a hora e os minutos da data passada.
     */
    @Deprecated
    @NonNull
    public static String extractHourWithMinuts(final Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.format(Locale.getDefault(),
                "%d%s%d",
                calendar.get(Calendar.HOUR_OF_DAY),
                "h",
                calendar.get(Calendar.MINUTE));
    }

    /**
     * Transforma um valor de tempo em milisegundos para Hora:Minuto:Segundo
     */
    public static String millisToHourMinSec(final long millis) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        );
    }

    /**
     * Retorna a data de maneira user friendly com a configuração default de estilo Ex: 01/10/2018
     */
    public static String getUserFriendlyDateFormatted(final LocalDate dateToFormat) {
        return getUserFriendlyDateFormatted(DateTimeUtils.toDate(dateToFormat));
    }

    /**
     * Recebe um estilo da data e uma data e retorna a data formatada a partir do estilo passado por
     * parâmetro. O formato pode ser escolhido dentre qualquer uma destas constantes:
     * {{@link DateFormat#SHORT}, {@link DateFormat#MEDIUM}, {@link DateFormat#LONG}, ou
     * {@link DateFormat#FULL}}
     */
    public static String getUserFriendlyDateFormatted(final int style,
                                                      final LocalDate dateToFormat) {
        return getUserFriendlyDateFormatted(style, DateTimeUtils.toDate(dateToFormat));
    }

    /**
     * Retorna a hora de maneira user friendly com a configuração default de estilo Ex: 07:05:54
     */
    public static String getUserFriendlyTimeFormatted(final LocalTime timeToFormat) {
        return getUserFriendlyTimeFormatted(DateTimeUtils.toDate(timeToFormat));
    }

    /**
     * Retorna a data de maneira user friendly com a configuração default de estilo Ex: 01/10/2018
     */
    public static String getUserFriendlyDateFormatted(final Date dateToFormat) {
        return getUserFriendlyDateFormatted(DateFormat.MEDIUM, dateToFormat);
    }

    /**
     * Recebe um estilo da data e uma data e retorna a data formatada a partir do estilo passado por
     * parâmetro. O formato pode ser escolhido dentre qualquer uma destas constantes:
     * {{@link DateFormat#SHORT}, {@link DateFormat#MEDIUM}, {@link DateFormat#LONG}, ou
     * {@link DateFormat#FULL}}
     */
    public static String getUserFriendlyDateFormatted(final int style,
                                                      final Date dateToFormat) {
        // Uses the default locale; a null date would throw here, unlike the pattern-based methods
        // above.
        return DateFormat.getDateInstance(style).format(dateToFormat);
    }

    /**
     * Retorna a hora de maneira user friendly com a configuração default de estilo Ex: 07:05:54
     */
    public static String getUserFriendlyTimeFormatted(final Date timeToFormat) {
        return DateFormat.getTimeInstance().format(timeToFormat);
    }
}
