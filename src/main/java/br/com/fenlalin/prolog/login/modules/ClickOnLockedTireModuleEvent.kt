/*
 * Event subclass passing a fixed name string to ProLogKpiEvent and holding no state of its own.
 */
package br.com.fenlalin.prolog.login.modules

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent

class ClickOnLockedTireModuleEvent : ProLogKpiEvent("click_on_locked_tire_module")
