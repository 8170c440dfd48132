/*
 * Builds a "visualizacao_treinamento" KPI event labelled "pendente" or "concluído" under
 * "tipo_visualizacao_treinamento".
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class VisualizarTreinamentoEvent extends ProLogKpiEvent {

    private static final String TIPO_VISUALIZACAO_ATTRIBUTE = "tipo_visualizacao_treinamento";

    public VisualizarTreinamentoEvent(final String tipoTreinamento) {
        super("visualizacao_treinamento");
        // Only an exact, case-sensitive "pendente" is kept; "Pendente" or any other text becomes
        // "concluído", and null throws.
        putCustomAttribute(TIPO_VISUALIZACAO_ATTRIBUTE, tipoTreinamento.equals("pendente") ? "pendente" : "concluído");
    }
}
