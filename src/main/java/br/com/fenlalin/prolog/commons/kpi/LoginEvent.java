/*
 * Builds a "login" KPI event that always sets the attribute "method" to the constant "default".
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class LoginEvent extends ProLogKpiEvent {

    public LoginEvent() {
        super("login");
        putCustomAttribute("method", "default");
    }
}
