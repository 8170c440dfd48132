/*
 * Builds a parameterless KPI event named "visualizacao_material_apoio_quiz" with no custom
 * attributes.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class VisualizarMaterialApoioQuizEvent extends ProLogKpiEvent {
    public VisualizarMaterialApoioQuizEvent() {
        super("visualizacao_material_apoio_quiz");
    }
}
