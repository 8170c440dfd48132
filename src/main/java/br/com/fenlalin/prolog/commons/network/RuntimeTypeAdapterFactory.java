package br.com.fenlalin.prolog.commons.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapta valores cujo tipo em tempo de execução pode diferir do tipo declarado (polimorfismo no
 * JSON). O tipo concreto vai num campo do próprio objeto JSON (por padrão "type"), com o rótulo
 * registrado para a subclasse (por padrão, o nome simples da classe).
 * <pre>
 *   RuntimeTypeAdapterFactory.of(Shape.class, "tipo")
 *       .registerSubtype(Circle.class, "CIRCLE")
 *       .registerSubtype(Square.class, "SQUARE");
 * </pre>
 * Na leitura, o campo de tipo é obrigatório e seu rótulo deve estar registrado; na escrita, o
 * campo é acrescentado ao objeto.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final String typeFieldName;
    /**
     * Both maps are filled together by registerSubtype, so a label and its subtype always find
     * each other in either direction. LinkedHashMap keeps the registration order.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(final Class<?> baseType, final String typeFieldName) {
        if (typeFieldName == null || baseType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    /**
     * Cria uma fábrica que usa {@code typeFieldName} como o campo de tipo.
     */
    public static <T> RuntimeTypeAdapterFactory<T> of(final Class<T> baseType, final String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    /**
     * Cria uma fábrica que usa "type" como o campo de tipo.
     */
    public static <T> RuntimeTypeAdapterFactory<T> of(final Class<T> baseType) {
        return new RuntimeTypeAdapterFactory<>(baseType, "type");
    }

    /**
     * Registra {@code type} identificado por {@code label}.
     *
     * @throws IllegalArgumentException se o tipo ou o rótulo já foram registrados.
     */
    public RuntimeTypeAdapterFactory<T> registerSubtype(final Class<? extends T> type, final String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // A repeated type or label would overwrite one map but not the other, and then reading and
        // writing would disagree about the label.
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    /**
     * Registra {@code type} identificado pelo seu nome simples.
     */
    public RuntimeTypeAdapterFactory<T> registerSubtype(final Class<? extends T> type) {
        return registerSubtype(type, type.getSimpleName());
    }

    @Override
    public <R> TypeAdapter<R> create(final Gson gson, final TypeToken<R> type) {
        // This is an exact match on the raw type. A request for a registered subtype itself, or
        // for some other subclass, gets null here, so Gson falls back to its other factories.
        if (type.getRawType() != baseType) {
            return null;
        }

        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (final Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so the subtype's adapter does not call back
            // into this one. Delegates are looked up once per create call.
            final TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(final JsonReader in) throws IOException {
                // The whole value is parsed into a tree first because the type field may come
                // after the other fields.
                final JsonElement jsonElement = Streams.parse(in);
                if (jsonElement.isJsonNull()) {
                    return null;
                }
                // getAsJsonObject throws if the value is not null and not an object, for example
                // an array.
                final JsonElement labelJsonElement = jsonElement.getAsJsonObject().get(typeFieldName);
                if (labelJsonElement == null || labelJsonElement.isJsonNull()) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                // A numeric field is also accepted and read as text, so 3 becomes the label "3".
                // The type field stays in the tree handed to the delegate.
                final String label = labelJsonElement.getAsString();
                @SuppressWarnings("unchecked") final TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(final JsonWriter out, final R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // The lookup uses the exact runtime class. A subclass of a registered subtype is
                // not found and throws below, as a JsonParseException even when writing.
                final Class<?> srcType = value.getClass();
                final String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked") final TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                final JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                // Copying into a new object puts the label first. If the delegate already wrote a
                // field named typeFieldName, that field is kept and no label is added.
                final JsonObject clone = new JsonObject();
                if (!jsonObject.has(typeFieldName)) {
                    clone.add(typeFieldName, new JsonPrimitive(label));
                }
                for (final Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    clone.add(e.getKey(), e.getValue());
                }
                Streams.write(clone, out);
            }
        }.nullSafe();
    }
}
