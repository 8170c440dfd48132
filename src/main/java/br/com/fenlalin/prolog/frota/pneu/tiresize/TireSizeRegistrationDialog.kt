/*
 * Shows tire size registration as a dialog bound to a TireSizeRegistrationViewModel. onCreateView
 * inflates the binding, attaches the view model, and then wires observers and click listeners.
 * Cancel notifies the view model and closes the dialog. Save only forwards to the view model; the
 * dialog closes when the view model reports a created tire size or an error. A progress view
 * mirrors the view model's async-operation flag.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize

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
import br.com.fenlalin.prolog.databinding.DialogTireSizeRegistrationBinding

class TireSizeRegistrationDialog : BaseDialog() {

    private val TAG = "TireSizeRegistrationDialog"

    /**
     * Released in onDestroy, which is why every access uses safe calls.
     */
    private var binding: DialogTireSizeRegistrationBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        DialogStyler.noTitle(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTireSizeRegistrationBinding.inflate(inflater, container, false)
        // The view model must be attached first, because setupObservers reads binding.viewModel
        // and would silently skip observing if it were still null.
        setupViewModel()
        setupObservers()
        setupListeners()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        DialogStyler.stretchWidth(dialog)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    private fun onBtnCancelClick() {
        ProLogger.d(TAG, "onBtnCancelClick()")
        binding?.viewModel?.onBtnCancelClick()
        dismiss()
    }

    private fun onBtnSaveClick() {
        ProLogger.d(TAG, "onBtnConfirmClick()")
        // Saving does not dismiss the dialog; closing waits for onCreatedTireSize or onError.
        binding?.viewModel?.onBtnConfirmarClick()
    }

    private fun onSendingData(sendingData: Boolean) {
        binding?.progressView?.visibility = if (sendingData) View.VISIBLE else View.GONE
    }

    private fun onCreatedTireSize(createdTireSize: Boolean) {
        if (createdTireSize) {
            dismiss()
        }
    }

    private fun onError(errorEvent: Event<Throwable>) {
        // After the toast, every error closes the dialog, so a retry means reopening it.
        errorEvent.contentIfNotHandled.ifPresent { throwable ->
            Toasty.toast(ErrorMessageFactory.create(context, throwable))
            dismiss()
        }
    }

    private fun setupViewModel() {
        // ViewModelProvider(this) scopes the view model to this dialog, so it outlives
        // configuration changes of the dialog.
        binding?.viewModel = ViewModelProvider(this)[TireSizeRegistrationViewModel::class.java]
    }

    private fun setupListeners() {
        binding?.btnCancel?.setOnClickListener { onBtnCancelClick() }
        binding?.btnSave?.setOnClickListener { onBtnSaveClick() }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties each subscription to the dialog's view, so
        // updates stop once the view is destroyed.
        binding?.viewModel?.doingAsyncOperationObservable?.observe(viewLifecycleOwner) { this.onSendingData(it) }
        binding?.viewModel?.tireSizeCreatedObservable?.observe(viewLifecycleOwner) { this.onCreatedTireSize(it) }
        binding?.viewModel?.errorHappenedObservable?.observe(viewLifecycleOwner) { this.onError(it) }
    }

}
