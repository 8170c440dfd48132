/*
 * Answers the Remote Config fetch and an implicit-flow sign-in page from the seeded store, issuing
 * short-lived tokens that userOfToken checks.
 */
package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: the outside services of the SSO login, which can't be had. The Remote Config
 * values a console would hand out (the companies allowed to log in with SSO: their e-mail domain label, from the
 * seed's {@code empresas[].dominioSso}), fetched by the Remote Config stand-in; and the sign-in service's page that the
 * app's web view opens ({@code realms/{realm}/protocol/openid-connect/auth}): a form for the user's corporate e-mail and
 * password that, for a user of the company the app names ({@code kc_idp_hint}), issues a token and sends the browser to
 * the app's {@code redirect_uri} with {@code #access_token=...&token_type=Bearer}. {@code api/v3/auth/sso}
 * (LoginEndpoints) accepts only the tokens issued here ({@code tokensSso}).
 */
final class SsoEndpoints {

    /** How long an issued token is valid, in seconds. */
    private static final long TOKEN_SECONDS = 300;

    private SsoEndpoints() {
    }

    static void register(BackendServer server) {
        final Store store = server.store;

        // The request body is ignored, and the answer always has state UPDATE, unlike Firebase
        // Remote Config, which can answer NO_CHANGE.
        server.route("POST", "v1/remote-config:fetch", request -> {
            final JsonArray orgs = new JsonArray();
            for (JsonObject empresa : store.list("empresas", e -> !LoginEndpoints.text(e, "dominioSso").isEmpty())) {
                orgs.add(LoginEndpoints.text(empresa, "dominioSso").toLowerCase());
            }
            final JsonObject entries = new JsonObject();
            entries.addProperty("orgs_allowed_login_sso", orgs.toString());
            final JsonObject answer = new JsonObject();
            answer.add("entries", entries);
            answer.addProperty("state", "UPDATE");
            return answer;
        });

        // {realm} selects nothing: any realm name is served, and the company comes only from
        // kc_idp_hint.
        server.route("GET", "realms/{realm}/protocol/openid-connect/auth", request -> {
            company(store, request.query);
            return page(request, "");
        });

        server.route("POST", "realms/{realm}/login-actions/authenticate", request -> {
            final JsonObject empresa = company(store, request.query);
            final Map<String, String> form = request.form();
            final JsonObject user = store.find("colaboradores", "email", form.getOrDefault("username", "").trim().toLowerCase());
            if (user == null || !LoginEndpoints.text(user, "senha").equals(form.get("password"))
                    || !user.get("codEmpresa").equals(empresa.get("codigo"))) {
                return page(request, "E-mail ou senha inválidos.");
            }
            final JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            token.add("codColaborador", user.get("codigo"));
            token.addProperty("expiraEm", System.currentTimeMillis() + TOKEN_SECONDS * 1000);
            store.insert("tokensSso", null, token);
            final String redirect = request.query("redirect_uri") + "#access_token=" + token.get("token").getAsString()
                    + "&token_type=Bearer&expires_in=" + TOKEN_SECONDS;
            // The redirect is a normal page with a meta refresh, where a sign-in server answers
            // with an HTTP 302 and a Location header.
            return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + html(redirect) + "\"></head></html>";
        });
    }

    /** The user of a token issued by the sign-in service and still valid, or null. */
    static JsonObject userOfToken(Store store, String token) {
        final JsonObject issued = store.find("tokensSso", "token", token);
        if (issued == null || issued.get("expiraEm").getAsLong() < System.currentTimeMillis()) return null;
        return store.find("colaboradores", "codigo", issued.get("codColaborador").getAsLong());
    }

    /** The company of the identity provider the app names, after checking the request is an implicit-flow one. */
    private static JsonObject company(Store store, Map<String, String> query) {
        if (!"token".equals(query.get("response_type")) || query.getOrDefault("redirect_uri", "").isEmpty()) {
            throw new ApiError(400, 400, "Pedido de login inválido.");
        }
        final JsonObject empresa = store.find("empresas", "dominioSso", query.getOrDefault("kc_idp_hint", "").toLowerCase());
        if (empresa == null) throw new ApiError(400, 400, "Provedor de identidade desconhecido.");
        return empresa;
    }

    /** The sign-in page: the company's name, the message of a refused try and the form, posted with the same query. */
    private static String page(BackendServer.Request request, String error) {
        final StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : request.query.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&").append(e.getKey()).append('=')
                    .append(java.net.URLEncoder.encode(e.getValue(), java.nio.charset.StandardCharsets.UTF_8));
        }
        return "<html><body><h1>Entrar</h1>"
                + (error.isEmpty() ? "" : "<p class=\"erro\">" + error + "</p>")
                + "<form method=\"post\" action=\"/realms/" + request.path.get("realm") + "/login-actions/authenticate"
                + html(query.toString()) + "\">"
                + "<input type=\"email\" name=\"username\"><input type=\"password\" name=\"password\">"
                + "<button type=\"submit\">Entrar</button></form></body></html>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
