package br.com.fenlalin.prolog.commons.relatorios.report.filter;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import java.util.List;

/**
 * Strategy for turning an unfiltered report into a filtered one.
 */
public interface ReportFilter {

    /**
     * Um filtro para o report. O report final aplica regras para filtrar s dados.
     * @param reportOriginal Original report sem nenhum filtro aplicado.
     * @param filterableColumns Lista de colunas filtráveis. Essas colunas contêm informações de
     *                             quais regras serão aplicadas do filtro no report.
     * @return Um novo Report filtrado.
     */
    Report filter(final Report reportOriginal, final List<FilterableColumn> filterableColumns);
}
