package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: the home screen and the screens around it. NPS survey (PesquisaNpsRest), the
 * branch-office health KPIs of the home carousel (ChecklistRest/AfericaoRest branch-office-health), trials
 * (PrologTrialRest), the invoice status (BranchOfficeInvoiceRest) and the dashboards (DashboardRest), computed
 * from the store: the shared vehicles and tires of seed.json and the collections of seed-commons-home.json.
 * Dates in that seed are ISO dates or "+N"/"-N" days from today.
 */
public final class HomeEndpoints {

    private HomeEndpoints() {
    }

    public static void register(BackendServer server) {
        final Store store = server.store;
        store.seed("/seed-commons-home.json");

        server.route("GET", "v2/pesquisas-nps/disponiveis", request -> {
            final JsonObject user = store.user(request);
            final long codColaborador = Long.parseLong(request.query("codColaborador"));
            for (JsonObject pesquisa : store.list("pesquisasNps", p -> Store.matches(p, "codEmpresa", user.get("codEmpresa")))) {
                final Object cod = pesquisa.get("codPesquisaNps").getAsLong();
                final boolean feita = !store.list("respostasNps", r -> Store.matches(r, "codPesquisaNps", cod)
                        && Store.matches(r, "codColaboradorRealizacao", codColaborador)).isEmpty()
                        || !store.list("bloqueiosNps", b -> Store.matches(b, "codPesquisaNps", cod)
                        && Store.matches(b, "codColaboradorBloqueio", codColaborador)).isEmpty();
                if (!feita) {
                    final JsonObject out = pesquisa.deepCopy();
                    out.remove("codEmpresa");
                    return out;
                }
            }
            // No survey: an empty body.
            return null;
        });

        server.route("POST", "v2/pesquisas-nps/respostas", request -> {
            store.user(request);
            final JsonObject resposta = request.json().getAsJsonObject();
            final JsonElement nota = resposta.get("respostaPerguntaEscala");
            if (nota == null || nota.isJsonNull() || nota.getAsInt() < 0 || nota.getAsInt() > 10) {
                throw new ApiError(400, 400, "A nota da pesquisa deve ser de 0 a 10.");
            }
            store.insert("respostasNps", "codigo", resposta);
            return response("ResponseWithCod", "Resposta registrada.", resposta.get("codigo"));
        });

        server.route("POST", "v2/pesquisas-nps/bloqueios", request -> {
            store.user(request);
            store.insert("bloqueiosNps", "codigo", request.json().getAsJsonObject());
            return response("Response", "Pesquisa bloqueada.", null);
        });


        server.route("GET", "api/v3/tire-inspections/branch-office-health", request -> {
            store.user(request);
            long notInspected = 0;
            for (JsonObject v : veiculosAtivos(store, request.query("branchOfficesId"))) {
                final Object cod = v.get("codigo").getAsLong();
                if (store.list("afericoes", a -> Store.matches(a, "codVeiculo", cod)).isEmpty()) notInspected++;
            }
            final JsonObject out = new JsonObject();
            out.addProperty("totalNotInspectedCount", notInspected);
            return out;
        });

        server.route("GET", "api/v3/trials", request -> {
            store.user(request);
            final JsonArray out = new JsonArray();
            for (JsonObject trial : store.list("trials", t -> Store.matches(t, "codEmpresa", request.query("companyId")))) {
                final long daysLeft = ChronoUnit.DAYS.between(LocalDate.now(), date(trial, "dataFim"));
                final JsonObject t = new JsonObject();
                t.add("feature", trial.get("feature"));
                t.addProperty("daysLeft", daysLeft);
                t.addProperty("shouldShowTrialWarning", daysLeft <= trial.get("diasAviso").getAsLong());
                out.add(t);
            }
            return out;
        });

        server.route("GET", "api/v3/branch-offices/{branchOfficeId}/invoice-status", request -> {
            store.user(request);
            final String unidade = request.path.get("branchOfficeId");
            if (store.find("unidades", "codigo", unidade) == null) throw new ApiError(404, 404, "Unidade não encontrada.");
            LocalDate vencimento = null;
            for (JsonObject fatura : store.list("faturas", f -> Store.matches(f, "codUnidade", unidade)
                    && !f.get("paga").getAsBoolean())) {
                final LocalDate d = date(fatura, "vencimento");
                if (vencimento == null || d.isBefore(vencimento)) vencimento = d;
            }
            final long atraso = vencimento == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(vencimento, LocalDate.now()));
            final JsonObject out = new JsonObject();
            out.addProperty("branchOfficeId", Long.parseLong(unidade));
            out.addProperty("invoiceDueDate", vencimento == null ? null : vencimento.toString());
            out.addProperty("hasOverdueInvoice", atraso > 0);
            out.addProperty("overdueDays", atraso);
            return out;
        });


        server.route("GET", "v2/dashboards/componentes", request -> {
            store.user(request);
            final Map<Integer, JsonObject> pilares = new LinkedHashMap<>();
            for (JsonObject c : store.list("dashboardComponentes", c -> true)) {
                final int pilar = c.get("codPilarProLog").getAsInt();
                final JsonObject p = pilares.computeIfAbsent(pilar, k -> {
                    final JsonObject o = new JsonObject();
                    o.addProperty("codPilarProLog", k);
                    o.addProperty("nomePilar", k == 1 ? "Frota" : "Pilar " + k);
                    o.add("componentesResumidosPilar", new JsonArray());
                    return o;
                });
                final JsonObject resumido = new JsonObject();
                resumido.add("codigoComponente", c.get("codigo"));
                for (String f : new String[]{"titulo", "subtitulo", "descricao", "identificadorTipo", "codAgrupamento",
                        "nomeAgrupamento"}) {
                    resumido.add(f, c.get(f));
                }
                resumido.addProperty("requestUrl", "v2/dashboards/componentes/" + c.get("codigo").getAsLong());
                p.getAsJsonArray("componentesResumidosPilar").add(resumido);
            }
            return new ArrayList<>(pilares.values());
        });

        server.route("GET", "v2/dashboards/componentes/{codigo}", request -> {
            store.user(request);
            final JsonObject c = store.find("dashboardComponentes", "codigo", request.path.get("codigo"));
            if (c == null) throw new ApiError(404, 404, "Componente não encontrado.");
            final String unidades = request.query("codUnidades");
            final JsonObject out = new JsonObject();
            for (String f : new String[]{"codigo", "titulo", "subtitulo", "descricao", "identificadorTipo"}) {
                out.add(f, c.get(f));
            }
            final List<JsonObject> pneus = store.list("pneus", p -> inUnits(p, unidades));
            switch (c.get("metrica").getAsString()) {
                case "VEICULOS_ATIVOS":
                    quantidade(out, c, veiculosAtivos(store, unidades).size(), "veículos ativos");
                    break;
                case "PNEUS_ESTOQUE":
                    quantidade(out, c, pneus.stream().filter(p -> Store.matches(p, "status", "ESTOQUE")).count(),
                            "pneus em estoque");
                    break;
                default:
                    final Map<String, Integer> porStatus = new LinkedHashMap<>();
                    for (JsonObject p : pneus) porStatus.merge(p.get("status").getAsString(), 1, Integer::sum);
                    final String[] cores = {"#1565C0", "#2E7D32", "#EF6C00", "#C62828", "#6A1B9A"};
                    final JsonArray entries = new JsonArray();
                    int i = 0;
                    for (Map.Entry<String, Integer> e : porStatus.entrySet()) {
                        final JsonObject entry = new JsonObject();
                        entry.addProperty("descricao", e.getKey());
                        entry.addProperty("corFatia", cores[i++ % cores.length]);
                        entry.addProperty("representacaoValor", e.getValue() + " pneus");
                        entry.addProperty("valor", e.getValue());
                        entries.add(entry);
                    }
                    final JsonObject pieData = new JsonObject();
                    pieData.add("pieEntries", entries);
                    out.add("pieData", pieData);
                    out.addProperty("sliceValueMode", "SLICE_PERCENTAGE");
            }
            return out;
        });
    }

    private static void quantidade(JsonObject out, JsonObject c, long qtd, String descricao) {
        out.addProperty("qtdItens", qtd);
        out.addProperty("descricaoQtdItens", descricao);
        out.add("backgroundColor", c.get("backgroundColor"));
        out.addProperty("urlIcone", "");
    }

    /** The active vehicles of the units given as "1,2" (a repeated query parameter). */
    private static List<JsonObject> veiculosAtivos(Store store, String unidades) {
        return store.list("veiculos", v -> v.get("ativo").getAsBoolean() && inUnits(v, unidades));
    }

    private static boolean inUnits(JsonObject o, String unidades) {
        if (unidades == null) return false;
        for (String u : unidades.split(",")) if (Store.matches(o, "codUnidade", u.trim())) return true;
        return false;
    }

    /** An ISO date, or "+N"/"-N" days from today. */
    private static LocalDate date(JsonObject o, String field) {
        final String value = o.get(field).getAsString();
        return value.matches("[+-]\\d+") ? LocalDate.now().plusDays(Long.parseLong(value)) : LocalDate.parse(value);
    }

    private static JsonObject response(String type, String msg, JsonElement codigo) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        answer.addProperty("status", "OK");
        answer.addProperty("msg", msg);
        if (codigo != null) answer.add("codigo", codigo);
        return answer;
    }
}
