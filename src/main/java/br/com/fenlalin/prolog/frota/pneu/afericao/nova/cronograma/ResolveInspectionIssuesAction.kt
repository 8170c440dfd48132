package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils

/**
 * Resolve as pendências de aferição, ou seja, os veículos que possuem aferições em atraso.
 */
private class ResolveInspectionIssuesAction(
    val hideVehiclesWithInspectionUpToDate: MutableState<Boolean>,
    val showAlertMessage: MutableState<Boolean>
) : () -> Unit {
    /**
     * Turns on hiding of up-to-date vehicles and dismisses the alert together, so afterwards only
     * overdue vehicles remain in view, then logs the button click.
     */
    override fun invoke() {
        // Esconde os veículos com aferição em dia.
        hideVehiclesWithInspectionUpToDate.value = true
        // Fecha a mensagem de aviso.
        showAlertMessage.value = false

        KpiUtils.logResolveInspectionIssuesBtnClicked()
    }
}
