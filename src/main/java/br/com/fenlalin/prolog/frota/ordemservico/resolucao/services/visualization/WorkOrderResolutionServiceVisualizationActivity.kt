/*
 * Shows a confirmation screen for a list of work order resolution services and the issues they
 * resolve. Callers build the Intent with newInstance, and onCreate reads the two lists back under
 * the same keys and hands them to WorkOrderResolutionServiceVisualizationFragment. Back and Up
 * both open a dialog instead of closing. The activity finishes only through closeActivity, either
 * from the dialog's positive button or from the confirm button, which first posts
 * BtnConfirmClicked on ProLogBus.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.ui.dialogcreator.showSimpleDialog
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.databinding.ActivityWorkOrderServicesResolutionVisualizationBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem
import kotlin.LazyThreadSafetyMode

class WorkOrderResolutionServiceVisualizationActivity : BaseActivity() {
    /**
     * With LazyThreadSafetyMode.NONE the lazy value has no locking. The first read, in
     * setContentView, inflates the layout on the main thread, and the later reads come from
     * lifecycle and click callbacks on that thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWorkOrderServicesResolutionVisualizationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setUpToolbar(binding.toolbar)
        showHomeAsUpEnable()

        // This runs on every creation, recreation included, because each recreation inflates a new
        // view that needs its own listener.
        setupBtnConfirm()

        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // here would put a second copy in the container.
        if (savedInstanceState == null) {
            // If the extras or the key are missing, this falls back to an empty list, so the
            // fragment never receives null.
            val resolutionServiceDonationList = intent.extras?.getParcelableArrayList<WorkOrderServicesResolutionVisualizationItem>(
                EXTRA_RESOLUTION_SERVICES
            ) ?: arrayListOf()
            val issuesToResolve = intent.extras
                ?.getParcelableArrayList<WorkOrderIssueToResolve>(EXTRA_ISSUES_TO_RESOLVE) ?: arrayListOf()

            // BaseActivity.addFragment is Java, so its arguments go by position.
            addFragment(
                WorkOrderResolutionServiceVisualizationFragment.newInstance(
                    resolutionServiceDonationList,
                    issuesToResolve
                ),
                binding.fragContainer.id,
                TAG
            )
        }
    }

    /**
     * super is not called, so Back alone never finishes the activity.
     */
    override fun onBackPressed() = showAreYouSureExitingDialog()

    /**
     * The Up event is reported as handled by returning true. The dialog decides whether the screen
     * actually closes.
     */
    override fun onSupportNavigateUp(): Boolean = true.apply { showAreYouSureExitingDialog() }

    /**
     * The slide animation runs right after finish. Being internal, it can be reached from
     * elsewhere in the module, so every exit uses the same animation.
     */
    internal fun closeActivity() {
        finish()
        AnimationUtils.closeScreenWithSlide(this)
    }

    /**
     * Only the positive button is given an action, and that action is closeActivity. No handler is
     * passed for the negative button.
     */
    private fun showAreYouSureExitingDialog() {
        showSimpleDialog(
            context = this,
            titleStringRes = R.string.text_commons_atencao,
            messageStringRes = R.string
                .text_work_order_resolution_service_close_visualization_without_save,
            positiveButtonMessageStringRes = R.string
                .text_work_order_resolution_service_close_visualization_without_save_btn_positive,
            onPositiveButtonClicked = { closeActivity() },
            negativeButtonMessageStringRes = R.string
                .text_work_order_resolution_service_close_visualization_without_save_btn_negative
        )
    }

    /**
     * The event is sent before finish. The activity itself calls no setResult, so the confirmation
     * reaches other code only through ProLogBus.
     */
    private fun setupBtnConfirm() {
        binding.layoutBackgroundConfirm.setOnClickListener {
            ProLogBus.sendEvent(WorkOrderServicesResolutionVisualizationEvents.BtnConfirmClicked())
            closeActivity()
        }
    }

    companion object {
        /**
         * Tag for the fragment added in onCreate.
         */
        private const val TAG = "work_order_services_visualization"
        private const val EXTRA_RESOLUTION_SERVICES = "extra::resolution_services"
        private const val EXTRA_ISSUES_TO_RESOLVE = "extra::issues_to_resolve"

        /**
         * Returns an Intent rather than an activity. The services are copied into a new ArrayList
         * because putExtra takes an ArrayList of Parcelables. issuesToResolve is already one, so
         * it is passed as is.
         */
        fun newInstance(
            currentActivity: Activity,
            resolutionServices: List<WorkOrderServicesResolutionVisualizationItem>,
            issuesToResolve: ArrayList<WorkOrderIssueToResolve>,
        ) = Intent(currentActivity, WorkOrderResolutionServiceVisualizationActivity::class.java).apply {
            putExtra(EXTRA_RESOLUTION_SERVICES, ArrayList(resolutionServices))
            putExtra(EXTRA_ISSUES_TO_RESOLVE, issuesToResolve)
        }
    }
}
