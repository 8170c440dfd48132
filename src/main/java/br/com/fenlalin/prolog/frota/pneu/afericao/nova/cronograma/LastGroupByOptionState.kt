package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption

private class LastGroupByOptionState : () -> MutableState<GroupByOption> {
    /**
     * Reads the saved grouping so the screen reopens with the user's last choice, and falls back
     * to vehicle model when nothing was saved yet.
     */
    override fun invoke(): MutableState<GroupByOption> {
        val lastGroupByOption = ProLogPrefs.getInspectionScheduleLastGroupByOptionSelected()

        // Retorna a última opção de agrupamento selecionada, se não houver, retorna a opção padrão.
        return mutableStateOf(
            lastGroupByOption ?: GroupByOption.VEHICLE_MODEL
        )
    }
}
