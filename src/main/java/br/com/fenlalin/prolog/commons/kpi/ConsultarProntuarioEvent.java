/*
 * Builds a KPI event named "visualizacao_prontuario", labelled by an integer view type.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ConsultarProntuarioEvent extends ProLogKpiEvent {
    private static final String TIPO_VISUALIZACAO_ATTRIBUTE = "tipo_visualizacao_prontuario";

    public ConsultarProntuarioEvent(int tipoVisualizacao) {
        super("visualizacao_prontuario");
        // Only 1 yields "Visualização Próprio"; any other int, such as 2 or 0, yields
        // "Visualização Específico".
        putCustomAttribute(TIPO_VISUALIZACAO_ATTRIBUTE,
                tipoVisualizacao == 1 ? "Visualização Próprio" : "Visualização Específico");
    }
}
