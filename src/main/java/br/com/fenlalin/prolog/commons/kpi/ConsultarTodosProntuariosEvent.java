/*
 * Builds a parameterless KPI event named "visualizacao_todos_prontuarios"; unlike the per-type
 * prontuário event, it adds no attribute.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ConsultarTodosProntuariosEvent extends ProLogKpiEvent {
    public ConsultarTodosProntuariosEvent() {
        super("visualizacao_todos_prontuarios");
    }
}
