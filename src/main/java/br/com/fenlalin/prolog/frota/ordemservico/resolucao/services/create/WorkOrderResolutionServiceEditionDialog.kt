/*
 * A bottom-sheet dialog fragment that lets the user pick a service type, link it to work order
 * issues and enter a cost, then publishes the result on ProLogBus. The companion show() packs the
 * optional inputs into the arguments bundle, and onCreateView turns them into a view model made by
 * a factory, then wires observers for the service list, the resolved issues and a busy flag. The
 * issue rows live in the recycler adapter and the chosen service lives in the edtService field;
 * the confirm handler reads both back. The dialog stays registered on the bus from onCreateView
 * until onDestroy, so it can receive newly created services.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.extension.getDoubleOrNull
import br.com.fenlalin.prolog.commons.extension.getIntOrNull
import br.com.fenlalin.prolog.commons.extension.getStringOrNull
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchDialog
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable
import br.com.fenlalin.prolog.commons.ui.recycler.LinearLayoutManagerWithNoPredectiveAnimation
import br.com.fenlalin.prolog.commons.ui.watcher.CurrencyTextWatcher
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.databinding.DialogWorkOrderResolutionServiceEditionBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.ServiceEvents
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialog
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueResolved
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionService
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.mirrajabi.searchdialog.core.SearchResultListener
import java.util.UUID
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe

class WorkOrderResolutionServiceEditionDialog : BaseBottomSheetDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration comes before anything else so a CreatedServiceEvent reaches
        // onServiceCreated; it is paired with the unregister in onDestroy, not in a view callback.
        ProLogBus.register(this)
        binding = DialogWorkOrderResolutionServiceEditionBinding.inflate(inflater, container, false)

        // Without arguments no view model is created and the adapter, observers and register
        // button are never set up, so binding.viewModel stays null.
        if (arguments != null) {
            val extras = requireArguments()
            setupViewModel(extras)
            setupDoingAsyncOperationObservable()
            setupServicesObservable()
            setupIssuesRecyclerView()
            setupIssuesResolvedObservable()
            setupBtnAddIssueItem()
            setupBtnRegisterNewService()
        }

        // These setups only attach listeners and watchers to views, so they run whether or not
        // arguments were supplied.
        setupBtnCloseDialog()
        setupBtnCancel()
        setupBtnConfirm()
        setupSpinnerServices()
        setupCostTextField()
        return binding!!.root
    }

    override fun onResume() {
        // The root was inflated without attaching, so in onCreateView it has no parent yet; by
        // onResume it sits in the bottom-sheet container that BottomSheetBehavior.from needs.
        setupDialogViewBehavior()
        super.onResume()
    }

    override fun onDestroy() {
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    private fun setupBtnCloseDialog() {
        binding?.imgClose?.setOnClickListener { dismiss() }
    }

    private fun setupBtnRegisterNewService() {
        // The button is made visible and given a listener only when the collaborator's profile
        // grants function 152; otherwise its visibility is whatever the layout declares.
        if (hasAccessToServicesRegisterPermission()) {
            binding?.imgBtnRegisterService?.visibility = View.VISIBLE
            binding?.imgBtnRegisterService?.setOnClickListener {
                // The child dialog gets the view model's current service list under
                // extra::services_available; the cast requires that list to be an ArrayList.
                val arguments = Bundle().apply {
                    putParcelableArrayList(
                        "extra::services_available",
                        binding?.viewModel?.currentServicesList as ArrayList<WorkOrderServiceTypeDto>
                    )
                }

                val resolutionRegisterNewServiceDialog =
                    WorkOrderResolutionRegisterNewServiceDialog().apply {
                        this.arguments = arguments
                    }

                resolutionRegisterNewServiceDialog.show(
                    childFragmentManager,
                    "service_registration_dialog"
                )
            }
        }
    }

    private fun hasAccessToServicesRegisterPermission(): Boolean {
        return Colaborador.getVisaoColaborador()
            .hasAccessToFunction(152)
    }

    /**
     * Builds an active service with no child type from the event, hands it to the view model, then
     * selects it exactly as a pick from the search dialog would, which also clears any service
     * error.
     */
    @Subscribe
    fun onServiceCreated(event: ServiceEvents.CreatedServiceEvent) {
        val serviceCreated = WorkOrderServiceTypeDto(
            id = event.service.id,
            name = event.service.name,
            parentId = event.service.parentId,
            isActive = true,
            childServiceType = null
        )
        binding?.viewModel?.newServiceReceived(serviceCreated)
        onServiceSelected(serviceCreated)
    }

    private fun setupIssuesResolvedObservable() {
        // The cast relies on setupIssuesRecyclerView having installed the adapter, which is why it
        // runs first in onCreateView.
        binding?.viewModel?.issuesResolvedByServiceObservable?.observe(viewLifecycleOwner) { issues ->
            val issuesAdapter =
                binding?.recyclerIssues?.adapter as WorkOrderResolutionServiceEditionIssueAdapter
            // An empty emission is ignored, so the adapter keeps its previous rows rather than
            // being cleared.
            if (issues.isNotEmpty()) {
                val itemIssuesToResolve: MutableList<WorkOrderResolutionServiceEditionIssueItem> =
                    ArrayList(issues.size)
                for (issueResolved in issues) {
                    itemIssuesToResolve.add(
                        WorkOrderResolutionServiceEditionIssueItem(
                            WorkOrderIssueToResolve(
                                issueResolved.issueId,
                                issueResolved.issueName
                            )
                        )
                    )
                }
                issuesAdapter.refreshItems(itemIssuesToResolve)
            }
        }
    }

    private fun setupBtnAddIssueItem() {
        // Each tap appends a blank row with no issue; such a row must be filled before confirming,
        // because validateAnyErrors rejects any row whose issue is null.
        binding?.layoutAddItem?.setOnClickListener {
            val adapter =
                binding?.recyclerIssues?.adapter as WorkOrderResolutionServiceEditionIssueAdapter
            adapter.addItem(WorkOrderResolutionServiceEditionIssueItem())
        }
    }

    private fun setupIssuesRecyclerView() {
        // A null view model or issue list yields an empty adapter, and txtIssuesError is then
        // shown as the recycler's empty view.
        val issuesToResolve: List<WorkOrderIssueToResolve> =
            binding?.viewModel?.issuesToResolve?.toList() ?: emptyList()
        binding?.recyclerIssues?.let {
            val issuesAdapter = WorkOrderResolutionServiceEditionIssueAdapter(issuesToResolve)
            fillIssueAutomaticallyCaseOnlyOneLeft(issuesAdapter)
            it.adapter = issuesAdapter
        }
        binding?.recyclerIssues?.layoutManager = LinearLayoutManagerWithNoPredectiveAnimation(context)
        binding?.recyclerIssues?.setEmptyView(binding?.txtIssuesError)
    }

    private fun fillIssueAutomaticallyCaseOnlyOneLeft(adapter: WorkOrderResolutionServiceEditionIssueAdapter) {
        // Only when exactly one issue can be resolved is a row for it added up front with the
        // issue disabled: with one issue the adapter starts with one filled row, with zero or two
        // or more it starts with none.
        if (adapter.issuesToBeResolved.size == 1) {
            val issue: WorkOrderIssueToResolve = adapter.issuesToBeResolved[0]
            issue.enabled = false
            adapter.addItem(WorkOrderResolutionServiceEditionIssueItem(issue))
        }
    }

    private lateinit var costTextWatcher: CurrencyTextWatcher

    private fun setupCostTextField() {
        binding?.let {
            // The watcher is built around edtCusto, and its value property is what confirm turns
            // into the cost.
            costTextWatcher = CurrencyTextWatcher(it.edtCusto)
        }
    }

    private fun setupSpinnerServices() {
        // Each tap builds a fresh search dialog over a copy of the field's current items; a tap
        // while the fragment has no context is ignored.
        binding?.edtService?.setOnClickToOpenSelectionListener {
            val context: Context = context ?: return@setOnClickToOpenSelectionListener
            val searchDialog: PrologSearchDialog<PrologSearchable> = PrologSearchDialog(
                context,
                getString(R.string.text_work_order_resolution_service_search_dialog_title),
                getString(R.string.text_work_order_resolution_service_search_dialog_hint),
                ArrayList(binding!!.edtService.getItems() as List<PrologSearchable>),
                false,
                SearchResultListener { dialog, item, position ->
                    onServiceSelected(item as WorkOrderServiceTypeDto)
                    // The search dialog closes only after the pick has reached the field and the
                    // view model.
                    dialog.dismiss()
                },
                true,
                PrologSearchDialogCaller.SELECAO_SERVICOS_FECHAMENTO_ITEM,
                null,
                R.string.text_work_order_resolution_service_search_dialog_no_services_found
            )
            searchDialog.show()
        }
        binding?.edtService?.setOpeningMode(3)
    }

    private fun onServiceSelected(item: WorkOrderServiceTypeDto) {
        // Keeps three things in step: the field shows the choice, the view model stores it, and
        // any error left by validateAnyErrors is cleared.
        binding!!.edtService.setItemSelected(item)
        binding!!.viewModel!!.setService(item)
        binding?.layoutService?.error = null
    }

    private fun setupServicesObservable() {
        binding?.viewModel?.servicesObservable?.observe(viewLifecycleOwner) { services ->
            binding?.edtService?.setItems(services)
            // Each emission replaces the field's items and reselects the one whose id matches
            // screenInputsInfos.serviceId; when none matches, the field's selection is left as it
            // was.
            val serviceImItemSearch = services.firstOrNull { binding?.viewModel?.screenInputsInfos?.serviceId == it.id }
            if (serviceImItemSearch != null) {
                binding?.edtService?.setItemSelected(serviceImItemSearch)
            }
        }
    }

    private fun setupDoingAsyncOperationObservable() {
        binding?.viewModel?.doingAsyncOperationObservable?.observe(viewLifecycleOwner) { isRunning ->
            binding?.layoutProgress?.visibility = if (isRunning) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the content's layout space, so the sheet keeps its
            // size while the progress layout shows.
            binding?.layoutContent?.visibility = if (isRunning) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun setupDialogViewBehavior() {
        binding?.let {
            val view = it.root.parent as View
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)
            // Expanded, not hideable and not draggable, so a swipe cannot close the sheet; it
            // closes through the dismiss calls on close, cancel and confirm.
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    private fun setupViewModel(extras: Bundle) {
        val service =
            extras.getParcelable<WorkOrderResolutionServiceEditionService>(EXTRA_SERVICE)
        val issuesResolved =
            extras.getParcelableArrayList<WorkOrderResolutionServiceEditionIssueResolved?>(
                EXTRA_ISSUES_RESOLVED
            )
        val cost = extras.getDoubleOrNull(EXTRA_COST)
        val observation = extras.getStringOrNull(EXTRA_OBSERVATION)
        val positionClicked = extras.getIntOrNull(EXTRA_POSITION_CLICKED)
        // A missing issuesToResolve becomes an empty list before reaching the factory; the other
        // values are passed as read, null included.
        val issuesToResolve: ArrayList<WorkOrderIssueToResolve>? =
            extras.getParcelableArrayList<WorkOrderIssueToResolve>(EXTRA_ISSUES_TO_RESOLVE)
        val uuid = extras.getSerializable(EXTRA_UUID) as UUID?
        binding?.let {
            // The provider uses this fragment's own viewModelStore, so the view model is scoped to
            // this dialog and the factory arguments apply only when no instance exists yet.
            it.viewModel = ViewModelProvider(
                viewModelStore,
                WorkOrderResolutionServiceEditionDialogViewModelFactory(
                    service,
                    issuesResolved,
                    cost,
                    observation,
                    positionClicked,
                    issuesToResolve ?: ArrayList(),
                    uuid
                )
            )[WorkOrderResolutionServiceEditionDialogViewModel::class.java]
        }
    }

    private fun setupBtnCancel() {
        binding?.btnCancelar?.setOnClickListener { dismiss() }
    }

    private fun setupBtnConfirm() {
        binding?.btnConfirm?.setOnClickListener {
            // On any error only the toast is shown and nothing is sent; the dialog stays open for
            // correction.
            if (validateAnyErrors()) {
                Toasty.toast("Verifique o preenchimento dos campos obrigatórios")
                return@setOnClickListener
            }

            val adapter = binding?.recyclerIssues?.adapter as WorkOrderResolutionServiceEditionIssueAdapter
            // Each adapter row becomes a resolved issue by id and name; validation has already
            // rejected rows with a null issue, so the non-null assertion holds here.
            val issuesResolved = adapter.items.map { item ->
                val issueToResolve = item.issue!!
                WorkOrderResolutionServiceEditionIssueResolved(
                    issueToResolve.issueId,
                    issueToResolve.issueName
                )
            }

            // The selected item was checked for null during validation; the cast expects a
            // WorkOrderServiceTypeDto.
            val serviceSelected = binding!!.edtService.selectedItem as WorkOrderServiceTypeDto
            val cost = costTextWatcher.value.toDouble()
            // Observation, position and uuid are read back from the view model and sent with the
            // event unchanged by this dialog.
            val observation = binding!!.viewModel!!.screenInputsInfos.observation
            val positionClicked = binding!!.viewModel!!.positionClicked
            val uuid = binding!!.viewModel!!.uuid

            val confirmedEvent = WorkOrderServicesResolutionEditionDialogEvents.OnBtnConfirm(
                uuid,
                serviceSelected,
                issuesResolved,
                cost,
                observation,
                positionClicked
            )
            // The event goes out before dismiss, while the dialog is still registered on the bus.
            ProLogBus.sendEvent(confirmedEvent)
            dismiss()
        }
    }

    /**
     * Returns true when confirm must stop. With a service chosen and rows [A, empty] it returns
     * true at the null-issue check; with no service and no rows it sets the inline service error
     * and returns true. Only the missing service gets an inline error; issue problems rely on the
     * caller's toast.
     */
    private fun validateAnyErrors(): Boolean {
        var hasAnyError = false
        if (binding?.edtService?.selectedItem == null) {
            binding?.layoutService?.error =
                getString(R.string.text_work_order_resolution_service_edition_cant_be_empty_error)
            hasAnyError = true
        }

        val adapter = (binding?.recyclerIssues?.adapter as WorkOrderResolutionServiceEditionIssueAdapter)
        val resolvedIssues = adapter.items
        if (resolvedIssues.any { it.issue == null }) {
            return true
        }
        // At least one issue must be linked to the service.
        if (resolvedIssues.isEmpty()) {
            hasAnyError = true
        }
        return hasAnyError
    }

    /**
     * Set in onCreateView and read through safe calls or non-null assertions everywhere else.
     */
    private var binding: DialogWorkOrderResolutionServiceEditionBinding? =
        null

    companion object {
        private const val EXTRA_SERVICE = "extra::service"
        private const val EXTRA_ISSUES_RESOLVED = "extra::issues_resolved"
        private const val EXTRA_COST = "extra::cost"
        private const val EXTRA_OBSERVATION = "extra::observation"
        private const val EXTRA_POSITION_CLICKED = "extra::position_clicked"
        private const val EXTRA_ISSUES_TO_RESOLVE = "extra::issues_to_resolve"
        private const val EXTRA_UUID = "extra::uuid"

        @JvmStatic
        fun show(
            fm: FragmentManager,
            service: WorkOrderResolutionServiceEditionService?,
            issuesResolved: List<WorkOrderResolutionServiceEditionIssueResolved?>?,
            cost: Double?,
            observation: String?,
            positionClicked: Int?,
            issuesToResolve: ArrayList<WorkOrderIssueToResolve>,
            uuid: UUID?,
        ) {
            val extras = Bundle().apply {
                service?.let { putParcelable(EXTRA_SERVICE, it) }
                issuesResolved?.let {
                    putParcelableArrayList(
                        EXTRA_ISSUES_RESOLVED,
                        ArrayList(it)
                    )
                }
                cost?.let { putDouble(EXTRA_COST, it) }
                observation?.let { putString(EXTRA_OBSERVATION, it) }
                positionClicked?.let { putInt(EXTRA_POSITION_CLICKED, it) }
                putParcelableArrayList(EXTRA_ISSUES_TO_RESOLVE, issuesToResolve)
                putSerializable(EXTRA_UUID, uuid)
            }
            val fragmentTransaction = fm.beginTransaction()
            // Any dialog already showing under the tag service_edition_dialog is removed in the
            // same transaction, so only one editing sheet is open at a time.
            val prev = fm.findFragmentByTag("service_edition_dialog")
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            // Adding to the back stack lets a back press reverse this transaction.
            fragmentTransaction.addToBackStack(null)

            val newFragment = WorkOrderResolutionServiceEditionDialog().apply {
                arguments = extras
            }
            // show with a transaction adds the fragment under the shared tag and commits that
            // transaction.
            newFragment.show(fragmentTransaction, "service_edition_dialog")
        }
    }
}
