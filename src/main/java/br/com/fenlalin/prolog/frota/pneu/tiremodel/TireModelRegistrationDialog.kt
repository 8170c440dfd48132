/*
 * Shows a dialog for registering a tire model, with its state held in
 * TireModelRegistrationViewModel. Four observed streams drive the UI: the async flag toggles the
 * progress view, a successful creation closes the dialog, an error shows a message and closes it,
 * and the list of tire makes fills the make selector. A make id given to newInstance is
 * preselected once that list arrives.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremodel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.commons.Event
import br.com.fenlalin.prolog.commons.base.BaseDialog
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.DialogStyler
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.databinding.DialogTireModelRegistrationBinding
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto

class TireModelRegistrationDialog : BaseDialog() {
    private val TAG = TireModelRegistrationDialog::class.java.simpleName

    private var binding: DialogTireModelRegistrationBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogStyler.noTitle(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTireModelRegistrationBinding.inflate(inflater, container, false)
        // The view model must be set first, because the observers and click listeners read
        // binding.viewModel through safe calls and would silently do nothing if it were null.
        setupViewModel()
        setupObservers()
        setupListeners()
        // The selector starts empty and is only filled when tireMakesObservable delivers a list.
        setupEdtTireMake()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        DialogStyler.stretchWidth(dialog)
    }

    override fun onDestroy() {
        // After this, every binding?. call becomes a no-op.
        binding = null
        super.onDestroy()
    }

    private fun onBtnCancelClick() {
        ProLogger.d(TAG, "onBtnCancelClick()")
        binding?.viewModel?.onBtnCancelClick()
        // Cancel closes at once. Save does not close the dialog; that waits for
        // tireModelCreatedObservable to emit true.
        dismiss()
    }

    private fun onBtnSaveClick() {
        ProLogger.d(TAG, "onBtnConfirmClick()")
        binding?.viewModel?.onBtnConfirmarClick()
    }

    internal fun onSendingData(sendingData: Boolean) {
        // GONE rather than INVISIBLE, so a hidden progress view takes no layout space.
        binding?.progressView?.visibility = if (sendingData) View.VISIBLE else View.GONE
    }

    internal fun onCreatedTireModel(tireModelCreated: Boolean) {
        if (tireModelCreated) {
            dismiss()
        }
    }

    internal fun onError(errorEvent: Event<Throwable>) {
        // The toast and dismiss run only when getContentIfNotHandled yields content.
        errorEvent.getContentIfNotHandled().ifPresent { e ->
            Toasty.toast(ErrorMessageFactory.create(context, e))
            dismiss()
        }
    }

    private fun setupViewModel() {
        binding?.viewModel = ViewModelProvider(this)
                .get<TireModelRegistrationViewModel>(TireModelRegistrationViewModel::class.java)
    }

    private fun setupListeners() {
        binding?.btnCancel?.setOnClickListener { onBtnCancelClick() }
        binding?.btnSave?.setOnClickListener { onBtnSaveClick() }
    }

    private fun setupObservers() {
        binding?.viewModel?.doingAsyncOperationObservable
                ?.observe(viewLifecycleOwner, this::onSendingData)
        binding?.viewModel?.tireModelCreatedObservable
                ?.observe(viewLifecycleOwner, this::onCreatedTireModel)
        binding?.viewModel?.errorHappenedObservable
                ?.observe(viewLifecycleOwner, this::onError)
        binding?.viewModel?.tireMakesObservable
                ?.observe(viewLifecycleOwner, this::onTireMakesReceived)
    }

    private fun setupEdtTireMake() {
        binding?.edtTireMake?.setItems(emptyList<TireMakeDto>())
    }

    internal fun onTireMakesReceived(event: Event<List<TireMakeDto>>) {
        event.getContentIfNotHandled().ifPresent { tireMakes ->
            binding?.edtTireMake?.setItems(tireMakes)
            // Preselects the tire make passed as argument, if any.
            if (arguments != null) {
                // A default of -1 stands for no preselection. For example, newInstance(5L) looks
                // for the make with id 5, while newInstance(null) sets no arguments, so nothing is
                // preselected.
                val startTireMakeId = arguments!!.getLong(EXTRA_START_TIRE_MAKE_ID, -1)
                if (startTireMakeId != -1L) {
                    // If no received make has the requested id, firstOrNull passes null to
                    // setTireMakeSelected.
                    binding?.viewModel?.setTireMakeSelected(tireMakes
                            .filter { it.id == startTireMakeId }
                            .firstOrNull())
                }
            }
        }
    }

    companion object {
        private const val EXTRA_START_TIRE_MAKE_ID = "START_TIRE_MAKE_ID"

        fun newInstance(startTireMakeId: Long?): TireModelRegistrationDialog =
                TireModelRegistrationDialog().apply {
                    // A null id leaves arguments unset, which onTireMakesReceived treats as no
                    // preselection.
                    if (startTireMakeId != null) {
                        val bundle = Bundle().apply { putLong(EXTRA_START_TIRE_MAKE_ID, startTireMakeId) }
                        arguments = bundle
                    }
                }
    }
}
