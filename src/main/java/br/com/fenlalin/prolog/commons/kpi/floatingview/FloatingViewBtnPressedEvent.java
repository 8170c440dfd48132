/*
 * Defines the attribute-free KPI event floating_view_btn_pressed, one of three floating view
 * button events.
 */
package br.com.fenlalin.prolog.commons.kpi.floatingview;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class FloatingViewBtnPressedEvent extends ProLogKpiEvent {
    public FloatingViewBtnPressedEvent() {
        super("floating_view_btn_pressed");
    }
}
