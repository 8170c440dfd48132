package br.com.fenlalin.prolog.home.events

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent

/**
 * KPI: clique no card de indicadores de aferição da tela inicial.
 */
class InspectionKpiCardClickEvent : ProLogKpiEvent("inspection_kpi_card_click")
