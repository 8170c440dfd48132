/*
 * Reads a JSON string in 24-hour HH:mm:ss form into a java.sql.Time, parsing it with one shared
 * SimpleDateFormat under a lock; Time values are only read here, never written.
 */
package br.com.fenlalin.prolog.commons.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeDeserializer implements JsonDeserializer<Time> {
    private static final String TIME_FORMAT = "HH:mm:ss";
    /**
     * No time zone is set, so parsing uses the JVM default zone. Under UTC, "14:30:00" yields
     * 52,200,000 ms since the epoch.
     */
    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat(TIME_FORMAT, Locale.US);

    @Override
    public Time deserialize(final JsonElement json,
                            final Type typeOfT,
                            final JsonDeserializationContext context) throws JsonParseException {
        try {
            final String time = json.getAsString();
            // parse the string to a java.util.Date object
            final Date date;
            // The formatter keeps mutable state while parsing, so concurrent calls take turns on
            // it.
            synchronized (FORMATTER) {
                date = FORMATTER.parse(time);
            }
            return new Time(date.getTime());
        } catch (ParseException e) {
            // The message carries the rejected input and the expected format.
            throw new JsonParseException("Unparseable time: " + json.getAsString()
                    + ". Supported format: " + TIME_FORMAT);
        }
    }
}
