/*
 * Event subclass passing a fixed name string to ProLogKpiEvent and holding no state of its own.
 */
package br.com.fenlalin.prolog.login.modules

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent

class ClickOnLockedChecklistModuleEvent : ProLogKpiEvent("click_on_locked_checklist_module")
