/*
 * Defines the attribute-free KPI event floating_view_btn_dismissed, one of three floating view
 * button events.
 */
package br.com.fenlalin.prolog.commons.kpi.floatingview;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class FloatingViewBtnDismissedEvent extends ProLogKpiEvent {
    public FloatingViewBtnDismissedEvent() {
        super("floating_view_btn_dismissed");
    }
}
