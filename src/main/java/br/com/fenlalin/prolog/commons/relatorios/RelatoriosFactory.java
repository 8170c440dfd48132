/*
 * Builds, for one pillar code, the list of report categories the user may see, using a Visao to
 * check permission codes. fromPilar switches on the pillar code and adds a CategoriaRelatorio for
 * each permitted category in a fixed order. Each category is filled by a private helper that
 * creates new report instances on every call. Categories are added only in the FROTA, GENTE and
 * ENTREGA cases.
 */
package br.com.fenlalin.prolog.commons.relatorios;

import br.com.fenlalin.prolog.commons.permissao.prolog.CodigoPilar;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioConsolidadoMapas;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioExtratoMapas;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioGeralIndicadores;
import br.com.fenlalin.prolog.entrega.produtividade.relatorios.RelatorioConsolidadoProdutividade;
import br.com.fenlalin.prolog.entrega.produtividade.relatorios.RelatorioExtratoIndividualProdutividade;
import br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev;
import br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev;
import br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok;
import br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioMediaTempoConsertoItem;
import br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioModelosChecklist;
import br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioProdutividadeMecanicos;
import br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioTempoRealizacaoChecklist;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioAderenciaAfericaoPorPlaca;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioAfericoesAvulsas;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioCronogramaAfericao;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisMovimentacoes;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioExtratoServicosAbertos;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioExtratoServicosFechados;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioKmRodadoPorPneuPorVida;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioPneusDescartados;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioResumoGeralPneus;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioStatusAtualPneus;
import br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado;
import br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado;
import br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco;
import br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRealizacaoQuiz;
import br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz;
import br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioExtratoGeralQuiz;
import br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRealizacaoPorCargosQuiz;
import br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz;
import br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios.RelatorioResumoSolicitacaoFolga;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RelatoriosFactory {

    /**
     * Only static members are meant to be used; the throwing constructor also stops an instance
     * from being created through reflection.
     */
    private RelatoriosFactory() {
        throw new IllegalStateException("RelatoriosFactory cannot be instantiated!");
    }

    /**
     * Returns a new list, which may be empty; permissoes must not be null. The order of the checks
     * below is the order in which categories appear in the result. The deprecated
     * hasAccessToFunction overload ignores the pillar argument, so each check depends only on the
     * permission code, from which Visao derives the pillar itself.
     */
    public static List<CategoriaRelatorio> fromPilar(Visao permissoes, int pilarCodigo) {
        List<CategoriaRelatorio> categorias = new ArrayList<>();
        switch (pilarCodigo) {
            // Permission 110 adds Pneus and 121 adds Checklist; a user holding both gets two
            // entries, with Pneus first.
            case CodigoPilar.FROTA:
                if (permissoes.hasAccessToFunction(CodigoPilar.FROTA, 110)) {
                    categorias.add(new CategoriaRelatorio("Pneus", getRelatoriosPneus(), pilarCodigo));
                }
                if (permissoes.hasAccessToFunction(CodigoPilar.FROTA, 121)) {
                    categorias.add(new CategoriaRelatorio("Checklist", getRelatoriosChecklist(), pilarCodigo));
                }
                break;

            // Permissions 330, 331 and 332 each add one category on their own, so any subset of
            // the three can appear, always in this order.
            case CodigoPilar.GENTE:
                if (permissoes.hasAccessToFunction(CodigoPilar.GENTE, 330)) {
                    categorias.add(new CategoriaRelatorio("Quiz", getRelatoriosQuiz(), pilarCodigo));
                }
                if (permissoes.hasAccessToFunction(CodigoPilar.GENTE, 331)) {
                    categorias.add(new CategoriaRelatorio("Fale Conosco", getRelatoriosFaleConosco(), pilarCodigo));
                }
                if (permissoes.hasAccessToFunction(CodigoPilar.GENTE, 332)) {
                    categorias.add(new CategoriaRelatorio("Solicitação de Folga", getRelatoriosSolicitacaoFolga(), pilarCodigo));
                }
                break;

            // Permission 41 adds Indicadores and 48 adds Produtividade, checked independently.
            case CodigoPilar.ENTREGA:
                if (permissoes.hasAccessToFunction(CodigoPilar.ENTREGA, 41)) {
                    categorias.add(new CategoriaRelatorio("Indicadores", getRelatoriosIndicadores(), pilarCodigo));
                }
                if (permissoes.hasAccessToFunction(CodigoPilar.ENTREGA, 48)) {
                    categorias.add(new CategoriaRelatorio("Produtividade", getRelatoriosProdutividade(), pilarCodigo));
                }
                break;
        }
        // A pillar code not matched by any case skips the switch, and the empty list is returned.
        return categorias;
    }

    /**
     * Each helper builds a new LinkedList of new report objects, so no instance is shared between
     * categories or calls. The add order is the display order inside the category, and
     * getQtdNovosRelatorios counts over exactly these entries.
     */
    private static List<Relatorio> getRelatoriosIndicadores() {
        final List<Relatorio> relatorios = new LinkedList<>();
        relatorios.add(new RelatorioExtratoMapas());
        relatorios.add(new RelatorioConsolidadoMapas());
        relatorios.add(new RelatorioGeralIndicadores());
        return relatorios;
    }

    private static List<Relatorio> getRelatoriosProdutividade() {
        final List<Relatorio> relatorios = new LinkedList<>();
        relatorios.add(new RelatorioConsolidadoProdutividade());
        relatorios.add(new RelatorioExtratoIndividualProdutividade());
        return relatorios;
    }

    /**
     * Fourteen tire reports, the largest category; a new report belongs in this list to appear
     * under Pneus.
     */
    private static List<Relatorio> getRelatoriosPneus() {
        final List<Relatorio> relatorios = new LinkedList<>();
        relatorios.add(new RelatorioStatusAtualPneus());
        relatorios.add(new RelatorioCronogramaAfericao());
        relatorios.add(new RelatorioResumoGeralPneus());
        relatorios.add(new RelatorioKmRodadoPorPneuPorVida());
        relatorios.add(new RelatorioDadosGeraisAfericoes());
        relatorios.add(new RelatorioDadosGeraisMovimentacoes());
        relatorios.add(new RelatorioExtratoServicosAbertos());
        relatorios.add(new RelatorioExtratoServicosFechados());
        relatorios.add(new RelatorioPneusDescartados());
        relatorios.add(new RelatorioAfericoesAvulsas());
        relatorios.add(new RelatorioDadosUltimaAfericao());
        relatorios.add(new RelatorioPrevisaoTrocaConsolidado());
        relatorios.add(new RelatorioPrevisaoTrocaEstratificado());
        relatorios.add(new RelatorioAderenciaAfericaoPorPlaca());
        return relatorios;
    }

    /**
     * Seven checklist reports, starting with the model listing.
     */
    private static List<Relatorio> getRelatoriosChecklist() {
        final List<Relatorio> relatorios = new LinkedList<>();
        relatorios.add(new RelatorioModelosChecklist());
        relatorios.add(new RelatorioCheckilistsRealizadosDiaAmbev());
        relatorios.add(new RelatorioExtratoChecklistsRealizadosDiaAmbev());
        relatorios.add(new RelatorioTempoRealizacaoChecklist());
        relatorios.add(new RelatorioItensMaiorQuantidadeNok());
        relatorios.add(new RelatorioMediaTempoConsertoItem());
        relatorios.add(new RelatorioProdutividadeMecanicos());
        return relatorios;
    }

    /**
     * Five quiz reports, in the order shown to the user.
     */
    private static List<Relatorio> getRelatoriosQuiz() {
        final List<Relatorio> relatorios = new LinkedList<>();
        relatorios.add(new RelatorioRespostasQuiz());
        relatorios.add(new RelatorioExtratoGeralQuiz());
        relatorios.add(new RelatorioEstratificacaoRealizacaoQuiz());
        relatorios.add(new RelatorioEstratificacaoRespostasQuiz());
        relatorios.add(new RelatorioRealizacaoPorCargosQuiz());
        return relatorios;
    }

    /**
     * A single-report list, still built fresh on every call like the larger lists.
     */
    private static List<Relatorio> getRelatoriosFaleConosco() {
        final List<Relatorio> relatorios = new LinkedList<>();
        relatorios.add(new RelatorioResumoFaleConosco());
        return relatorios;
    }

    /**
     * A single-report list; the category's new-report count is therefore either 0 or 1.
     */
    private static List<Relatorio> getRelatoriosSolicitacaoFolga() {
        final List<Relatorio> relatorios = new LinkedList<>();
        relatorios.add(new RelatorioResumoSolicitacaoFolga());
        return relatorios;
    }
}
