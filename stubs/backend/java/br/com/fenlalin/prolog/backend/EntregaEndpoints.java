/*
 * Serves delivery indicators, productivity figures and safety reports from in-memory JSON
 * collections. On registration it seeds the store, resets each delivery map's date to a number of
 * days before today, and then binds every route as a lambda over the one shared Store. Each route
 * calls store.user first. Delivery routes pick maps through mapas, which requires both period
 * dates and compares the first ten characters of each map date as text. They then build per-map
 * indicators with itens or summed ones with acumulados, and both take their goals from the first
 * entry of metasEntrega. A relato starts as PENDENTE_CLASSIFICACAO, is classified, and only one in
 * PENDENTE_FECHAMENTO can be set to FECHADO; the listing routes sort the relatos by date or by
 * distance and then page them.
 */
package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: delivery (indicators computed from the delivery maps of seed-entrega.json, individual
 * and consolidated productivity, the delivery reports) and safety reports (relatos: send, lists, classify, close)
 * (IndicadorRest, IndicadoresRelatoriosRest, ProdutividadeRest, RelatoRest).
 */
final class EntregaEndpoints {

    /** The indicators the maps hold: item type, its accumulated type, the fields counted ok/nok and the goal. */
    private static final String[][] QTD = {
            {"DEV_HL", "DEV_HL_ACUMULADO", "hlCarregados", "hlDevolvidos", "devHl"},
            {"DEV_PDV", "DEV_PDV_ACUMULADO", "pdvsCarregados", "pdvsDevolvidos", "devPdv"},
            {"DEV_NF", "DEV_NF_ACUMULADO", "nfsCarregadas", "nfsDevolvidas", "devNf"}};

    /** The time indicators of the charts and the map field each one measures. */
    private static final Map<String, String> TEMPOS = Map.of("JORNADA", "jornadaSegundos",
            "TEMPO_INTERNO", "tempoInternoSegundos", "TEMPO_LARGADA", "tempoLargadaSegundos",
            "TEMPO_ROTA", "tempoRotaSegundos", "DISPERSAO_TEMPO", "tempoRealizadoSegundos");

    private EntregaEndpoints() {
    }

    static void register(BackendServer server) {
        final Store store = server.store;
        store.seed("/seed-entrega.json");
        // The maps' dates are days before today, so every period the user picks around today finds them.
        for (JsonElement e : store.collection("mapasEntrega")) {
            final JsonObject mapa = e.getAsJsonObject();
            mapa.addProperty("data", LocalDate.now().minusDays(mapa.get("diasAtras").getAsLong()) + "T08:00:00");
        }

        server.route("GET", "v2/indicadores/acumulados/{cpf}", request -> {
            store.user(request);
            return acumulados(store, mapas(store, request.path.get("cpf"), request.query("dataInicial"),
                    request.query("dataFinal"), null));
        });

        server.route("GET", "v2/indicadores/acumulados/produtividades/{cpf}/{ano}/{mes}", request -> {
            store.user(request);
            final LocalDate[] period = period(request.path.get("ano"), request.path.get("mes"));
            return acumulados(store, mapas(store, request.path.get("cpf"), period[0].toString(), period[1].toString(), null));
        });

        server.route("GET", "v2/indicadores/extratos/{indicador}/{cpf}", request -> {
            store.user(request);
            final JsonArray items = new JsonArray();
            for (JsonObject mapa : mapas(store, request.path.get("cpf"), request.query("dataInicial"),
                    request.query("dataFinal"), null)) {
                for (JsonObject item : itens(store, mapa)) {
                    if (item.get("tipo").getAsString().equals(request.path.get("indicador"))) items.add(item);
                }
            }
            return items;
        });

        server.route("GET", "v2/relatorios/acumulados/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}", request -> {
            store.user(request);
            return acumulados(store, mapas(store, null, request.query("dataInicial"), request.query("dataFinal"),
                    unidadeEquipe(store, request)));
        });

        server.route("GET", "v2/produtividades/colaboradores/{cpf}/{ano}/{mes}", request -> {
            store.user(request);
            final LocalDate[] period = period(request.path.get("ano"), request.path.get("mes"));
            final JsonArray answer = new JsonArray();
            for (JsonObject mapa : mapas(store, request.path.get("cpf"), period[0].toString(), period[1].toString(), null)) {
                final JsonObject p = new JsonObject();
                p.add("data", mapa.get("data"));
                p.add("mapa", mapa.get("mapa"));
                p.add("fator", mapa.get("fator"));
                p.add("cxsEntregues", mapa.get("cxsEntregues"));
                p.add("valorPorCaixa", mapa.get("valorPorCaixa"));
                p.addProperty("valor", valor(mapa));
                p.add("tipoMapa", mapa.get("tipoMapa"));
                p.add("cargaAtual", mapa.get("cargaAtual"));
                p.add("resultadoJornada", mapa.get("jornadaSegundos"));
                final JsonArray indicadores = new JsonArray();
                itens(store, mapa).forEach(indicadores::add);
                p.add("indicadores", indicadores);
                answer.add(p);
            }
            return answer;
        });

        server.route("GET", "v2/produtividades/consolidados/{codUnidade}/{equipe}/{codFuncao}", request -> {
            store.user(request);
            final String codFuncao = request.path.get("codFuncao");
            final JsonArray answer = new JsonArray();
            for (JsonObject colaborador : store.list("colaboradores", c -> "%".equals(codFuncao)
                    || Store.matches(c.getAsJsonObject("funcao"), "codigo", codFuncao))) {
                final List<JsonObject> mapas = mapas(store, colaborador.get("cpf").getAsString(),
                        request.query("dataInicial"), request.query("dataFinal"), unidadeEquipe(store, request));
                if (mapas.isEmpty()) continue;
                final String funcao = colaborador.getAsJsonObject("funcao").get("nome").getAsString();
                JsonObject holder = null;
                for (JsonElement h : answer) {
                    if (LoginEndpoints.text(h.getAsJsonObject(), "funcao").equals(funcao)) holder = h.getAsJsonObject();
                }
                if (holder == null) {
                    holder = new JsonObject();
                    holder.addProperty("funcao", funcao);
                    holder.add("produtividades", new JsonArray());
                    answer.add(holder);
                }
                final JsonObject p = new JsonObject();
                p.add("colaborador", pessoa(colaborador));
                p.addProperty("qtdMapas", mapas.size());
                p.addProperty("qtdCaixas", mapas.stream().mapToInt(m -> m.get("cxsEntregues").getAsInt()).sum());
                p.addProperty("valor", mapas.stream().mapToDouble(EntregaEndpoints::valor).sum());
                holder.getAsJsonArray("produtividades").add(p);
            }
            return answer;
        });

        // The indicators of each day of the period (newest first, paged), and the maps of one day.
        server.route("GET", "v2/relatorios/acumulados/diarios/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}", request -> {
            store.user(request);
            final List<JsonObject> mapas = mapas(store, null, request.query("dataInicial"), request.query("dataFinal"),
                    unidadeEquipe(store, request));
            final JsonArray answer = new JsonArray();
            mapas.stream().map(m -> m.get("data").getAsString().substring(0, 10)).distinct()
                    .sorted(Comparator.reverseOrder())
                    .skip(Long.parseLong(request.query("offset"))).limit(Long.parseLong(request.query("limit")))
                    .forEach(dia -> {
                        final List<JsonObject> doDia = mapas.stream()
                                .filter(m -> m.get("data").getAsString().startsWith(dia)).toList();
                        final JsonObject d = new JsonObject();
                        d.addProperty("data", dia + "T00:00:00");
                        d.addProperty("qtdMapas", doDia.size());
                        d.add("indicadores", acumulados(store, doDia));
                        answer.add(d);
                    });
            return answer;
        });

        server.route("GET", "v2/relatorios/mapas/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}", request -> {
            store.user(request);
            final JsonArray answer = new JsonArray();
            for (JsonObject mapa : mapas(store, null, request.query("data"), request.query("data"), unidadeEquipe(store, request))) {
                final JsonObject m = new JsonObject();
                m.add("data", mapa.get("data"));
                m.add("numeroMapa", mapa.get("mapa"));
                m.addProperty("motorista", nome(store, mapa));
                m.add("equipe", mapa.get("equipe"));
                m.add("placa", mapa.get("placa"));
                final JsonArray indicadores = new JsonArray();
                itens(store, mapa).forEach(indicadores::add);
                m.add("indicadores", indicadores);
                answer.add(m);
            }
            return answer;
        });

        // The charts: one accumulated indicator of the type in the path for each day of the period.
        server.route("GET", "v2/relatorios/acumulados/graficos/{indicador}/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}", request -> {
            store.user(request);
            final List<JsonObject> mapas = mapas(store, null, request.query("dataInicial"), request.query("dataFinal"),
                    unidadeEquipe(store, request));
            final JsonArray answer = new JsonArray();
            mapas.stream().map(m -> m.get("data").getAsString().substring(0, 10)).distinct().sorted().forEach(dia -> {
                final JsonObject d = new JsonObject();
                d.addProperty("data", dia + "T00:00:00");
                d.add("indicador", acumulado(store, request.path.get("indicador"),
                        mapas.stream().filter(m -> m.get("data").getAsString().startsWith(dia)).toList()));
                answer.add(d);
            });
            return answer;
        });

        // Delivery reports (Report tables: header and rows). "%" in the cpf path is everyone.
        server.route("GET", "v2/relatorios/indicadores/extratos/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}/{cpf}/report", request -> {
            store.user(request);
            final JsonObject report = report("Data", "Mapa", "Colaborador", "Caixa/viagem", "Dev HL", "Dev PDV", "Dev NF");
            for (JsonObject mapa : mapas(store, cpfOuTodos(request), request.query("dataInicial"),
                    request.query("dataFinal"), unidadeEquipe(store, request))) {
                final List<JsonObject> itens = itens(store, mapa);
                report.getAsJsonArray("data").add(row(mapa.get("data").getAsString().substring(0, 10),
                        mapa.get("mapa").getAsString(), nome(store, mapa), resultado(itens.get(0), false),
                        resultado(itens.get(1), true), resultado(itens.get(2), true), resultado(itens.get(3), true)));
            }
            return report;
        });

        server.route("GET", "v2/relatorios/indicadores/consolidados/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}/{cpf}/report", request -> {
            store.user(request);
            final JsonObject report = report("Colaborador", "Mapas", "Caixa/viagem", "Dev HL", "Dev PDV", "Dev NF");
            final List<JsonObject> mapas = mapas(store, cpfOuTodos(request), request.query("dataInicial"),
                    request.query("dataFinal"), unidadeEquipe(store, request));
            for (String cpf : mapas.stream().map(m -> m.get("cpf").getAsString()).distinct().toList()) {
                final List<JsonObject> doColaborador = mapas.stream().filter(m -> Store.matches(m, "cpf", cpf)).toList();
                final JsonArray acumulados = acumulados(store, doColaborador);
                report.getAsJsonArray("data").add(row(nome(store, doColaborador.get(0)), String.valueOf(doColaborador.size()),
                        resultado(acumulados.get(0).getAsJsonObject(), false), resultado(acumulados.get(1).getAsJsonObject(), true),
                        resultado(acumulados.get(2).getAsJsonObject(), true), resultado(acumulados.get(3).getAsJsonObject(), true)));
            }
            return report;
        });

        server.route("GET", "v2/produtividades/relatorios/consolidados/{codUnidade}/report", request -> {
            store.user(request);
            final JsonObject report = report("Colaborador", "Mapas", "Caixas entregues", "Valor");
            final List<JsonObject> mapas = mapas(store, null, request.query("dataInicial"), request.query("dataFinal"),
                    m -> Store.matches(m, "codUnidade", request.path.get("codUnidade")));
            for (String cpf : mapas.stream().map(m -> m.get("cpf").getAsString()).distinct().toList()) {
                final List<JsonObject> doColaborador = mapas.stream().filter(m -> Store.matches(m, "cpf", cpf)).toList();
                report.getAsJsonArray("data").add(row(nome(store, doColaborador.get(0)), String.valueOf(doColaborador.size()),
                        String.valueOf(doColaborador.stream().mapToInt(m -> m.get("cxsEntregues").getAsInt()).sum()),
                        String.format(Locale.ROOT, "%.2f", doColaborador.stream().mapToDouble(EntregaEndpoints::valor).sum())));
            }
            return report;
        });

        server.route("GET", "v2/produtividades/relatorios/extratos/individuais/{codUnidade}/{cpf}/report", request -> {
            store.user(request);
            final JsonObject report = report("Data", "Colaborador", "Mapa", "Caixas entregues", "Valor por caixa", "Valor");
            for (JsonObject mapa : mapas(store, cpfOuTodos(request), request.query("dataInicial"), request.query("dataFinal"),
                    m -> Store.matches(m, "codUnidade", request.path.get("codUnidade")))) {
                report.getAsJsonArray("data").add(row(mapa.get("data").getAsString().substring(0, 10), nome(store, mapa),
                        mapa.get("mapa").getAsString(), mapa.get("cxsEntregues").getAsString(),
                        mapa.get("valorPorCaixa").getAsString(), String.format(Locale.ROOT, "%.2f", valor(mapa))));
            }
            return report;
        });

        // Safety reports.
        server.route("POST", "v2/relatos", request -> {
            final JsonObject user = store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject relato = new JsonObject();
            relato.addProperty("status", "PENDENTE_CLASSIFICACAO");
            relato.add("codUnidade", user.get("codUnidade"));
            relato.add("cpfRelato", user.get("cpf"));
            relato.add("codAlternativa", body.getAsJsonObject("alternativa").get("codigo"));
            for (String field : new String[]{"descricao", "latitude", "longitude", "dataLocal", "urlFoto1", "urlFoto2", "urlFoto3"}) {
                relato.add(field, body.get(field));
            }
            final JsonElement pdv = body.get("pdv");
            relato.add("codPdv", pdv == null || pdv.isJsonNull() ? null : pdv.getAsJsonObject().get("codigo"));
            if (store.find("alternativasRelato", "codigo", relato.get("codAlternativa")) == null) {
                throw new ApiError(400, 400, "Alternativa do relato não encontrada.");
            }
            store.insert("relatos", "codigo", relato);
            return response("Relato inserido com sucesso");
        });

        server.route("PUT", "v2/relatos/classificar", request -> {
            final JsonObject user = store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject relato = relato(store, body, "PENDENTE_CLASSIFICACAO");
            relato.add("status", body.get("status"));
            relato.add("codAlternativa", body.getAsJsonObject("alternativa").get("codigo"));
            relato.add("descricao", body.get("descricao"));
            relato.add("cpfClassificacao", user.get("cpf"));
            relato.add("dataClassificacao", body.get("dataClassificacao"));
            return response("Relato classificado com sucesso");
        });

        server.route("PUT", "v2/relatos/fechar", request -> {
            final JsonObject user = store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject relato = relato(store, body, "PENDENTE_FECHAMENTO");
            relato.addProperty("status", "FECHADO");
            relato.add("feedbackFechamento", body.get("feedbackFechamento"));
            relato.add("cpfFechamento", user.get("cpf"));
            relato.add("dataFechamento", body.get("dataFechamento"));
            return response("Relato fechado com sucesso");
        });

        server.route("GET", "v2/relatos/{codUnidade}/{status}", request -> {
            store.user(request);
            return relatos(store, request, r -> Store.matches(r, "codUnidade", request.path.get("codUnidade")));
        });

        server.route("GET", "v2/relatos/{status}/colaborador/{cpf}", request -> {
            store.user(request);
            return relatos(store, request, r -> Store.matches(r, "cpfRelato", request.path.get("cpf")));
        });

        server.route("GET", "v2/relatos/{status}/exceto/colaborador/{cpf}", request -> {
            final JsonObject user = store.user(request);
            return relatos(store, request, r -> !Store.matches(r, "cpfRelato", request.path.get("cpf"))
                    && Store.matches(r, "codUnidade", user.get("codUnidade")));
        });

        server.route("GET", "v2/relatos/classificados/{cpf}/{status}", request -> {
            store.user(request);
            return relatos(store, request, r -> Store.matches(r, "cpfClassificacao", request.path.get("cpf")));
        });

        server.route("GET", "v2/relatos/fechados/{cpf}/{status}", request -> {
            store.user(request);
            return relatos(store, request, r -> Store.matches(r, "cpfFechamento", request.path.get("cpf")));
        });
    }

    /** The maps of a driver (or of everyone: cpf null) in a period "yyyy-MM-dd".."yyyy-MM-dd", optionally filtered. */
    private static List<JsonObject> mapas(Store store, String cpf, String dataInicial, String dataFinal,
                                          Predicate<JsonObject> filter) {
        if (dataInicial == null || dataInicial.isEmpty() || dataFinal == null || dataFinal.isEmpty()) {
            throw new ApiError(400, 400, "Informe o período da busca.");
        }
        return store.list("mapasEntrega", m -> (cpf == null || Store.matches(m, "cpf", cpf))
                && m.get("data").getAsString().substring(0, 10).compareTo(dataInicial) >= 0
                && m.get("data").getAsString().substring(0, 10).compareTo(dataFinal) <= 0
                && (filter == null || filter.test(m)));
    }

    /** Unit and team of the report paths ("%" is every team; a team by its name or its code). */
    private static Predicate<JsonObject> unidadeEquipe(Store store, BackendServer.Request request) {
        final String equipe = request.path.get("equipe");
        final JsonObject porCodigo = equipe.matches("\\d+") ? store.find("equipes", "codigo", Long.parseLong(equipe)) : null;
        final String nome = porCodigo == null ? equipe : porCodigo.get("nome").getAsString();
        return m -> Store.matches(m, "codUnidade", request.path.get("codUnidade"))
                && ("%".equals(equipe) || Store.matches(m, "equipe", nome));
    }

    private static String cpfOuTodos(BackendServer.Request request) {
        return "%".equals(request.path.get("cpf")) ? null : request.path.get("cpf");
    }

    private static String nome(Store store, JsonObject mapa) {
        final JsonObject colaborador = store.find("colaboradores", "cpf", mapa.get("cpf").getAsString());
        return colaborador == null ? mapa.get("cpf").getAsString() : colaborador.get("nome").getAsString();
    }

    /** An indicator's result as the reports print it: a share in percent, or a plain number. */
    private static String resultado(JsonObject indicador, boolean percentual) {
        final double r = indicador.get("resultado").getAsDouble();
        return percentual ? String.format(Locale.ROOT, "%.2f%%", r * 100) : String.format(Locale.ROOT, "%.1f", r);
    }

    private static JsonObject report(String... header) {
        final JsonObject report = new JsonObject();
        report.add("header", row(header));
        report.add("data", new JsonArray());
        return report;
    }

    private static JsonArray row(String... cells) {
        final JsonArray row = new JsonArray();
        for (String c : cells) row.add(c);
        return row;
    }

    /** The productivity period of a month: from day 21 of the month before to day 20 of the month. */
    private static LocalDate[] period(String ano, String mes) {
        final LocalDate fim = LocalDate.of(Integer.parseInt(ano), Integer.parseInt(mes), 20);
        return new LocalDate[]{fim.minusMonths(1).plusDays(1), fim};
    }

    private static double valor(JsonObject mapa) {
        return Math.round(mapa.get("cxsEntregues").getAsInt() * mapa.get("valorPorCaixa").getAsDouble() * 100) / 100.0;
    }

    /** The indicators of one map (IndicadorItem subtypes). */
    private static List<JsonObject> itens(Store store, JsonObject mapa) {
        final JsonObject metas = metas(store);
        final List<JsonObject> itens = new ArrayList<>();
        final JsonObject caixa = item("CAIXA_VIAGEM", mapa);
        caixa.add("cxsCarregadas", mapa.get("cxsCarregadas"));
        caixa.add("viagens", mapa.get("viagens"));
        final double porViagem = mapa.get("cxsCarregadas").getAsDouble() / mapa.get("viagens").getAsInt();
        caixa.addProperty("resultado", porViagem);
        caixa.add("meta", metas.get("caixaViagem"));
        caixa.addProperty("bateuMeta", porViagem >= metas.get("caixaViagem").getAsDouble());
        itens.add(caixa);
        for (String[] q : QTD) {
            final JsonObject item = item(q[0], mapa);
            final int nok = mapa.get(q[3]).getAsInt();
            final int ok = mapa.get(q[2]).getAsInt() - nok;
            item.addProperty("ok", ok);
            item.addProperty("nok", nok);
            fillQtd(item, ok, nok, metas.get(q[4]).getAsDouble());
            itens.add(item);
        }
        final JsonObject km = item("DISPERSAO_KM", mapa);
        km.add("kmPlanejado", mapa.get("kmPlanejado"));
        km.add("kmPercorrido", mapa.get("kmPercorrido"));
        dispersao(km, mapa.get("kmPlanejado").getAsDouble(), mapa.get("kmPercorrido").getAsDouble(), metas.get("dispersaoKm"));
        itens.add(km);
        final JsonObject tempo = item("DISPERSAO_TEMPO", mapa);
        final long previsto = mapa.get("tempoPrevistoSegundos").getAsLong();
        final long realizado = mapa.get("tempoRealizadoSegundos").getAsLong();
        tempo.addProperty("previsto", previsto);
        tempo.addProperty("realizado", realizado);
        tempo.addProperty("disperso", Math.abs(realizado - previsto));
        dispersao(tempo, previsto, realizado, metas.get("dispersaoTempo"));
        itens.add(tempo);
        // Time indicators: the time taken against a goal that is a maximum.
        for (String[] t : new String[][]{{"JORNADA", "jornadaSegundos"}, {"TEMPO_INTERNO", "tempoInternoSegundos"},
                {"TEMPO_LARGADA", "tempoLargadaSegundos"}, {"TEMPO_ROTA", "tempoRotaSegundos"}}) {
            final JsonObject item = item(t[0], mapa);
            item.add("resultado", mapa.get(t[1]));
            item.add("meta", metas.get(t[1]));
            item.addProperty("bateuMeta", mapa.get(t[1]).getAsLong() <= metas.get(t[1]).getAsLong());
            itens.add(item);
        }
        // Tracking: the share of the stops recorded, against a goal that is a minimum.
        final JsonObject tracking = item("TRACKING", mapa);
        final int ok = mapa.get("apontamentosOk").getAsInt();
        final int nok = mapa.get("apontamentosNok").getAsInt();
        tracking.addProperty("ok", ok);
        tracking.addProperty("nok", nok);
        tracking.addProperty("resultado", ok + nok == 0 ? 0 : (double) ok / (ok + nok));
        tracking.add("meta", metas.get("tracking"));
        tracking.addProperty("bateuMeta", ok + nok > 0 && (double) ok / (ok + nok) >= metas.get("tracking").getAsDouble());
        itens.add(tracking);
        return itens;
    }

    private static JsonObject item(String tipo, JsonObject mapa) {
        final JsonObject item = new JsonObject();
        item.addProperty("tipo", tipo);
        item.add("data", mapa.get("data"));
        item.add("mapa", mapa.get("mapa"));
        return item;
    }

    /** A dispersion indicator: how far the done is from the planned, against a goal that is a maximum. */
    private static void dispersao(JsonObject item, double planejado, double realizado, JsonElement meta) {
        final double resultado = planejado == 0 ? 0 : Math.abs(realizado - planejado) / planejado;
        item.addProperty("resultado", resultado);
        item.add("meta", meta);
        item.addProperty("bateuMeta", resultado <= meta.getAsDouble());
    }

    /** A returns indicator: the share returned against a goal that is a maximum. */
    private static void fillQtd(JsonObject indicador, int ok, int nok, double meta) {
        final double resultado = ok + nok == 0 ? 0 : (double) nok / (ok + nok);
        indicador.addProperty("resultado", resultado);
        indicador.addProperty("meta", meta);
        indicador.addProperty("bateuMeta", resultado <= meta);
    }

    /** The accumulated indicators (IndicadorAcumulado subtypes) of a set of maps. */
    private static JsonArray acumulados(Store store, List<JsonObject> mapas) {
        final JsonArray answer = new JsonArray();
        if (mapas.isEmpty()) return answer;
        final JsonObject metas = metas(store);
        final JsonObject caixa = new JsonObject();
        caixa.addProperty("tipo", "CAIXA_VIAGEM_ACUMULADO");
        final int caixas = mapas.stream().mapToInt(m -> m.get("cxsCarregadas").getAsInt()).sum();
        final int viagens = mapas.stream().mapToInt(m -> m.get("viagens").getAsInt()).sum();
        caixa.addProperty("cxsCarregadasTotal", caixas);
        caixa.addProperty("viagensTotal", viagens);
        caixa.addProperty("resultado", (double) caixas / viagens);
        caixa.add("meta", metas.get("caixaViagem"));
        caixa.addProperty("bateuMeta", (double) caixas / viagens >= metas.get("caixaViagem").getAsDouble());
        answer.add(caixa);
        for (String[] q : QTD) {
            final JsonObject acumulado = new JsonObject();
            acumulado.addProperty("tipo", q[1]);
            final int nok = mapas.stream().mapToInt(m -> m.get(q[3]).getAsInt()).sum();
            final int ok = mapas.stream().mapToInt(m -> m.get(q[2]).getAsInt()).sum() - nok;
            acumulado.addProperty("totalOk", ok);
            acumulado.addProperty("totalNok", nok);
            fillQtd(acumulado, ok, nok, metas.get(q[4]).getAsDouble());
            answer.add(acumulado);
        }
        return answer;
    }

    /** One accumulated indicator of a set of maps by its type: the "_MAPAS" times count the maps within the goal. */
    private static JsonObject acumulado(Store store, String tipo, List<JsonObject> mapas) {
        for (JsonElement a : acumulados(store, mapas)) {
            if (tipo.equals(LoginEndpoints.text(a.getAsJsonObject(), "tipo"))) return a.getAsJsonObject();
        }
        final JsonObject metas = metas(store);
        final JsonObject out = new JsonObject();
        out.addProperty("tipo", tipo);
        final double meta;
        final double resultado;
        if (tipo.equals("DISPERSAO_KM_ACUMULADO") || tipo.equals("DISPERSAO_TEMPO_ACUMULADO_MEDIA")) {
            final boolean km = tipo.startsWith("DISPERSAO_KM");
            final long planejado = mapas.stream().mapToLong(m -> m.get(km ? "kmPlanejado" : "tempoPrevistoSegundos").getAsLong()).sum();
            final long feito = mapas.stream().mapToLong(m -> m.get(km ? "kmPercorrido" : "tempoRealizadoSegundos").getAsLong()).sum();
            out.addProperty(km ? "kmPlanejadoTotal" : "previsto", planejado);
            out.addProperty(km ? "kmPercorridoTotal" : "realizado", feito);
            if (!km) out.addProperty("disperso", Math.abs(feito - planejado));
            meta = metas.get(km ? "dispersaoKm" : "dispersaoTempo").getAsDouble();
            resultado = planejado == 0 ? 0 : (double) Math.abs(feito - planejado) / planejado;
        } else if (tipo.equals("TRACKING_ACUMULADO")) {
            final int ok = mapas.stream().mapToInt(m -> m.get("apontamentosOk").getAsInt()).sum();
            final int nok = mapas.stream().mapToInt(m -> m.get("apontamentosNok").getAsInt()).sum();
            out.addProperty("totalOk", ok);
            out.addProperty("totalNok", nok);
            meta = metas.get("tracking").getAsDouble();
            resultado = ok + nok == 0 ? 0 : (double) ok / (ok + nok);
            out.addProperty("bateuMeta", resultado >= meta);
        } else {
            final String base = tipo.contains("_ACUMULADO") ? tipo.substring(0, tipo.indexOf("_ACUMULADO")) : tipo;
            final String campo = TEMPOS.get(base);
            if (campo == null) throw new ApiError(400, 400, "Indicador desconhecido: " + tipo);
            final Predicate<JsonObject> noTempo = "DISPERSAO_TEMPO".equals(base)
                    ? m -> Math.abs(m.get("tempoRealizadoSegundos").getAsDouble() - m.get("tempoPrevistoSegundos").getAsDouble())
                    / m.get("tempoPrevistoSegundos").getAsDouble() <= metas.get("dispersaoTempo").getAsDouble()
                    : m -> m.get(campo).getAsLong() <= metas.get(campo).getAsLong();
            if (tipo.endsWith("_MEDIA")) {
                final long media = Math.round(mapas.stream().mapToLong(m -> m.get(campo).getAsLong()).average().orElse(0));
                out.addProperty("resultado", media);
                out.add("meta", metas.get(campo));
                out.addProperty("bateuMeta", media <= metas.get(campo).getAsLong());
                return out;
            }
            final int ok = (int) mapas.stream().filter(noTempo).count();
            out.addProperty("mapasOk", ok);
            out.addProperty("mapasNok", mapas.size() - ok);
            meta = metas.get("mapasNoTempo").getAsDouble();
            resultado = mapas.isEmpty() ? 0 : (double) ok / mapas.size();
            out.addProperty("bateuMeta", resultado >= meta);
        }
        out.addProperty("resultado", resultado);
        out.addProperty("meta", meta);
        if (!out.has("bateuMeta")) out.addProperty("bateuMeta", resultado <= meta);
        return out;
    }

    /** The unit's goals of the indicators. */
    private static JsonObject metas(Store store) {
        return store.collection("metasEntrega").get(0).getAsJsonObject();
    }

    private static JsonObject pessoa(JsonObject colaborador) {
        final JsonObject out = new JsonObject();
        out.add("cpf", colaborador.get("cpf"));
        out.add("nome", colaborador.get("nome"));
        return out;
    }

    /** The stored report a classify/close body names, which must be in the status the step needs. */
    private static JsonObject relato(Store store, JsonObject body, String status) {
        final JsonObject relato = store.find("relatos", "codigo", body.get("codigo").getAsLong());
        if (relato == null) throw new ApiError(404, 404, "Relato não encontrado.");
        if (!status.equals(LoginEndpoints.text(relato, "status"))) {
            throw new ApiError(400, 400, "O relato não está mais disponível para esta ação.");
        }
        return relato;
    }

    /** The reports in the status of the path (a trailing "%" is a prefix), with the caller's distance, ordered, paged. */
    private static JsonArray relatos(Store store, BackendServer.Request request, Predicate<JsonObject> filter) {
        final String status = request.path.get("status");
        final List<JsonObject> found = store.list("relatos", r -> filter.test(r) && (status.endsWith("%")
                ? LoginEndpoints.text(r, "status").startsWith(status.substring(0, status.length() - 1))
                : LoginEndpoints.text(r, "status").equals(status)));
        final List<JsonObject> answer = new ArrayList<>();
        for (JsonObject r : found) answer.add(relatoJson(store, r, request.query("latitude"), request.query("longitude")));
        if ("false".equals(request.query("isOrderByDate"))) {
            answer.sort(Comparator.comparingDouble(r -> r.get("distanciaColaborador").getAsDouble()));
        } else {
            answer.sort(Comparator.comparing((JsonObject r) -> r.get("dataLocal").getAsString()).reversed());
        }
        final int offset = request.query("offset") == null ? 0 : Integer.parseInt(request.query("offset"));
        final int limit = request.query("limit") == null ? answer.size() : Integer.parseInt(request.query("limit"));
        final JsonArray page = new JsonArray();
        answer.stream().skip(offset).limit(limit).forEach(page::add);
        return page;
    }

    /** A stored report as the app's Relato model reads it. */
    private static JsonObject relatoJson(Store store, JsonObject r, String latitude, String longitude) {
        final JsonObject out = new JsonObject();
        for (String field : new String[]{"codigo", "status", "latitude", "longitude", "urlFoto1", "urlFoto2", "urlFoto3",
                "dataLocal", "dataClassificacao", "dataFechamento", "descricao", "feedbackFechamento"}) {
            out.add(field, r.get(field));
        }
        out.addProperty("dataDatabase", LoginEndpoints.text(r, "dataLocal"));
        if (r.get("codPdv") != null && !r.get("codPdv").isJsonNull()) {
            final JsonObject pdv = new JsonObject();
            pdv.add("codigo", r.get("codPdv"));
            out.add("pdv", pdv);
        }
        final JsonObject alternativa = store.find("alternativasRelato", "codigo", r.get("codAlternativa")).deepCopy();
        alternativa.addProperty("type", "Alternativa");
        out.add("alternativa", alternativa);
        out.add("colaboradorRelato", pessoa(store, r.get("cpfRelato")));
        out.add("colaboradorClassificacao", pessoa(store, r.get("cpfClassificacao")));
        out.add("colaboradorFechamento", pessoa(store, r.get("cpfFechamento")));
        out.addProperty("distanciaColaborador", latitude == null || longitude == null || "0.0".equals(latitude) ? 0
                : km(Double.parseDouble(latitude), Double.parseDouble(longitude),
                Double.parseDouble(r.get("latitude").getAsString()), Double.parseDouble(r.get("longitude").getAsString())));
        return out;
    }

    private static JsonObject pessoa(Store store, JsonElement cpf) {
        if (cpf == null || cpf.isJsonNull()) return null;
        final JsonObject colaborador = store.find("colaboradores", "cpf", cpf.getAsString());
        return colaborador == null ? null : pessoa(colaborador);
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        final double dLat = Math.toRadians(lat2 - lat1);
        final double dLon = Math.toRadians(lon2 - lon1);
        final double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject response(String msg) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("type", "Response");
        answer.addProperty("status", "OK");
        answer.addProperty("msg", msg);
        return answer;
    }
}
