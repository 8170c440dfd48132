package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in: its in-memory state, collections of JSON objects seeded from seed.json
 * (a company, its units, users with their login, password and permissions, vehicles, tires...).
 */
public final class Store {

    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** The objects uploaded to the S3 stand-in: "bucket/key" -> bytes. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public Store(JsonObject data) {
        this.data = data;
    }

    /** The state seeded from the seed.json on the class path. */
    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json of the backend stand-in can't be read", e);
        }
    }

    /** Adds the collections of another seed file on the class path (one per area: seed-<area>.json). */
    public synchronized Store seed(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            final JsonObject more = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                if (e.getValue().isJsonArray()) collection(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else data.add(e.getKey(), e.getValue());
            }
            return this;
        } catch (Exception e) {
            throw new IllegalStateException(resource + " of the backend stand-in can't be read", e);
        }
    }

    public synchronized JsonArray collection(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> list(String name, Predicate<JsonObject> filter) {
        final List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : collection(name)) {
            if (filter.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    public JsonObject find(String name, String field, Object value) {
        final List<JsonObject> found = list(name, o -> matches(o, field, value));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds an object, giving it the next numeric id in idField when it has none. */
    public synchronized JsonObject insert(String name, String idField, JsonObject object) {
        if (idField != null && (!object.has(idField) || object.get(idField).isJsonNull())) {
            long next = 1;
            for (JsonElement e : collection(name)) {
                final JsonElement id = e.getAsJsonObject().get(idField);
                if (id != null && !id.isJsonNull()) next = Math.max(next, id.getAsLong() + 1);
            }
            object.addProperty(idField, next);
        }
        collection(name).add(object);
        return object;
    }

    public static boolean matches(JsonObject object, String field, Object value) {
        final JsonElement e = object.get(field);
        return e != null && !e.isJsonNull() && e.getAsString().equals(String.valueOf(value));
    }

    /** Opens a session for a user and returns its token. */
    public String openSession(JsonObject user) {
        final String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    public void closeSession(String token) {
        sessions.remove(token);
    }

    /** The user of the request's token ("Bearer x" or "x"), or a 401 in the backend's error format. */
    public JsonObject user(BackendServer.Request request) {
        final String token = request.token == null ? "" : request.token.replaceFirst("(?i)^bearer\\s+", "").trim();
        final JsonObject user = sessions.get(token);
        if (user == null) throw new BackendServer.ApiError(401, 401, "Sessão expirada, faça login novamente.");
        return user;
    }
}
