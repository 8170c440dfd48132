/*
 * Serves inspection and movement routes from the Store: register loads an extra seed file, then
 * adds route handlers that each start by calling store.user with the request and then read or
 * change JSON records. The schedule groups a unit's active vehicles by model name and counts those
 * whose latest groove and pressure inspections lie within the unit's day limits. Posting an
 * inspection copies measured pressure and grooves onto the stored tires, and for a vehicle also
 * its km. Posting a movement checks every tire's origin, transition and reason before changing
 * any. pneu and veiculo reshape records into the app's field names.
 */
package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: tire inspections (AfericaoRest, the inspection custom fields, the company's
 * group/branch filters of the schedule) and tire movement (MovimentacaoRest, RecapadoraRest). Reads and updates the
 * shared vehicles and tires of seed.json; its own collections (inspection rules per unit, inspections done,
 * movements, reasons, the units' custom fields) come from seed-afericao-mov.json.
 */
final class AfericaoEndpoints {

    private AfericaoEndpoints() {
    }

    static void register(BackendServer server) {
        server.store.seed("/seed-afericao-mov.json");
        registerMovimentacao(server);
        final Store store = server.store;



        server.route("GET", "v2/afericoes/cronogramas", request -> {
            store.user(request);
            final JsonObject cronograma = new JsonObject();
            final JsonArray modelos = new JsonArray();
            int total = 0, sulcoOk = 0, pressaoOk = 0, ambosOk = 0;
            for (String unidade : all(request, "codUnidades")) {
                for (JsonObject vehicle : vehicles(store, unidade)) {
                    final JsonObject rules = rules(store, vehicle.get("codUnidade").getAsLong());
                    JsonObject modelo = null;
                    for (JsonElement m : modelos) {
                        if (m.getAsJsonObject().get("nomeModelo").getAsString().equals(text(vehicle, "modelo"))) modelo = m.getAsJsonObject();
                    }
                    if (modelo == null) {
                        modelo = new JsonObject();
                        modelo.addProperty("nomeModelo", text(vehicle, "modelo"));
                        modelo.addProperty("totalVeiculosModelo", 0);
                        modelo.addProperty("qtdModeloSulcoOk", 0);
                        modelo.addProperty("qtdModeloPressaoOk", 0);
                        modelo.addProperty("qtdModeloSulcoPressaoOk", 0);
                        modelo.add("placasAfericao", new JsonArray());
                        modelos.add(modelo);
                    }
                    final JsonObject placa = new JsonObject();
                    placa.add("placa", vehicle.get("placa"));
                    placa.add("identificadorFrota", vehicle.get("identificadorFrota"));
                    placa.add("codigoVeiculo", vehicle.get("codigo"));
                    placa.add("codUnidadePlaca", vehicle.get("codUnidade"));
                    placa.add("codTipoVeiculo", vehicle.get("codTipo"));
                    placa.add("nomeTipoVeiculo", vehicle.get("tipo"));
                    final int diasSulco = daysSinceLast(store, vehicle, "PRESSAO");
                    final int diasPressao = daysSinceLast(store, vehicle, "SULCO");
                    placa.addProperty("intervaloUltimaAfericaoSulco", diasSulco);
                    placa.addProperty("intervaloUltimaAfericaoPressao", diasPressao);
                    placa.add("metaAfericaoSulco", rules.get("periodoDiasAfericaoSulco"));
                    placa.add("metaAfericaoPressao", rules.get("periodoDiasAfericaoPressao"));
                    placa.addProperty("quantidadePneus", tiresOn(store, vehicle).size());
                    placa.addProperty("quantidadePneusFaltando", 0);
                    placa.add("formaColetaDadosSulco", rules.get("formaColetaDadosSulco"));
                    placa.add("formaColetaDadosPressao", rules.get("formaColetaDadosPressao"));
                    placa.add("formaColetaDadosSulcoPressao", rules.get("formaColetaDadosSulcoPressao"));
                    modelo.getAsJsonArray("placasAfericao").add(placa);
                    final boolean sOk = diasSulco >= 0 && diasSulco <= rules.get("periodoDiasAfericaoSulco").getAsInt();
                    final boolean pOk = diasPressao >= 0 && diasPressao <= rules.get("periodoDiasAfericaoPressao").getAsInt();
                    increment(modelo, "totalVeiculosModelo", true);
                    increment(modelo, "qtdModeloSulcoOk", sOk);
                    increment(modelo, "qtdModeloPressaoOk", pOk);
                    increment(modelo, "qtdModeloSulcoPressaoOk", sOk && pOk);
                    total++;
                    if (sOk) sulcoOk++;
                    if (pOk) pressaoOk++;
                    if (sOk && pOk) ambosOk++;
                }
            }
            cronograma.add("modelosPlacasAfericao", modelos);
            cronograma.addProperty("totalVeiculos", total);
            cronograma.addProperty("totalSulcosOk", sulcoOk);
            cronograma.addProperty("totalPressaoOk", pressaoOk);
            cronograma.addProperty("totalSulcoPressaoOk", ambosOk);
            return cronograma;
        });

        server.route("GET", "v2/afericoes/restricoes/{codUnidade}", request -> {
            store.user(request);
            return restricao(rules(store, Long.parseLong(request.path.get("codUnidade"))));
        });

        server.route("GET", "v2/afericoes/campos-personalizados", request -> {
            store.user(request);
            return camposPersonalizados(store, request, "AFERICAO", request.query("tipoProcessoColetaAfericao"));
        });

        server.route("GET", "v2/movimentacoes/campos-personalizados", request -> {
            store.user(request);
            return camposPersonalizados(store, request, "MOVIMENTACAO", null);
        });

        server.route("GET", "v2/afericoes/nova-afericao-placa", request -> {
            store.user(request);
            final JsonObject vehicle = store.find("veiculos", "placa", request.query("placaVeiculo"));
            if (vehicle == null) throw new ApiError(404, 404, "Veículo não encontrado.");
            final JsonObject rules = rules(store, vehicle.get("codUnidade").getAsLong());
            final JsonObject nova = novaAfericao(rules, "NOVA_AFERICAO_PLACA");
            nova.add("veiculo", veiculo(store, vehicle));
            nova.add("estepesVeiculo", new JsonArray());
            nova.addProperty("deveAferirEstepes", false);
            return nova;
        });

        server.route("GET", "v2/afericoes/pneus-disponiveis-afericao-avulsa/unidades/{codUnidade}", request -> {
            store.user(request);
            final List<String> status = all(request, "statusPneu");
            final JsonArray answer = new JsonArray();
            for (JsonObject tire : store.list("pneus", p -> Store.matches(p, "codUnidade", request.path.get("codUnidade"))
                    && status.contains(text(p, "status")))) {
                answer.add(pneuAfericaoAvulsa(store, tire));
            }
            return answer;
        });

        server.route("GET", "v2/afericoes/unidades/{codUnidade}/nova-afericao-avulsa/{codPneu}", request -> {
            store.user(request);
            final JsonObject tire = store.find("pneus", "codigo", request.path.get("codPneu"));
            if (tire == null) throw new ApiError(404, 404, "Pneu não encontrado.");
            final JsonObject nova = novaAfericao(rules(store, Long.parseLong(request.path.get("codUnidade"))), "NOVA_AFERICAO_AVULSA");
            nova.add("pneuParaAferir", pneuAfericaoAvulsa(store, tire));
            return nova;
        });

        server.route("POST", "v2/afericoes/{codUnidade}", request -> {
            final JsonObject user = store.user(request);
            final JsonObject afericao = request.json().getAsJsonObject();
            afericao.remove("codigo");
            afericao.addProperty("codUnidade", Long.parseLong(request.path.get("codUnidade")));
            afericao.addProperty("dataHora", LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            afericao.add("colaborador", LoginEndpoints.colaborador(store, user));
            final List<JsonObject> measured = new ArrayList<>();
            if (afericao.has("veiculo")) {
                final JsonObject veiculo = afericao.getAsJsonObject("veiculo");
                final JsonObject vehicle = store.find("veiculos", "placa", text(veiculo, "placa"));
                if (vehicle == null) throw new ApiError(404, 404, "Veículo não encontrado.");
                if (afericao.has("kmMomentoAfericao") && afericao.get("kmMomentoAfericao").getAsLong() < vehicle.get("km").getAsLong()) {
                    throw new ApiError(400, 400, "O km informado é menor que o km atual do veículo.");
                }
                afericao.addProperty("codVeiculo", vehicle.get("codigo").getAsLong());
                for (JsonElement p : veiculo.getAsJsonArray("listPneus")) measured.add(p.getAsJsonObject());
                vehicle.addProperty("km", afericao.get("kmMomentoAfericao").getAsLong());
            } else {
                measured.add(afericao.getAsJsonObject("pneuAferido"));
            }
            for (JsonObject p : measured) {
                final JsonObject tire = store.find("pneus", "codigo", p.get("codigo").getAsLong());
                if (tire == null) throw new ApiError(404, 404, "Pneu não encontrado: " + text(p, "codigoCliente"));
                final double pressao = number(p, "pressaoAfericao") > 0 ? number(p, "pressaoAfericao") : number(p, "pressaoAtual");
                if (pressao >= 0) tire.addProperty("pressaoAtual", pressao);
                final JsonObject sulcos = p.has("sulcosAfericao") && p.get("sulcosAfericao").isJsonObject()
                        ? p.getAsJsonObject("sulcosAfericao") : p.has("sulcosAtuais") && p.get("sulcosAtuais").isJsonObject()
                        ? p.getAsJsonObject("sulcosAtuais") : null;
                if (sulcos != null && number(sulcos, "externo") >= 0) {
                    tire.add("sulcoExterno", sulcos.get("externo"));
                    tire.add("sulcoCentralExterno", sulcos.get("centralExterno"));
                    tire.add("sulcoCentralInterno", sulcos.get("centralInterno"));
                    tire.add("sulcoInterno", sulcos.get("interno"));
                }
                // The app's own state of a tire being measured, which it works out again from the answer.
                for (String f : new String[]{"posicaoOriginal", "statusAfericao", "problemaPressao", "problemaSulco"}) p.remove(f);
            }
            store.insert("afericoes", "codigo", afericao);
            return withCod("Aferição inserida com sucesso.", afericao.get("codigo"));
        });

        server.route("GET", "v2/afericoes/unidades/{codUnidade}/tipos-veiculos/{codTipoVeiculo}/placas/{placaVeiculo}", request -> {
            store.user(request);
            final String tipo = request.path.get("codTipoVeiculo");
            final String placa = request.path.get("placaVeiculo");
            final LocalDate de = LocalDate.parse(request.query("dataInicial"));
            final LocalDate ate = LocalDate.parse(request.query("dataFinal"));
            final List<JsonObject> found = store.list("afericoes", a -> a.has("veiculo")
                    && Store.matches(a, "codUnidade", request.path.get("codUnidade"))
                    && ("%".equals(placa) || placa.equals(text(a.getAsJsonObject("veiculo"), "placa")))
                    && ("%".equals(tipo) || tipo.equals(text(store.find("veiculos", "codigo", a.get("codVeiculo")), "codTipo")))
                    && !date(a).isBefore(de) && !date(a).isAfter(ate));
            found.sort((a, b) -> text(b, "dataHora").compareTo(text(a, "dataHora")));
            final int offset = Integer.parseInt(request.query("offset"));
            final int limit = Integer.parseInt(request.query("limit"));
            return found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
        });

        server.route("GET", "v2/afericoes/{codAfericao}/unidades/{codUnidade}", request -> {
            store.user(request);
            final JsonObject afericao = store.find("afericoes", "codigo", request.path.get("codAfericao"));
            if (afericao == null) throw new ApiError(404, 404, "Aferição não encontrada.");
            return afericao;
        });

        // The standalone inspections of a unit in a period (of one collaborator when codColaborador is given), as a
        // Report: a header and one row of texts per inspection, newest first.
        server.route("GET", "v2/afericoes/unidades/{codUnidade}/avulsas-report", request -> {
            store.user(request);
            final LocalDate de = LocalDate.parse(request.query("dataInicial"));
            final LocalDate ate = LocalDate.parse(request.query("dataFinal"));
            final String colaborador = request.query("codColaborador");
            final List<JsonObject> found = store.list("afericoes", a -> a.has("pneuAferido")
                    && Store.matches(a, "codUnidade", request.path.get("codUnidade"))
                    && (colaborador == null || Store.matches(a.getAsJsonObject("colaborador"), "codigo", colaborador))
                    && !date(a).isBefore(de) && !date(a).isAfter(ate));
            found.sort((a, b) -> text(b, "dataHora").compareTo(text(a, "dataHora")));
            final JsonObject report = new JsonObject();
            final JsonArray data = new JsonArray();
            report.add("header", row("Código", "Data/hora", "Colaborador", "Pneu", "Tipo", "Pressão (psi)",
                    "Sulco externo", "Sulco central externo", "Sulco central interno", "Sulco interno"));
            for (JsonObject a : found) {
                final JsonObject pneu = a.getAsJsonObject("pneuAferido");
                final JsonObject sulcos = pneu.has("sulcosAfericao") && pneu.get("sulcosAfericao").isJsonObject()
                        ? pneu.getAsJsonObject("sulcosAfericao") : new JsonObject();
                data.add(row(text(a, "codigo"), text(a, "dataHora").replace('T', ' '),
                        text(a.getAsJsonObject("colaborador"), "nome"), text(pneu, "codigoCliente"), text(a, "tipoAfericao"),
                        measure(pneu, "pressaoAfericao"), measure(sulcos, "externo"), measure(sulcos, "centralExterno"),
                        measure(sulcos, "centralInterno"), measure(sulcos, "interno")));
            }
            report.add("data", data);
            return report;
        });
    }

    /** The unit's custom fields of a process (of an inspection's process type, when given), as the app reads them. */
    private static JsonArray camposPersonalizados(Store store, BackendServer.Request request, String processo, String tipo) {
        final JsonArray answer = new JsonArray();
        for (JsonObject c : store.list("camposPersonalizados", c -> Store.matches(c, "codUnidade", request.query("codUnidade"))
                && Store.matches(c, "processo", processo) && (tipo == null || Store.matches(c, "tipoProcessoColetaAfericao", tipo)))) {
            final JsonObject out = c.deepCopy();
            out.remove("codUnidade");
            out.remove("processo");
            out.remove("tipoProcessoColetaAfericao");
            answer.add(out);
        }
        return answer;
    }

    private static JsonArray row(String... cells) {
        final JsonArray row = new JsonArray();
        for (String cell : cells) row.add(cell);
        return row;
    }

    /** A measured value for a report cell; "-" when not measured (the app sends -1). */
    private static String measure(JsonObject object, String field) {
        final double value = number(object, field);
        return value < 0 ? "-" : String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    /** Tire movement: tires by status, transitions and reasons, the vehicle with its tires, and the movement itself. */
    private static void registerMovimentacao(BackendServer server) {
        final Store store = server.store;

        // One route per status, so other two-part paths under v2/pneus stay free for the tire endpoints.
        for (String status : new String[]{"ESTOQUE", "EM_USO", "ANALISE", "DESCARTE"}) {
            server.route("GET", "v2/pneus/{codUnidade}/" + status, request -> {
                store.user(request);
                final JsonArray answer = new JsonArray();
                for (JsonObject tire : store.list("pneus", p -> Store.matches(p, "codUnidade", request.path.get("codUnidade"))
                        && status.equals(text(p, "status")))) {
                    answer.add(pneu(tire));
                }
                return answer;
            });
        }

        server.route("GET", "v2/veiculos/com-pneus/{placa}", request -> {
            store.user(request);
            final JsonObject vehicle = store.find("veiculos", "placa", request.path.get("placa"));
            if (vehicle == null) throw new ApiError(404, 404, "Veículo não encontrado.");
            return veiculo(store, vehicle);
        });

        server.route("GET", "v2/movimentacoes/motivos/transicoes/existentes", request -> {
            store.user(request);
            final JsonArray answer = new JsonArray();
            for (JsonObject t : store.list("transicoesMovimento", t -> Store.matches(t, "codUnidade", request.query("codUnidade")))) {
                final JsonObject out = t.deepCopy();
                out.remove("codUnidade");
                answer.add(out);
            }
            return answer;
        });

        server.route("GET", "v2/movimentacoes/motivos/transicoes/listagem-resumida", request -> {
            store.user(request);
            final JsonObject answer = new JsonObject();
            answer.addProperty("codUnidade", Long.parseLong(request.query("codUnidade")));
            answer.addProperty("origemMovimento", request.query("origemMovimento"));
            answer.addProperty("destinoMovimento", request.query("destinoMovimento"));
            final JsonArray motivos = new JsonArray();
            for (JsonObject m : store.list("motivosMovimento", m -> Store.matches(m, "origemMovimento", request.query("origemMovimento"))
                    && Store.matches(m, "destinoMovimento", request.query("destinoMovimento")))) {
                final JsonObject motivo = new JsonObject();
                motivo.add("codMotivoMovimento", m.get("codMotivoMovimento"));
                motivo.add("descricaoMotivoMovimento", m.get("descricaoMotivoMovimento"));
                motivos.add(motivo);
            }
            answer.add("motivosMovimento", motivos);
            return answer;
        });

        server.route("GET", "v2/movimentacoes/motivos-descarte/{codEmpresa}", request -> {
            store.user(request);
            final boolean apenasAtivos = Boolean.parseBoolean(request.query("apenasAtivos"));
            final JsonArray answer = new JsonArray();
            for (JsonObject m : store.list("motivosDescarte", m -> Store.matches(m, "codEmpresa", request.path.get("codEmpresa"))
                    && (!apenasAtivos || m.get("ativo").getAsBoolean()))) {
                final JsonObject out = m.deepCopy();
                out.addProperty("tipo", "MOTIVO_DESCARTE");
                answer.add(out);
            }
            return answer;
        });

        // The relocation rules of a vehicle type in a unit; a type with none set ignores every rule.
        server.route("GET", "api/v3/tire-relocations/settings/vehicle-type", request -> {
            store.user(request);
            final JsonObject settings = store.list("configuracoesRelocacao", c -> Store.matches(c, "vehicleTypeId",
                    request.query("vehicleTypeId")) && Store.matches(c, "branchOfficeId", request.query("branchOfficeId")))
                    .stream().findFirst().orElse(null);
            final JsonObject answer = new JsonObject();
            if (settings == null) {
                answer.add("relocationSettingsId", null);
                answer.addProperty("retreadedTireInSteeringAxle", "IGNORE");
                answer.addProperty("distinctTireSizeInSameAxle", "IGNORE");
                answer.addProperty("distinctMillimetersInPairTires", "IGNORE");
                answer.add("maximumMillimetersDifference", null);
                return answer;
            }
            for (String field : new String[]{"relocationSettingsId", "retreadedTireInSteeringAxle", "distinctTireSizeInSameAxle",
                    "distinctMillimetersInPairTires", "maximumMillimetersDifference"}) {
                answer.add(field, settings.get(field));
            }
            return answer;
        });

        server.route("GET", "v2/recapadoras/{codEmpresa}", request -> {
            store.user(request);
            final boolean ativas = Boolean.parseBoolean(request.query("ativas"));
            final JsonArray answer = new JsonArray();
            for (JsonObject r : store.list("recapadoras", r -> Store.matches(r, "codEmpresa", request.path.get("codEmpresa"))
                    && (!ativas || r.get("ativa").getAsBoolean()))) {
                answer.add(r);
            }
            return answer;
        });

        server.route("POST", "v2/recapadoras", request -> {
            final JsonObject user = store.user(request);
            final JsonObject recapadora = request.json().getAsJsonObject();
            if (text(recapadora, "nome").isBlank()) throw new ApiError(400, 400, "Informe o nome da recapadora.");
            recapadora.remove("codigo");
            recapadora.add("codEmpresa", user.get("codEmpresa"));
            recapadora.addProperty("ativa", true);
            store.insert("recapadoras", "codigo", recapadora);
            return withCod("Recapadora inserida com sucesso.", recapadora.get("codigo"));
        });

        server.route("POST", "v2/movimentacoes", request -> {
            final JsonObject user = store.user(request);
            final JsonObject processo = request.json().getAsJsonObject();
            final JsonArray movimentacoes = processo.getAsJsonArray("movimentacoes");
            if (movimentacoes == null || movimentacoes.isEmpty()) throw new ApiError(400, 400, "Nenhuma movimentação informada.");
            final long codUnidade = processo.getAsJsonObject("unidade").get("codigo").getAsLong();
            // Checks every movement before applying any, as one transaction.
            final List<JsonObject[]> changes = new ArrayList<>();
            for (JsonElement e : movimentacoes) {
                final JsonObject mov = e.getAsJsonObject();
                final JsonObject tire = store.find("pneus", "codigo", mov.getAsJsonObject("pneu").get("codigo").getAsLong());
                if (tire == null) throw new ApiError(404, 404, "Pneu não encontrado.");
                final String origem = text(mov.getAsJsonObject("origem"), "tipo");
                final String destino = text(mov.getAsJsonObject("destino"), "tipo");
                if (!origem.equals(text(tire, "status"))) {
                    throw new ApiError(400, 400, "O pneu " + text(tire, "codigoCliente") + " não está mais em " + origem + ".");
                }
                final JsonObject transicao = store.list("transicoesMovimento", t -> t.get("codUnidade").getAsLong() == codUnidade
                        && origem.equals(text(t, "origemMovimento")) && destino.equals(text(t, "destinoMovimento")))
                        .stream().findFirst().orElseThrow(() -> new ApiError(400, 400,
                                "Movimentação de " + origem + " para " + destino + " não permitida."));
                if (transicao.get("obrigatorio").getAsBoolean() && (!mov.has("codMotivoMovimento") || mov.get("codMotivoMovimento").isJsonNull())) {
                    throw new ApiError(400, 400, "Informe o motivo da movimentação do pneu " + text(tire, "codigoCliente") + ".");
                }
                changes.add(new JsonObject[]{tire, mov});
            }
            for (JsonObject[] change : changes) {
                final JsonObject tire = change[0];
                final JsonObject destino = change[1].getAsJsonObject("destino");
                final String status = text(destino, "tipo");
                tire.addProperty("status", status);
                tire.remove("codVeiculo");
                tire.remove("placa");
                tire.remove("posicao");
                tire.remove("recapadora");
                tire.remove("codigoColeta");
                if ("ANALISE".equals(status)) {
                    // The tire waits at its retreader, under the collection code given (PneuAnalise).
                    tire.add("recapadora", destino.get("recapadoraDestino"));
                    tire.add("codigoColeta", destino.get("codigoColeta"));
                }
                if ("EM_USO".equals(status)) {
                    final JsonObject vehicle = store.find("veiculos", "placa", text(destino.getAsJsonObject("veiculo"), "placa"));
                    tire.add("codVeiculo", vehicle.get("codigo"));
                    tire.add("placa", vehicle.get("placa"));
                    tire.add("posicao", destino.get("posicaoDestinoPneu"));
                }
            }
            processo.remove("codigo");
            processo.add("colaborador", LoginEndpoints.colaborador(store, user));
            store.insert("movimentacoes", "codigo", processo);
            return withCod("Movimentação realizada com sucesso.", processo.get("codigo"));
        });
    }

    private static JsonObject withCod(String message, JsonElement codigo) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("type", "ResponseWithCod");
        answer.addProperty("status", "OK");
        answer.addProperty("msg", message);
        answer.add("codigo", codigo);
        return answer;
    }

    private static JsonObject novaAfericao(JsonObject rules, String tipo) {
        final JsonObject nova = new JsonObject();
        nova.addProperty("tipo", tipo);
        nova.add("restricao", restricao(rules));
        for (String field : new String[]{"variacaoAceitaSulcoMaiorMilimetros", "variacaoAceitaSulcoMenorMilimetros",
                "bloqueiaValoresMaiores", "bloqueiaValoresMenores"}) {
            nova.add(field, rules.get(field));
        }
        return nova;
    }

    private static JsonObject restricao(JsonObject rules) {
        final JsonObject restricao = new JsonObject();
        for (String field : new String[]{"toleranciaCalibragem", "sulcoMinimoRecape", "sulcoMinimoDescarte"}) {
            restricao.add(field, rules.get(field));
        }
        return restricao;
    }

    private static JsonObject rules(Store store, long codUnidade) {
        final JsonObject rules = store.find("restricoesAfericao", "codUnidade", codUnidade);
        if (rules == null) throw new ApiError(404, 404, "A unidade não possui restrições de aferição configuradas.");
        return rules;
    }

    private static List<JsonObject> vehicles(Store store, String codUnidade) {
        return store.list("veiculos", v -> Store.matches(v, "codUnidade", codUnidade) && v.get("ativo").getAsBoolean());
    }

    static List<JsonObject> tiresOn(Store store, JsonObject vehicle) {
        return store.list("pneus", p -> "EM_USO".equals(text(p, "status")) && Store.matches(p, "codVeiculo", vehicle.get("codigo")));
    }

    private static boolean onTime(Store store, JsonObject vehicle) {
        final JsonObject rules = rules(store, vehicle.get("codUnidade").getAsLong());
        final int sulco = daysSinceLast(store, vehicle, "PRESSAO");
        final int pressao = daysSinceLast(store, vehicle, "SULCO");
        return sulco >= 0 && sulco <= rules.get("periodoDiasAfericaoSulco").getAsInt()
                && pressao >= 0 && pressao <= rules.get("periodoDiasAfericaoPressao").getAsInt();
    }

    /** Days since the vehicle's last inspection that measured more than the excluded type; -1 when never. */
    private static int daysSinceLast(Store store, JsonObject vehicle, String excludedType) {
        LocalDate last = null;
        for (JsonObject a : store.list("afericoes", a -> Store.matches(a, "codVeiculo", vehicle.get("codigo"))
                && !excludedType.equals(text(a, "tipoAfericao")))) {
            if (last == null || date(a).isAfter(last)) last = date(a);
        }
        return last == null ? -1 : (int) ChronoUnit.DAYS.between(last, LocalDate.now());
    }

    private static LocalDate date(JsonObject afericao) {
        return LocalDate.parse(text(afericao, "dataHora").substring(0, 10));
    }

    private static void increment(JsonObject object, String field, boolean when) {
        if (when) object.addProperty(field, object.get(field).getAsInt() + 1);
    }

    private static JsonObject pneuAfericaoAvulsa(Store store, JsonObject tire) {
        final JsonObject answer = new JsonObject();
        answer.add("pneu", pneu(tire));
        JsonObject last = null;
        for (JsonObject a : store.list("afericoes", a -> a.has("pneuAferido")
                && Store.matches(a.getAsJsonObject("pneuAferido"), "codigo", tire.get("codigo")))) {
            last = a;
        }
        if (last != null) {
            answer.add("dataHoraUltimaAfericao", last.get("dataHora"));
            answer.add("nomeColaboradorAfericao", last.getAsJsonObject("colaborador").get("nome"));
            answer.add("codigoUltimaAfericao", last.get("codigo"));
            answer.add("tipoUltimaAfericao", last.get("tipoAfericao"));
            answer.addProperty("tipoProcessoAfericao", "PNEU_AVULSO");
        }
        return answer;
    }

    /** A seeded vehicle as the app's Veiculo reads it, with its tires and diagram. */
    static JsonObject veiculo(Store store, JsonObject vehicle) {
        final JsonObject out = new JsonObject();
        out.add("codigo", vehicle.get("codigo"));
        out.add("placa", vehicle.get("placa"));
        out.add("identificadorFrota", vehicle.get("identificadorFrota"));
        out.add("kmAtual", vehicle.get("km"));
        out.add("codUnidadeAlocado", vehicle.get("codUnidade"));
        out.add("ativo", vehicle.get("ativo"));
        out.add("marca", named(vehicle.get("codMarca"), vehicle.get("marca")));
        out.add("modelo", named(vehicle.get("codModelo"), vehicle.get("modelo")));
        final JsonObject tipo = named(vehicle.get("codTipo"), vehicle.get("tipo"));
        tipo.add("motorizado", vehicle.get("motorizado"));
        out.add("tipo", tipo);
        // The seeded tires sit at 111, 112, 121 and 122: one axle of four tires, the app's diagram 17 (CARRETA_0_1);
        // the seed's codDiagrama 1 (toco) has no places 112 and 122, so the diagram is derived from the positions.
        final JsonObject diagrama = new JsonObject();
        diagrama.addProperty("codigo", 17);
        diagrama.addProperty("nome", "Carreta 1 eixo");
        final JsonArray eixos = new JsonArray();
        final JsonObject eixo = new JsonObject();
        eixo.addProperty("posicao", 1);
        eixo.addProperty("quantidadePneus", 4);
        eixo.addProperty("direcional", false);
        eixos.add(eixo);
        diagrama.add("eixos", eixos);
        out.add("diagrama", diagrama);
        final JsonArray pneus = new JsonArray();
        for (JsonObject tire : tiresOn(store, vehicle)) pneus.add(pneu(tire));
        out.add("listPneus", pneus);
        return out;
    }

    /** A seeded tire as the app's Pneu reads it ("tipo" picks the subclass). */
    static JsonObject pneu(JsonObject tire) {
        final JsonObject out = new JsonObject();
        final String status = text(tire, "status");
        out.addProperty("tipo", "EM_USO".equals(status) ? "PNEU_EM_USO" : "PNEU_" + status);
        for (String field : new String[]{"codigo", "codigoCliente", "status", "vidaAtual", "vidasTotal", "pressaoAtual",
                "pressaoCorreta", "dot", "valor", "codVeiculo", "placa", "recapadora", "codigoColeta"}) {
            if (tire.has(field)) out.add(field, tire.get(field));
        }
        out.add("posicao", tire.has("posicao") && !tire.get("posicao").isJsonNull() ? tire.get("posicao") : null);
        if ("EM_USO".equals(status)) out.add("posicaoAplicado", tire.get("posicao"));
        out.add("codUnidadeAlocado", tire.get("codUnidade"));
        out.add("marca", named(tire.get("codMarca"), tire.get("marca")));
        final JsonObject modelo = named(tire.get("codModelo"), tire.get("modelo"));
        modelo.add("quantidadeSulcos", tire.get("qtdSulcos"));
        modelo.add("alturaSulcos", tire.get("alturaSulcos"));
        out.add("modelo", modelo);
        // The seed holds no tread: a tire on its first life runs on its own, so the tread repeats its make and model.
        final JsonObject banda = new JsonObject();
        banda.add("marca", named(tire.get("codMarca"), tire.get("marca")));
        banda.add("modelo", modelo.deepCopy());
        banda.addProperty("valor", 0);
        out.add("banda", banda);
        final JsonObject dimensao = new JsonObject();
        dimensao.add("codigo", tire.get("codDimensao"));
        dimensao.add("altura", tire.get("altura"));
        dimensao.add("largura", tire.get("largura"));
        dimensao.add("aro", tire.get("aro"));
        out.add("dimensao", dimensao);
        final JsonObject sulcos = new JsonObject();
        sulcos.add("externo", tire.get("sulcoExterno"));
        sulcos.add("centralExterno", tire.get("sulcoCentralExterno"));
        sulcos.add("centralInterno", tire.get("sulcoCentralInterno"));
        sulcos.add("interno", tire.get("sulcoInterno"));
        out.add("sulcosAtuais", sulcos);
        out.addProperty("temSulcosAtuais", true);
        return out;
    }

    private static JsonObject named(JsonElement codigo, JsonElement nome) {
        final JsonObject out = new JsonObject();
        out.add("codigo", codigo);
        out.add("nome", nome);
        return out;
    }

    static String text(JsonObject object, String field) {
        return object == null ? "" : LoginEndpoints.text(object, field);
    }

    /** A repeated query parameter (the server joins repeats with commas). */
    private static List<String> all(BackendServer.Request request, String name) {
        final String value = request.query(name);
        return value == null || value.isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(value.split(","));
    }

    private static double number(JsonObject object, String field) {
        final JsonElement e = object.get(field);
        return e == null || e.isJsonNull() ? -1 : e.getAsDouble();
    }
}
