/*
 * Writes a Duration as a bare JSON number taken from its seconds field. GsonUtils pairs it with
 * DurationDeserializer, which passes that number back to the Duration constructor.
 */
package br.com.fenlalin.prolog.commons.gson;

import br.com.fenlalin.prolog.commons.Duration;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

final class DurationSerializer implements JsonSerializer<Duration> {
    @Override
    public JsonElement serialize(final Duration src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        return new JsonPrimitive(src.seconds);
    }
}
