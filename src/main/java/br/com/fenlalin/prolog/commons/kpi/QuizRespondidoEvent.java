/*
 * Builds a parameterless KPI event named "quiz_respondido" without custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class QuizRespondidoEvent extends ProLogKpiEvent {
    public QuizRespondidoEvent() {
        super("quiz_respondido");
    }
}
