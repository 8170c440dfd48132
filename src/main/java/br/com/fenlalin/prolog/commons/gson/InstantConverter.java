/*
 * Lets Gson write and read java.time.Instant as a JSON string. Writing uses Instant.toString and
 * reading uses Instant.parse, so values written here read back to the same Instant. A parse
 * failure is rethrown as JsonParseException, with the original error as its cause.
 */
package br.com.fenlalin.prolog.commons.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.Instant;
import java.time.format.DateTimeParseException;

/**
 * Lê e escreve {@link Instant} como texto ISO-8601 em UTC, ex.: "2020-03-05T14:07:09Z".
 */
public final class InstantConverter implements JsonSerializer<Instant>, JsonDeserializer<Instant> {

    @Override
    public JsonElement serialize(final Instant src, final Type typeOfSrc, final JsonSerializationContext context) {
        // Instant.toString prints UTC with a trailing Z and shows fractional seconds only when
        // they are not zero, for example 2020-03-05T14:07:09.500Z.
        return new JsonPrimitive(src.toString());
    }

    @Override
    public Instant deserialize(final JsonElement json,
                               final Type typeOfT,
                               final JsonDeserializationContext context) throws JsonParseException {
        try {
            return Instant.parse(json.getAsString());
        } catch (final DateTimeParseException e) {
            // Rethrowing as JsonParseException keeps Gson's own error type, and the message
            // includes the bad JSON element.
            throw new JsonParseException("Instant inválido: " + json, e);
        }
    }
}
