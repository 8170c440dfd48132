/*
 * Reads a Color from a JSON string by passing it to Color.fromHex. GsonUtils registers only this
 * deserializer for Color, so writing a Color never goes through this class.
 */
package br.com.fenlalin.prolog.commons.gson;

import br.com.fenlalin.prolog.dashboard.model.Color;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

final class ColorDeserializer implements JsonDeserializer<Color> {
    @Override
    public Color deserialize(JsonElement json, Type typeOfT,
                             JsonDeserializationContext context) throws JsonParseException {
        return Color.fromHex(json.getAsString());
    }
}
