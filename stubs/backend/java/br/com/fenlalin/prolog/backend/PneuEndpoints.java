package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: tires (PneuRest: register, list, view, edit, photo sync), tire makes, models and
 * sizes (TireMakeRest, TireModelRest, TireSizeRest), tread makes/models, the filter options of the screens
 * (FiltrosRest), tire services (ServicosPneusRest), the gauge test and the probe validation. Tires live in the shared "pneus" collection of seed.json
 * in its own shape; the answers map them to the app's Pneu model.
 */
final class PneuEndpoints {

    /** Dates as the app's Gson reads them. */
    private static final java.time.format.DateTimeFormatter DATE_TIME =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private PneuEndpoints() {
    }

    static void register(BackendServer server) {
        server.store.seed("/seed-pneus.json");
        final Store store = server.store;
        // Seeded closed services are dated a few hours before the start, so that they fall in the current month.
        for (JsonObject s : store.list("servicosPneus", o -> o.has("fechadoHaHoras"))) {
            final java.time.LocalDateTime fechamento = java.time.LocalDateTime.now().withNano(0)
                    .minusHours(s.remove("fechadoHaHoras").getAsLong());
            s.addProperty("dataHoraFechamento", fechamento.format(DATE_TIME));
            s.addProperty("dataHoraAbertura", fechamento.minusDays(1).format(DATE_TIME));
        }
        // A service keeps the pressure its tire had when it was opened (the seeded ones: the tire's at the start).
        for (JsonObject s : store.list("servicosPneus", o -> !o.has("pressaoAbertura"))) {
            s.add("pressaoAbertura", store.find("pneus", "codigo", s.get("codPneu")).get("pressaoAtual"));
        }

        server.route("GET", "v2/empresas/filtros/{cpf}", request -> {
            store.user(request);
            final JsonObject user = store.find("colaboradores", "cpf", request.path.get("cpf"));
            if (user == null) throw new ApiError(404, 404, "Colaborador não encontrado.");
            final JsonObject empresa = store.find("empresas", "codigo", user.get("codEmpresa").getAsLong());
            final JsonArray regionais = new JsonArray();
            for (JsonObject r : store.list("regionais", o -> Store.matches(o, "codEmpresa", empresa.get("codigo")))) {
                final JsonArray unidades = new JsonArray();
                for (JsonObject u : store.list("unidades", o -> Store.matches(o, "codRegionalPertencente", r.get("codigo")))) {
                    final JsonObject unidade = u.deepCopy();
                    unidade.add("equipes", store.collection("equipes"));
                    unidades.add(unidade);
                }
                final JsonObject regional = new JsonObject();
                regional.add("codigo", r.get("codigo"));
                regional.add("nome", r.get("nome"));
                regional.add("listUnidade", unidades);
                regionais.add(regional);
            }
            final JsonObject out = new JsonObject();
            out.add("codigo", empresa.get("codigo"));
            out.add("nome", empresa.get("nome"));
            out.add("logoThumbnailUrl", empresa.get("logoThumbnailUrl"));
            out.add("listRegional", regionais);
            final JsonArray answer = new JsonArray();
            answer.add(out);
            return answer;
        });

        // Tires.
        server.route("GET", "v2/pneus/listagem", request -> {
            final JsonObject user = store.user(request);
            final String status = request.query("status");
            final JsonArray answer = new JsonArray();
            for (JsonObject p : store.list("pneus", o -> Store.matches(o, "codUnidade", request.query("codUnidades"))
                    && Store.matches(o, "codEmpresa", user.get("codEmpresa"))
                    && (status == null || status.equals("%") || Store.matches(o, "status", status)))) {
                answer.add(pneu(store, p));
            }
            return answer;
        });

        server.route("GET", "v2/pneus/unidades/{codUnidade}/{codPneu}", request -> {
            store.user(request);
            return pneu(store, tire(store, request.path.get("codPneu"), request.path.get("codUnidade")));
        });

        server.route("POST", "v2/pneus/{codUnidade}", request -> {
            final JsonObject user = store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final String codigoCliente = LoginEndpoints.text(body, "codigoCliente");
            if (!store.list("pneus", o -> Store.matches(o, "codEmpresa", user.get("codEmpresa"))
                    && Store.matches(o, "codigoCliente", codigoCliente)).isEmpty()) {
                throw new ApiError(400, 400, "Já existe um pneu com o código " + codigoCliente + " na empresa.");
            }
            final JsonObject seed = new JsonObject();
            seed.addProperty("codEmpresa", user.get("codEmpresa").getAsLong());
            seed.addProperty("codUnidade", Long.parseLong(request.path.get("codUnidade")));
            seed.addProperty("status", body.has("status") && !body.get("status").isJsonNull()
                    ? body.get("status").getAsString() : "ESTOQUE");
            seed.add("codVeiculo", null);
            seed.add("placa", null);
            seed.add("posicao", null);
            seed.addProperty("pressaoAtual", 0.0);
            fromApp(store, body, seed);
            store.insert("pneus", "codigo", seed);
            final JsonObject answer = new JsonObject();
            answer.addProperty("type", "ResponseWithCod");
            answer.addProperty("status", "OK");
            answer.addProperty("msg", "Pneu inserido com sucesso.");
            answer.add("codigo", seed.get("codigo"));
            return answer;
        });

        server.route("PUT", "v2/pneus/{codUnidade}/{codPneuOriginal}", request -> {
            final JsonObject user = store.user(request);
            final JsonObject seed = tire(store, request.path.get("codPneuOriginal"), request.path.get("codUnidade"));
            final JsonObject body = request.json().getAsJsonObject();
            final String codigoCliente = LoginEndpoints.text(body, "codigoCliente");
            if (store.list("pneus", o -> o != seed && Store.matches(o, "codEmpresa", user.get("codEmpresa"))
                    && Store.matches(o, "codigoCliente", codigoCliente)).size() > 0) {
                throw new ApiError(400, 400, "Já existe um pneu com o código " + codigoCliente + " na empresa.");
            }
            fromApp(store, body, seed);
            return response("Pneu atualizado com sucesso.");
        });

        server.route("PUT", "v2/pneus/{codPneu}/fotos-cadastro/sincronizada", request -> {
            store.user(request);
            final JsonObject seed = store.find("pneus", "codigo", request.path.get("codPneu"));
            if (seed == null) throw new ApiError(404, 404, "Pneu não encontrado.");
            final String url = request.query("urlFotoPneu");
            if (!seed.has("fotosCadastro")) seed.add("fotosCadastro", new JsonArray());
            JsonObject foto = null;
            for (JsonElement e : seed.getAsJsonArray("fotosCadastro")) {
                if (Store.matches(e.getAsJsonObject(), "urlFoto", url)) foto = e.getAsJsonObject();
            }
            if (foto == null) {
                foto = new JsonObject();
                foto.addProperty("codigo", seed.getAsJsonArray("fotosCadastro").size() + 1);
                foto.addProperty("urlFoto", url);
                seed.getAsJsonArray("fotosCadastro").add(foto);
            }
            foto.addProperty("fotoSincronizada", true);
            return response("Foto marcada como sincronizada.");
        });

        server.route("GET", "api/v3/tires/highest-serial-numbers", request -> {
            final JsonObject user = store.user(request);
            final JsonObject answer = new JsonObject();
            answer.addProperty("highestCompanySerialNumber", highest(store.list("pneus",
                    o -> Store.matches(o, "codEmpresa", user.get("codEmpresa")))));
            final String unidade = request.query("branchOfficeId");
            answer.addProperty("highestBranchOfficeSerialNumber", unidade == null ? null
                    : highest(store.list("pneus", o -> Store.matches(o, "codUnidade", unidade))));
            return answer;
        });

        // Makes, models and sizes of tires.
        server.route("GET", "api/v3/tires/makes", request -> {
            store.user(request);
            final boolean active = !"false".equals(request.query("active"));
            final JsonArray answer = new JsonArray();
            for (JsonObject make : store.list("marcasPneu", o -> Store.matches(o, "companyId", request.query("companyId"))
                    && (!active || o.get("active").getAsBoolean()))) {
                final JsonObject out = make.deepCopy();
                out.remove("companyId");
                final JsonArray models = new JsonArray();
                for (JsonObject m : store.list("modelosPneu", o -> Store.matches(o, "makeId", make.get("id"))
                        && (!"true".equals(request.query("activeModels")) || o.get("active").getAsBoolean()))) {
                    models.add(model(m));
                }
                out.add("models", models);
                answer.add(out);
            }
            return answer;
        });

        server.route("POST", "api/v3/tires/makes", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            unique(store, "marcasPneu", body, o -> true, "Já existe uma marca de pneu com esse nome.");
            body.addProperty("active", true);
            store.insert("marcasPneu", "id", body);
            return LoginEndpoints.success("Marca de pneu inserida com sucesso.", body.get("id").getAsLong());
        });

        server.route("GET", "api/v3/tires/models", request -> {
            store.user(request);
            final boolean active = !"false".equals(request.query("active"));
            final JsonArray answer = new JsonArray();
            for (JsonObject m : store.list("modelosPneu", o -> Store.matches(o, "companyId", request.query("companyId"))
                    && (!active || o.get("active").getAsBoolean()))) {
                answer.add(model(m));
            }
            return answer;
        });

        server.route("POST", "api/v3/tires/models", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            unique(store, "modelosPneu", body, o -> Store.matches(o, "makeId", body.get("makeId")),
                    "Já existe um modelo com esse nome para essa marca.");
            body.addProperty("active", true);
            store.insert("modelosPneu", "id", body);
            return LoginEndpoints.success("Modelo de pneu inserido com sucesso.", body.get("id").getAsLong());
        });

        server.route("GET", "api/v3/tires/sizes", request -> {
            store.user(request);
            final JsonArray answer = new JsonArray();
            for (JsonObject d : store.list("dimensoesPneu", o -> (request.query("companyId") == null
                    || Store.matches(o, "companyId", request.query("companyId")))
                    && (!"true".equals(request.query("statusActive")) || o.get("active").getAsBoolean()))) {
                final JsonObject out = d.deepCopy();
                out.remove("companyId");
                answer.add(out);
            }
            return answer;
        });

        server.route("POST", "api/v3/tires/sizes", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            for (JsonObject d : store.list("dimensoesPneu", o -> Store.matches(o, "companyId", body.get("companyId")))) {
                if (d.get("height").getAsDouble() == body.get("height").getAsDouble()
                        && d.get("width").getAsDouble() == body.get("width").getAsDouble()
                        && d.get("rim").getAsDouble() == body.get("rim").getAsDouble()) {
                    throw new ApiError(400, 400, "Essa dimensão já está cadastrada.");
                }
            }
            body.addProperty("active", true);
            store.insert("dimensoesPneu", "id", body);
            return LoginEndpoints.success("Dimensão inserida com sucesso.", body.get("id").getAsLong());
        });

        // Makes and models of treads (retreaded tires).
        server.route("GET", "v2/pneus/bandas/marcas", request -> {
            store.user(request);
            final JsonArray answer = new JsonArray();
            for (JsonObject marca : store.list("marcasBanda", o -> Store.matches(o, "codEmpresa", request.query("codEmpresa")))) {
                final JsonObject out = new JsonObject();
                out.add("codigo", marca.get("codigo"));
                out.add("nome", marca.get("nome"));
                final JsonArray modelos = new JsonArray();
                store.list("modelosBanda", o -> Store.matches(o, "codMarcaBanda", marca.get("codigo"))).forEach(modelos::add);
                out.add("modelos", modelos);
                answer.add(out);
            }
            return answer;
        });

        // Tire services (opened by inspections, fixed by the team): counts by vehicle or tire, open and closed ones.
        server.route("GET", "v2/servicos/abertos/{codUnidade}/totais", request -> {
            store.user(request);
            return totais(store, store.list("servicosPneus", o -> !o.get("fechado").getAsBoolean()
                    && Store.matches(o, "codUnidade", request.path.get("codUnidade"))), request.query("agrupamento"), "Abertas", "servicosAbertos");
        });

        server.route("POST", "v2/servicos/abertos", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject holder = new JsonObject();
            holder.add("codVeiculo", body.get("codVeiculo"));
            holder.add("placaVeiculo", body.get("placaVeiculo"));
            final JsonObject restricao = store.find("restricoesPneu", "codUnidade", body.get("codUnidade")).deepCopy();
            restricao.remove("codUnidade");
            // The unit's data collection form for closing services (MANUAL, EQUIPAMENTO or both).
            holder.add("formaColetaDadosFechamentoServico", restricao.remove("formaColetaDadosFechamentoServico"));
            holder.add("restricao", restricao);
            holder.add("alternativasInspecao", alternativas(store));
            holder.add("servicos", servicos(store, store.list("servicosPneus", o -> !o.get("fechado").getAsBoolean()
                    && Store.matches(o, "codVeiculo", body.get("codVeiculo")))));
            return holder;
        });

        server.route("POST", "v2/servicos/abertos/veiculos", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            return servicos(store, store.list("servicosPneus", o -> !o.get("fechado").getAsBoolean()
                    && Store.matches(o, "codVeiculo", body.get("codVeiculo"))
                    && Store.matches(o, "tipoServico", body.get("tipoServico").getAsString())));
        });

        server.route("POST", "v2/servicos/conserto/{codUnidade}", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject servico = store.find("servicosPneus", "codigo", body.get("codigo"));
            if (servico == null || !Store.matches(servico, "codUnidade", request.path.get("codUnidade"))) {
                throw new ApiError(404, 404, "Serviço não encontrado.");
            }
            if (servico.get("fechado").getAsBoolean()) throw new ApiError(400, 400, "Esse serviço já foi fechado.");
            final JsonObject veiculo = store.find("veiculos", "codigo", servico.get("codVeiculo"));
            final long km = body.get("kmVeiculoMomentoFechamento").getAsLong();
            if (km < veiculo.get("km").getAsLong()) {
                throw new ApiError(400, 400, "O km informado é menor que o km atual do veículo.");
            }
            servico.addProperty("fechado", true);
            servico.addProperty("dataHoraFechamento", java.time.LocalDateTime.now().format(DATE_TIME));
            servico.add("cpfFechamento", body.getAsJsonObject("colaboradorResponsavelFechamento").get("cpf"));
            for (String f : new String[]{"kmVeiculoMomentoFechamento", "pressaoColetadaFechamento",
                    "tempoRealizacaoServicoInMillis", "formaColetaDadosFechamento"}) {
                servico.add(f, body.get(f));
            }
            if (body.has("alternativaSelecionada") && body.get("alternativaSelecionada").isJsonObject()) {
                servico.add("codAlternativa", body.getAsJsonObject("alternativaSelecionada").get("codigo"));
            }
            veiculo.addProperty("km", km);
            final JsonObject pneu = store.find("pneus", "codigo", servico.get("codPneu"));
            pneu.add("pressaoAtual", body.get("pressaoColetadaFechamento"));
            return response("Serviço fechado com sucesso.");
        });

        server.route("GET", "v2/servicos/fechados/{codUnidade}/totais", request -> {
            store.user(request);
            return totais(store, fechados(store, request.path.get("codUnidade"), request), request.query("agrupamento"),
                    "Fechadas", "servicosFechados");
        });

        server.route("GET", "v2/servicos/fechados/{codUnidade}/pneus/{codPneu}", request -> {
            store.user(request);
            final List<JsonObject> found = fechados(store, request.path.get("codUnidade"), request);
            found.removeIf(o -> !Store.matches(o, "codPneu", request.path.get("codPneu")));
            return servicos(store, found);
        });

        server.route("GET", "v2/servicos/fechados/{codUnidade}", request -> {
            store.user(request);
            return servicos(store, fechados(store, request.path.get("codUnidade"), request));
        });

        server.route("POST", "v2/servicos/fechados/veiculos", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final BackendServer.Request dates = new BackendServer.Request("GET", "dataInicial="
                    + LoginEndpoints.text(body, "dataInicial") + "&dataFinal=" + LoginEndpoints.text(body, "dataFinal"), null, null);
            final List<JsonObject> found = fechados(store, LoginEndpoints.text(body, "codUnidade"), dates);
            found.removeIf(o -> !Store.matches(o, "codVeiculo", body.get("codVeiculo")));
            return servicos(store, found);
        });

        server.route("GET", "v2/servicos/{codUnidade}/{codServico}", request -> {
            store.user(request);
            final JsonObject servico = store.find("servicosPneus", "codigo", request.path.get("codServico"));
            if (servico == null || !Store.matches(servico, "codUnidade", request.path.get("codUnidade"))) {
                throw new ApiError(404, 404, "Serviço não encontrado.");
            }
            return servico(store, servico);
        });

        // The vehicle of a service with its tires (VeiculoServico), drawn on the service's screen.
        server.route("POST", "v2/servicos/veiculos", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject servico = store.find("servicosPneus", "codigo", body.get("codServico"));
            if (servico == null || !Store.matches(servico, "codVeiculo", body.get("codVeiculo"))) {
                throw new ApiError(404, 404, "Serviço não encontrado para o veículo " + LoginEndpoints.text(body, "placaVeiculo") + ".");
            }
            return AfericaoEndpoints.veiculo(store, store.find("veiculos", "codigo", servico.get("codVeiculo")));
        });

        // The gauge test (TesteAferidorRest): the answer of the probe to each command, kept as sent.
        server.route("POST", "v2/aferidor/testes", request -> {
            final JsonObject user = store.user(request);
            final JsonObject teste = request.json().getAsJsonObject();
            teste.addProperty("codEmpresa", user.get("codEmpresa").getAsLong());
            final JsonObject salvo = store.insert("testesAferidor", "codigo", teste);
            final JsonObject answer = new JsonObject();
            answer.addProperty("type", "ResponseWithCod");
            answer.addProperty("status", "OK");
            answer.addProperty("msg", "Teste do aferidor salvo com sucesso.");
            answer.add("codigo", salvo.get("codigo"));
            return answer;
        });

        // Probe validation (ProbeValidationRest): a probe never validated, ready after its last validation passed,
        // with a problem after it failed; the action is the company's setting (seed-pneus.json).
        server.route("GET", "api/v3/probe/validation", request -> {
            store.user(request);
            final String companyId = request.query("companyId");
            final String probeName = request.query("probeName");
            final List<JsonObject> validacoes = store.list("validacoesProbe",
                    o -> Store.matches(o, "companyId", companyId) && Store.matches(o, "probeName", probeName));
            final JsonObject config = store.find("configuracoesValidacaoProbe", "companyId", companyId);
            final JsonObject answer = new JsonObject();
            answer.addProperty("companyId", Long.parseLong(companyId));
            answer.addProperty("probeName", probeName);
            answer.addProperty("probeValidationStatus", validacoes.isEmpty() ? "NEVER_VALIDATED"
                    : validacoes.get(validacoes.size() - 1).get("isProbeOk").getAsBoolean() ? "READY_TO_USE" : "WITH_PROBLEM");
            answer.addProperty("probeValidationAction",
                    config == null ? "CONFIGURATION_NOT_SET" : config.get("probeValidationAction").getAsString());
            return answer;
        });

        server.route("POST", "api/v3/probe/validation", request -> {
            store.user(request);
            final JsonObject validacao = store.insert("validacoesProbe", "id", request.json().getAsJsonObject());
            final JsonObject answer = new JsonObject();
            answer.addProperty("message", "Validação do aferidor salva com sucesso.");
            answer.add("uniqueItemId", validacao.get("id"));
            return answer;
        });
    }

    /** Closed services of a unit, closed between the query's dataInicial and dataFinal (yyyy-MM-dd, both optional). */
    private static List<JsonObject> fechados(Store store, String codUnidade, BackendServer.Request request) {
        final String inicio = request.query("dataInicial");
        final String fim = request.query("dataFinal");
        return store.list("servicosPneus", o -> o.get("fechado").getAsBoolean() && Store.matches(o, "codUnidade", codUnidade)
                && (inicio == null || inicio.isEmpty() || o.get("dataHoraFechamento").getAsString().compareTo(inicio) >= 0)
                && (fim == null || fim.isEmpty() || o.get("dataHoraFechamento").getAsString().substring(0, 10).compareTo(fim) <= 0));
    }

    /** The totals of some services by type, and their counts by vehicle (agrupamento PLACA) or by tire (PNEU). */
    private static JsonObject totais(Store store, List<JsonObject> servicos, String agrupamento, String estado, String lista) {
        final boolean porPneu = "PNEU".equals(agrupamento);
        final java.util.Map<String, JsonObject> grupos = new java.util.LinkedHashMap<>();
        final JsonObject holder = new JsonObject();
        final String[][] tipos = {{"CALIBRAGEM", "qtdServicosCalibragem", "qtdTotalCalibragens" + estado},
                {"INSPECAO", "qtdServicosInspecao", "qtdTotalInspecoes" + estado},
                {"MOVIMENTACAO", "qtdServicosMovimentacao", "qtdTotalMovimentacoes" + estado}};
        for (String[] tipo : tipos) holder.addProperty(tipo[2], 0);
        for (JsonObject s : servicos) {
            final String key = (porPneu ? s.get("codPneu") : s.get("codVeiculo")).getAsString();
            final JsonObject grupo = grupos.computeIfAbsent(key, k -> {
                final JsonObject g = new JsonObject();
                if (porPneu) {
                    g.addProperty("tipo", "QUANTIDADE_SERVICOS_PNEU");
                    g.add("codigoPneu", s.get("codPneu"));
                    g.add("codigoPneuCliente", store.find("pneus", "codigo", s.get("codPneu")).get("codigoCliente"));
                } else {
                    final JsonObject v = store.find("veiculos", "codigo", s.get("codVeiculo"));
                    g.addProperty("tipo", "QUANTIDADE_SERVICOS_VEICULO");
                    g.add("codVeiculo", v.get("codigo"));
                    g.add("placaVeiculo", v.get("placa"));
                    g.add("identificadorFrota", v.get("identificadorFrota"));
                }
                for (String[] tipo : tipos) g.addProperty(tipo[1], 0);
                return g;
            });
            for (String[] tipo : tipos) {
                if (Store.matches(s, "tipoServico", tipo[0])) {
                    grupo.addProperty(tipo[1], grupo.get(tipo[1]).getAsInt() + 1);
                    holder.addProperty(tipo[2], holder.get(tipo[2]).getAsInt() + 1);
                }
            }
        }
        final JsonArray grupos2 = new JsonArray();
        grupos.values().forEach(grupos2::add);
        holder.add(lista, grupos2);
        return holder;
    }

    private static JsonArray servicos(Store store, List<JsonObject> servicos) {
        final JsonArray answer = new JsonArray();
        for (JsonObject s : servicos) answer.add(servico(store, s));
        return answer;
    }

    /** A service as the app's Servico reads it (its subclass named by "tipo"). */
    private static JsonObject servico(Store store, JsonObject s) {
        final JsonObject out = new JsonObject();
        final String tipo = s.get("tipoServico").getAsString();
        out.addProperty("tipo", tipo);
        out.add("codigo", s.get("codigo"));
        out.add("codUnidade", s.get("codUnidade"));
        out.add("codAfericao", s.get("codAfericao"));
        out.addProperty("tipoServico", tipo);
        final JsonObject veiculo = store.find("veiculos", "codigo", s.get("codVeiculo"));
        out.add("codVeiculo", veiculo.get("codigo"));
        out.add("placaVeiculo", veiculo.get("placa"));
        out.add("identificadorFrota", veiculo.get("identificadorFrota"));
        out.add("pneuComProblema", pneu(store, store.find("pneus", "codigo", s.get("codPneu"))));
        out.getAsJsonObject("pneuComProblema").add("pressaoAtual", s.get("pressaoAbertura"));
        out.add("dataHoraAbertura", s.get("dataHoraAbertura"));
        final boolean fechado = s.get("fechado").getAsBoolean();
        out.add("dataHoraFechamento", fechado ? s.get("dataHoraFechamento") : null);
        // An open service carries an empty closer, which the app fills in when it closes the service.
        out.add("colaboradorResponsavelFechamento", new JsonObject());
        if (fechado) {
            final JsonObject colaborador = store.find("colaboradores", "cpf", s.get("cpfFechamento"));
            final JsonObject responsavel = new JsonObject();
            responsavel.add("cpf", colaborador.get("cpf"));
            responsavel.add("nome", colaborador.get("nome"));
            out.add("colaboradorResponsavelFechamento", responsavel);
            for (String f : new String[]{"kmVeiculoMomentoFechamento", "pressaoColetadaFechamento",
                    "tempoRealizacaoServicoInMillis", "formaColetaDadosFechamento"}) {
                out.add(f, s.get(f));
            }
        }
        if (s.has("codAlternativa")) {
            for (JsonElement a : alternativas(store)) {
                if (Store.matches(a.getAsJsonObject(), "codigo", s.get("codAlternativa"))) out.add("alternativaSelecionada", a);
            }
        }
        return out;
    }

    private static JsonArray alternativas(Store store) {
        final JsonArray answer = new JsonArray();
        for (JsonObject a : store.list("alternativasInspecao", o -> true)) {
            final JsonObject out = a.deepCopy();
            out.addProperty("type", "Alternativa");
            answer.add(out);
        }
        return answer;
    }

    /** The tire of a unit, or a 404. */
    static JsonObject tire(Store store, String codPneu, String codUnidade) {
        final JsonObject seed = store.find("pneus", "codigo", codPneu);
        if (seed == null || !Store.matches(seed, "codUnidade", codUnidade)) {
            throw new ApiError(404, 404, "Pneu não encontrado.");
        }
        return seed;
    }

    /** A tire of the shared collection as the app's Pneu reads it (its subclass named by "tipo"). */
    static JsonObject pneu(Store store, JsonObject p) {
        final JsonObject out = new JsonObject();
        final String status = p.get("status").getAsString();
        out.addProperty("tipo", "PNEU_" + status);
        out.add("codigo", p.get("codigo"));
        out.add("codigoCliente", p.get("codigoCliente"));
        out.add("codAuxiliar", p.get("codAuxiliar"));
        out.add("codUnidadeAlocado", p.get("codUnidade"));
        final JsonObject unidade = store.find("unidades", "codigo", p.get("codUnidade"));
        out.add("codRegionalAlocado", unidade == null ? null : unidade.get("codRegionalPertencente"));
        out.addProperty("status", status);
        out.add("vidaAtual", p.get("vidaAtual"));
        out.add("vidasTotal", p.get("vidasTotal"));
        final JsonObject marca = new JsonObject();
        marca.add("codigo", p.get("codMarca"));
        marca.add("nome", p.get("marca"));
        out.add("marca", marca);
        final JsonObject modelo = new JsonObject();
        modelo.addProperty("tipo", "MODELO_PNEU");
        modelo.add("codigo", p.get("codModelo"));
        modelo.add("nome", p.get("modelo"));
        modelo.add("quantidadeSulcos", p.get("qtdSulcos"));
        modelo.add("alturaSulcos", p.get("alturaSulcos"));
        out.add("modelo", modelo);
        out.add("banda", p.has("banda") ? p.get("banda") : null);
        final JsonObject dimensao = new JsonObject();
        dimensao.add("codigo", p.get("codDimensao"));
        dimensao.add("altura", p.get("altura"));
        dimensao.add("largura", p.get("largura"));
        dimensao.add("aro", p.get("aro"));
        out.add("dimensao", dimensao);
        out.add("valor", p.get("valor"));
        out.add("pressaoAtual", p.get("pressaoAtual"));
        out.add("pressaoCorreta", p.get("pressaoCorreta"));
        out.addProperty("temSulcosAtuais", true);
        final JsonObject sulcos = new JsonObject();
        sulcos.add("interno", p.get("sulcoInterno"));
        sulcos.add("centralInterno", p.get("sulcoCentralInterno"));
        sulcos.add("centralExterno", p.get("sulcoCentralExterno"));
        sulcos.add("externo", p.get("sulcoExterno"));
        out.add("sulcosAtuais", sulcos);
        out.add("posicao", p.get("posicao").isJsonNull() ? null : p.get("posicao"));
        out.add("dot", p.get("dot"));
        out.addProperty("pneuNovoNuncaRodado", p.has("pneuNovoNuncaRodado") && p.get("pneuNovoNuncaRodado").getAsBoolean());
        out.add("fotosCadastro", p.has("fotosCadastro") ? p.get("fotosCadastro") : new JsonArray());
        out.add("codVeiculo", p.get("codVeiculo"));
        out.add("placa", p.get("placa"));
        out.add("posicaoAplicado", p.get("posicao").isJsonNull() ? null : p.get("posicao"));
        return out;
    }

    /** Copies what the app sends of a Pneu into a tire of the shared collection. */
    private static void fromApp(Store store, JsonObject body, JsonObject seed) {
        seed.add("codigoCliente", body.get("codigoCliente"));
        seed.add("codAuxiliar", body.get("codAuxiliar"));
        seed.add("vidaAtual", body.get("vidaAtual"));
        seed.add("vidasTotal", body.get("vidasTotal"));
        seed.add("pressaoCorreta", body.get("pressaoCorreta"));
        final JsonObject modelo = body.getAsJsonObject("modelo");
        final JsonObject modeloSeed = store.find("modelosPneu", "id", modelo.get("codigo"));
        if (modeloSeed == null) throw new ApiError(400, 400, "Modelo de pneu não encontrado.");
        final JsonObject marcaSeed = store.find("marcasPneu", "id", modeloSeed.get("makeId"));
        seed.add("codMarca", marcaSeed.get("id"));
        seed.add("marca", marcaSeed.get("name"));
        seed.add("codModelo", modeloSeed.get("id"));
        seed.add("modelo", modeloSeed.get("name"));
        seed.add("qtdSulcos", modeloSeed.get("groovesQuantity"));
        seed.add("alturaSulcos", modeloSeed.get("treadDepth"));
        final JsonObject dimensao = store.find("dimensoesPneu", "id", body.getAsJsonObject("dimensao").get("codigo"));
        if (dimensao == null) throw new ApiError(400, 400, "Dimensão não encontrada.");
        seed.add("codDimensao", dimensao.get("id"));
        seed.addProperty("altura", dimensao.get("height").getAsInt());
        seed.addProperty("largura", dimensao.get("width").getAsInt());
        seed.add("aro", dimensao.get("rim"));
        seed.add("dot", body.get("dot"));
        seed.add("valor", body.get("valor"));
        seed.add("banda", body.get("banda"));
        seed.add("pneuNovoNuncaRodado", body.get("pneuNovoNuncaRodado"));
        if (!seed.has("sulcoInterno")) {
            // A new tire has the full tread depth of its model (or of its tread when retreaded).
            final JsonElement banda = body.get("banda");
            final JsonElement altura = banda != null && banda.isJsonObject() && banda.getAsJsonObject().has("modelo")
                    ? banda.getAsJsonObject().getAsJsonObject("modelo").get("alturaSulcos") : modeloSeed.get("treadDepth");
            for (String s : new String[]{"sulcoInterno", "sulcoCentralInterno", "sulcoCentralExterno", "sulcoExterno"}) {
                seed.add(s, altura);
            }
        }
        if (body.has("fotosCadastro") && body.get("fotosCadastro").isJsonArray()) {
            final JsonArray fotos = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("fotosCadastro")) {
                final JsonObject foto = e.getAsJsonObject().deepCopy();
                foto.addProperty("codigo", fotos.size() + 1);
                foto.addProperty("fotoSincronizada", false);
                fotos.add(foto);
            }
            seed.add("fotosCadastro", fotos);
        }
    }

    private static JsonObject model(JsonObject m) {
        final JsonObject out = m.deepCopy();
        out.remove("companyId");
        out.remove("additionalId");
        return out;
    }

    private static void unique(Store store, String collection, JsonObject body,
                               java.util.function.Predicate<JsonObject> scope, String message) {
        final String name = LoginEndpoints.text(body, "name").trim();
        if (!store.list(collection, o -> Store.matches(o, "companyId", body.get("companyId")) && scope.test(o)
                && LoginEndpoints.text(o, "name").equalsIgnoreCase(name)).isEmpty()) {
            throw new ApiError(400, 400, message);
        }
    }

    /** The highest serial number (codigoCliente) of some tires: numerically when all are numbers. */
    private static String highest(List<JsonObject> tires) {
        String highest = null;
        for (JsonObject t : tires) {
            final String code = LoginEndpoints.text(t, "codigoCliente");
            if (highest == null || compare(code, highest) > 0) highest = code;
        }
        return highest;
    }

    private static int compare(String a, String b) {
        final String da = a.replaceAll("\\D", "");
        final String db = b.replaceAll("\\D", "");
        if (!da.isEmpty() && !db.isEmpty() && da.length() < 18 && db.length() < 18) {
            return Long.compare(Long.parseLong(da), Long.parseLong(db));
        }
        return a.compareTo(b);
    }

    static JsonObject response(String message) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("type", "Response");
        answer.addProperty("status", "OK");
        answer.addProperty("msg", message);
        return answer;
    }
}
