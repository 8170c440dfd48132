/*
 * Collects the required closing note when a help request is finished and passes it to the parent
 * fragment, which must implement FinalizarSocorroDialogListener. Pressing finish with an empty
 * note shakes the input and marks it as an error instead of closing. Typing in the field or
 * focusing it clears that mark. The close buttons and cancel both report a cancelled finish, and
 * the sheet opens expanded and cannot be dragged away or closed by touching outside.
 */
package br.com.fenlalin.prolog.frota.socorrorota.finalizacao;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog;
import br.com.fenlalin.prolog.commons.base.BaseTextWatcher;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class FinalizarSocorroDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private EditText mEdtObservacaoFinalizacao;

    private TextInputLayout mTxtInputLayoutObservacaoFinalizacao;

    private FinalizarSocorroDialogListener mListener;

    public static FinalizarSocorroDialog newInstance() {
        return new FinalizarSocorroDialog();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        try {
            // Casting a null parent does not throw, so mListener can end up null; the callbacks
            // check for that.
            mListener = (FinalizarSocorroDialogListener) getParentFragment();
        } catch (final ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName() +
                    " must implement FinalizarSocorroDialogListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogAcaoSocorroStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.dialog_socorro_finalizar, null);

        mEdtObservacaoFinalizacao = view.findViewById(R.id.edt_observacaoFinalizacao);
        mTxtInputLayoutObservacaoFinalizacao = view.findViewById(R.id.txtInputLayout_observacaoFinalizacao);
        view.findViewById(R.id.img_close).setOnClickListener(this);
        view.findViewById(R.id.txt_voltar).setOnClickListener(this);
        view.findViewById(R.id.txt_finalizar).setOnClickListener(this);

        setupDialog(dialog, view);
        // Must follow setupDialog, because the view gets a parent only after setContentView.
        setupDialogViewBehavior(view);
        setupEdtObservacaoFinalizacao();
        return dialog;
    }

    @Override
    public void onDetach() {
        // Cleared so that a late click or cancel reaches no detached fragment.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancel takes the same path as the close buttons, so the parent hears a cancelled finish
        // either way.
        if (mListener != null) {
            mListener.onFinalizacaoCancelada();
        }
        super.onCancel(dialog);
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.img_close:
            case R.id.txt_voltar:
                if (mListener != null) {
                    mListener.onFinalizacaoCancelada();
                }
                dismiss();
                break;
            case R.id.txt_finalizar:
                // The observation is required to finish.
                final String descricaoFinalizacao = StringUtils.trimToNull(mEdtObservacaoFinalizacao.getText().toString());
                // Only a note with content reaches the listener, which meets its @NonNull
                // parameter. The sheet is dismissed only inside this branch, when a listener is
                // attached.
                if (descricaoFinalizacao != null) {
                    if (mListener != null) {
                        mListener.onFinalizacaoConfirmada(descricaoFinalizacao);
                        dismiss();
                    }
                } else {
                    // A note that trims to nothing keeps the sheet open. The field shakes, and an
                    // error text of a single space turns on the error state without showing a
                    // message.
                    AnimationUtils.fastHorizontalShake(mTxtInputLayoutObservacaoFinalizacao, 0L);
                    mTxtInputLayoutObservacaoFinalizacao.setError(" ");
                }
                break;
        }
    }

    private void setupDialog(@NonNull Dialog dialog, @NonNull View view) {
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void setupDialogViewBehavior(@NonNull View view) {
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void setupEdtObservacaoFinalizacao() {
        mEdtObservacaoFinalizacao.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit removes the error mark left by a failed finish.
                mTxtInputLayoutObservacaoFinalizacao.setErrorEnabled(false);
            }
        });
        mEdtObservacaoFinalizacao.setOnFocusChangeListener((view, hasFocus) -> {
            // Focusing the field clears the mark as well, so the error shows only until the user
            // returns to it.
            if (hasFocus) {
                mTxtInputLayoutObservacaoFinalizacao.setErrorEnabled(false);
            }
        });
    }
}
