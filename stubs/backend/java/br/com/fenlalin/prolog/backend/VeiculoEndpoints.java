package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: vehicles (register, listings, km data, types, makes and models), the company
 * filters, the coupling of vehicles and its history, and the roadside-help requests (VeiculoRest, EmpresaRest,
 * AcoplamentoRest, VeiculoAcoplamentoHistoricoRest, SocorroRotaRest). Vehicles are the shared collection
 * "veiculos" of seed.json (a vehicle whose km comes from telemetry, read only, has "somenteLeitura": OFF4B56 of
 * seed-checklist.json); types, layouts, makes and the help's problem options are in seed-veiculos.json.
 */
final class VeiculoEndpoints {

    private VeiculoEndpoints() {
    }

    static void register(BackendServer server) {
        server.store.seed("/seed-veiculos.json");
        final Store store = server.store;
        registerSocorro(server);


        server.route("GET", "api/v3/vehicles/types", request -> {
            store.user(request);
            final JsonArray answer = new JsonArray();
            for (JsonObject tipo : store.list("tiposVeiculo", o -> Store.matches(o, "codEmpresa", request.query("companyId")))) {
                answer.add(vehicleType(store, tipo));
            }
            return answer;
        });

        server.route("GET", "v2/veiculos/tipos-veiculos", request -> {
            store.user(request);
            final JsonArray answer = new JsonArray();
            for (JsonObject tipo : store.list("tiposVeiculo", o -> Store.matches(o, "codEmpresa", request.query("codEmpresa")))) {
                final JsonObject out = new JsonObject();
                out.add("codigo", tipo.get("codigo"));
                out.add("nome", tipo.get("nome"));
                answer.add(out);
            }
            return answer;
        });

        server.route("GET", "v2/veiculos/marcas-modelos/{codEmpresa}", request -> {
            store.user(request);
            final JsonArray answer = new JsonArray();
            store.list("marcasVeiculo", o -> Store.matches(o, "codEmpresa", request.path.get("codEmpresa"))).forEach(answer::add);
            return answer;
        });

        server.route("POST", "api/v3/vehicles", request -> {
            final JsonObject user = store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final String placa = LoginEndpoints.text(body, "licensePlate").trim().toUpperCase();
            if (store.find("veiculos", "placa", placa) != null) {
                throw new ApiError(409, 409, "Já existe um veículo com a placa " + placa + ".");
            }
            final JsonObject tipo = store.find("tiposVeiculo", "codigo", body.get("typeId").getAsLong());
            final JsonObject marca = makeOfModel(store, body.get("modelId").getAsLong());
            if (tipo == null || marca == null) throw new ApiError(400, 400, "Tipo ou modelo de veículo inexistente.");
            final JsonObject diagrama = store.find("diagramasVeiculo", "codigo", tipo.get("codDiagrama").getAsLong());
            final JsonObject veiculo = new JsonObject();
            veiculo.addProperty("placa", placa);
            veiculo.add("identificadorFrota", body.get("fleetId"));
            veiculo.add("codEmpresa", user.get("codEmpresa"));
            veiculo.add("codUnidade", body.get("branchOfficeId"));
            veiculo.add("km", body.get("currentOdometer"));
            veiculo.addProperty("ativo", true);
            veiculo.add("codTipo", tipo.get("codigo"));
            veiculo.add("tipo", tipo.get("nome"));
            veiculo.add("codMarca", marca.get("codigo"));
            veiculo.add("marca", marca.get("nome"));
            veiculo.add("codModelo", body.get("modelId"));
            for (JsonElement m : marca.getAsJsonArray("modelos")) {
                if (Store.matches(m.getAsJsonObject(), "codigo", body.get("modelId").getAsLong())) {
                    veiculo.add("modelo", m.getAsJsonObject().get("nome"));
                }
            }
            veiculo.add("codDiagrama", tipo.get("codDiagrama"));
            veiculo.addProperty("possuiHubodometro", body.has("hasHubodometer") && !body.get("hasHubodometer").isJsonNull()
                    && body.get("hasHubodometer").getAsBoolean());
            veiculo.add("motorizado", diagrama.get("motorizado"));
            veiculo.add("codigoAdicional", body.get("additionalId"));
            store.insert("veiculos", "codigo", veiculo);
            return LoginEndpoints.success("Veículo cadastrado com sucesso.", veiculo.get("codigo").getAsLong());
        });

        server.route("GET", "api/v3/vehicles", request -> {
            final JsonObject user = store.user(request);
            final String text = request.query("textQuery") == null ? "" : request.query("textQuery").toLowerCase();
            final boolean includeInactive = Boolean.parseBoolean(request.query("includeInactive"));
            final String active = request.query("active");
            final List<JsonObject> found = store.list("veiculos", v -> Store.matches(v, "codEmpresa", user.get("codEmpresa"))
                    && Store.matches(v, "codUnidade", request.query("branchOfficesId"))
                    && (includeInactive || v.get("ativo").getAsBoolean())
                    && (active == null || String.valueOf(v.get("ativo").getAsBoolean()).equals(active))
                    && (LoginEndpoints.text(v, "placa").toLowerCase().contains(text)
                    || LoginEndpoints.text(v, "identificadorFrota").toLowerCase().contains(text)));
            final int size = Integer.parseInt(request.query("pageSize"));
            final int number = Integer.parseInt(request.query("pageNumber"));
            final JsonArray content = new JsonArray();
            for (int i = number * size; i < Math.min(found.size(), (number + 1) * size); i++) {
                content.add(vehicleDto(store, found.get(i)));
            }
            final JsonObject page = new JsonObject();
            page.add("content", content);
            page.addProperty("pageSize", size);
            page.addProperty("pageNumber", number);
            page.addProperty("numberOfElements", content.size());
            page.addProperty("empty", content.size() == 0);
            page.addProperty("lastPage", (number + 1) * size >= found.size());
            return page;
        });

        server.route("GET", "v2/veiculos/listagem", request -> {
            final JsonObject user = store.user(request);
            final List<String> unidades = request.query("codUnidades") == null
                    ? null : Arrays.asList(request.query("codUnidades").split(","));
            final boolean apenasAtivos = Boolean.parseBoolean(request.query("apenasAtivos"));
            final JsonArray answer = new JsonArray();
            for (JsonObject v : store.list("veiculos", v -> Store.matches(v, "codEmpresa", user.get("codEmpresa"))
                    && (unidades == null || unidades.contains(v.get("codUnidade").getAsString()))
                    && (request.query("codTipoVeiculo") == null || Store.matches(v, "codTipo", request.query("codTipoVeiculo")))
                    && (!apenasAtivos || v.get("ativo").getAsBoolean()))) {
                final JsonObject out = new JsonObject();
                out.add("codigo", v.get("codigo"));
                out.add("placa", v.get("placa"));
                out.add("identificadorFrota", v.get("identificadorFrota"));
                out.add("codUnidadeAlocado", v.get("codUnidade"));
                out.add("nomeUnidadeAlocado", store.find("unidades", "codigo", v.get("codUnidade").getAsLong()).get("nome"));
                out.add("codTipoVeiculo", v.get("codTipo"));
                out.add("nomeTipoVeiculo", v.get("tipo"));
                out.add("codDiagrama", v.get("codDiagrama"));
                out.add("km", v.get("km"));
                out.add("motorizado", v.get("motorizado"));
                out.add("possuiHubodometro", v.get("possuiHubodometro"));
                out.add("statusAtivo", v.get("ativo"));
                out.addProperty("acoplado", processoAberto(store, v) != null);
                answer.add(out);
            }
            return answer;
        });

        server.route("GET", "v2/veiculos/dados-coleta-km", request -> {
            store.user(request);
            final JsonObject v = vehicle(store, request.query("codVeiculo"));
            final JsonObject out = new JsonObject();
            out.add("codVeiculo", v.get("codigo"));
            out.add("placa", v.get("placa"));
            out.add("kmAtual", v.get("km"));
            out.add("motorizado", v.get("motorizado"));
            out.add("possuiHubodometro", v.get("possuiHubodometro"));
            out.addProperty("somenteLeitura", Store.matches(v, "somenteLeitura", true));
            out.add("configuracaoEntradaKm", configuracaoEntradaKm(store, v));
            // A trailer without hubodometer takes the km of the tractor it is coupled to.
            final JsonObject trator = trator(store, v);
            if (trator != null && !v.get("motorizado").getAsBoolean() && !v.get("possuiHubodometro").getAsBoolean()) {
                final JsonObject dados = new JsonObject();
                dados.add("codTrator", trator.get("codigo"));
                dados.add("placaTrator", trator.get("placa"));
                dados.add("kmAtualTrator", trator.get("km"));
                dados.add("configuracaoEntradaKm", configuracaoEntradaKm(store, trator));
                out.add("dadosTrator", dados);
            }
            return out;
        });

        server.route("GET", "v2/veiculos/visualizacao", request -> {
            store.user(request);
            final JsonObject v = vehicle(store, request.query("codVeiculo"));
            final JsonObject out = new JsonObject();
            out.add("codigo", v.get("codigo"));
            out.add("placa", v.get("placa"));
            out.add("identificadorFrota", v.get("identificadorFrota"));
            out.add("codUnidadeAlocado", v.get("codUnidade"));
            out.add("codDiagrama", v.get("codDiagrama"));
            out.add("kmAtual", v.get("km"));
            out.add("motorizado", v.get("motorizado"));
            out.add("possuiHubodometro", v.get("possuiHubodometro"));
            out.add("statusAtivo", v.get("ativo"));
            final JsonObject processo = processoAberto(store, v);
            if (processo != null) {
                final JsonObject acoplados = new JsonObject();
                acoplados.add("codProcessoAcoplamento", processo.get("codigo"));
                final JsonArray lista = new JsonArray();
                for (JsonObject a : acoplados(store, processo)) {
                    final JsonObject veiculo = vehicle(store, a.get("codVeiculo").getAsString());
                    final JsonObject item = new JsonObject();
                    item.add("codVeiculo", veiculo.get("codigo"));
                    item.add("placaVeiculo", veiculo.get("placa"));
                    item.add("codDiagrama", veiculo.get("codDiagrama"));
                    item.add("posicaoAcoplado", a.get("posicaoAcaoRealizada"));
                    item.add("motorizado", veiculo.get("motorizado"));
                    item.add("possuiHubodometro", veiculo.get("possuiHubodometro"));
                    lista.add(item);
                }
                acoplados.add("veiculosAcoplados", lista);
                out.add("veiculosAcoplados", acoplados);
            }
            return out;
        });
        server.route("POST", "v2/veiculos/acoplamentos", request -> {
            final JsonObject user = store.user(request);
            final JsonObject processo = request.json().getAsJsonObject();
            final JsonElement editado = processo.get("codProcessoAcoplamentoEditado");
            final JsonObject anterior = editado == null || editado.isJsonNull()
                    ? null : store.find("acoplamentos", "codigo", editado.getAsLong());
            if (editado != null && !editado.isJsonNull() && (anterior == null || !anterior.get("aberto").getAsBoolean())) {
                throw new ApiError(400, 400, "O acoplamento editado não está mais ativo.");
            }
            for (JsonElement e : processo.getAsJsonArray("acoesRealizadas")) {
                final JsonObject acao = e.getAsJsonObject();
                final JsonObject veiculo = vehicle(store, acao.get("codVeiculo").getAsString());
                final JsonObject outro = processoAberto(store, veiculo);
                if (outro != null && outro != anterior) {
                    throw new ApiError(400, 400, "O veículo " + LoginEndpoints.text(veiculo, "placa")
                            + " já está acoplado em outro processo.");
                }
            }
            if (anterior != null) anterior.addProperty("aberto", false);
            for (JsonElement e : processo.getAsJsonArray("acoesRealizadas")) {
                final JsonObject acao = e.getAsJsonObject();
                final JsonObject veiculo = vehicle(store, acao.get("codVeiculo").getAsString());
                if (acao.has("kmColetado") && !acao.get("kmColetado").isJsonNull()) veiculo.add("km", acao.get("kmColetado"));
                acao.add("km", veiculo.get("km"));
            }
            processo.remove("codigo");
            processo.add("codColaborador", user.get("codigo"));
            processo.addProperty("dataHora", java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            processo.addProperty("aberto", acoplados(store, processo).size() >= 2);
            store.insert("acoplamentos", "codigo", processo);
            return null;
        });

        server.route("POST", "v2/veiculos/acoplamentos/historicos", request -> {
            store.user(request);
            final JsonObject filtro = request.json().getAsJsonObject();
            final List<String> unidades = strings(filtro.get("codUnidades"));
            final List<String> veiculos = strings(filtro.get("codVeiculos"));
            final String inicio = LoginEndpoints.text(filtro, "dataInicial");
            final String fim = LoginEndpoints.text(filtro, "dataFinal");
            final JsonArray answer = new JsonArray();
            for (JsonObject p : store.list("acoplamentos", p -> unidades.contains(p.get("codUnidade").getAsString()))) {
                final String data = LoginEndpoints.text(p, "dataHora").substring(0, 10);
                if (!inicio.isEmpty() && data.compareTo(inicio.substring(0, 10)) < 0) continue;
                if (!fim.isEmpty() && data.compareTo(fim.substring(0, 10)) > 0) continue;
                final JsonArray lista = new JsonArray();
                boolean doVeiculo = veiculos == null || veiculos.isEmpty();
                for (JsonElement e : p.getAsJsonArray("acoesRealizadas")) {
                    final JsonObject acao = e.getAsJsonObject();
                    final JsonObject veiculo = vehicle(store, acao.get("codVeiculo").getAsString());
                    doVeiculo |= veiculos != null && veiculos.contains(veiculo.get("codigo").getAsString());
                    final JsonObject item = new JsonObject();
                    item.add("placa", veiculo.get("placa"));
                    item.add("identificadorFrota", veiculo.get("identificadorFrota"));
                    item.add("motorizado", veiculo.get("motorizado"));
                    item.add("km", acao.get("km"));
                    item.add("codPosicao", acao.get("posicaoAcaoRealizada"));
                    final int posicao = acao.get("posicaoAcaoRealizada").getAsInt();
                    item.addProperty("nomePosicao", posicao == 1 ? "Trator" : "Reboque " + (posicao - 1));
                    item.add("acao", acao.get("acaoRealizada"));
                    lista.add(item);
                }
                if (!doVeiculo) continue;
                final JsonObject out = new JsonObject();
                out.add("codProcesso", p.get("codigo"));
                out.add("nomeUnidade", store.find("unidades", "codigo", p.get("codUnidade").getAsLong()).get("nome"));
                out.add("nomeColaborador", store.find("colaboradores", "codigo", p.get("codColaborador").getAsLong()).get("nome"));
                out.add("dataHora", p.get("dataHora"));
                out.add("observacao", p.get("observacao"));
                out.add("veiculoAcoplamentoHistoricos", lista);
                answer.add(out);
            }
            return answer;
        });
    }

    /** Roadside help: open a request, list and view them, and move one through attendance to its end. */
    private static void registerSocorro(BackendServer server) {
        final Store store = server.store;

        server.route("GET", "v2/socorro-rota/abertura/unidades-selecao", request -> {
            final JsonObject user = store.user(request);
            final JsonArray answer = new JsonArray();
            for (JsonObject r : store.list("regionais", o -> Store.matches(o, "codEmpresa", user.get("codEmpresa")))) {
                for (JsonObject u : store.list("unidades", u -> Store.matches(u, "codRegionalPertencente", r.get("codigo")))) {
                    final JsonObject out = new JsonObject();
                    out.add("codUnidade", u.get("codigo"));
                    out.add("nomeUnidade", u.get("nome"));
                    answer.add(out);
                }
            }
            return answer;
        });

        server.route("GET", "v2/socorro-rota/abertura/veiculos-selecao", request -> {
            store.user(request);
            final JsonArray answer = new JsonArray();
            for (JsonObject v : store.list("veiculos", v -> Store.matches(v, "codUnidade", request.query("codUnidade"))
                    && v.get("ativo").getAsBoolean())) {
                final JsonObject out = new JsonObject();
                out.add("codVeiculo", v.get("codigo"));
                out.add("placaVeiculo", v.get("placa"));
                out.add("kmAtualVeiculo", v.get("km"));
                answer.add(out);
            }
            return answer;
        });

        server.route("GET", "v2/socorro-rota/opcoes-problemas/listagem-abertura-socorro", request -> {
            store.user(request);
            final JsonArray answer = new JsonArray();
            store.list("opcoesProblemaSocorro", o -> Store.matches(o, "codEmpresa", request.query("codEmpresa"))).forEach(answer::add);
            return answer;
        });

        server.route("POST", "v2/socorro-rota/abertura/image-upload", request -> {
            store.user(request);
            final JsonObject imagem = new JsonObject();
            imagem.addProperty("bytes", request.body.length());
            store.insert("socorroImagens", "codigo", imagem);
            final JsonObject answer = new JsonObject();
            answer.addProperty("urlImagem", server.baseUrl() + "socorro-rota/imagens/" + imagem.get("codigo").getAsLong());
            return answer;
        });

        server.route("POST", "v2/socorro-rota/abertura", request -> {
            final JsonObject user = store.user(request);
            final JsonObject abertura = request.json().getAsJsonObject();
            final JsonObject veiculo = vehicle(store, abertura.get("codVeiculoProblema").getAsString());
            final JsonObject opcao = store.find("opcoesProblemaSocorro", "codOpcaoProblema", abertura.get("codProblemaSocorroRota").getAsLong());
            if (opcao == null) throw new ApiError(400, 400, "Opção de problema inexistente.");
            if (opcao.get("obrigaDescricao").getAsBoolean() && LoginEndpoints.text(abertura, "descricaoProblema").isBlank()) {
                throw new ApiError(400, 400, "Descreva o problema.");
            }
            if (abertura.get("kmVeiculoAbertura").getAsLong() < veiculo.get("km").getAsLong()) {
                throw new ApiError(400, 400, "O km informado é menor que o km atual do veículo.");
            }
            veiculo.add("km", abertura.get("kmVeiculoAbertura"));
            final JsonObject socorro = new JsonObject();
            socorro.add("abertura", abertura);
            socorro.add("codColaboradorAbertura", user.get("codigo"));
            socorro.addProperty("status", "ABERTO");
            store.insert("socorrosRota", "codigo", socorro);
            return responseWithCod("Socorro solicitado com sucesso.", socorro.get("codigo").getAsLong());
        });

        server.route("GET", "v2/socorro-rota/listagem", request -> {
            store.user(request);
            final List<String> unidades = request.query("codUnidades") == null
                    ? null : Arrays.asList(request.query("codUnidades").split(","));
            final String inicio = request.query("dataInicial");
            final String fim = request.query("dataFinal");
            final JsonArray answer = new JsonArray();
            for (JsonObject socorro : store.list("socorrosRota", o -> true)) {
                final JsonObject abertura = socorro.getAsJsonObject("abertura");
                final String data = LoginEndpoints.text(abertura, "dataHoraAbertura").substring(0, 10);
                if (unidades != null && !unidades.contains(abertura.get("codUnidade").getAsString())) continue;
                if (data.compareTo(inicio.substring(0, 10)) < 0 || data.compareTo(fim.substring(0, 10)) > 0) continue;
                final JsonObject out = new JsonObject();
                out.add("codSocorroRota", socorro.get("codigo"));
                out.add("nomeUnidade", store.find("unidades", "codigo", abertura.get("codUnidade").getAsLong()).get("nome"));
                out.add("placaVeiculo", abertura.get("placaVeiculoProblema"));
                out.add("nomeColaboradorAbertura", colaborador(store, socorro.get("codColaboradorAbertura")));
                out.add("descricaoOpcaoProblema", opcao(store, abertura).get("descricao"));
                for (String field : new String[]{"descricaoProblema", "dataHoraAbertura", "enderecoAutomatico",
                        "urlFoto1Abertura", "urlFoto2Abertura", "urlFoto3Abertura"}) {
                    out.add(field, abertura.get(field));
                }
                out.add("statusAtualSocorroRota", socorro.get("status"));
                out.add("dataHoraDeslocamentoInicio", inner(socorro, "deslocamentoInicio", "dataHoraDeslocamento"));
                out.add("dataHoraDeslocamentoFim", inner(socorro, "deslocamentoFim", "dataHoraDeslocamento"));
                answer.add(out);
            }
            return answer;
        });

        server.route("GET", "v2/socorro-rota/visualizacao", request -> {
            store.user(request);
            final JsonObject socorro = socorro(store, request.query("codSocorroRota"));
            final JsonObject abertura = socorro.getAsJsonObject("abertura");
            final JsonObject out = new JsonObject();
            out.add("codSocorroRota", socorro.get("codigo"));
            out.add("statusAtualSocorroRota", socorro.get("status"));
            final JsonObject aberturaOut = copy(abertura, "codColaboradorAbertura",
                    "kmVeiculoAbertura", "descricaoProblema", "dataHoraAbertura", "localizacao", "enderecoAutomatico",
                    "pontoReferencia", "marcaDevice", "modeloDevice", "deviceImei", "urlFoto1Abertura", "urlFoto2Abertura",
                    "urlFoto3Abertura");
            aberturaOut.add("placaVeiculo", abertura.get("placaVeiculoProblema"));
            aberturaOut.add("nomeColaboradorAbertura", colaborador(store, socorro.get("codColaboradorAbertura")));
            aberturaOut.add("descricaoOpcaoProblema", opcao(store, abertura).get("descricao"));
            out.add("aberturaVisualizacao", aberturaOut);
            if (socorro.has("atendimento")) {
                final JsonObject atendimento = socorro.getAsJsonObject("atendimento");
                final JsonObject atendimentoOut = copy(atendimento, "codColaboradorAtendimento", "observacaoAtendimento",
                        "dataHoraAtendimento", "localizacao", "enderecoAutomatico", "marcaDevice", "modeloDevice", "deviceImei");
                atendimentoOut.add("nomeColaboradorAtendimento", colaborador(store, atendimento.get("codColaboradorAtendimento")));
                atendimentoOut.add("dataHoraDeslocamentoInicio", inner(socorro, "deslocamentoInicio", "dataHoraDeslocamento"));
                atendimentoOut.add("enderecoDeslocamentoInicio", inner(socorro, "deslocamentoInicio", "enderecoAutomatico"));
                atendimentoOut.add("dataHoraDeslocamentoFim", inner(socorro, "deslocamentoFim", "dataHoraDeslocamento"));
                atendimentoOut.add("enderecoDeslocamentoFim", inner(socorro, "deslocamentoFim", "enderecoAutomatico"));
                out.add("atendimentoVisualizacao", atendimentoOut);
            }
            if (socorro.has("finalizacao")) {
                final JsonObject finalizacao = socorro.getAsJsonObject("finalizacao");
                final JsonObject finalizacaoOut = copy(finalizacao, "observacaoFinalizacao", "dataHoraFinalizacao", "localizacao",
                        "enderecoAutomatico", "urlFoto1Finalizacao", "urlFoto2Finalizacao", "urlFoto3Finalizacao");
                finalizacaoOut.add("nomeColaboradorFinalizacao", colaborador(store, finalizacao.get("codColaboradorFinalizacao")));
                out.add("finalizacaoVisualizacao", finalizacaoOut);
            }
            if (socorro.has("invalidacao")) {
                final JsonObject invalidacao = socorro.getAsJsonObject("invalidacao");
                final JsonObject invalidacaoOut = copy(invalidacao, "motivoInvalidacao", "dataHoraInvalidacao", "localizacao",
                        "enderecoAutomatico", "urlFoto1Invalidacao", "urlFoto2Invalidacao", "urlFoto3Invalidacao");
                invalidacaoOut.add("nomeColaboradorInvalidacao", colaborador(store, invalidacao.get("codColaboradorInvalidacao")));
                out.add("invalidacaoVisualizacao", invalidacaoOut);
            }
            return out;
        });

        server.route("POST", "v2/socorro-rota/atendimento", request -> {
            store.user(request);
            final JsonObject atendimento = request.json().getAsJsonObject();
            final JsonObject socorro = socorro(store, atendimento.get("codSocorroRota").getAsString());
            requireStatus(socorro, "ABERTO");
            socorro.add("atendimento", atendimento);
            socorro.addProperty("status", "EM_ATENDIMENTO");
            return responseWithCod("Socorro em atendimento.", socorro.get("codigo").getAsLong());
        });

        for (String etapa : new String[]{"inicio", "fim"}) {
            server.route("POST", "v2/socorro-rota/atendimento/deslocamento/" + etapa, request -> {
                store.user(request);
                final JsonObject deslocamento = request.json().getAsJsonObject();
                final JsonObject socorro = socorro(store, deslocamento.get("codSocorroRota").getAsString());
                requireStatus(socorro, "EM_ATENDIMENTO");
                final boolean inicio = etapa.equals("inicio");
                if (inicio == socorro.has("deslocamentoInicio") || socorro.has("deslocamentoFim")) {
                    throw new ApiError(400, 400, inicio ? "O deslocamento já foi iniciado." : "O deslocamento não está em curso.");
                }
                socorro.add(inicio ? "deslocamentoInicio" : "deslocamentoFim", deslocamento);
                final JsonObject answer = new JsonObject();
                answer.addProperty("type", "Response");
                answer.addProperty("status", "OK");
                answer.addProperty("msg", inicio ? "Deslocamento iniciado." : "Deslocamento finalizado.");
                return answer;
            });
        }

        server.route("POST", "v2/socorro-rota/finalizacao", request -> {
            store.user(request);
            final JsonObject finalizacao = request.json().getAsJsonObject();
            final JsonObject socorro = socorro(store, finalizacao.get("codSocorroRota").getAsString());
            requireStatus(socorro, "EM_ATENDIMENTO");
            socorro.add("finalizacao", finalizacao);
            socorro.addProperty("status", "FINALIZADO");
            return responseWithCod("Socorro finalizado.", socorro.get("codigo").getAsLong());
        });

        server.route("POST", "v2/socorro-rota/invalidacao", request -> {
            store.user(request);
            final JsonObject invalidacao = request.json().getAsJsonObject();
            final JsonObject socorro = socorro(store, invalidacao.get("codSocorroRota").getAsString());
            requireStatus(socorro, "ABERTO", "EM_ATENDIMENTO");
            socorro.add("invalidacao", invalidacao);
            socorro.addProperty("status", "INVALIDO");
            return responseWithCod("Socorro invalidado.", socorro.get("codigo").getAsLong());
        });
    }

    private static JsonObject socorro(Store store, String codSocorro) {
        final JsonObject socorro = codSocorro == null ? null : store.find("socorrosRota", "codigo", codSocorro);
        if (socorro == null) throw new ApiError(404, 404, "Socorro não encontrado.");
        return socorro;
    }

    private static void requireStatus(JsonObject socorro, String... allowed) {
        if (!Arrays.asList(allowed).contains(socorro.get("status").getAsString())) {
            throw new ApiError(400, 400, "Ação não permitida para um socorro com status " + socorro.get("status").getAsString() + ".");
        }
    }

    private static JsonObject opcao(Store store, JsonObject abertura) {
        return store.find("opcoesProblemaSocorro", "codOpcaoProblema", abertura.get("codProblemaSocorroRota").getAsLong());
    }

    private static JsonElement colaborador(Store store, JsonElement codigo) {
        return store.find("colaboradores", "codigo", codigo.getAsLong()).get("nome");
    }

    private static JsonElement inner(JsonObject object, String child, String field) {
        return object.has(child) ? object.getAsJsonObject(child).get(field) : null;
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        final JsonObject out = new JsonObject();
        for (String field : fields) out.add(field, from.get(field));
        return out;
    }

    private static JsonObject responseWithCod(String message, long codigo) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("type", "ResponseWithCod");
        answer.addProperty("status", "OK");
        answer.addProperty("msg", message);
        answer.addProperty("codigo", codigo);
        return answer;
    }

    private static List<String> strings(JsonElement array) {
        if (array == null || array.isJsonNull()) return null;
        final List<String> out = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    /** A vehicle type as VehicleTypeDto reads it, with its layout. */
    private static JsonObject vehicleType(Store store, JsonObject tipo) {
        final JsonObject diagrama = store.find("diagramasVeiculo", "codigo", tipo.get("codDiagrama").getAsLong());
        final JsonObject layout = new JsonObject();
        layout.add("id", diagrama.get("codigo"));
        layout.add("name", diagrama.get("nome"));
        layout.add("hasEngine", diagrama.get("motorizado"));
        layout.add("frontAxleQuantity", diagrama.get("eixosDianteiros"));
        layout.add("rearAxleQuantity", diagrama.get("eixosTraseiros"));
        final JsonObject out = new JsonObject();
        out.add("id", tipo.get("codigo"));
        out.add("name", tipo.get("nome"));
        out.add("vehicleLayout", layout);
        return out;
    }

    /** A vehicle of the store as VehicleDto reads it. */
    private static JsonObject vehicleDto(Store store, JsonObject v) {
        final JsonObject out = new JsonObject();
        out.add("id", v.get("codigo"));
        out.add("licensePlate", v.get("placa"));
        out.add("fleetId", v.get("identificadorFrota"));
        out.add("motorized", v.get("motorizado"));
        out.add("hasHubodometer", v.get("possuiHubodometro"));
        out.add("branchOfficeId", v.get("codUnidade"));
        out.add("branchOfficeName", store.find("unidades", "codigo", v.get("codUnidade").getAsLong()).get("nome"));
        final JsonObject empresa = store.find("empresas", "codigo", v.get("codEmpresa").getAsLong());
        out.add("companyGroupId", empresa.get("codigo"));
        out.add("companyGroupName", empresa.get("nome"));
        out.add("currentOdometer", v.get("km"));
        out.add("active", v.get("ativo"));
        out.addProperty("totalInstalledTires", store.list("pneus", p -> Store.matches(p, "codVeiculo", v.get("codigo"))).size());
        final JsonObject processo = processoAberto(store, v);
        out.addProperty("coupled", processo != null);
        if (processo != null) {
            final JsonObject coupling = new JsonObject();
            coupling.add("couplingProcessId", processo.get("codigo"));
            final JsonArray vehicles = new JsonArray();
            for (JsonObject a : acoplados(store, processo)) {
                final JsonObject veiculo = vehicle(store, a.get("codVeiculo").getAsString());
                if (Store.matches(veiculo, "codigo", v.get("codigo"))) {
                    coupling.add("coupledAtPosition", a.get("posicaoAcaoRealizada"));
                }
                final JsonObject item = new JsonObject();
                item.add("id", veiculo.get("codigo"));
                item.add("licensePlate", veiculo.get("placa"));
                item.add("fleetId", veiculo.get("identificadorFrota"));
                item.add("motorized", veiculo.get("motorizado"));
                item.add("hasHubodometer", veiculo.get("possuiHubodometro"));
                item.add("coupledAtPosition", a.get("posicaoAcaoRealizada"));
                vehicles.add(item);
            }
            coupling.add("coupledVehicles", vehicles);
            out.add("coupling", coupling);
        }
        final JsonObject tipo = vehicleType(store, store.find("tiposVeiculo", "codigo", v.get("codTipo").getAsLong()));
        final JsonObject layout = tipo.getAsJsonObject("vehicleLayout");
        final JsonObject tiresLayout = new JsonObject();
        tiresLayout.add("id", v.get("codDiagrama"));
        tiresLayout.add("frontAxleQuantity", layout.get("frontAxleQuantity"));
        tiresLayout.add("rearAxleQuantity", layout.get("rearAxleQuantity"));
        out.add("tiresLayout", tiresLayout);
        out.add("type", tipo);
        final JsonObject make = new JsonObject();
        make.add("id", v.get("codMarca"));
        make.add("name", v.get("marca"));
        out.add("make", make);
        final JsonObject model = new JsonObject();
        model.add("id", v.get("codModelo"));
        model.add("name", v.get("modelo"));
        model.add("additionalId", v.get("codigoAdicional"));
        out.add("model", model);
        return out;
    }

    private static JsonObject makeOfModel(Store store, long codModelo) {
        for (JsonObject marca : store.list("marcasVeiculo", o -> true)) {
            for (JsonElement m : marca.getAsJsonArray("modelos")) {
                if (Store.matches(m.getAsJsonObject(), "codigo", codModelo)) return marca;
            }
        }
        return null;
    }

    static JsonObject vehicle(Store store, String codVeiculo) {
        final JsonObject v = codVeiculo == null ? null : store.find("veiculos", "codigo", codVeiculo);
        if (v == null) throw new ApiError(404, 404, "Veículo não encontrado.");
        return v;
    }

    /** The open coupling process the vehicle is part of (the last one that holds it), or null. */
    static JsonObject processoAberto(Store store, JsonObject v) {
        final List<JsonObject> processos = store.list("acoplamentos", p -> Store.matches(p, "aberto", true));
        for (JsonObject p : processos) {
            for (JsonObject a : acoplados(store, p)) {
                if (Store.matches(a, "codVeiculo", v.get("codigo"))) return p;
            }
        }
        return null;
    }

    /** The vehicles that stay coupled after a process (all but the uncoupled ones). */
    static List<JsonObject> acoplados(Store store, JsonObject processo) {
        final List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : processo.getAsJsonArray("acoesRealizadas")) {
            if (!"DESACOPLADO".equals(LoginEndpoints.text(e.getAsJsonObject(), "acaoRealizada"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The km input rules of the vehicle's unit (alert and block variations), none set when the unit has none. */
    private static JsonObject configuracaoEntradaKm(Store store, JsonObject v) {
        final JsonObject configuracao = store.find("configuracoesEntradaKm", "codUnidade", v.get("codUnidade"));
        final JsonObject out = new JsonObject();
        for (String field : new String[]{"variacaoParaBloquearInput", "variacaoParaAlertarInput",
                "processosExibicaoUltimoKmBloqueada", "readOnly"}) {
            if (configuracao != null) out.add(field, configuracao.get(field));
        }
        return out;
    }

    /** The motorized vehicle of the open coupling a vehicle is in, or null. */
    private static JsonObject trator(Store store, JsonObject v) {
        final JsonObject processo = processoAberto(store, v);
        if (processo == null) return null;
        for (JsonObject a : acoplados(store, processo)) {
            final JsonObject veiculo = vehicle(store, a.get("codVeiculo").getAsString());
            if (veiculo.get("motorizado").getAsBoolean()) return veiculo;
        }
        return null;
    }
}
