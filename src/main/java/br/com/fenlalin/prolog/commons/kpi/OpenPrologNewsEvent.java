/*
 * Builds a parameterless KPI event named "open_prolog_news" without custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class OpenPrologNewsEvent extends ProLogKpiEvent {
    public OpenPrologNewsEvent() {
        super("open_prolog_news");
    }
}
