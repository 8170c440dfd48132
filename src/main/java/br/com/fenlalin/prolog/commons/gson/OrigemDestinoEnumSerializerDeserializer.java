/*
 * Lets Gson read and write OrigemDestinoEnum as a plain JSON string. The text in both directions
 * comes from the enum's own asString and fromString, so this class defines no mapping of its own.
 * Round trips depend on fromString accepting what asString returns. An IllegalArgumentException
 * from fromString is rethrown as JsonParseException, so Gson callers see one error type for bad
 * values.
 */
package br.com.fenlalin.prolog.commons.gson;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Lê e escreve {@link OrigemDestinoEnum} pela sua representação em texto (asString/fromString).
 */
public final class OrigemDestinoEnumSerializerDeserializer
        implements JsonSerializer<OrigemDestinoEnum>, JsonDeserializer<OrigemDestinoEnum> {

    @Override
    public JsonElement serialize(final OrigemDestinoEnum src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        // The JSON value is exactly the text from asString.
        return new JsonPrimitive(src.asString());
    }

    @Override
    public OrigemDestinoEnum deserialize(final JsonElement json,
                                         final Type typeOfT,
                                         final JsonDeserializationContext context) throws JsonParseException {
        try {
            // Other exceptions from fromString or getAsString are not caught here.
            return OrigemDestinoEnum.fromString(json.getAsString());
        } catch (final IllegalArgumentException e) {
            // The IllegalArgumentException is kept as the cause.
            throw new JsonParseException(e);
        }
    }
}
