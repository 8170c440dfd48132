package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: checklists (ChecklistRest, CheckOffRest): the models a user may do on the unit's
 * vehicles, a model ready to be done, the checklists sent (stored, listed, shown) and their medias, the daily
 * "farol" of the unit's vehicles, the offline-checklist support (a unit's data for the device, the checklists synced
 * from it) and the signatures of checklists. Models and checklists are in seed-checklist.json, with a company that
 * does checklists offline (its unit, user and vehicles); the other vehicles are the shared ones of seed.json.
 */
public final class ChecklistEndpoints {

    private ChecklistEndpoints() {
    }

    public static void register(BackendServer server) {
        server.store.seed("/seed-checklist.json");
        final Store store = server.store;

        server.route("GET", "v2/checklists/modelos/selecao-realizacao", request -> {
            store.user(request);
            final long codUnidade = Long.parseLong(request.query("codUnidade"));
            final long codCargo = Long.parseLong(request.query("codCargo"));
            final JsonArray answer = new JsonArray();
            for (JsonObject modelo : modelos(store, codUnidade, codCargo)) {
                final JsonObject selecao = new JsonObject();
                selecao.add("codModelo", modelo.get("codigo"));
                selecao.add("codVersaoModelo", modelo.get("codVersao"));
                selecao.add("codUnidadeModelo", modelo.get("codUnidade"));
                selecao.add("nomeModelo", modelo.get("nome"));
                final JsonArray veiculos = new JsonArray();
                for (JsonObject veiculo : veiculosModelo(store, modelo)) {
                    final JsonObject v = new JsonObject();
                    v.add("codVeiculo", veiculo.get("codigo"));
                    v.add("placaVeiculo", veiculo.get("placa"));
                    v.add("kmAtualVeiculo", veiculo.get("km"));
                    veiculos.add(v);
                }
                selecao.add("veiculosVinculadosModelo", veiculos);
                answer.add(selecao);
            }
            return answer;
        });

        server.route("GET", "v2/checklists/modelos/realizacao", request -> {
            store.user(request);
            final JsonObject modelo = store.find("checklistModelos", "codigo", request.query("codModeloChecklist"));
            final JsonObject veiculo = store.find("veiculos", "codigo", request.query("codVeiculo"));
            if (modelo == null || veiculo == null || !veiculosModelo(store, modelo).contains(veiculo)) {
                throw new ApiError(404, 404, "Modelo de checklist ou veículo não encontrado.");
            }
            final JsonObject answer = new JsonObject();
            answer.add("codUnidadeModelo", modelo.get("codUnidade"));
            answer.add("codModelo", modelo.get("codigo"));
            answer.add("codVersaoModelo", modelo.get("codVersao"));
            answer.add("nomeModelo", modelo.get("nome"));
            answer.add("deveColetarAssinaturaEletronica", modelo.get("deveColetarAssinaturaEletronica"));
            final JsonObject veiculoRealizacao = new JsonObject();
            veiculoRealizacao.add("codVeiculo", veiculo.get("codigo"));
            veiculoRealizacao.add("placaVeiculo", veiculo.get("placa"));
            veiculoRealizacao.add("kmAtualVeiculo", veiculo.get("km"));
            answer.add("veiculoRealizacao", veiculoRealizacao);
            answer.add("perguntas", modelo.get("perguntas"));
            return answer;
        });

        server.route("GET", "v2/checklists/modelos/url-imagens/{codUnidade}/{codFuncao}", request -> {
            store.user(request);
            final JsonArray urls = new JsonArray();
            for (JsonObject modelo : modelos(store, Long.parseLong(request.path.get("codUnidade")),
                    Long.parseLong(request.path.get("codFuncao")))) {
                for (JsonElement pergunta : modelo.getAsJsonArray("perguntas")) {
                    final JsonElement url = pergunta.getAsJsonObject().get("urlImagem");
                    if (url != null && !url.isJsonNull() && !urls.contains(url)) urls.add(url);
                }
            }
            return urls;
        });

        server.route("POST", "v2/checklists", request -> {
            final JsonObject user = store.user(request);
            final JsonObject checklist = request.json().getAsJsonObject();
            checklist.add("codColaborador", user.get("codigo"));
            final JsonObject answer = new JsonObject();
            answer.addProperty("type", "ResponseWithCod");
            answer.addProperty("status", "OK");
            answer.addProperty("msg", "Checklist inserido com sucesso.");
            answer.add("codigo", insertChecklist(store, checklist).get("codigo"));
            return answer;
        });

        server.route("GET", "v2/checklist-offline/offline-support", request -> {
            // No session: the unit's data is asked for with the data version the device holds.
            final JsonObject unidade = store.find("unidades", "codigo", request.query("codUnidade"));
            if (unidade == null) throw new ApiError(404, 404, "Unidade não encontrada.");
            final long versao = versaoDadosOffline(store, unidade);
            final String versaoDevice = request.exchange.getRequestHeaders().getFirst("ProLog-Versao-Dados-Checklist");
            final JsonObject answer = new JsonObject();
            answer.add("codUnidadeDados", unidade.get("codigo"));
            if (!"true".equals(request.query("forcarAtualizacao")) && String.valueOf(versao).equals(versaoDevice)) {
                answer.addProperty("tipo", "SEM_DADOS");
                return answer;
            }
            answer.addProperty("tipo", "COM_DADOS");
            answer.add("checklistOfflineData", checklistOfflineData(store, unidade, versao));
            return answer;
        });

        server.route("POST", "v2/checklist-offline", request -> {
            // No session either: the unit's sync token (given with its offline data) says who may send.
            final JsonObject token = store.find("checklistOfflineTokens", "token",
                    request.exchange.getRequestHeaders().getFirst("ProLog-Token-Checklist-Offline"));
            final JsonObject checklist = request.json().getAsJsonObject();
            if (token == null || !Store.matches(checklist, "codUnidade", token.get("codUnidade"))) {
                throw new ApiError(401, 401, "Token de sincronização do checklist offline inválido.");
            }
            insertChecklist(store, checklist);
            final JsonObject veiculo = store.find("veiculos", "codigo", LoginEndpoints.text(checklist, "codVeiculo"));
            final JsonObject answer = new JsonObject();
            answer.add("codigo", checklist.get("codigo"));
            answer.add("codVeiculo", veiculo.get("codigo"));
            answer.add("kmAtualVeiculo", veiculo.get("km"));
            return answer;
        });

        server.route("POST", "api/v3/signatures", request -> {
            // A signature made on the device (a checklist's): its id, time, process and the URL of its image on S3.
            final JsonObject user = store.user(request);
            final JsonObject assinatura = request.json().getAsJsonObject();
            assinatura.add("codColaborador", user.get("codigo"));
            store.insert("assinaturas", null, assinatura);
            return LoginEndpoints.success("Assinatura salva com sucesso.", null);
        });

        server.route("POST", "v2/checklists/realizacao/midia-upload", request -> {
            // Multipart with one part, "midiaJson": the JSON of the media already stored elsewhere (its URL).
            final String body = request.body;
            final JsonObject midia = com.google.gson.JsonParser.parseString(
                    body.substring(body.indexOf('{'), body.lastIndexOf('}') + 1)).getAsJsonObject();
            if (store.find("checklists", "codigo", LoginEndpoints.text(midia, "codChecklist")) == null) {
                throw new ApiError(404, 404, "Checklist não encontrado.");
            }
            store.insert("checklistMidias", null, midia);
            final JsonObject answer = new JsonObject();
            answer.add("urlMidia", midia.get("urlMidia"));
            return answer;
        });

        server.route("GET", "v2/checklists/listagem/colaborador", request -> {
            store.user(request);
            final String codColaborador = request.query("codColaborador");
            return listagem(store, request, c -> Store.matches(c, "codColaborador", codColaborador));
        });

        server.route("GET", "v2/checklists/listagem", request -> {
            store.user(request);
            final String codUnidade = request.query("codUnidade");
            final String codTipoVeiculo = request.query("codTipoVeiculo");
            final String codVeiculo = request.query("codVeiculo");
            return listagem(store, request, c -> {
                final JsonObject veiculo = store.find("veiculos", "codigo", LoginEndpoints.text(c, "codVeiculo"));
                return Store.matches(c, "codUnidade", codUnidade)
                        && (codTipoVeiculo == null || Store.matches(veiculo, "codTipo", codTipoVeiculo))
                        && (codVeiculo == null || Store.matches(c, "codVeiculo", codVeiculo));
            });
        });

        server.route("GET", "v2/checklists/filtros-tipos-veiculos", request -> {
            store.user(request);
            final JsonArray tipos = new JsonArray();
            final java.util.Set<String> vistos = new java.util.HashSet<>();
            for (JsonObject veiculo : store.list("veiculos", v -> Store.matches(v, "codEmpresa", request.query("codEmpresa")))) {
                if (!vistos.add(LoginEndpoints.text(veiculo, "codTipo"))) continue;
                final JsonObject tipo = new JsonObject();
                tipo.add("codigo", veiculo.get("codTipo"));
                tipo.add("nome", veiculo.get("tipo"));
                tipo.add("motorizado", veiculo.get("motorizado"));
                tipos.add(tipo);
            }
            return tipos;
        });

        server.route("GET", "v2/checklists/farois/{codUnidade}/hoje", request -> {
            store.user(request);
            final String hoje = java.time.LocalDate.now().toString();
            final JsonArray farois = new JsonArray();
            for (JsonObject veiculo : store.list("veiculos", v -> v.get("ativo").getAsBoolean()
                    && Store.matches(v, "codUnidade", request.path.get("codUnidade")))) {
                final JsonObject farol = new JsonObject();
                final JsonObject v = new JsonObject();
                v.add("codigo", veiculo.get("codigo"));
                v.add("placa", veiculo.get("placa"));
                v.add("identificadorFrota", veiculo.get("identificadorFrota"));
                v.add("kmAtual", veiculo.get("km"));
                v.add("ativo", veiculo.get("ativo"));
                farol.add("veiculo", v);
                final JsonArray itensCriticos = itensCriticosEmAberto(store, veiculo, hoje,
                        !"false".equals(request.query("itensCriticosRetroativos")));
                for (String tipo : new String[]{"SAIDA", "RETORNO"}) {
                    JsonObject ultimo = null;
                    for (JsonObject c : store.list("checklists", c -> Store.matches(c, "codVeiculo", veiculo.get("codigo"))
                            && Store.matches(c, "tipo", tipo) && LoginEndpoints.text(c, "dataHoraRealizacao").startsWith(hoje))) {
                        ultimo = c;
                    }
                    farol.add(tipo.equals("SAIDA") ? "checklistSaidaDia" : "checklistRetornoDia",
                            ultimo == null ? null : checklistV2(store, ultimo));
                }
                farol.add("itensCriticoEmAberto", itensCriticos);
                farois.add(farol);
            }
            final JsonObject answer = new JsonObject();
            answer.add("farolVeiculos", farois);
            return answer;
        });

        server.route("GET", "api/v3/checklists/branch-office-health", request -> {
            store.user(request);
            final String hoje = java.time.LocalDate.now().toString();
            final List<String> unidades = java.util.Arrays.asList(request.query("branchOfficesId").split(","));
            final List<JsonObject> veiculos = store.list("veiculos", v -> v.get("ativo").getAsBoolean()
                    && unidades.contains(LoginEndpoints.text(v, "codUnidade")));
            long feitos = 0;
            for (JsonObject veiculo : veiculos) {
                if (!store.list("checklists", c -> Store.matches(c, "codVeiculo", veiculo.get("codigo"))
                        && LoginEndpoints.text(c, "dataHoraRealizacao").startsWith(hoje)).isEmpty()) feitos++;
            }
            final JsonObject answer = new JsonObject();
            answer.addProperty("totalVehicleCount", veiculos.size());
            answer.addProperty("checkedCount", feitos);
            answer.addProperty("uncheckedCount", veiculos.size() - feitos);
            return answer;
        });

        server.route("GET", "api/v3/checklists/{checklistId}", request -> {
            store.user(request);
            final JsonObject c = store.find("checklists", "codigo", request.path.get("checklistId"));
            if (c == null) throw new ApiError(404, 404, "Checklist não encontrado.");
            return checklistV3(store, c);
        });

        server.route("GET", "v2/checklists/{codChecklist}", request -> {
            store.user(request);
            final JsonObject c = store.find("checklists", "codigo", request.path.get("codChecklist"));
            if (c == null) throw new ApiError(404, 404, "Checklist não encontrado.");
            return checklistV2(store, c);
        });
    }

    /** Stores a checklist sent by the app (online or synced from offline) and moves its vehicle's km forward. */
    private static JsonObject insertChecklist(Store store, JsonObject checklist) {
        final JsonObject modelo = store.find("checklistModelos", "codigo", LoginEndpoints.text(checklist, "codModelo"));
        final JsonObject veiculo = store.find("veiculos", "codigo", LoginEndpoints.text(checklist, "codVeiculo"));
        if (modelo == null || veiculo == null) {
            throw new ApiError(400, 400, "Modelo de checklist ou veículo não encontrado.");
        }
        final long km = checklist.get("kmColetadoVeiculo").getAsLong();
        if (km < 0) throw new ApiError(400, 400, "O km do veículo não pode ser negativo.");
        checklist.addProperty("codigo", (Long) null);
        checklist.add("nomeModelo", modelo.get("nome"));
        store.insert("checklists", "codigo", checklist);
        // The vehicle's km moves forward with what was collected.
        if (km > veiculo.get("km").getAsLong()) veiculo.addProperty("km", km);
        return checklist;
    }

    /**
     * The vehicle's critical items still open: for each question of its checklists, the newest answer, when it picked
     * an alternative of priority CRITICA (a later checklist that answers the question without it closes the item);
     * those pointed out before today only with retroativos.
     */
    private static JsonArray itensCriticosEmAberto(Store store, JsonObject veiculo, String hoje, boolean retroativos) {
        final java.util.Map<String, JsonObject[]> ultimas = new java.util.LinkedHashMap<>();
        final List<JsonObject> checklists = store.list("checklists", c -> Store.matches(c, "codVeiculo", veiculo.get("codigo")));
        checklists.sort((a, b) -> LoginEndpoints.text(a, "dataHoraRealizacao").compareTo(LoginEndpoints.text(b, "dataHoraRealizacao")));
        for (JsonObject c : checklists) {
            for (JsonElement r : c.getAsJsonArray("respostas")) {
                ultimas.put(LoginEndpoints.text(c, "codModelo") + "/" + LoginEndpoints.text(r.getAsJsonObject(), "codPergunta"),
                        new JsonObject[]{c, r.getAsJsonObject()});
            }
        }
        final JsonArray itens = new JsonArray();
        for (JsonObject[] ultima : ultimas.values()) {
            final JsonObject c = ultima[0];
            final String data = LoginEndpoints.text(c, "dataHoraRealizacao");
            if (!retroativos && !data.startsWith(hoje)) continue;
            final JsonObject pergunta = pergunta(store, c, LoginEndpoints.text(ultima[1], "codPergunta"));
            for (JsonElement a : ultima[1].getAsJsonArray("alternativasRespostas")) {
                final JsonObject alternativa = alternativa(pergunta, LoginEndpoints.text(a.getAsJsonObject(), "codAlternativa"));
                if (!selecionada(a) || !Store.matches(alternativa, "prioridade", "CRITICA")) continue;
                final JsonArray alternativas = new JsonArray();
                alternativas.add(alternativaResposta(alternativa, a.getAsJsonObject()));
                final JsonObject p = perguntaResposta(pergunta);
                p.add("alternativasResposta", alternativas);
                final JsonObject item = new JsonObject();
                item.add("pergunta", p);
                item.addProperty("dataApontamento", data);
                itens.add(item);
            }
        }
        return itens;
    }

    /** The version of a unit's offline data: it moves when a model of the unit gets a new version. */
    private static long versaoDadosOffline(Store store, JsonObject unidade) {
        long versao = 0;
        for (JsonObject modelo : store.list("checklistModelos", m -> m.get("ativo").getAsBoolean()
                && Store.matches(m, "codUnidade", unidade.get("codigo")))) {
            versao += modelo.get("codVersao").getAsLong();
        }
        return versao;
    }

    /** What a device keeps to do checklists of a unit offline: the unit, its vehicles, users and models. */
    private static JsonObject checklistOfflineData(Store store, JsonObject unidade, long versao) {
        final JsonObject data = new JsonObject();
        data.addProperty("versaoDadosUnidadeChecklist", versao);
        JsonObject token = store.find("checklistOfflineTokens", "codUnidade", unidade.get("codigo"));
        if (token == null) {
            token = new JsonObject();
            token.addProperty("token", java.util.UUID.randomUUID().toString());
            token.add("codUnidade", unidade.get("codigo"));
            store.insert("checklistOfflineTokens", null, token);
        }
        data.add("tokenSincronizacaoDadosUnidade", token.get("token"));
        final JsonObject regional = store.find("regionais", "codigo", LoginEndpoints.text(unidade, "codRegionalPertencente"));
        final JsonObject empresa = store.find("empresas", "codigo", LoginEndpoints.text(regional, "codEmpresa"));
        final JsonObject u = new JsonObject();
        u.add("codEmpresa", empresa.get("codigo"));
        u.add("nomeEmpresa", empresa.get("nome"));
        u.add("codRegional", regional.get("codigo"));
        u.add("nomeRegional", regional.get("nome"));
        u.add("codUnidade", unidade.get("codigo"));
        u.add("nomeUnidade", unidade.get("nome"));
        data.add("unidadeChecklistOffline", u);
        final JsonArray veiculos = new JsonArray();
        for (JsonObject veiculo : store.list("veiculos", v -> v.get("ativo").getAsBoolean()
                && Store.matches(v, "codUnidade", unidade.get("codigo")))) {
            final JsonObject v = new JsonObject();
            v.add("codVeiculo", veiculo.get("codigo"));
            v.add("placaVeiculo", veiculo.get("placa"));
            v.add("codTipoVeiculo", veiculo.get("codTipo"));
            v.add("kmAtualVeiculo", veiculo.get("km"));
            veiculos.add(v);
        }
        data.add("veiculosChecklistOffline", veiculos);
        final JsonArray colaboradores = new JsonArray();
        for (JsonObject user : store.list("colaboradores", c -> Store.matches(c, "codUnidade", unidade.get("codigo"))
                && c.get("visao").toString().contains("\"codigo\":11,"))) {
            final JsonObject c = new JsonObject();
            c.add("codColaborador", user.get("codigo"));
            c.addProperty("cpfColaborador", LoginEndpoints.text(user, "cpf"));
            c.add("nomeColaborador", user.get("nome"));
            c.addProperty("dataNascimentoColaborador", LoginEndpoints.text(user, "dataNascimento") + "T00:00:00");
            c.add("codCargoColaborador", user.getAsJsonObject("funcao").get("codigo"));
            c.add("codPermissaoColaborador", user.get("codPermissao"));
            colaboradores.add(c);
        }
        data.add("colaboradoresChecklistOffline", colaboradores);
        final JsonArray modelos = new JsonArray();
        for (JsonObject modelo : store.list("checklistModelos", m -> m.get("ativo").getAsBoolean()
                && Store.matches(m, "codUnidade", unidade.get("codigo")))) {
            final JsonObject m = new JsonObject();
            m.add("codModelo", modelo.get("codigo"));
            m.add("codVersaoAtualModelo", modelo.get("codVersao"));
            m.add("nomeModelo", modelo.get("nome"));
            m.add("deveColetarAssinaturaEletronica", modelo.get("deveColetarAssinaturaEletronica"));
            final JsonArray cargos = new JsonArray();
            for (JsonElement cargo : modelo.getAsJsonArray("codCargos")) {
                final JsonObject c = new JsonObject();
                c.add("codCargo", cargo);
                cargos.add(c);
            }
            m.add("cargosLiberados", cargos);
            final JsonArray tipos = new JsonArray();
            for (JsonElement tipo : modelo.getAsJsonArray("codTiposVeiculo")) {
                final JsonObject t = new JsonObject();
                t.add("codTipoVeiculo", tipo);
                tipos.add(t);
            }
            m.add("tiposVeiculosLiberados", tipos);
            final JsonArray perguntas = new JsonArray();
            for (JsonElement p : modelo.getAsJsonArray("perguntas")) {
                final JsonObject pergunta = p.getAsJsonObject().deepCopy();
                pergunta.add("codigoContexto", pergunta.get("codigo"));
                for (JsonElement a : pergunta.getAsJsonArray("alternativas")) {
                    a.getAsJsonObject().add("codigoContexto", a.getAsJsonObject().get("codigo"));
                    a.getAsJsonObject().add("prioridadeAlternativa", a.getAsJsonObject().remove("prioridade"));
                }
                perguntas.add(pergunta);
            }
            m.add("perguntasModeloChecklistOffline", perguntas);
            modelos.add(m);
        }
        data.add("modelosChecklistsDisponiveis", modelos);
        return data;
    }

    /** The checklists of the filter between the query's dates, newest first, a page (limit/offset) of them. */
    private static JsonArray listagem(Store store, BackendServer.Request request,
                                      java.util.function.Predicate<JsonObject> filter) {
        final String inicio = request.query("dataInicial");
        final String fim = request.query("dataFinal");
        final List<JsonObject> found = store.list("checklists", c -> {
            final String dia = LoginEndpoints.text(c, "dataHoraRealizacao").substring(0, 10);
            return filter.test(c) && (inicio == null || inicio.isEmpty() || dia.compareTo(inicio) >= 0)
                    && (fim == null || fim.isEmpty() || dia.compareTo(fim) <= 0);
        });
        found.sort((a, b) -> LoginEndpoints.text(b, "dataHoraRealizacao").compareTo(LoginEndpoints.text(a, "dataHoraRealizacao")));
        final int offset = Integer.parseInt(request.query("offset"));
        final int limit = Integer.parseInt(request.query("limit"));
        final JsonArray answer = new JsonArray();
        for (JsonObject c : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            final JsonObject item = new JsonObject();
            item.add("codigo", c.get("codigo"));
            item.add("tipo", c.get("tipo"));
            item.add("placaVeiculo", c.get("placaVeiculo"));
            item.addProperty("nomeColaborador", LoginEndpoints.text(colaborador(store, c), "nome"));
            item.add("dataHora", c.get("dataHoraRealizacao"));
            item.add("kmVeiculoMomentoRealizacao", c.get("kmColetadoVeiculo"));
            final int nok = perguntasNok(c);
            item.addProperty("totalPerguntasOk", c.getAsJsonArray("respostas").size() - nok);
            item.addProperty("totalPerguntasNok", nok);
            answer.add(item);
        }
        return answer;
    }

    private static JsonObject colaborador(Store store, JsonObject checklist) {
        return store.find("colaboradores", "codigo", LoginEndpoints.text(checklist, "codColaborador"));
    }

    private static boolean selecionada(JsonElement alternativa) {
        return alternativa.getAsJsonObject().get("alternativaSelecionada").getAsBoolean();
    }

    /** A question is NOK when any of its alternatives was picked. */
    private static int perguntasNok(JsonObject checklist) {
        int nok = 0;
        for (JsonElement r : checklist.getAsJsonArray("respostas")) {
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("alternativasRespostas")) {
                if (selecionada(a)) {
                    nok++;
                    break;
                }
            }
        }
        return nok;
    }

    private static JsonObject pergunta(Store store, JsonObject checklist, String codPergunta) {
        final JsonObject modelo = store.find("checklistModelos", "codigo", LoginEndpoints.text(checklist, "codModelo"));
        for (JsonElement p : modelo.getAsJsonArray("perguntas")) {
            if (Store.matches(p.getAsJsonObject(), "codigo", codPergunta)) return p.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject alternativa(JsonObject pergunta, String codAlternativa) {
        for (JsonElement a : pergunta.getAsJsonArray("alternativas")) {
            if (Store.matches(a.getAsJsonObject(), "codigo", codAlternativa)) return a.getAsJsonObject();
        }
        return null;
    }

    /** The medias sent for a question (codAlternativa null: answered OK) or for one of its alternatives (sent with
     *  codAlternativa alone). */
    private static JsonArray midias(Store store, JsonObject checklist, String codPergunta, String codAlternativa) {
        final JsonArray urls = new JsonArray();
        for (JsonObject m : store.list("checklistMidias", m -> Store.matches(m, "codChecklist", checklist.get("codigo"))
                && (codAlternativa == null ? Store.matches(m, "codPergunta", codPergunta)
                        && LoginEndpoints.text(m, "codAlternativa").isEmpty()
                        : Store.matches(m, "codAlternativa", codAlternativa)))) {
            urls.add(m.get("urlMidia"));
        }
        return urls;
    }

    /** A checklist as the app's V3 ChecklistDto reads it. */
    private static JsonObject checklistV3(Store store, JsonObject c) {
        final JsonObject dto = new JsonObject();
        dto.add("id", c.get("codigo"));
        final JsonObject user = colaborador(store, c);
        final JsonObject submittedBy = new JsonObject();
        submittedBy.add("id", user.get("codigo"));
        submittedBy.add("serialNumber", user.get("cpf"));
        submittedBy.add("name", user.get("nome"));
        dto.add("submittedBy", submittedBy);
        dto.add("odometerReading", c.get("kmColetadoVeiculo"));
        dto.addProperty("checklistType", LoginEndpoints.text(c, "tipo").equals("SAIDA") ? "OUT" : "IN");
        dto.addProperty("submittedAt", java.time.LocalDateTime.parse(LoginEndpoints.text(c, "dataHoraRealizacao"))
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toString());
        dto.add("checklistDuration", c.get("tempoRealizacaoCheckInMillis"));
        dto.add("checklistNote", c.get("observacao"));
        final JsonElement assinatura = c.get("assinatura");
        final boolean assinado = assinatura != null && !assinatura.isJsonNull();
        dto.addProperty("hasElectronicSignature", assinado);
        dto.add("urlSignatureImage", assinado ? assinatura.getAsJsonObject().get("urlImagemAssinatura") : null);
        final JsonArray itens = new JsonArray();
        for (JsonElement r : c.getAsJsonArray("respostas")) {
            final String codPergunta = LoginEndpoints.text(r.getAsJsonObject(), "codPergunta");
            final JsonObject pergunta = pergunta(store, c, codPergunta);
            final JsonObject item = new JsonObject();
            item.add("formItemDescription", pergunta.get("descricao"));
            final JsonArray noks = new JsonArray();
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("alternativasRespostas")) {
                if (!selecionada(a)) continue;
                final JsonObject resposta = a.getAsJsonObject();
                final JsonObject alternativa = alternativa(pergunta, LoginEndpoints.text(resposta, "codAlternativa"));
                final JsonObject nok = new JsonObject();
                nok.add("nokAlternativeDescription", alternativa.get("descricao"));
                nok.add("answerAlternativeFreeTextInput", resposta.get("respostaTipoOutros"));
                nok.add("urlsMediasNokAlternatives", midias(store, c, codPergunta, LoginEndpoints.text(resposta, "codAlternativa")));
                nok.addProperty("alternativeType", resposta.get("tipoOutros").getAsBoolean() ? "FREE_TEXT_INPUT" : "SELECTION");
                nok.addProperty("nokAlternativeSelected", true);
                final String prioridade = LoginEndpoints.text(alternativa, "prioridade");
                nok.addProperty("nokAlternativePriority",
                        prioridade.equals("CRITICA") ? "CRITICAL" : prioridade.equals("ALTA") ? "HIGH" : "LOW");
                noks.add(nok);
            }
            item.addProperty("itemAnswerType", noks.size() == 0 ? "OK" : "NOK");
            item.add("urlsMediasOkItems", noks.size() == 0 ? midias(store, c, codPergunta, null) : new JsonArray());
            item.add("nokAlternatives", noks);
            itens.add(item);
        }
        dto.add("formItemsAnswers", itens);
        final int nok = perguntasNok(c);
        dto.addProperty("totalOkItems", c.getAsJsonArray("respostas").size() - nok);
        dto.addProperty("totalNokItems", nok);
        final JsonObject veiculo = store.find("veiculos", "codigo", LoginEndpoints.text(c, "codVeiculo"));
        final JsonObject vehicle = new JsonObject();
        vehicle.add("id", veiculo.get("codigo"));
        vehicle.add("licensePlate", veiculo.get("placa"));
        vehicle.add("fleetId", veiculo.get("identificadorFrota"));
        vehicle.add("additionalId", null);
        dto.add("vehicle", vehicle);
        dto.add("latitude", c.get("latitude"));
        dto.add("longitude", c.get("longitude"));
        dto.add("accurateLocationInMeters", c.get("precisaoLocalizacaoMetros"));
        return dto;
    }

    /** A checklist as the app's older Checklist model (V2) reads it. */
    private static JsonObject checklistV2(Store store, JsonObject c) {
        final JsonObject checklist = new JsonObject();
        checklist.add("codigo", c.get("codigo"));
        checklist.add("codModelo", c.get("codModelo"));
        final JsonObject user = colaborador(store, c);
        final JsonObject colaborador = new JsonObject();
        for (String field : new String[]{"codigo", "cpf", "nome"}) colaborador.add(field, user.get(field));
        checklist.add("colaborador", colaborador);
        checklist.add("data", c.get("dataHoraRealizacao"));
        checklist.add("placaVeiculo", c.get("placaVeiculo"));
        checklist.add("kmAtualVeiculo", c.get("kmColetadoVeiculo"));
        checklist.addProperty("tipo", LoginEndpoints.text(c, "tipo").substring(0, 1));
        checklist.add("tempoRealizacaoCheckInMillis", c.get("tempoRealizacaoCheckInMillis"));
        final int nok = perguntasNok(c);
        checklist.addProperty("qtdItensOk", c.getAsJsonArray("respostas").size() - nok);
        checklist.addProperty("qtdItensNok", nok);
        checklist.add("observacao", c.get("observacao"));
        checklist.add("assinatura", c.get("assinatura"));
        final JsonArray respostas = new JsonArray();
        for (JsonElement r : c.getAsJsonArray("respostas")) {
            final String codPergunta = LoginEndpoints.text(r.getAsJsonObject(), "codPergunta");
            final JsonObject pergunta = pergunta(store, c, codPergunta);
            final JsonObject resposta = perguntaResposta(pergunta);
            final JsonArray alternativas = new JsonArray();
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("alternativasRespostas")) {
                final JsonObject alternativa = alternativa(pergunta, LoginEndpoints.text(a.getAsJsonObject(), "codAlternativa"));
                alternativas.add(alternativaResposta(alternativa, a.getAsJsonObject()));
            }
            resposta.add("alternativasResposta", alternativas);
            respostas.add(resposta);
        }
        checklist.add("listRespostas", respostas);
        return checklist;
    }

    /** A model's question as the app reads an answered one (its alternatives are added by the caller). */
    private static JsonObject perguntaResposta(JsonObject pergunta) {
        final JsonObject resposta = new JsonObject();
        resposta.add("codigo", pergunta.get("codigo"));
        resposta.add("ordemExibicao", pergunta.get("ordemExibicao"));
        resposta.add("pergunta", pergunta.get("descricao"));
        resposta.add("singleChoice", pergunta.get("singleChoice"));
        resposta.add("url", pergunta.get("urlImagem"));
        return resposta;
    }

    /** An alternative of a question with the answer a checklist gave to it (selected, "Outros" text). */
    private static JsonObject alternativaResposta(JsonObject alternativa, JsonObject resposta) {
        final JsonObject alt = new JsonObject();
        alt.addProperty("type", "AlternativaChecklist");
        alt.add("codigo", alternativa.get("codigo"));
        alt.add("alternativa", alternativa.get("descricao"));
        alt.add("ordemExibicao", alternativa.get("ordemExibicao"));
        alt.addProperty("tipo", alternativa.get("tipoOutros").getAsBoolean() ? 1 : 0);
        alt.add("selected", resposta.get("alternativaSelecionada"));
        alt.add("prioridade", alternativa.get("prioridade"));
        alt.add("anexoMidia", alternativa.get("anexoMidia"));
        alt.add("respostaOutros", resposta.get("respostaTipoOutros"));
        return alt;
    }

    /** The active models of a unit that a job function (cargo) may do. */
    private static List<JsonObject> modelos(Store store, long codUnidade, long codCargo) {
        return store.list("checklistModelos", m -> m.get("ativo").getAsBoolean()
                && m.get("codUnidade").getAsLong() == codUnidade
                && m.getAsJsonArray("codCargos").contains(new com.google.gson.JsonPrimitive(codCargo)));
    }

    /** The active vehicles of the model's unit whose type the model is for. */
    private static List<JsonObject> veiculosModelo(Store store, JsonObject modelo) {
        return store.list("veiculos", v -> v.get("ativo").getAsBoolean()
                && v.get("codUnidade").getAsLong() == modelo.get("codUnidade").getAsLong()
                && modelo.getAsJsonArray("codTiposVeiculo").contains(v.get("codTipo")));
    }
}
