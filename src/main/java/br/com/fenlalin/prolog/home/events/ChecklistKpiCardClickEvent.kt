package br.com.fenlalin.prolog.home.events

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent

/**
 * KPI: clique no card de indicadores de checklist da tela inicial.
 */
class ChecklistKpiCardClickEvent : ProLogKpiEvent("checklist_kpi_card_click")
