package br.com.fenlalin.prolog.frota.ordemservico.preventive

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.PlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanStatusEnum
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenanceStatus
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize

class PreventiveWorkOrderBeaconActivity : BaseActivity() {
    companion object {
        /**
         * These classes do not override equals, so a filter matches only the same object. Code
         * that compares filters must use these shared instances, not new ones or ones restored
         * from a Parcel.
         */
        val upToDate = UpToDate()
        val notPerformed = NotPerformed()
        val noPlan = NoPlanFilter()
        val includeAllOption = IncludeAllOptions()
        /**
         * The order here is the display order, with the "all" option first.
         */
        val availableStatusFilterOptions: List<FilterRadioGroupItem> = listOf(includeAllOption, upToDate, notPerformed, noPlan)
        val showWorkOrdersOption: PrologActionSelectorDialog.Option = createShowWorkOrdersOption()
        val addPlanOption: PrologActionSelectorDialog.Option = createAddPlanOption()
        val toAnticipatePlanExecutionOption: PrologActionSelectorDialog.Option = createToAnticipatePlanExecutionOption()
        val unlinkPlanOption: PrologActionSelectorDialog.Option = createUnlinkPlanOption()

        @JvmStatic
        val TAG: String = PreventiveWorkOrderBeaconActivity::class.java.simpleName

        /**
         * Each option is its own anonymous subclass, so options are told apart by identity and
         * never by their text.
         */
        private fun createShowWorkOrdersOption() = object : PrologActionSelectorDialog.Option("") {}

        private fun createAddPlanOption() = object : PrologActionSelectorDialog.Option("") {}

        private fun createToAnticipatePlanExecutionOption() = object : PrologActionSelectorDialog.Option("") {}

        private fun createUnlinkPlanOption() = object : PrologActionSelectorDialog.Option("") {}

        @Parcelize
        class IncludeAllOptions : FilterRadioGroupItem, Parcelable {
            /**
             * The label is looked up on every read, so it follows the application's current
             * resources.
             */
            override val label: String
                get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_all)
        }

        @Parcelize
        class UpToDate : FilterRadioGroupItem, Parcelable {
            override val label: String
                get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_up_to_date)
        }

        @Parcelize
        class NotPerformed : FilterRadioGroupItem, Parcelable {
            override val label: String
                get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_not_performed)
        }

        @Parcelize
        class NoPlanFilter : FilterRadioGroupItem, Parcelable {
            override val label: String
                get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_no_plan)
        }
    }

    // A plan stays available unless the vehicle is known to already have it.
    @Composable
    private fun disableDuplicatePlansForTheVehicle(
        activity: PreventiveWorkOrderBeaconActivity,
        viewModel: PreventiveWorkOrderBeaconViewModel,
        dto: VehicleMaintenancePlanListingDto
    ): List<PlanListingDto> {
        // Builds a fresh list of copies, so the plans held by the view model keep their own
        // availability flags.
        return viewModel.availablePlans.map {
            it.copy(
                isAvailableForVehicle = activity.vehicleAlreadyHasThePlan(dto, it) != true
            )
        }
    }

    @Composable
    private fun vehicleAlreadyHasThePlan(
        dto: VehicleMaintenancePlanListingDto,
        it: PlanListingDto
    ): Boolean? {
        // Null when the vehicle's plan list is null, false when the list is empty, and true as
        // soon as one plan id matches.
        return dto.maintenancePlans?.any { vehiclePlan ->
            vehiclePlan.id == it.id
        }
    }

    @ColorRes
    private fun getVehicleIndicatorSolidColorByStatus(vehicleStatus: VehicleMaintenanceStatus): Int {
        // The when has no else branch, so a new status constant will not compile until it is given
        // a color here and in the matching transparent-color method.
        val color = when (vehicleStatus) {
            VehicleMaintenanceStatus.UP_TO_DATE -> R.color.active_green
            VehicleMaintenanceStatus.NOT_PERFORMED -> R.color.inactive_red
            VehicleMaintenanceStatus.NO_PLAN -> R.color.prolog_dark_greyzy
        }

        return color
    }

    @ColorRes
    private fun getVehicleIndicatorTransparentColorByStatus(vehicleStatus: VehicleMaintenanceStatus): Int {
        val color = when (vehicleStatus) {
            VehicleMaintenanceStatus.UP_TO_DATE -> R.color.active_green_background
            VehicleMaintenanceStatus.NOT_PERFORMED -> R.color.inactive_red_background
            VehicleMaintenanceStatus.NO_PLAN -> R.color.light_gray
        }

        return color
    }

    @ColorRes
    private fun getPlanIndicatorColorByStatus(planStatus: VehicleMaintenancePlanStatusEnum): Int {
        // NO_SCHEDULED uses the same grey as the vehicle NO_PLAN status.
        val color = when (planStatus) {
            VehicleMaintenancePlanStatusEnum.UP_TO_DATE -> R.color.active_green
            VehicleMaintenancePlanStatusEnum.NOT_PERFORMED -> R.color.inactive_red
            VehicleMaintenancePlanStatusEnum.NO_SCHEDULED -> R.color.prolog_dark_greyzy
        }

        return color
    }

    @ColorRes
    private fun getPlanTagBackgroundColorByStatus(planStatus: VehicleMaintenancePlanStatusEnum): Int {
        val color = when (planStatus) {
            VehicleMaintenancePlanStatusEnum.UP_TO_DATE -> R.color.active_green_background
            VehicleMaintenancePlanStatusEnum.NOT_PERFORMED -> R.color.inactive_red_background
            VehicleMaintenancePlanStatusEnum.NO_SCHEDULED -> R.color.light_gray
        }

        return color
    }
}
