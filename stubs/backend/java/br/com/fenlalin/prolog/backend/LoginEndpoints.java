package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: login, the user's data for the app, locked modules, password change,
 * tokens, the SSO login with a token of the sign-in service (SsoEndpoints) and the sales contact form
 * (LoginRest, ColaboradorRest, AutenticacaoRest, MensagemContatoRest).
 */
final class LoginEndpoints {

    private LoginEndpoints() {
    }

    static void register(BackendServer server) {
        final Store store = server.store;

        server.route("POST", "api/v3/auth", request -> {
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject user = store.find("colaboradores", "username", text(body, "user"));
            if (user == null || !text(user, "senha").equals(text(body, "pass"))) {
                throw new ApiError(401, 401, "Usuário ou senha incorretos.");
            }
            return authentication(store, user);
        });

        server.route("POST", "api/v3/auth/sso", request -> {
            // only a token that the sign-in service (SsoEndpoints) issued and that is still valid
            final JsonObject user = SsoEndpoints.userOfToken(store, text(request.json().getAsJsonObject(), "keycloakToken"));
            if (user == null) throw new ApiError(401, 401, "Token SSO inválido.");
            return authentication(store, user);
        });

        server.route("POST", "v2/autenticacao/", request -> {
            final Map<String, String> form = request.form();
            final JsonObject user = store.find("colaboradores", "cpf", form.get("cpf"));
            if (user == null || !text(user, "dataNascimento").equals(isoDate(form.get("dataNascimento")))) {
                throw new ApiError(401, 401, "CPF ou data de nascimento incorretos.");
            }
            return authentication(store, user);
        });

        server.route("POST", "v2/colaboradores/login/app/", request -> {
            final JsonObject user = store.user(request);
            final JsonObject holder = new JsonObject();
            holder.add("colaborador", colaborador(store, user));
            final JsonElement versao = request.json().getAsJsonObject().get("versaoDadosIntervalo");
            holder.add("intervaloOfflineSupport", GenteEndpoints.intervaloOfflineSupport(store,
                    user.get("codUnidade").getAsLong(), versao == null || versao.isJsonNull() ? null : versao.getAsLong()));
            holder.addProperty("checklistOfflineAtivoEmpresa", text(store.find("empresas", "codigo", user.get("codEmpresa").getAsLong()), "checklistOffline").equals("true"));
            holder.addProperty("checklistDiferentesUnidadesAtivoEmpresa", false);
            final JsonArray alternativas = store.collection("alternativasRelato").deepCopy();
            alternativas.forEach(a -> a.getAsJsonObject().addProperty("type", "Alternativa"));
            holder.add("alternativasRelato", alternativas);
            return holder;
        });

        server.route("GET", "api/v3/users/locked-modules", request -> {
            final JsonObject user = store.user(request);
            final JsonObject empresa = store.find("empresas", "codigo", user.get("codEmpresa").getAsLong());
            final JsonObject answer = new JsonObject();
            answer.add("modulesName", empresa.getAsJsonArray("lockedModules"));
            return answer;
        });

        server.route("PUT", "api/v3/auth/change-credentials", request -> {
            final JsonObject user = store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            if (!text(user, "senha").equals(text(body, "currentPassword"))) {
                throw new ApiError(400, 400, "A senha atual está incorreta.");
            }
            final String newPassword = text(body, "newPassword");
            if (newPassword.length() < 6) {
                throw new ApiError(400, 400, "A nova senha deve ter ao menos 6 caracteres.");
            }
            user.addProperty("senha", newPassword);
            return success("Senha alterada com sucesso.", user.get("codigo").getAsLong());
        });

        server.route("GET", "v2/colaboradores/getByCod/{cpf}", request -> {
            store.user(request);
            final JsonObject user = store.find("colaboradores", "cpf", request.path.get("cpf"));
            if (user == null) throw new ApiError(404, 404, "Colaborador não encontrado.");
            return colaborador(store, user);
        });

        server.route("GET", "v2/autenticacao/tokens/{token}", request -> {
            final JsonObject answer = new JsonObject();
            answer.addProperty("type", "Response");
            answer.addProperty("status", "OK");
            answer.addProperty("msg", "Token válido");
            store.user(new BackendServer.Request("GET", null, null, "Bearer " + request.path.get("token")));
            return answer;
        });

        server.route("DELETE", "v2/autenticacao/tokens/{token}", request -> {
            store.closeSession(request.path.get("token"));
            return success("Token removido.", null);
        });

        server.route("POST", "v2/comercial/mensagens", request -> {
            final JsonObject message = request.json().getAsJsonObject();
            store.insert("mensagensContato", "codigo", message);
            final JsonObject answer = new JsonObject();
            answer.addProperty("type", "ResponseWithCod");
            answer.addProperty("status", "OK");
            answer.addProperty("msg", "Mensagem enviada. Em breve entraremos em contato.");
            answer.add("codigo", message.get("codigo"));
            return answer;
        });
    }

    private static JsonObject authentication(Store store, JsonObject user) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("token", store.openSession(user));
        answer.add("cpf", user.get("cpf"));
        answer.add("userSerialNumber", user.get("codigo"));
        return answer;
    }

    /** The user as the app's Colaborador model reads it (no password). */
    static JsonObject colaborador(Store store, JsonObject user) {
        final JsonObject out = new JsonObject();
        for (String field : new String[]{"codigo", "cpf", "nome", "username", "funcao", "codPermissao", "visao"}) {
            out.add(field, user.get(field));
        }
        out.addProperty("dataNascimento", text(user, "dataNascimento") + "T00:00:00");
        final JsonObject empresa = store.find("empresas", "codigo", user.get("codEmpresa").getAsLong()).deepCopy();
        empresa.remove("lockedModules");
        out.add("empresa", empresa);
        out.add("unidade", store.find("unidades", "codigo", user.get("codUnidade").getAsLong()));
        out.add("regional", store.find("regionais", "codigo",
                out.getAsJsonObject("unidade").get("codRegionalPertencente").getAsLong()));
        out.add("equipe", store.find("equipes", "codigo", user.get("codEquipe").getAsLong()));
        out.add("setor", store.find("setores", "codigo", user.get("codSetor").getAsLong()));
        return out;
    }

    static Map<String, Object> success(String message, Long id) {
        final Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", message);
        answer.put("uniqueItemId", id);
        return answer;
    }

    static String text(JsonObject object, String field) {
        final JsonElement e = object.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** "20/05/1985" or "1985-05-20" as 1985-05-20. */
    private static String isoDate(String date) {
        if (date == null) return "";
        final String[] dmy = date.split("/");
        return dmy.length == 3 ? dmy[2] + "-" + dmy[1] + "-" + dmy[0] : date.length() >= 10 ? date.substring(0, 10) : date;
    }
}
