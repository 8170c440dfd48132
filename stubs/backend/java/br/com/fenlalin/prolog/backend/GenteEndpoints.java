package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: people (gente). Journey control / breaks (IntervaloRest: the unit's offline data,
 * markings sent by the sync job, marking in progress, the collaborator's markings), driver records
 * (ProntuarioCondutorRest) and pay-slip previews (PreContrachequeRest). Seeded from seed-gente.json.
 */
public final class GenteEndpoints {

    private GenteEndpoints() {
    }

    public static void register(BackendServer server) {
        final Store store = server.store;
        store.seed("/seed-gente.json");

        server.route("GET", "v2/controle-jornada/offline-support", request -> {
            store.user(request);
            return intervaloOfflineSupport(store, Long.parseLong(request.query("codUnidade")), null);
        });

        server.route("GET", "v2/controle-jornada/dados-marcacao", request -> {
            final JsonObject unidade = controleJornada(store, Long.parseLong(request.query("codUnidade")));
            if (unidade == null) throw new ApiError(404, 404, "A unidade não usa o controle de jornada.");
            final JsonObject answer = new JsonObject();
            answer.add("versaoDadosBanco", unidade.get("versaoDados"));
            answer.add("tokenSincronizacaoMarcacao", unidade.get("tokenSincronizacaoMarcacao"));
            return answer;
        });

        server.route("POST", "v2/controle-jornada", request -> {
            final JsonObject marcacao = request.json().getAsJsonObject();
            if (controleJornada(store, marcacao.get("codUnidade").getAsLong()) == null) {
                throw new ApiError(400, 400, "A unidade não usa o controle de jornada.");
            }
            final boolean fim = "MARCACAO_FIM".equals(LoginEndpoints.text(marcacao, "tipoMarcacaoIntervalo"));
            if (fim && isNull(marcacao, "codMarcacaoVinculoServidor")) {
                // The start was marked offline and synced with this end: link the collaborator's open start.
                final JsonObject inicio = inicioEmAndamento(store, marcacao.get("cpfColaborador").getAsLong(),
                        marcacao.get("codTipoIntervalo").getAsLong());
                if (inicio != null) marcacao.add("codMarcacaoVinculoServidor", inicio.get("codigo"));
            }
            marcacao.remove("codigo");
            store.insert("marcacoesIntervalo", "codigo", marcacao);
            if (fim && !isNull(marcacao, "codMarcacaoVinculoServidor")) {
                final JsonObject inicio = store.find("marcacoesIntervalo", "codigo",
                        marcacao.get("codMarcacaoVinculoServidor").getAsLong());
                if (inicio != null) inicio.add("codMarcacaoVinculoServidor", marcacao.get("codigo"));
            }
            final JsonObject answer = new JsonObject();
            answer.addProperty("type", "ResponseIntervalo");
            answer.addProperty("status", "OK");
            answer.addProperty("msg", "Marcação inserida com sucesso");
            answer.add("codigo", marcacao.get("codigo"));
            answer.addProperty("estadoVersaoIntervalo", "VERSAO_ATUALIZADA");
            return answer;
        });

        server.route("GET", "v2/controle-jornada/marcacao-em-andamento", request -> {
            final JsonObject inicio = inicioEmAndamento(store, Long.parseLong(request.query("cpf")),
                    Long.parseLong(request.query("codTipoIntervalo")));
            return inicio == null ? "null" : inicio;
        });

        server.route("GET", "v2/controle-jornada/marcacao-inicio-vinculada", request -> {
            final JsonObject inicio = store.find("marcacoesIntervalo", "codigo", request.query("codMarcacao"));
            if (inicio == null) throw new ApiError(404, 404, "Marcação não encontrada.");
            return !isNull(inicio, "codMarcacaoVinculoServidor");
        });

        server.route("GET", "v2/controle-jornada/marcacoes", request -> {
            final String cpf = request.query("cpf");
            final String tipo = request.query("codTipoIntervalo");
            final List<JsonObject> inicios = store.list("marcacoesIntervalo", m -> Store.matches(m, "cpfColaborador", cpf)
                    && ("%".equals(tipo) || Store.matches(m, "codTipoIntervalo", tipo))
                    && "MARCACAO_INICIO".equals(LoginEndpoints.text(m, "tipoMarcacaoIntervalo")));
            inicios.sort((a, b) -> LoginEndpoints.text(b, "dataHoraMaracao").compareTo(LoginEndpoints.text(a, "dataHoraMaracao")));
            final int offset = Integer.parseInt(request.query("offset"));
            final int limit = Integer.parseInt(request.query("limit"));
            final JsonArray page = new JsonArray();
            for (JsonObject inicio : inicios.subList(Math.min(offset, inicios.size()), Math.min(offset + limit, inicios.size()))) {
                page.add(intervalo(store, inicio));
            }
            return page;
        });

        server.route("GET", "v2/prontuarios/resumos/{codUnidade}", request -> {
            store.user(request);
            final JsonArray resumos = new JsonArray();
            for (JsonObject user : store.list("colaboradores", c -> Store.matches(c, "codUnidade", request.path.get("codUnidade")))) {
                final JsonObject prontuario = store.find("prontuarios", "cpf", user.get("cpf").getAsLong());
                if (prontuario != null) resumos.add(prontuario(store, user, prontuario));
            }
            return resumos;
        });

        server.route("GET", "v2/prontuarios/{cpf}", request -> {
            store.user(request);
            final JsonObject user = store.find("colaboradores", "cpf", request.path.get("cpf"));
            final JsonObject prontuario = store.find("prontuarios", "cpf", request.path.get("cpf"));
            if (user == null || prontuario == null) throw new ApiError(404, 404, "Prontuário não encontrado para o colaborador.");
            return prontuario(store, user, prontuario);
        });

        server.route("GET", "v2/pre-contracheques/{codUnidade}/{cpf}/{ano}/{mes}", request -> {
            store.user(request);
            final List<JsonObject> found = store.list("preContracheques", p -> Store.matches(p, "codUnidade", request.path.get("codUnidade"))
                    && Store.matches(p, "cpf", request.path.get("cpf")) && Store.matches(p, "ano", request.path.get("ano"))
                    && Store.matches(p, "mes", request.path.get("mes")));
            if (found.isEmpty()) throw new ApiError(404, 404, "Nenhum pré-contracheque encontrado para o período selecionado.");
            final JsonObject answer = new JsonObject();
            answer.add("itens", found.get(0).get("itens"));
            return answer;
        });
    }

    /**
     * The journey-control data of a unit as the app's IntervaloOfflineSupport reads it (also the
     * intervaloOfflineSupport part of the login holder): break types with their roles, the unit's collaborators, the
     * data version and the token that signs the markings. versaoApp is the version the device holds (null: none).
     */
    public static JsonObject intervaloOfflineSupport(Store store, long codUnidade, Long versaoApp) {
        final JsonObject answer = new JsonObject();
        final JsonObject unidade = controleJornada(store, codUnidade);
        if (unidade == null) {
            answer.addProperty("estadoVersaoIntervalo", "UNIDADE_SEM_USO_INTERVALO");
            answer.add("tiposIntervalo", new JsonArray());
            answer.add("colaboradores", new JsonArray());
            return answer;
        }
        final long versao = unidade.get("versaoDados").getAsLong();
        answer.addProperty("estadoVersaoIntervalo", versaoApp != null && versaoApp == versao
                ? "VERSAO_ATUALIZADA" : "VERSAO_DESATUALIZADA");
        answer.addProperty("versaoDadosIntervalo", versao);
        answer.add("tokenSincronizacaoMarcacao", unidade.get("tokenSincronizacaoMarcacao"));
        final JsonArray tipos = new JsonArray();
        for (JsonObject tipo : store.list("tiposIntervalo", t -> Store.matches(t, "codUnidade", codUnidade))) {
            tipos.add(tipoMarcacao(store, tipo));
        }
        answer.add("tiposIntervalo", tipos);
        final JsonArray colaboradores = new JsonArray();
        for (JsonObject user : store.list("colaboradores", c -> Store.matches(c, "codUnidade", codUnidade))) {
            colaboradores.add(LoginEndpoints.colaborador(store, user));
        }
        answer.add("colaboradores", colaboradores);
        return answer;
    }

    private static JsonObject controleJornada(Store store, long codUnidade) {
        return store.find("controleJornadaUnidades", "codUnidade", codUnidade);
    }

    private static JsonObject tipoMarcacao(Store store, JsonObject tipo) {
        final JsonObject out = new JsonObject();
        out.add("codigo", tipo.get("codigo"));
        out.add("nome", tipo.get("nome"));
        final JsonObject unidade = store.find("unidades", "codigo", tipo.get("codUnidade").getAsLong());
        out.add("unidade", unidade);
        final JsonArray cargos = new JsonArray();
        for (JsonElement codCargo : tipo.getAsJsonArray("codCargos")) {
            final JsonObject cargo = new JsonObject();
            cargo.add("codigo", codCargo);
            for (JsonObject user : store.list("colaboradores", c -> c.getAsJsonObject("funcao").get("codigo").equals(codCargo))) {
                cargo.add("nome", user.getAsJsonObject("funcao").get("nome"));
            }
            cargos.add(cargo);
        }
        out.add("cargos", cargos);
        for (String field : new String[]{"horarioSugerido", "icone", "tempoRecomendado", "tempoLimiteEstouro", "tipoJornada"}) {
            out.add(field, tipo.get(field));
        }
        return out;
    }

    /** The collaborator's start of this type that no end closes yet. */
    private static JsonObject inicioEmAndamento(Store store, long cpf, long codTipo) {
        final List<JsonObject> abertas = store.list("marcacoesIntervalo", m -> Store.matches(m, "cpfColaborador", cpf)
                && Store.matches(m, "codTipoIntervalo", codTipo) && isNull(m, "codMarcacaoVinculoServidor")
                && "MARCACAO_INICIO".equals(LoginEndpoints.text(m, "tipoMarcacaoIntervalo")));
        return abertas.isEmpty() ? null : abertas.get(abertas.size() - 1);
    }

    /** A start with its end (if any) as the app's Intervalo reads it; the time taken in seconds. */
    private static JsonObject intervalo(Store store, JsonObject inicio) {
        final JsonObject out = new JsonObject();
        out.add("codigo", inicio.get("codigo"));
        out.add("tipo", tipoMarcacao(store, store.find("tiposIntervalo", "codigo", inicio.get("codTipoIntervalo").getAsLong())));
        out.add("dataHoraInicio", inicio.get("dataHoraMaracao"));
        final JsonObject fim = isNull(inicio, "codMarcacaoVinculoServidor") ? null
                : store.find("marcacoesIntervalo", "codigo", inicio.get("codMarcacaoVinculoServidor").getAsLong());
        out.add("dataHoraFim", fim == null ? null : fim.get("dataHoraMaracao"));
        if (fim != null) {
            out.addProperty("tempoDecorrido", Duration.between(LocalDateTime.parse(LoginEndpoints.text(inicio, "dataHoraMaracao")),
                    LocalDateTime.parse(LoginEndpoints.text(fim, "dataHoraMaracao"))).getSeconds());
        }
        return out;
    }

    private static JsonObject prontuario(Store store, JsonObject user, JsonObject prontuario) {
        final JsonObject out = prontuario.deepCopy();
        out.remove("cpf");
        out.add("colaborador", LoginEndpoints.colaborador(store, user));
        return out;
    }

    private static boolean isNull(JsonObject object, String field) {
        return object.get(field) == null || object.get(field).isJsonNull();
    }
}
