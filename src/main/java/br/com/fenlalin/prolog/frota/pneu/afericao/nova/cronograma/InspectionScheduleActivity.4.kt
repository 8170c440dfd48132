package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.SelecaoOpcoesNovaAfericaoDialog
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.Vehicle

class InspectionScheduleActivity : BaseActivity() {

    @Composable
    fun ScheduleItemVehicle(vehicle: Vehicle) {
        // The interaction source is remembered so the same instance survives recomposition and the
        // ripple state is kept.
        val source = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = source,
                    indication = rememberRipple(),
                    onClick = { onVehicleClicked(vehicle) }
                )
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.spacing_large),
                        vertical = dimensionResource(R.dimen.spacing_normal)
                    )
            ) {
                ScheduleItemVehicleHeader(vehicle)
                Spacer(Modifier.height(dimensionResource(R.dimen.spacing_normal)))
                VehicleProgresses(vehicle)
            }
            Divider()
        }
    }

    private fun onVehicleClicked(vehicle: Vehicle) {
        // A vehicle with no tires applied only gets a toast and returns early, so the new
        // inspection dialog never opens for it.
        if (vehicle.isNoTireApplied) {
            Toasty.toast(R.string.text_pneu_afericao_aviso_impossivel_aferir_sem_pneus)
            return
        }
        // The dialog gets the three allowed inspection modes, so it can offer only the modes this
        // vehicle permits.
        SelecaoOpcoesNovaAfericaoDialog.newInstance(
            vehicle.branchOfficeId,
            vehicle.id,
            vehicle.plate,
            vehicle.allowedThreadDepthInspectionMode,
            vehicle.allowedPressureInspectionMode,
            vehicle.allowedThreadDepthPressureInspectionMode
        ).show(supportFragmentManager, "select_option_for_new_inspection_dialog")
    }

    @Composable
    private fun VehicleProgresses(vehicle: Vehicle) {
        Row {
            // The goal is the stored value plus one. With a stored goal of 9, the goal is 10, and
            // 5 pressure checks fill half the bar. The zero checks in the ratio below keep the
            // division from running when progress is zero or the goal is zero.
            val pressureGoal = vehicle.goalOfPressureInspection + 1
            val pressureProgress = getPressureProgress(vehicle)
            VehicleItemProgress(
                Modifier.weight(1f),
                getPressureProgressString(vehicle),
                if (pressureProgress != 0 && pressureGoal != 0)
                    pressureProgress.toFloat() / pressureGoal.toFloat()
                else 0f,
                vehicle.canInspectPressure
            )
            Spacer(Modifier.width(40.dp))
            // The tread depth goal is the stored value plus one, just like the pressure goal
            // above, so the two bars share one scale. With a stored goal of 4, the goal is 5, and
            // 5 checks fill the bar.
            val threadDepthGoal = vehicle.goalOfThreadDepthInspection + 1
            val threadDepthProgress = getThreadDepthProgress(vehicle)
            VehicleItemProgress(
                Modifier.weight(1f),
                getThreadDepthProgressString(vehicle),
                if (threadDepthProgress != 0 && threadDepthGoal != 0)
                    threadDepthProgress.toFloat() / threadDepthGoal.toFloat()
                else 0f,
                vehicle.canInspectTreadDepth
            )
        }
    }

    @Composable
    private fun getPressureProgressString(vehicle: Vehicle): String {
        // If pressure cannot be inspected, the "not inspectable" text is returned before the
        // interval is read.
        if (!vehicle.canInspectPressure) return ProLogApplication.getContext()
            .getString(R.string.text_pneu_afericao_pressao_nao_aferivel)
        // An interval of -1 means never inspected and 0 means inspected today. Any other value is
        // used as both the plural count and the format argument, so 3 gives the "3 days ago"
        // plural form.
        return when (val pressureInspectionInterval = vehicle.lastPressureInspectionInterval) {
            -1 -> stringResource(R.string.text_pneu_afericao_pressao_nunca_aferida)
            0 -> stringResource(R.string.text_pneu_afericao_pressao_aferida_hoje)
            else -> pluralStringResource(
                R.plurals.plurals_pneu_afericao_pressao_aferida_quantidade_dias_atras,
                pressureInspectionInterval,
                pressureInspectionInterval
            )
        }
    }

    private fun getThreadDepthProgressString(vehicle: Vehicle): String {
        if (!vehicle.canInspectTreadDepth) return ProLogApplication.getContext()
            .getString(R.string.text_pneu_afericao_sulco_nao_aferivel)
        // The same interval rules as for pressure apply here. The strings come from the
        // application context, not from Compose resources, so this function is not marked
        // @Composable.
        return when (val sulcosInspectionInterval = vehicle.lastThreadDepthInspectionInterval) {
            -1 -> ProLogApplication.getContext().getString(R.string.text_pneu_afericao_sulco_nunca_aferido)
            0 -> ProLogApplication.getContext().getString(R.string.text_pneu_afericao_sulco_aferido_hoje)
            else -> ProLogApplication.getContext().resources.getQuantityString(
                R.plurals.plurals_pneu_afericao_sulco_aferido_quantidade_dias_atras,
                sulcosInspectionInterval,
                sulcosInspectionInterval
            )
        }
    }
}
