/*
 * Converts PrologInstant to and from a JSON string in a fixed, second-precision UTC pattern ending
 * in a literal Z, using one SimpleDateFormat for both directions.
 */
package br.com.fenlalin.prolog.commons.gson;

import br.com.fenlalin.prolog.commons.PrologInstant;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.util.Objects;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class PrologInstantConverter implements JsonSerializer<PrologInstant>, JsonDeserializer<PrologInstant> {
    /**
     * The trailing Z is matched as literal text, e.g. 2020-03-05T14:07:09Z. The zone is set to UTC, so the
     * formatter reads and writes in UTC.
     */
    private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * SimpleDateFormat holds mutable state while parsing and formatting, so each use below locks
     * on this shared instance.
     */
    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat(FORMAT, Locale.US);

    static {
        FORMATTER.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public PrologInstant deserialize(final JsonElement json,
                                     final Type typeOfT,
                                     final JsonDeserializationContext context) throws JsonParseException {
        try {
            synchronized (FORMATTER) {
                // Gson returns null for JSON null before calling this, so json is a value here.
                // Parsing is lenient by default, so a minute of 61 rolls into the next hour
                // instead of failing.
                return new PrologInstant(Objects.requireNonNull(FORMATTER.parse(json.getAsString())));
            }
        } catch (ParseException e) {
            // A string that doesn't match surfaces as IllegalStateException, with the
            // ParseException as its cause.
            throw new IllegalStateException("Error to parse string", e);
        }
    }

    @Override
    public JsonElement serialize(final PrologInstant src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        synchronized (FORMATTER) {
            // The pattern drops milliseconds, so a value written and read back can differ from src
            // by up to 999 ms.
            return new JsonPrimitive(FORMATTER.format(src.getDate()));
        }
    }
}
