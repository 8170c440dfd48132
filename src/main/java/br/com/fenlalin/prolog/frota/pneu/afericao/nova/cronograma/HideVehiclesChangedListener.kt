package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState

/**
 * Listener de mudança de valor da opção de esconder veículos.
 */
private class HideVehiclesChangedListener(
    val hideVehiclesWithInspectionUpToDate: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * Mirrors the switch directly into state, so both checking and unchecking take effect without
     * any other step.
     */
    override fun invoke(isChecked: Boolean) {
        hideVehiclesWithInspectionUpToDate.value = isChecked
    }
}
