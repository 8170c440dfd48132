/*
 * Shows the list of services recorded to resolve a work order and lets the user add, edit or
 * delete them, then reports the final list when the host signals confirmation. The starting
 * services and the issues to resolve arrive as parcelable lists in the arguments set by
 * newInstance. They seed a view model built by a factory, and that view model's observable list
 * drives the recycler adapter. Adding and editing both go through the edition dialog, whose
 * confirm event comes back over ProLogBus and either replaces the clicked row or is appended.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.ui.viewBindingWithBinder
import br.com.fenlalin.prolog.commons.ui.dialogcreator.showSimpleDialog
import br.com.fenlalin.prolog.commons.ui.recycler.LinearLayoutManagerWithNoPredectiveAnimation
import br.com.fenlalin.prolog.databinding.FragmentWorkOrderServicesResolutionVisualizationBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.WorkOrderResolutionServiceEditionDialog
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.WorkOrderServicesResolutionEditionDialogEvents
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueResolved
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionService
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionIssueItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem

import org.greenrobot.eventbus.Subscribe

class WorkOrderResolutionServiceVisualizationFragment : BaseFragment(R.layout.fragment_work_order_services_resolution_visualization) {

    private val binding by viewBindingWithBinder(FragmentWorkOrderServicesResolutionVisualizationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in onViewCreated keeps the subscription for the whole
        // fragment lifetime, matching the unregister in onDestroy.
        ProLogBus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before the observer is attached, because the observer casts the
        // recycler's adapter to the visualization adapter on every emission.
        setupRecyclerResolutionServices()
        // Without arguments no view model is created, the list is not observed and the add button
        // gets no listener; openDialogIfNoServices then finds no list and opens nothing.
        arguments?.let { arguments ->
            setupViewModel(arguments)
            setupResolutionServicesListObservable()
            setupBtnAddService()
        }
        // When the starting list is empty, the add dialog opens at once, so a work order without
        // services starts straight in creation.
        openDialogIfNoServices()
    }

    override fun onDestroy() {
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun onActivityConfirm(event: WorkOrderServicesResolutionVisualizationEvents.BtnConfirmClicked) {
        // Sends the view model's current list, or an empty list when the view model or its value
        // is null, so the receiver always gets a list.
        ProLogBus.sendEvent(
            WorkOrderServicesResolutionVisualizationEvents.ResolutionServiceEditionDone(
                binding.viewModel?.resolutionServicesObservable?.value ?: emptyList()
            )
        )
    }

    @Subscribe
    fun onServiceAddOrEdited(event: WorkOrderServicesResolutionEditionDialogEvents.OnBtnConfirm) {

        // Converts the dialog result into the row model and keeps the event's uuid, so an edited
        // service keeps its identity across the edit.
        val serviceItem = WorkOrderServicesResolutionVisualizationItem(
            event.service.id,
            event.service.name,
            event.issuesResolved.map { WorkOrderServicesResolutionIssueItem(it.issueId, it.issueName) },
            event.cost,
            event.observation,
            event.uuid
        )

        // A non-null positionClicked means the dialog was opened from an existing row, so that row
        // is replaced; the add path opens the dialog with a null position, so the item is appended
        // instead. Example: editing row 2 brings back positionClicked 2, and replaceServiceAt(2,
        // item) runs.
        event.positionClicked
            ?.also { positionClicked ->
                binding.viewModel?.replaceServiceAt(positionClicked, serviceItem)
            } ?: run {
                binding.viewModel?.addService(serviceItem)
            }
    }

    private fun setupViewModel(arguments: Bundle) {
        // Missing extras fall back to empty lists, and the services are copied into a mutable list
        // so the view model can add, replace and remove entries.
        val servicesListToEdit: ArrayList<WorkOrderServicesResolutionVisualizationItem> =
            arguments.getParcelableArrayList(EXTRA_RESOLUTION_SERVICES) ?: arrayListOf()
        val issuesToResolve: ArrayList<WorkOrderIssueToResolve> =
            arguments.getParcelableArrayList(EXTRA_ISSUES_TO_RESOLVE) ?: arrayListOf()
        // The provider is scoped to this fragment, so after a configuration change it returns the
        // existing view model and the factory's lists only seed its first creation.
        binding.viewModel = ViewModelProvider(
                this,
                WorkOrderResolutionServiceVisualizationViewModelFactory(
                    servicesListToEdit.toMutableList(),
                    issuesToResolve
                )
            )
            .get(WorkOrderResolutionServiceVisualizationViewModel::class.java)
    }

    private fun setupResolutionServicesListObservable() {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and each recreated view attaches its own observer.
        binding.viewModel?.resolutionServicesObservable?.observe(viewLifecycleOwner) {
            with(binding.recyclerResolutionServices.adapter as WorkOrderResolutionServiceVisualizationAdapter) {
                refreshItems(it)
            }
        }
    }

    private fun setupRecyclerResolutionServices() {
        // Both callbacks receive the clicked row position, which later indexes the view model's
        // list.
        binding.recyclerResolutionServices.layoutManager = LinearLayoutManagerWithNoPredectiveAnimation(context)
        binding.recyclerResolutionServices.adapter =
            WorkOrderResolutionServiceVisualizationAdapter(
                this::onDeleteItemClicked,
                this::onEditServiceClicked
            )
    }

    private fun showAreYouSureDeletingItemDialog(itemPosition: Int) {
        // The item is removed only through the positive button, since the dialog cannot be
        // cancelled and the negative button does nothing.
        showSimpleDialog(
            context = requireActivity(),
            titleStringRes = R.string.text_commons_atencao,
            messageStringRes = R.string.text_work_order_resolution_service_close_visualization_delete_item_message,
            positiveButtonMessageStringRes = R.string.text_work_order_resolution_service_close_visualization_delete_item_btn_positive,
            onPositiveButtonClicked = {
                binding.viewModel?.onDeleteItemClicked(
                    itemPosition
                )
            }, negativeButtonMessageStringRes = R.string.text_work_order_resolution_service_close_visualization_delete_item_btn_negative,
            onNegativeButtonClicked = {},
            cancelable = false
        )
    }

    fun onDeleteItemClicked(position: Int) {
        showAreYouSureDeletingItemDialog(position)
    }

    fun onEditServiceClicked(position: Int) {
        openDialogEditService(position)
    }

    private fun openDialogEditService(position: Int) {
        // The position comes from the adapter and may not be a valid index into the list currently
        // held by the view model, in which case no dialog is opened.
        val serviceToEdit = binding.viewModel!!.resolutionServicesObservable.value!!.getOrNull(position) ?: return
        // This is the view model's own list, which is also handed to the dialog, so the enabled
        // flags below are changed in place on shared objects.
        val issuesToResolve = binding.viewModel!!.issuesToResolve

        // Habilita todas as issues novamente cada vez que o dialog for aberto e, em seguida, desabilita as
        // issues ja resolvidas pelo service que esta sendo editado.
        issuesToResolve.forEach { it.enabled = true }
        // Example: if the edited service resolved issue ids 3 and 5, those entries end with
        // enabled false and every other issue with enabled true.
        serviceToEdit.issuesResolved.forEach { serviceIssue ->
            issuesToResolve.filter { it.issueId == serviceIssue.issueId }.forEach { filteredIssue ->
                filteredIssue.enabled = false
            }
        }

        // The position and uuid are passed into the dialog so that its confirm event carries them
        // back as positionClicked and uuid.
        WorkOrderResolutionServiceEditionDialog.show(
            childFragmentManager,
            WorkOrderResolutionServiceEditionService(serviceToEdit.serviceId, serviceToEdit.serviceName),
            serviceToEdit.issuesResolved.map {
                WorkOrderResolutionServiceEditionIssueResolved(
                    it.issueId,
                    it.issueName
                )
            },
            serviceToEdit.cost,
            serviceToEdit.notes,
            position,
            issuesToResolve,
            serviceToEdit.uuid
        )
    }

    private fun setupBtnAddService() {
        binding.txtAddService.setOnClickListener {
            openDialogAddService()
        }
    }

    private fun openDialogIfNoServices() {
        // Only a non-null empty list triggers the dialog; a null value, as when no view model
        // exists, leaves the screen unchanged.
        val currentList = binding?.viewModel?.resolutionServicesObservable?.value
        if (currentList != null && currentList.isEmpty()) {
            openDialogAddService()
        }
    }

    private fun openDialogAddService() {
        // Habilita todas as issues novamente cada vez que o dialog for aberto.
        binding.viewModel!!.issuesToResolve.forEach { it.enabled = true }
        // The service, issues, cost, notes, position and uuid are all null for a new service,
        // which makes onServiceAddOrEdited append the result rather than replace a row.
        WorkOrderResolutionServiceEditionDialog.show(
            childFragmentManager,
            null,
            null,
            null,
            null,
            null,
            binding.viewModel!!.issuesToResolve,
            null
        )
    }

    companion object {
        /**
         * These keys link newInstance, which writes the arguments, to setupViewModel, which reads
         * them back.
         */
        private const val EXTRA_RESOLUTION_SERVICES = "extra::resolution_services"
        private const val EXTRA_ISSUES_TO_RESOLVE = "extra::issues_to_resolve"

        /**
         * Building the fragment here guarantees both lists are in the arguments, which
         * onViewCreated needs before it creates the view model and wires the list and button.
         */
        fun newInstance(
            resolutionServices: ArrayList<WorkOrderServicesResolutionVisualizationItem>,
            issuesToResolve: ArrayList<WorkOrderIssueToResolve>
        ): WorkOrderResolutionServiceVisualizationFragment {
            val args = Bundle().apply {
                putParcelableArrayList(EXTRA_RESOLUTION_SERVICES, resolutionServices)
                putParcelableArrayList(EXTRA_ISSUES_TO_RESOLVE, issuesToResolve)
            }
            return WorkOrderResolutionServiceVisualizationFragment().apply { arguments = args }
        }
    }
}
