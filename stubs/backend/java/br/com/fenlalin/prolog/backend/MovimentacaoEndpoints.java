package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: what tire movement needs beyond the routes in AfericaoEndpoints: the company's tire
 * service types a tire coming back from analysis is given (PneuRest.getTiposServico, insertTipoServico). Its data,
 * the service types, come from seed-movimentacao.json.
 */
public final class MovimentacaoEndpoints {

    private MovimentacaoEndpoints() {
    }

    public static void register(BackendServer server) {
        server.store.seed("/seed-movimentacao.json");
        final Store store = server.store;

        server.route("GET", "v2/pneus/tipos-servicos/{codEmpresa}", request -> {
            store.user(request);
            final boolean ativos = Boolean.parseBoolean(request.query("ativos"));
            final List<JsonObject> tipos = store.list("tiposServicoPneu", t -> Store.matches(t, "codEmpresa", request.path.get("codEmpresa"))
                    && (!ativos || t.get("statusAtivo").getAsBoolean()));
            // The app asks for orderBy=-incrementaVida and +nome: the retread types first, then by name.
            tipos.sort(Comparator.comparing((JsonObject t) -> !t.get("incrementaVida").getAsBoolean())
                    .thenComparing(t -> LoginEndpoints.text(t, "nome")));
            final JsonArray answer = new JsonArray();
            tipos.forEach(answer::add);
            return answer;
        });

        server.route("POST", "v2/pneus/tipos-servicos", request -> {
            final JsonObject user = store.user(request);
            final JsonObject tipo = request.json().getAsJsonObject();
            if (LoginEndpoints.text(tipo, "nome").isBlank()) throw new ApiError(400, 400, "Informe o nome do tipo de serviço.");
            tipo.remove("codigo");
            tipo.add("codEmpresa", user.get("codEmpresa"));
            tipo.addProperty("statusAtivo", true);
            store.insert("tiposServicoPneu", "codigo", tipo);
            final JsonObject answer = new JsonObject();
            answer.addProperty("type", "ResponseWithCod");
            answer.addProperty("status", "OK");
            answer.addProperty("msg", "Tipo de serviço inserido com sucesso.");
            answer.add("codigo", tipo.get("codigo"));
            return answer;
        });
    }
}
