package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent

/**
 * Modelo de uma KPI (Key Performance Indicator), de:
 *
 * clicar no botão de resolver pendências de aferição
 */

class ClickOnTheResolveButton : ProLogKpiEvent(
    "resolve_inspection_issues_btn_clicked"
)
