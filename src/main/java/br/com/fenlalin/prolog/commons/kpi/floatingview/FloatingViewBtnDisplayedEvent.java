/*
 * Defines the attribute-free KPI event floating_view_btn_displayed, one of three floating view
 * button events.
 */
package br.com.fenlalin.prolog.commons.kpi.floatingview;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class FloatingViewBtnDisplayedEvent extends ProLogKpiEvent {
    public FloatingViewBtnDisplayedEvent() {
        super("floating_view_btn_displayed");
    }
}
