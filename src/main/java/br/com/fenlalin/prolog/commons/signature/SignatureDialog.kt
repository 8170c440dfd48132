/*
 * Bottom-sheet dialog where the user draws a signature, optionally prefilled with an earlier
 * bitmap passed through the arguments bundle. Saving builds an AndroidSignature with a fresh UUID
 * and the current time, posts it as a SignatureEvent on ProLogBus and dismisses. Closing or
 * clearing posts nothing.
 */
package br.com.fenlalin.prolog.commons.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.databinding.DialogSignatureBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velsavio.signaturepad.views.SignaturePad
import java.util.Date
import java.util.UUID

class SignatureDialog : BaseBottomSheetDialog() {

    private lateinit var binding: DialogSignatureBinding
    /**
     * Set from the arguments in onCreate and drawn onto the pad in onCreateView. It stays null
     * when the dialog is opened without a bitmap.
     */
    private var currentSignature: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is checked first because showDialog sets no arguments at all when the bitmap is
        // null.
        arguments?.takeIf {  it.containsKey(EXTRA_BITMAP_SIGNATURE) }?.apply {
            currentSignature = getParcelable<Parcelable>(EXTRA_BITMAP_SIGNATURE) as Bitmap
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSignatureBinding.inflate(inflater, container, false).apply {
            imgClose.setOnClickListener { dismiss() }
            btnClear.setOnClickListener { onClickToClear() }
            btnApply.setOnClickListener { onClickToSave() }
            txtSignUser.setText(getString(R.string.text_signature_dialog_signing_as, ProLogPrefs.getNomeColaborador()))
            // The listener only logs. Saving does not depend on it, since onClickToSave checks
            // isEmpty directly.
            signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() = ProLogger.d(TAG,"onStartSigning")
                override fun onSigned() = ProLogger.d(TAG,"onSigned")
                override fun onClear() = ProLogger.d(TAG,"onClear")
            })
            currentSignature?.also {
                signaturePad.signatureBitmap = it
            }
        }

        return binding.root
    }

    override fun onResume() {
        // On every resume the sheet is forced expanded, non-hideable and non-draggable, so it
        // cannot be swiped away while the user is signing.
        setupDialogViewBehavior()
        super.onResume()
    }

    private fun onClickToClear() {
        binding.signaturePad.clear()
    }

    private fun onClickToSave() {
        // An empty pad shows a message and leaves the dialog open.
        if(binding.signaturePad.isEmpty) {
            toast(R.string.text_signature_perform_signature_message)
        } else {
            // processType and processMetadata keep their defaults, UNKNOWN and empty.
            val signature = AndroidSignature(
                uuid = UUID.randomUUID(),
                bitmap = binding.signaturePad.signatureBitmap,
                createdAt = Date()
            )
            ProLogBus.sendEvent(SignatureEvent(signature))
            dismiss()
        }
    }

    private fun setupDialogViewBehavior() {
        // BottomSheetBehavior is attached to the view's parent container, not to the inflated root
        // itself.
        val parent = binding.root.parent as View
        BottomSheetBehavior.from(parent).apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    companion object {

        private const val TAG = "SignatureDialog"

        private const val EXTRA_BITMAP_SIGNATURE = "extra::bitmap_signature"

        fun showDialog(fragmentManager: FragmentManager) {
            showDialog(fragmentManager, null)
        }

        /**
         * A non-null bitmap is stored as a Parcelable argument, so it is still available if the
         * fragment is recreated.
         */
        fun showDialog(fragmentManager: FragmentManager, currentSignature: Bitmap?) {
            SignatureDialog().apply {
                if (currentSignature != null) {
                    this.arguments = Bundle().apply {
                        putParcelable(EXTRA_BITMAP_SIGNATURE, currentSignature)
                    }
                }
            }.show(fragmentManager, "SIGNATURE_DIALOG")
        }
    }

}
