/*
 * Turns the stored collections into tabular reports, each served on a GET route made of its path
 * plus "/report". For every route, register hands a header and a row-building lambda to report,
 * whose handler first calls store.user with the request. The handler then gathers the unit codes
 * from the path's codUnidade, or else the query's codUnidades or codUnidade, and checks that each
 * unit is in the store. When the report takes a period, it also parses dataInicial and dataFinal
 * into Q; inicio and fim stay null otherwise, so only lambdas of period reports may call inPeriod
 * or previsoes. Each lambda reads Q's unit- and day-filtered lists, and every cell goes through
 * text, which writes "-" for null or empty values and drops trailing decimal zeros.
 */
package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;
import br.com.fenlalin.prolog.backend.BackendServer.Request;

/**
 * Part of the backend stand-in: the fleet and people reports (PneusRelatorioRest, ChecklistRelatoriosRest,
 * QuizRelatorioRest, SolicitacaoFolgaRelatorioRest, FaleConoscoRelatorioRest). Each answers a Report (a header and
 * rows of texts) computed from the collections the other areas fill and seed (tires, inspections, movements, tire
 * services, checklists and their models, work orders, quizzes, day-off requests, contact messages), for the
 * request's units (codUnidades or codUnidade in the query, or codUnidade in the path), its period (dataInicial and
 * dataFinal, ISO dates, compared with the day of each object's date) and its filters.
 */
public final class ReportEndpoints {

    private static final DateTimeFormatter DIA = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter DIA_HORA = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private ReportEndpoints() {
    }

    /** What a report computes its rows from: the store, the request, its units and its period. */
    private static final class Q {
        final Store store;
        final Request request;
        final Set<String> unidades = new LinkedHashSet<>();
        LocalDate inicio;
        LocalDate fim;

        Q(Store store, Request request) {
            this.store = store;
            this.request = request;
        }

        /** The objects of a collection in the request's units and, when a date field is given, in its period. */
        List<JsonObject> of(String collection, String unitPath, String datePath) {
            return store.list(collection, o -> inUnits(at(o, unitPath)) && (datePath == null || inPeriod(at(o, datePath))));
        }

        boolean inUnits(JsonElement unidade) {
            return unidade != null && !unidade.isJsonNull() && unidades.contains(unidade.getAsString());
        }

        boolean inPeriod(JsonElement dataHora) {
            final LocalDate dia = day(dataHora);
            return dia != null && !dia.isBefore(inicio) && !dia.isAfter(fim);
        }

        /** A filter of the query (codModeloQuiz, cpfColaborador): absent or matching the object's value. */
        boolean filter(String name, JsonElement value) {
            final String wanted = request.query(name);
            return wanted == null || wanted.isEmpty() || value != null && !value.isJsonNull() && wanted.equals(value.getAsString());
        }

        JsonObject find(String collection, String field, JsonElement value) {
            return value == null || value.isJsonNull() ? null : store.find(collection, field, value.getAsString());
        }
    }

    private interface Rows {
        List<Object[]> of(Q q);
    }

    public static void register(BackendServer server) {
        final String pneus = "v2/pneus/relatorios/";
        final String checklists = "v2/checklists/relatorios/";
        final String os = "v2/checklists/ordens-servico/relatorios/";
        final String quizzes = "v2/quizzes/relatorios/";

        // Tires
        report(server, pneus + "status-atual-pneus", false, "Pneu|Status|Placa|Posição", q -> map(
                q.of("pneus", "codUnidade", null), p -> row(p.get("codigoCliente"), p.get("status"), p.get("placa"), p.get("posicao"))));

        report(server, pneus + "resumo-geral-pneus", false, "Pneu|Marca|Modelo|Dimensão|Vida|Status|Placa|Posição|"
                + "Pressão atual (psi)|Pressão correta (psi)|Menor sulco (mm)|DOT|Valor (R$)", q -> map(
                q.of("pneus", "codUnidade", null), p -> row(p.get("codigoCliente"), p.get("marca"), p.get("modelo"),
                        dimensao(p), vida(p), p.get("status"), p.get("placa"), p.get("posicao"), p.get("pressaoAtual"),
                        p.get("pressaoCorreta"), menorSulco(p), p.get("dot"), p.get("valor"))));

        report(server, pneus + "km-rodado-por-pneu-por-vida-linhas", false, "Pneu|Marca|Modelo|Vida|Km rodado", q -> map(
                q.of("pneus", "codUnidade", null), p -> {
                    long min = Long.MAX_VALUE, max = Long.MIN_VALUE;
                    for (JsonObject a : afericoesDoPneu(q, p)) {
                        if (!a.has("kmMomentoAfericao")) continue;
                        min = Math.min(min, a.get("kmMomentoAfericao").getAsLong());
                        max = Math.max(max, a.get("kmMomentoAfericao").getAsLong());
                    }
                    return row(p.get("codigoCliente"), p.get("marca"), p.get("modelo"), vida(p), max < min ? 0 : max - min);
                }));

        report(server, pneus + "dados-ultima-afericao", false, "Pneu|Status|Placa|Posição|Última aferição|"
                + "Dias desde a última|Pressão atual (psi)|Menor sulco (mm)", q -> map(
                q.of("pneus", "codUnidade", null), p -> {
                    final List<JsonObject> feitas = afericoesDoPneu(q, p);
                    final JsonObject ultima = feitas.isEmpty() ? null : feitas.get(feitas.size() - 1);
                    return row(p.get("codigoCliente"), p.get("status"), p.get("placa"), p.get("posicao"),
                            ultima == null ? null : dataHora(ultima.get("dataHora")),
                            ultima == null ? null : ChronoUnit.DAYS.between(day(ultima.get("dataHora")), LocalDate.now()),
                            p.get("pressaoAtual"), menorSulco(p));
                }));

        report(server, pneus + "cronograma-afericoes-placas", false, "Placa|Frota|Tipo|Última aferição|"
                + "Dias desde a última|Aferir até|Situação", q -> map(
                q.of("veiculos", "codUnidade", null), v -> {
                    final List<JsonObject> feitas = q.store.list("afericoes", a -> a.has("veiculo") && Store.matches(a, "codVeiculo", text(v.get("codigo"))));
                    feitas.sort(Comparator.comparing(a -> text(a.get("dataHora"))));
                    if (feitas.isEmpty()) return row(v.get("placa"), v.get("identificadorFrota"), v.get("tipo"), null, null, null, "Nunca aferida");
                    final LocalDate ultima = day(feitas.get(feitas.size() - 1).get("dataHora"));
                    final LocalDate limite = ultima.plusDays(restricao(q, v.get("codUnidade"), "periodoDiasAfericaoPressao", 7));
                    return row(v.get("placa"), v.get("identificadorFrota"), v.get("tipo"), DIA.format(ultima),
                            ChronoUnit.DAYS.between(ultima, LocalDate.now()), DIA.format(limite),
                            limite.isBefore(LocalDate.now()) ? "Vencida" : "Em dia");
                }));

        report(server, pneus + "dados-gerais-afericoes", true, "Aferição|Data/hora|Colaborador|Processo|Placa|Km|"
                + "Tipo de medição|Pneu|Posição|Pressão (psi)|Menor sulco (mm)", q -> {
            final List<Object[]> rows = new ArrayList<>();
            for (JsonObject a : sorted(q.of("afericoes", "codUnidade", "dataHora"), "dataHora")) {
                for (JsonObject p : pneusAferidos(a)) {
                    rows.add(row(a.get("codigo"), dataHora(a.get("dataHora")), at(a, "colaborador.nome"),
                            a.has("veiculo") ? "Placa" : "Avulsa", at(a, "veiculo.placa"), a.get("kmMomentoAfericao"),
                            a.get("tipoAfericao"), p.get("codigoCliente"), p.get("posicao"), medida(p, "pressaoAfericao"),
                            menorSulcoAferido(p)));
                }
            }
            return rows;
        });

        report(server, pneus + "afericoes-avulsas", true, "Aferição|Data/hora|Colaborador|Pneu|Tipo de medição|"
                + "Pressão (psi)|Sulco externo|Sulco central externo|Sulco central interno|Sulco interno", q -> map(
                sorted(q.store.list("afericoes", a -> a.has("pneuAferido") && q.inUnits(a.get("codUnidade"))
                        && q.inPeriod(a.get("dataHora"))), "dataHora"), a -> {
                    final JsonObject p = a.getAsJsonObject("pneuAferido");
                    return row(a.get("codigo"), dataHora(a.get("dataHora")), at(a, "colaborador.nome"), p.get("codigoCliente"),
                            a.get("tipoAfericao"), medida(p, "pressaoAfericao"), medida(p, "sulcosAfericao.externo"),
                            medida(p, "sulcosAfericao.centralExterno"), medida(p, "sulcosAfericao.centralInterno"),
                            medida(p, "sulcosAfericao.interno"));
                }));

        report(server, pneus + "aderencias-placas-afericao", true, "Placa|Tipo|Aferições realizadas|Aferições previstas|"
                + "Aderência", q -> map(q.of("veiculos", "codUnidade", null), v -> {
            final long feitas = q.store.list("afericoes", a -> a.has("veiculo") && Store.matches(a, "codVeiculo", text(v.get("codigo")))
                    && q.inPeriod(a.get("dataHora"))).size();
            final long dias = ChronoUnit.DAYS.between(q.inicio, q.fim) + 1;
            final long previstas = (dias + restricao(q, v.get("codUnidade"), "periodoDiasAfericaoPressao", 7) - 1)
                    / restricao(q, v.get("codUnidade"), "periodoDiasAfericaoPressao", 7);
            return row(v.get("placa"), v.get("tipo"), feitas, previstas, Math.min(100, feitas * 100 / previstas) + "%");
        }));

        report(server, pneus + "dados-gerais-movimentacoes", true, "Processo|Data/hora|Colaborador|Pneu|Origem|"
                + "Placa origem|Posição origem|Destino|Placa destino|Posição destino|Motivo|Observação", q -> {
            final List<Object[]> rows = new ArrayList<>();
            for (JsonObject processo : sorted(q.of("movimentacoes", "unidade.codigo", "dataHoraRealizacao"), "dataHoraRealizacao")) {
                for (JsonElement e : processo.getAsJsonArray("movimentacoes")) {
                    final JsonObject m = e.getAsJsonObject();
                    rows.add(row(processo.get("codigo"), dataHora(processo.get("dataHoraRealizacao")), at(processo, "colaborador.nome"),
                            at(m, "pneu.codigoCliente"), at(m, "origem.tipo"), at(m, "origem.veiculo.placa"),
                            at(m, "origem.posicaoOrigemPneu"), at(m, "destino.tipo"), at(m, "destino.veiculo.placa"),
                            at(m, "destino.posicaoDestinoPneu"), motivo(q, m), m.get("observacao")));
                }
            }
            return rows;
        });

        report(server, pneus + "pneus-descartados", true, "Pneu|Marca|Modelo|Dimensão|Vida|Data do descarte|Motivo|"
                + "Colaborador|Origem", q -> {
            final List<Object[]> rows = new ArrayList<>();
            for (JsonObject processo : sorted(q.of("movimentacoes", "unidade.codigo", "dataHoraRealizacao"), "dataHoraRealizacao")) {
                for (JsonElement e : processo.getAsJsonArray("movimentacoes")) {
                    final JsonObject m = e.getAsJsonObject();
                    if (!"DESCARTE".equals(text(at(m, "destino.tipo")))) continue;
                    final JsonObject p = q.find("pneus", "codigo", at(m, "pneu.codigo"));
                    rows.add(row(at(m, "pneu.codigoCliente"), p == null ? null : p.get("marca"), p == null ? null : p.get("modelo"),
                            p == null ? null : dimensao(p), p == null ? null : vida(p), dataHora(processo.get("dataHoraRealizacao")),
                            motivo(q, m), at(processo, "colaborador.nome"), at(m, "origem.tipo")));
                }
            }
            return rows;
        });

        report(server, pneus + "previsao-trocas-estratificados", true, "Pneu|Marca|Modelo|Dimensão|Placa|Posição|Vida|"
                + "Menor sulco (mm)|Desgaste (mm/dia)|Previsão de troca|Destino", q -> {
            final List<Object[]> rows = new ArrayList<>();
            for (Object[] previsao : previsoes(q)) {
                final JsonObject p = (JsonObject) previsao[0];
                rows.add(row(p.get("codigoCliente"), p.get("marca"), p.get("modelo"), dimensao(p), p.get("placa"), p.get("posicao"),
                        vida(p), previsao[1], previsao[2], DIA.format((LocalDate) previsao[3]), previsao[4]));
            }
            return rows;
        });

        report(server, pneus + "previsao-trocas-consolidados", true, "Marca|Modelo|Dimensão|Pneus a trocar|"
                + "Para recapagem|Para descarte|Primeira previsão", q -> {
            final Map<String, Object[]> grupos = new LinkedHashMap<>();
            for (Object[] previsao : previsoes(q)) {
                final JsonObject p = (JsonObject) previsao[0];
                final Object[] g = grupos.computeIfAbsent(text(p.get("marca")) + "|" + text(p.get("modelo")) + "|" + dimensao(p),
                        k -> new Object[]{p.get("marca"), p.get("modelo"), dimensao(p), 0, 0, 0, previsao[3]});
                g[3] = (int) g[3] + 1;
                g[4] = (int) g[4] + ("Recapagem".equals(previsao[4]) ? 1 : 0);
                g[5] = (int) g[5] + ("Descarte".equals(previsao[4]) ? 1 : 0);
                if (((LocalDate) previsao[3]).isBefore((LocalDate) g[6])) g[6] = previsao[3];
            }
            return map(new ArrayList<>(grupos.values()), g -> row(g[0], g[1], g[2], g[3], g[4], g[5], DIA.format((LocalDate) g[6])));
        });

        report(server, "v2/pneus/servicos/relatorios/estratificacao-servicos-abertos", true, "Serviço|Abertura|"
                + "Dias em aberto|Tipo|Placa|Pneu|Posição|Problema apontado", q -> map(
                sorted(q.store.list("servicosPneus", s -> !s.get("fechado").getAsBoolean() && q.inUnits(s.get("codUnidade"))
                        && q.inPeriod(s.get("dataHoraAbertura"))), "dataHoraAbertura"), s -> {
                    final JsonObject p = q.find("pneus", "codigo", s.get("codPneu"));
                    return row(s.get("codigo"), dataHora(s.get("dataHoraAbertura")),
                            ChronoUnit.DAYS.between(day(s.get("dataHoraAbertura")), LocalDate.now()), s.get("tipoServico"),
                            at(q.find("veiculos", "codigo", s.get("codVeiculo")), "placa"), p == null ? null : p.get("codigoCliente"),
                            p == null ? null : p.get("posicao"), at(q.find("alternativasInspecao", "codigo", s.get("codAlternativa")), "alternativa"));
                }));

        report(server, "v2/pneus/servicos/relatorios/estratificacao-servicos-fechados", true, "Serviço|Abertura|"
                + "Fechamento|Tipo|Placa|Pneu|Mecânico|Km no fechamento|Pressão coletada (psi)|Tempo de realização (min)", q -> map(
                sorted(q.store.list("servicosPneus", s -> s.get("fechado").getAsBoolean() && q.inUnits(s.get("codUnidade"))
                        && q.inPeriod(s.get("dataHoraFechamento"))), "dataHoraFechamento"), s -> row(s.get("codigo"),
                        dataHora(s.get("dataHoraAbertura")), dataHora(s.get("dataHoraFechamento")), s.get("tipoServico"),
                        at(q.find("veiculos", "codigo", s.get("codVeiculo")), "placa"),
                        at(q.find("pneus", "codigo", s.get("codPneu")), "codigoCliente"),
                        at(q.find("colaboradores", "cpf", s.get("cpfFechamento")), "nome"), s.get("kmVeiculoMomentoFechamento"),
                        s.get("pressaoColetadaFechamento"), minutos(s.get("tempoRealizacaoServicoInMillis")))));

        // Checklists and the work orders opened from them
        report(server, checklists + "listagem-modelos", false, "Modelo|Ativo|Pergunta|Alternativa|Prioridade", q -> {
            final List<Object[]> rows = new ArrayList<>();
            for (JsonObject m : q.of("checklistModelos", "codUnidade", null)) {
                for (JsonElement pergunta : m.getAsJsonArray("perguntas")) {
                    for (JsonElement a : pergunta.getAsJsonObject().getAsJsonArray("alternativas")) {
                        rows.add(row(m.get("nome"), m.get("ativo").getAsBoolean() ? "Sim" : "Não",
                                at(pergunta.getAsJsonObject(), "descricao"), at(a.getAsJsonObject(), "descricao"),
                                at(a.getAsJsonObject(), "prioridade")));
                    }
                }
            }
            return rows;
        });

        report(server, checklists + "dados-gerais-checklists-realizados", true, "Checklist|Data/hora|Modelo|Placa|Km|"
                + "Tipo|Colaborador|Tempo de realização (min)|Perguntas OK|Perguntas NOK|Observação", q -> map(
                sorted(q.of("checklists", "codUnidade", "dataHoraRealizacao"), "dataHoraRealizacao"), c -> {
                    final int nok = perguntasNok(c);
                    return row(c.get("codigo"), dataHora(c.get("dataHoraRealizacao")), c.get("nomeModelo"), c.get("placaVeiculo"),
                            c.get("kmColetadoVeiculo"), tipo(c), at(q.find("colaboradores", "codigo", c.get("codColaborador")), "nome"),
                            minutos(c.get("tempoRealizacaoCheckInMillis")), c.getAsJsonArray("respostas").size() - nok, nok,
                            c.get("observacao"));
                }));

        report(server, checklists + "ambev-checklists-realizados-dia", true, "Dia|Checklists de saída|"
                + "Checklists de retorno|Total|Veículos", q -> {
            final Map<LocalDate, Object[]> dias = new java.util.TreeMap<>();
            for (JsonObject c : q.of("checklists", "codUnidade", "dataHoraRealizacao")) {
                final Object[] d = dias.computeIfAbsent(day(c.get("dataHoraRealizacao")), k -> new Object[]{DIA.format(k), 0, 0, 0, new LinkedHashSet<String>()});
                d["Saída".equals(tipo(c)) ? 1 : 2] = (int) d["Saída".equals(tipo(c)) ? 1 : 2] + 1;
                d[3] = (int) d[3] + 1;
                ((Set<String>) d[4]).add(text(c.get("placaVeiculo")));
            }
            return map(new ArrayList<>(dias.values()), d -> row(d[0], d[1], d[2], d[3], ((Set<?>) d[4]).size()));
        });

        report(server, checklists + "ambev-extrato-checklists-realizados-dia", true, "Dia|Hora|Placa|Tipo|Colaborador|"
                + "Modelo|Itens NOK", q -> map(sorted(q.of("checklists", "codUnidade", "dataHoraRealizacao"), "dataHoraRealizacao"),
                c -> row(DIA.format(day(c.get("dataHoraRealizacao"))), text(c.get("dataHoraRealizacao")).substring(11, 16),
                        c.get("placaVeiculo"), tipo(c), at(q.find("colaboradores", "codigo", c.get("codColaborador")), "nome"),
                        c.get("nomeModelo"), perguntasNok(c))));

        report(server, checklists + "tempo-realizacao-checklists-motoristas", true, "Colaborador|Checklists|"
                + "Tempo médio (min)|Maior tempo (min)", q -> {
            final Map<String, long[]> porColaborador = new LinkedHashMap<>();
            for (JsonObject c : q.of("checklists", "codUnidade", "dataHoraRealizacao")) {
                final long tempo = c.has("tempoRealizacaoCheckInMillis") ? c.get("tempoRealizacaoCheckInMillis").getAsLong() : 0;
                final long[] t = porColaborador.computeIfAbsent(text(at(q.find("colaboradores", "codigo", c.get("codColaborador")), "nome")), k -> new long[3]);
                t[0]++;
                t[1] += tempo;
                t[2] = Math.max(t[2], tempo);
            }
            final List<Object[]> rows = new ArrayList<>();
            porColaborador.forEach((nome, t) -> rows.add(row(nome, t[0], minutos(t[1] / t[0]), minutos(t[2]))));
            return rows;
        });

        report(server, os + "itens-maior-quantidade-nok", true, "Pergunta|Alternativa|Prioridade|Apontamentos|"
                + "Itens resolvidos|Itens pendentes", q -> {
            final Map<String, Object[]> itens = new LinkedHashMap<>();
            for (JsonObject o : q.of("ordensServico", "codUnidade", "dataHoraAbertura")) {
                for (JsonElement e : o.getAsJsonArray("itens")) {
                    final JsonObject i = e.getAsJsonObject();
                    final Object[] g = itens.computeIfAbsent(text(i.get("descricaoPergunta")) + "|" + text(i.get("descricaoAlternativa")),
                            k -> new Object[]{i.get("descricaoPergunta"), i.get("descricaoAlternativa"), i.get("prioridade"), 0, 0, 0});
                    g[3] = (int) g[3] + (i.has("qtdApontamentos") ? i.get("qtdApontamentos").getAsInt() : 1);
                    g[Store.matches(i, "status", "RESOLVIDO") ? 4 : 5] = (int) g[Store.matches(i, "status", "RESOLVIDO") ? 4 : 5] + 1;
                }
            }
            final List<Object[]> rows = new ArrayList<>(itens.values());
            rows.sort((a, b) -> (int) b[3] - (int) a[3]);
            return rows;
        });

        report(server, os + "media-tempo-conserto-itens-os", true, "Pergunta|Alternativa|Prioridade|Prazo (h)|"
                + "Itens consertados|Tempo médio de conserto (h)", q -> {
            final Map<String, Object[]> itens = new LinkedHashMap<>();
            for (Object[] r : resolvidos(q)) {
                final JsonObject o = (JsonObject) r[0], i = (JsonObject) r[1];
                final Object[] g = itens.computeIfAbsent(text(i.get("descricaoPergunta")) + "|" + text(i.get("descricaoAlternativa")),
                        k -> new Object[]{i.get("descricaoPergunta"), i.get("descricaoAlternativa"), i.get("prioridade"),
                                i.has("prazoResolucaoItem") ? i.get("prazoResolucaoItem").getAsLong() / 3_600_000 : null, 0, 0L});
                g[4] = (int) g[4] + 1;
                g[5] = (long) g[5] + Duration.between(time(o.get("dataHoraAbertura")), time(i.get("dataHoraFimResolucao"))).toMinutes();
            }
            return map(new ArrayList<>(itens.values()), g -> row(g[0], g[1], g[2], g[3], g[4], horas((long) g[5] / (int) g[4])));
        });

        report(server, os + "produtividade-mecanicos", true, "Mecânico|Consertos|Horas empenhadas|"
                + "Tempo médio por conserto (min)", q -> {
            final Map<String, long[]> mecanicos = new LinkedHashMap<>();
            for (Object[] r : resolvidos(q)) {
                final JsonObject i = (JsonObject) r[1];
                final long[] m = mecanicos.computeIfAbsent(text(at(q.find("colaboradores", "cpf", i.get("cpfColaboradorResolucao")), "nome")),
                        k -> new long[2]);
                m[0]++;
                m[1] += i.has("dataHoraInicioResolucao") && !i.get("dataHoraInicioResolucao").isJsonNull()
                        ? Duration.between(time(i.get("dataHoraInicioResolucao")), time(i.get("dataHoraFimResolucao"))).toMinutes() : 0;
            }
            final List<Object[]> rows = new ArrayList<>();
            mecanicos.forEach((nome, m) -> rows.add(row(nome, m[0], horas(m[1]), m[1] / m[0])));
            return rows;
        });

        // Quizzes: those done on the models of the unit
        report(server, quizzes + "extrato-geral", true, "Data/hora|Colaborador|Cargo|Modelo|Acertos|Erros|"
                + "Tempo de realização (min)|Aprovado", q -> map(quizzes(q), z -> row(dataHora(z.get("dataHoraRealizacao")),
                at(z, "colaborador.nome"), cargo(q, z), modelo(q, z), z.get("qtdRespostasCorretas"), z.get("qtdRespostasErradas"),
                minutos(z.get("tempoRealizacaoInMillis")), simNao(z.get("aprovado")))));

        report(server, quizzes + "estratificacao-realizados", true, "Modelo|Colaborador|Cargo|Realizações|Aprovações|"
                + "Melhor resultado", q -> {
            final Map<String, Object[]> grupos = new LinkedHashMap<>();
            for (JsonObject z : quizzes(q)) {
                final int total = z.get("qtdRespostasCorretas").getAsInt() + z.get("qtdRespostasErradas").getAsInt();
                final Object[] g = grupos.computeIfAbsent(text(z.get("codModeloQuiz")) + "|" + text(at(z, "colaborador.cpf")),
                        k -> new Object[]{modelo(q, z), at(z, "colaborador.nome"), cargo(q, z), 0, 0, 0, total});
                g[3] = (int) g[3] + 1;
                g[4] = (int) g[4] + (z.get("aprovado").getAsBoolean() ? 1 : 0);
                g[5] = Math.max((int) g[5], z.get("qtdRespostasCorretas").getAsInt());
            }
            return map(new ArrayList<>(grupos.values()), g -> row(g[0], g[1], g[2], g[3], g[4], g[5] + " de " + g[6]));
        });

        report(server, quizzes + "realizacoes-por-cargos", false, "Modelo|Cargo|Colaboradores|Realizaram|Realização", q -> {
            final List<Object[]> rows = new ArrayList<>();
            for (JsonObject m : modelosQuiz(q)) {
                for (JsonElement f : m.getAsJsonArray("funcoesLiberadas")) {
                    final JsonElement funcao = f.getAsJsonObject().get("codigo");
                    final List<JsonObject> doCargo = q.store.list("colaboradores", c -> q.inUnits(c.get("codUnidade"))
                            && text(funcao).equals(text(at(c, "funcao.codigo"))));
                    final long fizeram = doCargo.stream().filter(c -> !q.store.list("quizzes", z -> Store.matches(z, "codModeloQuiz",
                            text(m.get("codigo"))) && Store.matches(z.getAsJsonObject("colaborador"), "cpf", text(c.get("cpf")))).isEmpty()).count();
                    rows.add(row(m.get("nome"), f.getAsJsonObject().get("nome"), doCargo.size(), fizeram,
                            (doCargo.isEmpty() ? 0 : fizeram * 100 / doCargo.size()) + "%"));
                }
            }
            return rows;
        });

        report(server, quizzes + "estratificacao-respostas", false, "Modelo|Pergunta|Alternativa|Correta|Seleções|"
                + "Das respostas", q -> {
            final List<Object[]> rows = new ArrayList<>();
            for (JsonObject m : modelosQuiz(q)) {
                final List<JsonObject> feitos = q.store.list("quizzes", z -> Store.matches(z, "codModeloQuiz", text(m.get("codigo"))));
                for (JsonElement p : m.getAsJsonArray("perguntas")) {
                    for (JsonElement a : p.getAsJsonObject().getAsJsonArray("alternativas")) {
                        final String cod = text(a.getAsJsonObject().get("codigo"));
                        long vezes = 0;
                        for (JsonObject z : feitos) vezes += alternativas(z, alt -> Store.matches(alt, "codigo", cod) && selecionada(alt)).size();
                        rows.add(row(m.get("nome"), at(p.getAsJsonObject(), "pergunta"), at(a.getAsJsonObject(), "alternativa"),
                                simNao(a.getAsJsonObject().get("correta")), vezes, (feitos.isEmpty() ? 0 : vezes * 100 / feitos.size()) + "%"));
                    }
                }
            }
            return rows;
        });

        report(server, quizzes + "respostas-realizados", true, "Data/hora|Colaborador|Modelo|Pergunta|Alternativa|"
                + "Selecionada|Correta", q -> {
            final boolean apenasSelecionadas = "true".equals(q.request.query("apenasRespostasSelecionadas"));
            final List<Object[]> rows = new ArrayList<>();
            for (JsonObject z : quizzes(q)) {
                for (JsonElement p : z.getAsJsonArray("perguntas")) {
                    for (JsonElement a : p.getAsJsonObject().getAsJsonArray("alternativas")) {
                        final JsonObject alt = a.getAsJsonObject();
                        if (apenasSelecionadas && !selecionada(alt)) continue;
                        rows.add(row(dataHora(z.get("dataHoraRealizacao")), at(z, "colaborador.nome"), modelo(q, z),
                                at(p.getAsJsonObject(), "pergunta"), alt.get("alternativa"), simNao(selecionada(alt)), simNao(alt.get("correta"))));
                    }
                }
            }
            return rows;
        });

        // Day-off requests and contact messages of a unit (in the path)
        report(server, "v2/solicitacoes-folga/relatorios/resumos/{codUnidade}", true, "Colaborador|Data da solicitação|"
                + "Data da folga|Período|Motivo|Status|Respondida por|Justificativa", q -> map(
                sorted(q.of("solicitacoesFolga", "codUnidade", "dataSolicitacao"), "dataSolicitacao"), s -> row(
                        at(s, "colaborador.nome"), dataHora(s.get("dataSolicitacao")), dia(s.get("dataFolga")), s.get("periodo"),
                        s.get("motivoFolga"), s.get("status"), at(s, "colaboradorFeedback.nome"), s.get("justificativaFeedback"))));

        report(server, "v2/fale-conosco/relatorios/resumos/{codUnidade}", true, "Categoria|Quantidade", q -> {
            final Map<String, Integer> porCategoria = new LinkedHashMap<>();
            for (JsonObject f : q.of("faleConosco", "codUnidade", "data")) porCategoria.merge(text(f.get("categoria")), 1, Integer::sum);
            final List<Object[]> rows = new ArrayList<>();
            porCategoria.forEach((categoria, qtd) -> rows.add(row(categoria, qtd)));
            return rows;
        });
    }

    /** A report route (path + "/report"): the caller's session, the request's units and period, then the rows. */
    private static void report(BackendServer server, String path, boolean periodo, String header, Rows rows) {
        server.route("GET", path + "/report", request -> {
            server.store.user(request);
            final Q q = new Q(server.store, request);
            String unidades = request.path.get("codUnidade");
            if (unidades == null) unidades = request.query("codUnidades");
            if (unidades == null) unidades = request.query("codUnidade");
            if (unidades == null || unidades.isEmpty()) throw new ApiError(400, 400, "Selecione a unidade do relatório.");
            for (String u : unidades.split(",")) {
                if (server.store.find("unidades", "codigo", u.trim()) == null) throw new ApiError(404, 404, "Unidade não encontrada: " + u);
                q.unidades.add(u.trim());
            }
            if (periodo) {
                q.inicio = date(request.query("dataInicial"));
                q.fim = date(request.query("dataFinal"));
                if (q.fim.isBefore(q.inicio)) throw new ApiError(400, 400, "A data final deve ser depois da inicial.");
            }
            final JsonObject report = new JsonObject();
            final JsonArray head = new JsonArray();
            for (String column : header.split("\\|")) head.add(column);
            final JsonArray data = new JsonArray();
            for (Object[] cells : rows.of(q)) {
                final JsonArray row = new JsonArray();
                for (Object cell : cells) row.add(text(cell));
                data.add(row);
            }
            report.add("header", head);
            report.add("data", data);
            return report;
        });
    }

    private static LocalDate date(String value) {
        if (value == null || value.isEmpty()) throw new ApiError(400, 400, "Selecione o período do relatório.");
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, 400, "Data inválida: " + value);
        }
    }

    private static Object[] row(Object... cells) {
        return cells;
    }

    private static <T> List<Object[]> map(List<T> list, java.util.function.Function<T, Object[]> row) {
        final List<Object[]> rows = new ArrayList<>();
        for (T o : list) rows.add(row.apply(o));
        return rows;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String dateField) {
        list.sort(Comparator.comparing(o -> text(o.get(dateField))));
        return list;
    }

    /** The value at a dotted path ("colaborador.nome"), or null. */
    private static JsonElement at(JsonObject o, String path) {
        JsonElement e = o;
        for (String field : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(field);
        }
        return e;
    }

    /** A cell's text: "-" for nothing, whole numbers without decimals. */
    private static String text(Object cell) {
        if (cell instanceof JsonElement) {
            final JsonElement e = (JsonElement) cell;
            if (e.isJsonNull()) return "-";
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) cell = e.getAsBigDecimal();
            else if (e.isJsonPrimitive()) cell = e.getAsString();
            else cell = e.toString();
        }
        if (cell instanceof BigDecimal) cell = ((BigDecimal) cell).stripTrailingZeros().toPlainString();
        return cell == null || cell.toString().isEmpty() ? "-" : cell.toString();
    }

    private static LocalDate day(JsonElement dataHora) {
        final String value = dataHora == null || dataHora.isJsonNull() ? "" : dataHora.getAsString();
        return value.length() < 10 ? null : LocalDate.parse(value.substring(0, 10));
    }

    private static LocalDateTime time(JsonElement dataHora) {
        return LocalDateTime.parse(dataHora.getAsString());
    }

    private static String dataHora(JsonElement dataHora) {
        return dataHora == null || dataHora.isJsonNull() ? null : DIA_HORA.format(time(dataHora));
    }

    private static String dia(JsonElement data) {
        return day(data) == null ? null : DIA.format(day(data));
    }

    private static String minutos(Object millis) {
        final JsonElement e = millis instanceof JsonElement ? (JsonElement) millis : null;
        if (millis == null || e != null && e.isJsonNull()) return null;
        final long ms = e != null ? e.getAsLong() : (Long) millis;
        return BigDecimal.valueOf(ms / 60000.0).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static String horas(long minutos) {
        return String.format("%d:%02d", minutos / 60, minutos % 60);
    }

    private static String simNao(Object value) {
        if (value instanceof JsonElement) value = ((JsonElement) value).isJsonNull() ? null : ((JsonElement) value).getAsBoolean();
        return value == null ? null : (Boolean) value ? "Sim" : "Não";
    }

    private static String dimensao(JsonObject pneu) {
        return text(pneu.get("largura")) + "/" + text(pneu.get("altura")) + " R" + text(pneu.get("aro"));
    }

    private static String vida(JsonObject pneu) {
        return text(pneu.get("vidaAtual")) + " de " + text(pneu.get("vidasTotal"));
    }

    private static Object menorSulco(JsonObject pneu) {
        double menor = Double.MAX_VALUE;
        for (String f : new String[]{"sulcoExterno", "sulcoCentralExterno", "sulcoCentralInterno", "sulcoInterno"}) {
            if (pneu.has(f) && !pneu.get(f).isJsonNull()) menor = Math.min(menor, pneu.get(f).getAsDouble());
        }
        return menor == Double.MAX_VALUE ? null : BigDecimal.valueOf(menor);
    }

    /** A measured value of an inspection ("sulcosAfericao.externo"); nothing when not measured (the app sends -1). */
    private static Object medida(JsonObject pneu, String path) {
        final JsonElement e = at(pneu, path);
        return e == null || e.isJsonNull() || e.getAsDouble() < 0 ? null : e;
    }

    private static Object menorSulcoAferido(JsonObject pneu) {
        double menor = Double.MAX_VALUE;
        for (String f : new String[]{"externo", "centralExterno", "centralInterno", "interno"}) {
            final Object m = medida(pneu, "sulcosAfericao." + f);
            if (m != null) menor = Math.min(menor, ((JsonElement) m).getAsDouble());
        }
        return menor == Double.MAX_VALUE ? null : BigDecimal.valueOf(menor);
    }

    /** The tires measured in an inspection: those of the vehicle or the standalone one. */
    private static List<JsonObject> pneusAferidos(JsonObject afericao) {
        final List<JsonObject> pneus = new ArrayList<>();
        if (afericao.has("pneuAferido")) pneus.add(afericao.getAsJsonObject("pneuAferido"));
        final JsonElement lista = at(afericao, "veiculo.listPneus");
        if (lista != null && lista.isJsonArray()) for (JsonElement p : lista.getAsJsonArray()) pneus.add(p.getAsJsonObject());
        return pneus;
    }

    /** The inspections that measured a tire, oldest first. */
    private static List<JsonObject> afericoesDoPneu(Q q, JsonObject pneu) {
        return sorted(q.store.list("afericoes", a -> pneusAferidos(a).stream()
                .anyMatch(p -> Store.matches(p, "codigo", text(pneu.get("codigo"))))), "dataHora");
    }

    private static long restricao(Q q, JsonElement codUnidade, String field, long padrao) {
        final JsonObject r = q.find("restricoesAfericao", "codUnidade", codUnidade);
        return r == null || !r.has(field) ? padrao : Math.max(1, r.get(field).getAsLong());
    }

    /**
     * The tires of the units whose replacement falls in the period: the wear per day between their first and last
     * tread measurement, and the day the smallest tread reaches the unit's minimum (for retreading while the tire has
     * lives left, else for discard). Each: the tire, its smallest tread, the wear, the day, the destination.
     */
    private static List<Object[]> previsoes(Q q) {
        final List<Object[]> previsoes = new ArrayList<>();
        for (JsonObject p : q.of("pneus", "codUnidade", null)) {
            LocalDate primeiroDia = null, ultimoDia = null;
            double primeiro = 0, ultimo = 0;
            for (JsonObject a : afericoesDoPneu(q, p)) {
                for (JsonObject medido : pneusAferidos(a)) {
                    final Object sulco = Store.matches(medido, "codigo", text(p.get("codigo"))) ? menorSulcoAferido(medido) : null;
                    if (sulco == null) continue;
                    if (primeiroDia == null) {
                        primeiroDia = day(a.get("dataHora"));
                        primeiro = ((BigDecimal) sulco).doubleValue();
                    }
                    ultimoDia = day(a.get("dataHora"));
                    ultimo = ((BigDecimal) sulco).doubleValue();
                }
            }
            final long dias = primeiroDia == null ? 0 : ChronoUnit.DAYS.between(primeiroDia, ultimoDia);
            if (dias <= 0 || ultimo >= primeiro) continue;
            final boolean recapagem = p.get("vidaAtual").getAsInt() < p.get("vidasTotal").getAsInt();
            final JsonObject r = q.find("restricoesPneu", "codUnidade", p.get("codUnidade"));
            final double minimo = r == null ? 0 : r.get(recapagem ? "sulcoMinimoRecape" : "sulcoMinimoDescarte").getAsDouble();
            final double desgaste = (primeiro - ultimo) / dias;
            final LocalDate dia = ultimoDia.plusDays((long) Math.max(0, Math.floor((ultimo - minimo) / desgaste)));
            if (dia.isBefore(q.inicio) || dia.isAfter(q.fim)) continue;
            previsoes.add(new Object[]{p, BigDecimal.valueOf(ultimo), BigDecimal.valueOf(desgaste).setScale(3, java.math.RoundingMode.HALF_UP),
                    dia, recapagem ? "Recapagem" : "Descarte"});
        }
        previsoes.sort(Comparator.comparing(o -> (LocalDate) o[3]));
        return previsoes;
    }

    private static String motivo(Q q, JsonObject movimentacao) {
        final JsonElement descarte = at(movimentacao, "destino.motivoDescarte.motivo");
        if (descarte != null && !descarte.isJsonNull()) return descarte.getAsString();
        final JsonObject m = q.find("motivosMovimento", "codMotivoMovimento", movimentacao.get("codMotivoMovimento"));
        return m == null ? null : text(m.get("descricaoMotivoMovimento"));
    }

    private static String tipo(JsonObject checklist) {
        return text(checklist.get("tipo")).startsWith("R") ? "Retorno" : "Saída";
    }

    private static int perguntasNok(JsonObject checklist) {
        int nok = 0;
        for (JsonElement r : checklist.getAsJsonArray("respostas")) {
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("alternativasRespostas")) {
                if (a.getAsJsonObject().get("alternativaSelecionada").getAsBoolean()) {
                    nok++;
                    break;
                }
            }
        }
        return nok;
    }

    /** The resolved items of the units' work orders whose resolution ended in the period: each the order and the item. */
    private static List<Object[]> resolvidos(Q q) {
        final List<Object[]> itens = new ArrayList<>();
        for (JsonObject o : q.of("ordensServico", "codUnidade", null)) {
            for (JsonElement e : o.getAsJsonArray("itens")) {
                final JsonObject i = e.getAsJsonObject();
                if (Store.matches(i, "status", "RESOLVIDO") && q.inPeriod(i.get("dataHoraFimResolucao"))) itens.add(new Object[]{o, i});
            }
        }
        return itens;
    }

    /** The unit's quiz models, of the model asked (codModeloQuiz) when given. */
    private static List<JsonObject> modelosQuiz(Q q) {
        return q.store.list("modelosQuiz", m -> q.inUnits(m.get("codUnidade")) && q.filter("codModeloQuiz", m.get("codigo")));
    }

    /** The quizzes done on the unit's models in the period, of the model and collaborator asked, oldest first. */
    private static List<JsonObject> quizzes(Q q) {
        final List<JsonObject> modelos = modelosQuiz(q);
        return sorted(q.store.list("quizzes", z -> modelos.stream().anyMatch(m -> Store.matches(m, "codigo", text(z.get("codModeloQuiz"))))
                && q.inPeriod(z.get("dataHoraRealizacao")) && q.filter("cpfColaborador", at(z, "colaborador.cpf"))),
                "dataHoraRealizacao");
    }

    private static JsonElement modelo(Q q, JsonObject quiz) {
        return at(q.find("modelosQuiz", "codigo", quiz.get("codModeloQuiz")), "nome");
    }

    private static JsonElement cargo(Q q, JsonObject quiz) {
        return at(q.find("colaboradores", "cpf", at(quiz, "colaborador.cpf")), "funcao.nome");
    }

    private static List<JsonObject> alternativas(JsonObject quiz, Predicate<JsonObject> filter) {
        final List<JsonObject> found = new ArrayList<>();
        for (JsonElement p : quiz.getAsJsonArray("perguntas")) {
            for (JsonElement a : p.getAsJsonObject().getAsJsonArray("alternativas")) {
                if (filter.test(a.getAsJsonObject())) found.add(a.getAsJsonObject());
            }
        }
        return found;
    }

    private static boolean selecionada(JsonObject alternativa) {
        return alternativa.has("selecionada") && alternativa.get("selecionada").getAsBoolean();
    }
}
