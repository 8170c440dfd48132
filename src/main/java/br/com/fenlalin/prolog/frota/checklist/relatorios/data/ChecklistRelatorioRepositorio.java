package br.com.fenlalin.prolog.frota.checklist.relatorios.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

/**
 * Interface que permite obter os dados dos relatórios de checklists.
 */
public interface ChecklistRelatorioRepositorio {

    /**
     * Método utilizado para montar o relatório de checklists realizados.
     *
     * @param context    objeto {@link Context}.
     * @param codUnidade identificador da unidade onde os dados serão pesquisados.
     * @param dataInicial data inicial para rastrear a informação do relatorio (inclusiva).
     * @param dataFinal   data final para rastrear a informação do relatorio (inclusiva).
     * @return um {@link Observable} contendo as informacoes do relatorio.
     */
    Observable<Report> getCheckilistsRealizadosDiaAmbev(Context context,
                                                        Long codUnidade,
                                                        String dataInicial,
                                                        String dataFinal);

    /**
     * Método utilizado para montar o relatório de extrato dos checklists realizados.
     *
     * @param context    objeto {@link Context}.
     * @param codUnidade identificador da unidade onde os dados serão pesquisados.
     * @param dataInicial data inicial para rastrear a informação do relatorio (inclusiva).
     * @param dataFinal data final para rastrear a informação do relatorio (inclusiva).
     * @return um {@link Observable} contendo as informacoes do relatorio.
     */
    Observable<Report> getExtratoChecklistsRealizadosDiaAmbev(Context context,
                                                              Long codUnidade,
                                                              String dataInicial,
                                                              String dataFinal);

    /**
     * Método utilizado para montar o relatório dos itens com maior quantidade de NOK.
     *
     * @param context    objeto {@link Context}.
     * @param codUnidade identificador da unidade onde os dados serão pesquisados.
     * @param dataInicial data inicial para rastrear a informação do relatorio (inclusiva).
     * @param dataFinal data final para rastrear a informação do relatorio (inclusiva).
     * @return um {@link Observable} contendo as informacoes do relatorio.
     */
    Observable<Report> getItensMaiorQuantidadeNok(Context context,
                                                  Long codUnidade,
                                                  String dataInicial,
                                                  String dataFinal);

    /**
     * Método utilizado para montar o relatório da média de tempo de conserto dos itens.
     *
     * @param context    objeto {@link Context}.
     * @param codUnidade identificador da unidade onde os dados serão pesquisados.
     * @param dataInicial data inicial para rastrear a informação do relatorio (inclusiva).
     * @param dataFinal data final para rastrear a informação do relatorio (inclusiva).
     * @return um {@link Observable} contendo as informacoes do relatorio.
     */
    Observable<Report> getMediaTempoConsertoItem(Context context,
                                                 Long codUnidade,
                                                 String dataInicial,
                                                 String dataFinal);

    /**
     * Método utilizado para montar o relatório de produtividade dos mecânicos.
     *
     * @param context    objeto {@link Context}.
     * @param codUnidade identificador da unidade onde os dados serão pesquisados.
     * @param dataInicial data inicial para rastrear a informação do relatorio (inclusiva).
     * @param dataFinal data final para rastrear a informação do relatorio (inclusiva).
     * @return um {@link Observable} contendo as informacoes do relatorio.
     */
    Observable<Report> getProdutividadeMecanicos(Context context,
                                                 Long codUnidade,
                                                 String dataInicial,
                                                 String dataFinal);

    /**
     * Método utilizado para montar o relatório tempo de realizacao dos checklists
     * preenchidos pelos motoristas.
     *
     * @param context    objeto {@link Context}.
     * @param codUnidade identificador da unidade onde os dados serão pesquisados.
     * @param dataInicial data inicial para rastrear a informação do relatorio (inclusiva).
     * @param dataFinal data final para rastrear a informação do relatorio (inclusiva).
     * @return um {@link Observable} contendo as informacoes do relatorio.
     */
    Observable<Report> getTempoRealizacaoChecklist(Context context,
                                                   Long codUnidade,
                                                   String dataInicial,
                                                   String dataFinal);

    /**
     * Método utilizado para montar o relatório dados gerais checklist.
     *
     * @param context    objeto {@link Context}.
     * @param codUnidade identificador da unidade onde os dados serão pesquisados.
     * @param dataInicial data inicial para rastrear a informação do relatorio (inclusiva).
     * @param dataFinal data final para rastrear a informação do relatorio (inclusiva).
     * @return um {@link Observable} contendo as informacoes do relatorio.
     */
    Observable<Report> getDadosGeraisChecklist(Context context,
                                               Long codUnidade,
                                               String dataInicial,
                                               String dataFinal);

    /**
     * Método utilizado para montar o relatório dos modelos de checklist.
     *
     * @param context    objeto {@link Context}.
     * @param codUnidade identificador da unidade onde os dados serão pesquisados.
     * @return um {@link Observable} contendo as informacoes do relatorio.
     */
    Observable<Report> getRelatorioModelosChecklists(Context context,
                                                     Long codUnidade);
}
