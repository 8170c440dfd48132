package br.com.fenlalin.prolog.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend, which can't be had here: a small HTTP server on this machine (loopback)
 * that keeps its state in memory, seeded from seed.json, and really does what each endpoint the app calls does.
 * Each area registers its endpoints in {@link Endpoints}. Errors answer in the backend's error format
 * ({@code httpStatusCode, prologErrorCode, message, developerMessage}), which the app parses into ProLogError.
 */
public final class BackendServer {

    /** What a handler gets: the path parameters, the query, the body and the caller's token. */
    public static final class Request {
        public final String method;
        public final Map<String, String> path = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;
        public final String token;
        /** The raw body and the exchange (its headers), for the endpoints that aren't JSON (S3 objects). */
        public byte[] bytes;
        public HttpExchange exchange;

        Request(String method, String rawQuery, String body, String token) {
            this.method = method;
            this.body = body;
            this.token = token;
            parseForm(rawQuery, query);
        }

        public JsonElement json() {
            return JsonParser.parseString(body == null || body.isEmpty() ? "null" : body);
        }

        /** The fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            final Map<String, String> fields = new LinkedHashMap<>();
            parseForm(body, fields);
            return fields;
        }

        public String query(String name) {
            return query.get(name);
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                final int eq = pair.indexOf('=');
                final String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                final String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.merge(key, value, (a, b) -> a + "," + b);
            }
        }
    }

    /** An error answered in the backend's format. */
    public static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        public ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public final Store store;
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public BackendServer(Store store) {
        this.store = store;
    }

    /** Registers a handler for a path such as "v2/pneus/{codUnidade}/{status}" (no leading slash). */
    public void route(String method, String path, Handler handler) {
        final List<String> names = new ArrayList<>();
        final Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        final StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile("/?" + regex + "/?"), names, handler));
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getRawPath();
        final String method = exchange.getRequestMethod();
        byte[] answer;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            final byte[] bytes = in.readAllBytes();
            final Request request = new Request(method, exchange.getRequestURI().getRawQuery(),
                    new String(bytes, StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("Authorization"));
            request.bytes = bytes;
            request.exchange = exchange;
            Route found = null;
            for (Route route : routes) {
                final Matcher m = route.pattern.matcher(path);
                if (route.method.equals(method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        request.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    }
                    found = route;
                    break;
                }
            }
            if (found == null) throw new ApiError(404, 404, "Recurso não encontrado: " + method + " " + path);
            final Object result = found.handler.handle(request);
            if (result == null) status = 204;
            answer = result instanceof byte[] ? (byte[]) result // an object's bytes (S3), with its own content type
                    : (result == null ? "" : result instanceof String ? (String) result : gson.toJson(result))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.status, e.code, e.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = error(500, 500, "Erro no servidor: " + e);
        }
        System.out.println("[backend] " + method + " " + path + " -> " + status);
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private byte[] error(int status, int code, String message) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("httpStatusCode", status);
        error.put("prologErrorCode", code);
        error.put("message", message);
        error.put("developerMessage", message);
        return gson.toJson(error).getBytes(StandardCharsets.UTF_8);
    }

    /** Starts the stand-in alone: java ... BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        final BackendServer server = Endpoints.create().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + server.baseUrl());
    }
}
