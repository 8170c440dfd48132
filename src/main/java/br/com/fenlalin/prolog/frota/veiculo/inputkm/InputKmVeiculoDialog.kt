/*
 * Shows the km input, builds its view model from the arguments newInstance put in, and turns the
 * view model's results into ProLogBus events. The layout gets the view model through data binding.
 * Confirm clicks go to the view model, and its km, error, shake and progress observables drive the
 * dialog. The Cancel button, back and an outside touch each send an empty km event; a collected km
 * or an error is sent and the dialog is dismissed.
 */
package br.com.fenlalin.prolog.frota.veiculo.inputkm

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseDialog
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.commons.util.DialogStyler
import br.com.fenlalin.prolog.databinding.DialogInputKmVeiculoBinding
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess
import com.annimon.stream.Optional

/**
 * Tachograph-style km input (digital display plus confirmation of high values). The validation
 * lives in InputKmVeiculoViewModel; the collected km, or empty on cancel, is posted on ProLogBus as
 * a ColetaKmDialogEvents.ColetaKmEvent, and a failure to load the km data as an
 * ErrorColetaKmEvent, the same events as KmVeiculoDialog.
 */
class InputKmVeiculoDialog : BaseDialog() {

    private var binding: DialogInputKmVeiculoBinding? = null

    /**
     * Lazy, so the arguments are read only on first use, after newInstance has set them.
     * ViewModelProvider keeps the instance across recreation, so the factory runs only when no
     * view model exists yet.
     */
    private val viewModel: InputKmVeiculoViewModel by lazy {
        val args = requireArguments()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    InputKmVeiculoViewModel(
                            args.getLong(EXTRA_KM_ATUAL_VEICULO),
                            args.getLong(EXTRA_COD_VEICULO),
                            args.getSerializable(EXTRA_CALLER_PROCESS) as InputKmCallerProcess) as T
        }
        ViewModelProvider(this, factory).get(InputKmVeiculoViewModel::class.java)
    }

    /**
     * No title and a transparent window background, so only the layout's own shape is drawn.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogStyler.noTitle(dialog)
        DialogStyler.setBackground(dialog, ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogInputKmVeiculoBinding.inflate(inflater, container, false)
        this.binding = binding
        // Lets LiveData used in the layout update along with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.btnConfirmar.setOnClickListener { viewModel.onBtnConfirmarClick() }
        binding.btnCancelar.setOnClickListener {
            // dismiss does not call onCancel, so the Cancel button sends its own empty event.
            ProLogBus.sendEvent(ColetaKmDialogEvents.ColetaKmEvent(Optional.empty<Int>()))
            dismiss()
        }

        viewModel.novoKmObservable.observe(viewLifecycleOwner) { event ->
            if (event.isKmColetado()) {
                ProLogBus.sendEvent(ColetaKmDialogEvents.ColetaKmEvent(event.getNovoKm()))
                dismiss()
            }
        }
        viewModel.shouldShakeConfirmarCienciaCheckboxObservable.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled.ifPresent {
                // binding is null once onDestroyView has run, so the shake is then skipped.
                this.binding?.let { AnimationUtils.fastHorizontalShake(it.checkConfirmarKmInserido, 100L) }
            }
        }
        viewModel.doingAsyncOperationObservable.observe(viewLifecycleOwner) { doing ->
            this.binding?.progress?.visibility = if (doing == true) View.VISIBLE else View.GONE
        }
        viewModel.errorHappenedObservable.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled.ifPresent { throwable ->
                ProLogBus.sendEvent(ColetaKmDialogEvents.ErrorColetaKmEvent(throwable))
                // Dismissed right after reporting, so listeners get the error instead of a km
                // result.
                dismiss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so widening it works here and not in
        // onCreateDialog.
        DialogStyler.stretchWidth(dialog)
        InputKmVeiculoBrightnessControl.setFullBrightnessIfAllowed(activity)
    }

    override fun onDestroyView() {
        // The observers above read this.binding and skip their work once it is null, so the
        // destroyed view is not touched.
        binding = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back or an outside touch counts as a cancel, so listeners always get an answer.
        ProLogBus.sendEvent(ColetaKmDialogEvents.ColetaKmEvent(Optional.empty<Int>()))
    }

    companion object {
        const val TAG = "InputKmVeiculoDialog"
        private const val EXTRA_KM_ATUAL_VEICULO = "extra::km_atual_veiculo"
        private const val EXTRA_COD_VEICULO = "extra::codigo_veiculo"
        private const val EXTRA_CALLER_PROCESS = "extra::caller_process"

        /**
         * The values travel in the arguments Bundle, so a dialog the system recreates with the
         * no-argument constructor still gets them.
         */
        @JvmStatic
        fun newInstance(kmAtualVeiculo: Long,
                        codVeiculo: Long,
                        callerProcess: InputKmCallerProcess): InputKmVeiculoDialog {
            val args = Bundle()
            args.putLong(EXTRA_KM_ATUAL_VEICULO, kmAtualVeiculo)
            args.putLong(EXTRA_COD_VEICULO, codVeiculo)
            args.putSerializable(EXTRA_CALLER_PROCESS, callerProcess)
            val dialog = InputKmVeiculoDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
