/*
 * Dialog for registering a service on a work order resolution, where the user picks a service type
 * from a list passed in through the arguments. onCreateView builds a view model from that list and
 * attaches it to the binding. It then wires observers, buttons and the searchable service field,
 * all of which read binding.viewModel. Picking an item in the search dialog updates both the field
 * and the view model. Save is handed to the view model, and its observables drive the progress
 * view, closing on success, and a toast plus close on error.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.Event
import br.com.fenlalin.prolog.commons.base.BaseDialog
import br.com.fenlalin.prolog.commons.dialog.showInfoDialog
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchDialog
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable
import br.com.fenlalin.prolog.commons.util.DialogStyler
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.databinding.DialogServiceRegistrationBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto

class WorkOrderResolutionRegisterNewServiceDialog : BaseDialog() {
    companion object {

        const val EXTRA_AVAILABLE_SERVICES = "extra::services_available"
    }

    /**
     * Nullable so onDestroy can drop the view references. Most accesses use safe calls, but the
     * search dialog callback uses !! on it.
     */
    private var binding: DialogServiceRegistrationBinding? = null

    /**
     * Fired from the dialog's show listener, so callers learn when the dialog is actually
     * displayed rather than merely built.
     */
    var onDialogCreatedListener: (() -> Unit)? = null

    private val TAG = "WorkOrderResolutionRegisterNewServiceDialog"


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        DialogStyler.noTitle(dialog)
        dialog.setOnShowListener { onDialogCreatedListener?.invoke() }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogServiceRegistrationBinding.inflate(inflater, container, false)

        // The order matters: the view model must be on the binding before the later setup steps
        // read binding.viewModel, or their safe calls would silently do nothing.
        setupViewModel(requireArguments())
        setupObservers()
        setupListeners()
        setupSpinnerServices()
        return binding?.root
    }

    @SuppressWarnings("ConstantConditions")
    override fun onStart() {
        super.onStart()
        // Applied on each start to widen the dialog window.
        DialogStyler.stretchWidth(dialog)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    private fun onBtnCancelClick() {
        ProLogger.d(TAG, "onBtnCancelClick()")
        // Cancel informs the view model and then closes. Save below does not close by itself; it
        // waits for serviceCreatedObservable.
        binding?.viewModel?.onBtnCancelClick()
        dismiss()
    }

    private fun onBtnSaveClick() {
        ProLogger.d(TAG, "onBtnConfirmClick()")
        binding?.viewModel?.onBtnConfirmarClick()
    }

    private fun onBtnInfoClick() {
        ProLogger.d(TAG, "onBtnInfoClick()")
        context?.let {
            showInfoDialog(
                it,
                getString(R.string.text_service_subservice_attention_dialog_message),
                getString(R.string.text_service_subservice_dialog_message),
                getString(R.string.text_commons_ok_caps)
            )
        }
    }

    private fun setupSpinnerServices() {
        // Items are the view model's availableServices, which the factory received from the
        // arguments.
        binding?.edtService?.setItems(binding?.viewModel?.availableServices)
        binding?.edtService?.setOnClickToOpenSelectionListener {
            context?.let { context ->
                PrologSearchDialog(
                    context = context,
                    title = getString(R.string.text_work_order_resolution_service_search_dialog_title),
                    searchHint = getString(R.string.text_work_order_resolution_service_search_dialog_hint),
                    items = ArrayList(binding!!.edtService.items as List<PrologSearchable>),
                    shouldBlockItem = true,
                    searchResultListener = { compat, item, _ ->
                        binding!!.edtService.setItemSelected(item)
                        binding!!.viewModel!!.setService(item as WorkOrderServiceTypeDto)
                        compat.dismiss()
                    },
                    logKpi = true,
                    prologSearchDialogCaller = PrologSearchDialogCaller.SELECAO_SERVICOS_FECHAMENTO_ITEM,
                    messageNoResultsFound = R.string.text_work_order_resolution_service_search_dialog_no_services_found
                ).show()
            }
        }
        // Mode 3: selection goes through the search dialog opened above
        binding?.edtService?.openingMode = 3
    }

    fun onSendingData(sendingData: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no space.
        binding?.progressView?.visibility = if (sendingData) View.VISIBLE else View.GONE
    }

    fun onTireSizeCreated(serviceCreated: Boolean) {
        // A false value is ignored; only true closes the dialog.
        if (serviceCreated) {
            dismiss()
        }
    }

    fun onError(errorEvent: Event<Throwable>) =
        errorEvent.getContentIfNotHandled().ifPresent { throwable ->
            Toasty.toast(ErrorMessageFactory.create(context, throwable))
            dismiss()
        }

    private fun setupViewModel(bundle: Bundle) {
        // The list stored under EXTRA_AVAILABLE_SERVICES is the only input the factory receives.
        val dialogViewModelFactory = WorkOrderResolutionRegisterNewServiceDialogViewModelFactory(
            bundle.getParcelableArrayList(EXTRA_AVAILABLE_SERVICES)
        )
        // Scoped to this dialog's own viewModelStore, so the view model is tied to the dialog
        // rather than to its host.
        binding?.viewModel = ViewModelProvider(
            viewModelStore,
            dialogViewModelFactory
        ).get(WorkOrderResolutionRegisterNewServiceDialogViewModel::class.java)
    }

    private fun setupListeners() {
        binding?.imgBtnInfo?.setOnClickListener { onBtnInfoClick() }
        binding?.btnCancel?.setOnClickListener { onBtnCancelClick() }
        binding?.btnSave?.setOnClickListener { onBtnSaveClick() }
    }

    private fun setupObservers() {
        // All three observers use viewLifecycleOwner, so they stop once the dialog's view is
        // destroyed.
        binding?.viewModel?.doingAsyncOperationObservable
            ?.observe(viewLifecycleOwner, Observer(this::onSendingData))
        binding?.viewModel?.serviceCreatedObservable
            ?.observe(viewLifecycleOwner, Observer(this::onTireSizeCreated))
        binding?.viewModel?.errorHappenedObservable
            ?.observe(viewLifecycleOwner, Observer(this::onError))
    }
}
