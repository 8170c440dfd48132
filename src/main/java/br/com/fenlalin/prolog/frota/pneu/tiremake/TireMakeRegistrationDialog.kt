/*
 * Hosts the tire make registration form in a full-width dialog with no title and forwards button
 * taps to the view model. onCreateView inflates the data binding and attaches a view model scoped
 * to this dialog. It then subscribes to the view model's busy, created and error LiveData before
 * wiring the buttons. The observers toggle the progress view, close the dialog once creation
 * succeeds, and on failure show a toast and close. The binding is the only shared state and is
 * cleared in onDestroy.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake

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
import br.com.fenlalin.prolog.databinding.DialogTireMakeRegistrationBinding

class TireMakeRegistrationDialog : BaseDialog() {

    private val TAG = "TireMakeRegistrationDialog"
    /**
     * Nullable so it can be released in onDestroy; every access uses safe calls, which do nothing
     * while it is null.
     */
    private var binding: DialogTireMakeRegistrationBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            DialogStyler.noTitle(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTireMakeRegistrationBinding.inflate(inflater, container, false)
        // The view model must be set first, because observers and listeners read it through
        // binding?.viewModel and would otherwise register nothing without any error.
        setupViewModel()
        setupObservers()
        setupListeners()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the dialog from onCreateDialog exists.
        DialogStyler.stretchWidth(dialog)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    private fun onBtnCancelClick() {
        ProLogger.d(TAG, "onBtnCancelClick()")
        binding?.viewModel?.onBtnCancelClick()
        // Dismisses whatever the view model does; the cancel event has already been posted by
        // then.
        dismiss()
    }

    private fun onBtnSaveClick() {
        ProLogger.d(TAG, "onBtnConfirmClick()")
        // There is no dismiss here: the dialog closes only when the created observer reports true
        // or an error arrives.
        binding?.viewModel?.onBtnConfirmarClick()

    }

    internal fun onSendingData(sendingData: Boolean) {
        binding?.progressView?.visibility = if (sendingData) View.VISIBLE else View.GONE
    }

    /**
     * Receives tireMakeCreatedObservable; a false value leaves the dialog open.
     */
    internal fun onTireSizeCreated(tireSizeCreated: Boolean) {
        if (tireSizeCreated) {
            dismiss()
        }
    }

    internal fun onError(errorEvent: Event<Throwable>) {
        // The toast and dismiss run only when contentIfNotHandled yields a value.
        errorEvent.contentIfNotHandled.ifPresent { throwable ->
            Toasty.toast(ErrorMessageFactory.create(context, throwable))
            dismiss()
        }
    }

    private fun setupViewModel() {
        binding?.viewModel = ViewModelProvider(this).get(TireMakeRegistrationViewModel::class.java)
    }

    private fun setupListeners() {
        binding?.btnCancel?.setOnClickListener { onBtnCancelClick() }
        binding?.btnSave?.setOnClickListener { onBtnSaveClick() }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so observation follows the view's lifecycle rather than the
        // dialog instance's.
        binding?.viewModel?.doingAsyncOperationObservable?.observe(viewLifecycleOwner) { onSendingData(it) }
        binding?.viewModel?.tireMakeCreatedObservable?.observe(viewLifecycleOwner) { onTireSizeCreated(it) }
        binding?.viewModel?.errorHappenedObservable?.observe(viewLifecycleOwner) { onError(it) }
    }
}
