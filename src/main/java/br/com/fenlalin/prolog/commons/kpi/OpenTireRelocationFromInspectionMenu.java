/*
 * Builds a parameterless KPI event named "tire_relocation_inspection_menu"; the class name lacks
 * the Event suffix that most siblings use.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class OpenTireRelocationFromInspectionMenu extends ProLogKpiEvent {
    public OpenTireRelocationFromInspectionMenu() {
        super("tire_relocation_inspection_menu");
    }
}
