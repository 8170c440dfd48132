/*
 * Serves people-related HTTP routes over JSON collections kept in the server's shared Store:
 * register seeds the store once, then binds each route to a handler that reads or changes those
 * collections in place. Break markings are linked in pairs. Inserting an end stores the start's
 * codigo in codMarcacaoVinculoServidor, taking the last unlinked start of the same cpf and break
 * type in store order when the client sent none, and then writes the end's codigo back onto that
 * start, so a start with no link counts as still open. Paged lists clamp offset and offset+limit
 * to the list size, so an offset past the end gives an empty array, and the marking and quiz lists
 * are sorted newest first by comparing their timestamp strings. Failures are thrown as ApiError
 * with an HTTP status, and response builds success bodies from a type, an OK status, a message and
 * an optional codigo.
 */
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
 * (ProntuarioCondutorRest), pay-slip previews (PreContrachequeRest), quizzes (QuizRest), trainings (TreinamentoRest),
 * the calendar (CalendarioRest), contact us (FaleConoscoRest) and day-off requests (SolicitacaoFolgaRest). Seeded
 * from seed-gente.json.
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

        server.route("GET", "v2/quizzes/modelos/{codUnidade}/{codFuncao}", request -> {
            store.user(request);
            final JsonArray modelos = new JsonArray();
            for (JsonObject modelo : store.list("modelosQuiz", m -> Store.matches(m, "codUnidade", request.path.get("codUnidade")))) {
                for (JsonElement funcao : modelo.getAsJsonArray("funcoesLiberadas")) {
                    if (Store.matches(funcao.getAsJsonObject(), "codigo", request.path.get("codFuncao"))) modelos.add(modelo);
                }
            }
            return modelos;
        });

        server.route("POST", "v2/quizzes", request -> {
            store.user(request);
            final JsonObject quiz = request.json().getAsJsonObject();
            if (isNull(quiz, "codModeloQuiz") || store.find("modelosQuiz", "codigo", quiz.get("codModeloQuiz").getAsLong()) == null) {
                throw new ApiError(404, 404, "Modelo de quiz não encontrado.");
            }
            quiz.remove("codigo");
            store.insert("quizzes", "codigo", quiz);
            return response("Response", "Quiz inserido com sucesso", null);
        });

        server.route("GET", "v2/quizzes/visualizacao/{codQuiz}", request -> {
            store.user(request);
            final JsonObject quiz = store.find("quizzes", "codigo", request.path.get("codQuiz"));
            if (quiz == null) throw new ApiError(404, 404, "Quiz não encontrado.");
            return quiz;
        });

        server.route("GET", "v2/quizzes/{cpf}", request -> {
            store.user(request);
            final List<JsonObject> quizzes = store.list("quizzes", q -> Store.matches(q.getAsJsonObject("colaborador"), "cpf", request.path.get("cpf")));
            quizzes.sort((a, b) -> LoginEndpoints.text(b, "dataHoraRealizacao").compareTo(LoginEndpoints.text(a, "dataHoraRealizacao")));
            return page(quizzes, Integer.parseInt(request.query("offset")), Integer.parseInt(request.query("limit")));
        });

        server.route("GET", "v2/treinamentos/naoVistosColaborador/{cpf}", request -> treinamentos(store, request, false));

        server.route("GET", "v2/treinamentos/vistosColaborador/{cpf}", request -> treinamentos(store, request, true));

        server.route("POST", "v2/treinamentos/visualizados/{codTreinamento}/{cpf}", request -> {
            store.user(request);
            final String cod = request.path.get("codTreinamento");
            final String cpf = request.path.get("cpf");
            if (store.find("treinamentos", "codigo", cod) == null) throw new ApiError(404, 404, "Treinamento não encontrado.");
            if (store.list("treinamentosVistos", v -> Store.matches(v, "codTreinamento", cod) && Store.matches(v, "cpf", cpf)).isEmpty()) {
                final JsonObject visto = new JsonObject();
                visto.addProperty("codTreinamento", Long.parseLong(cod));
                visto.addProperty("cpf", Long.parseLong(cpf));
                visto.addProperty("dataVisualizacao", LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
                store.insert("treinamentosVistos", null, visto);
            }
            return response("Response", "Treinamento marcado como visto", null);
        });

        server.route("GET", "v2/calendario/{cpf}", request -> {
            store.user(request);
            final JsonObject user = store.find("colaboradores", "cpf", request.path.get("cpf"));
            if (user == null) throw new ApiError(404, 404, "Colaborador não encontrado.");
            final JsonArray eventos = new JsonArray();
            for (JsonObject evento : store.list("eventos", e -> Store.matches(e, "codUnidade", user.get("codUnidade")))) {
                eventos.add(evento);
            }
            return eventos;
        });

        server.route("POST", "v2/fale-conosco/{codUnidade}", request -> {
            store.user(request);
            final JsonObject faleConosco = request.json().getAsJsonObject();
            if (LoginEndpoints.text(faleConosco, "descricao").isEmpty() || isNull(faleConosco, "categoria")) {
                throw new ApiError(400, 400, "Informe a categoria e a descrição.");
            }
            faleConosco.remove("codigo");
            faleConosco.addProperty("codUnidade", Long.parseLong(request.path.get("codUnidade")));
            faleConosco.addProperty("status", "PENDENTE");
            store.insert("faleConosco", "codigo", faleConosco);
            return response("ResponseWithCod", "Fale conosco inserido com sucesso", faleConosco.get("codigo").getAsLong());
        });

        server.route("PUT", "v2/fale-conosco/feedback/{codUnidade}", request -> {
            final JsonObject feedback = request.json().getAsJsonObject();
            final JsonObject faleConosco = store.find("faleConosco", "codigo", feedback.get("codigo").getAsLong());
            if (faleConosco == null) throw new ApiError(404, 404, "Fale conosco não encontrado.");
            final JsonObject gestor = LoginEndpoints.colaborador(store, store.user(request));
            faleConosco.add("feedback", feedback.get("feedback"));
            faleConosco.add("colaboradorFeedback", gestor);
            faleConosco.addProperty("dataFeedback", LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            faleConosco.addProperty("status", "RESPONDIDO");
            return null;
        });

        server.route("GET", "v2/fale-conosco/colaborador/{status}/{cpf}", request -> {
            store.user(request);
            final JsonArray found = new JsonArray();
            for (JsonObject f : store.list("faleConosco", f -> Store.matches(f, "status", request.path.get("status"))
                    && Store.matches(f.getAsJsonObject("colaborador"), "cpf", request.path.get("cpf")))) {
                found.add(f);
            }
            return found;
        });

        server.route("GET", "v2/fale-conosco/{codUnidade}/{equipe}/{cpf}", request -> {
            store.user(request);
            final List<JsonObject> found = store.list("faleConosco", f -> Store.matches(f, "codUnidade", request.path.get("codUnidade"))
                    && ("%".equals(request.query("status")) || Store.matches(f, "status", request.query("status")))
                    && ("%".equals(request.query("categoria")) || Store.matches(f, "categoria", request.query("categoria")))
                    && ("%".equals(request.path.get("cpf")) || Store.matches(f.getAsJsonObject("colaborador"), "cpf", request.path.get("cpf"))));
            return page(found, Integer.parseInt(request.query("offset")), Integer.parseInt(request.query("limit")));
        });

        server.route("POST", "v2/solicitacoes-folga", request -> {
            store.user(request);
            final JsonObject solicitacao = request.json().getAsJsonObject();
            if (isNull(solicitacao, "dataFolga") || LoginEndpoints.text(solicitacao, "motivoFolga").isEmpty()) {
                throw new ApiError(400, 400, "Informe a data e o motivo da folga.");
            }
            final JsonObject colaborador = store.find("colaboradores", "cpf", solicitacao.getAsJsonObject("colaborador").get("cpf").getAsLong());
            solicitacao.remove("codigo");
            solicitacao.add("colaborador", LoginEndpoints.colaborador(store, colaborador));
            solicitacao.addProperty("codUnidade", colaborador.get("codUnidade").getAsLong());
            solicitacao.addProperty("status", "PENDENTE");
            solicitacao.addProperty("dataSolicitacao", LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            store.insert("solicitacoesFolga", "codigo", solicitacao);
            return response("ResponseWithCod", "Solicitação de folga inserida com sucesso", solicitacao.get("codigo").getAsLong());
        });

        server.route("PUT", "v2/solicitacoes-folga/{codigo}", request -> {
            final JsonObject solicitacao = solicitacaoFolga(store, request.path.get("codigo"));
            final JsonObject feedback = request.json().getAsJsonObject();
            for (String field : new String[]{"status", "justificativaFeedback", "dataFeedback"}) solicitacao.add(field, feedback.get(field));
            solicitacao.add("colaboradorFeedback", LoginEndpoints.colaborador(store, store.user(request)));
            return null;
        });

        server.route("DELETE", "v2/solicitacoes-folga/{codigo}", request -> {
            store.user(request);
            final JsonObject solicitacao = solicitacaoFolga(store, request.path.get("codigo"));
            if (!"PENDENTE".equals(LoginEndpoints.text(solicitacao, "status"))) {
                throw new ApiError(400, 400, "Só uma solicitação pendente pode ser removida.");
            }
            store.collection("solicitacoesFolga").remove(solicitacao);
            return null;
        });

        server.route("GET", "v2/solicitacoes-folga/{cpf}", request -> {
            store.user(request);
            final JsonArray found = new JsonArray();
            for (JsonObject f : store.list("solicitacoesFolga", f -> Store.matches(f.getAsJsonObject("colaborador"), "cpf", request.path.get("cpf")))) {
                found.add(f);
            }
            return found;
        });

        server.route("GET", "v2/solicitacoes-folga/{codUnidade}/{codEquipe}/{cpf}", request -> {
            store.user(request);
            final JsonArray found = new JsonArray();
            for (JsonObject f : store.list("solicitacoesFolga", f -> Store.matches(f, "codUnidade", request.path.get("codUnidade"))
                    && ("%".equals(request.query("status")) || Store.matches(f, "status", request.query("status")))
                    && ("%".equals(request.path.get("cpf")) || Store.matches(f.getAsJsonObject("colaborador"), "cpf", request.path.get("cpf")))
                    && noPeriodo(f.get("dataFolga").getAsString().substring(0, 10), request.query("dataInicial"), request.query("dataFinal")))) {
                found.add(f);
            }
            return found;
        });
    }

    /** A day ("yyyy-MM-dd") within the period's bounds given (each optional: absent or empty is no bound). */
    private static boolean noPeriodo(String dia, String inicio, String fim) {
        return (inicio == null || inicio.isEmpty() || dia.compareTo(inicio) >= 0)
                && (fim == null || fim.isEmpty() || dia.compareTo(fim) <= 0);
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

    /** The user's trainings: of the user's unit and released to the user's role; seen or not yet seen. */
    private static JsonArray treinamentos(Store store, BackendServer.Request request, boolean vistos) {
        store.user(request);
        final JsonObject user = store.find("colaboradores", "cpf", request.path.get("cpf"));
        if (user == null) throw new ApiError(404, 404, "Colaborador não encontrado.");
        final JsonArray found = new JsonArray();
        for (JsonObject treinamento : store.list("treinamentos", t -> Store.matches(t, "codUnidade", user.get("codUnidade")))) {
            boolean liberado = false;
            for (JsonElement cargo : treinamento.getAsJsonArray("cargosLiberados")) {
                liberado |= cargo.getAsJsonObject().get("codigo").equals(user.getAsJsonObject("funcao").get("codigo"));
            }
            final boolean visto = !store.list("treinamentosVistos", v -> Store.matches(v, "codTreinamento", treinamento.get("codigo"))
                    && Store.matches(v, "cpf", user.get("cpf"))).isEmpty();
            if (liberado && visto == vistos) found.add(treinamento);
        }
        return found;
    }

    private static JsonObject solicitacaoFolga(Store store, String codigo) {
        final JsonObject solicitacao = store.find("solicitacoesFolga", "codigo", codigo);
        if (solicitacao == null) throw new ApiError(404, 404, "Solicitação de folga não encontrada.");
        return solicitacao;
    }

    private static JsonArray page(List<JsonObject> all, int offset, int limit) {
        final JsonArray page = new JsonArray();
        for (JsonObject o : all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))) page.add(o);
        return page;
    }

    /** An AbstractResponse subclass (Response, ResponseWithCod) as the app's Gson reads it. */
    private static JsonObject response(String type, String msg, Long codigo) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        answer.addProperty("status", "OK");
        answer.addProperty("msg", msg);
        if (codigo != null) answer.addProperty("codigo", codigo);
        return answer;
    }

    private static boolean isNull(JsonObject object, String field) {
        return object.get(field) == null || object.get(field).isJsonNull();
    }
}
