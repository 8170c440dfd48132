/*
 * Maps VidaAtual to a bare JSON integer and back through asInt and fromInt. PneuGsonAdapter
 * registers it on its private Gson, so it applies to the concrete Pneu classes read and written
 * there.
 */
package br.com.fenlalin.prolog.commons.gson;

import br.com.fenlalin.prolog.frota.pneu.model.VidaAtual;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

final class VidaAtualGsonAdapter implements JsonSerializer<VidaAtual>, JsonDeserializer<VidaAtual> {
    @Override
    public VidaAtual deserialize(final JsonElement json,
                                 final Type typeOfT,
                                 final JsonDeserializationContext context) throws JsonParseException {
        // getAsInt also accepts a numeric string such as "2", so quoted and bare numbers read
        // alike.
        return VidaAtual.fromInt(json.getAsInt());
    }

    @Override
    public JsonElement serialize(final VidaAtual src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        return new JsonPrimitive(src.asInt());
    }
}
