/*
 * Reads a Duration from a JSON number through its long constructor. A numeric string such as "90"
 * also works, and a fraction such as 1.5 is truncated to 1.
 */
package br.com.fenlalin.prolog.commons.gson;

import br.com.fenlalin.prolog.commons.Duration;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

final class DurationDeserializer implements JsonDeserializer<Duration> {

    @Override
    public Duration deserialize(final JsonElement json,
                                final Type typeOfT,
                                final JsonDeserializationContext context) throws JsonParseException {
        return new Duration(json.getAsLong());
    }
}
