package br.com.fenlalin.prolog.frota.ordemservico.preventive

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog

/**
 * Activity to manage the lights
 */
class PreventiveWorkOrderBeaconActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = createViewModel()

        setupOnUnlinkDoneObservable(model)

        setupPreTriggerDoneObservable(model)

        setupLinkPlanDoneObservable(model)

        // The Compose content gets the same view model instance that the observers above are bound
        // to.
        setContent {
            ActivityContent(model = model)
        }
    }

    private fun setupOnUnlinkDoneObservable(viewModel: PreventiveWorkOrderBeaconViewModel) {
        viewModel.unlinkDoneObservable.observe(this) { }
    }

    private fun setupPreTriggerDoneObservable(viewModel: PreventiveWorkOrderBeaconViewModel) {
        viewModel.preTriggerDoneObservable.observe(this) { }
    }

    private fun setupLinkPlanDoneObservable(viewModel: PreventiveWorkOrderBeaconViewModel) {
        viewModel.linkDoneObservable.observe(this) { }
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance after a configuration
     * change, so state held by the view model survives rotation.
     */
    private fun createViewModel(): PreventiveWorkOrderBeaconViewModel {
        val viewModel = ViewModelProvider(this)
                .get(PreventiveWorkOrderBeaconViewModel::class.java)
        return viewModel
    }

    /**
     * These values are created once, when the class is first loaded, and are shared by every
     * instance of this activity.
     */
    companion object {
        private val TAG = PreventiveWorkOrderBeaconActivity::class.java.simpleName

        private val includeAllOption = IncludeAllOptions()
        private val upToDate = UpToDate()
        private val notPerformed = NotPerformed()
        private val noPlan = NoPlanFilter()

        val availableStatusFilterOptions =
            listOf<FilterRadioGroupItem>(includeAllOption, upToDate, notPerformed, noPlan)

        private val showWorkOrdersOption: PrologActionSelectorDialog.Option = createShowWorkOrdersOption()

        private val addPlanOption: PrologActionSelectorDialog.Option = createAddPlanOption()

        private val toAnticipatePlanExecutionOption: PrologActionSelectorDialog.Option =
            createToAnticipatePlanExecutionOption()

        private val unlinkPlanOption: PrologActionSelectorDialog.Option = createUnlinkPlanOption()

        /**
         * The red limits are kept below the plain warning limits: 1000 of 2000 km and 5 of 15
         * days.
         */
        private const val MAXIMUM_KM_DIFFERENCE_TO_WARNING = 2000
        private const val MAXIMUM_DAYS_DIFFERENCE_TO_WARNING = 15

        private const val MAXIMUM_KM_DIFFERENCE_TO_WARNING_RED = 1000
        private const val MAXIMUM_DAYS_DIFFERENCE_TO_WARNING_RED = 5
    }
}
