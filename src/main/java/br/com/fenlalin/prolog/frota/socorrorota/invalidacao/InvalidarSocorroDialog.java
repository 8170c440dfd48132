/*
 * Bottom sheet form that asks for the reason to invalidate a Socorro and reports the result to its
 * parent fragment, which must implement InvalidarSocorroDialogListener. onAttach takes the parent
 * as the listener. onCreateDialog inflates the form, wires the three buttons to onClick, and
 * expands the sheet. onClick either sends the trimmed reason through onInvalidacaoConfirmada or
 * marks the empty field with an error. A cancel such as the back key reaches the listener through
 * onCancel, while the close and back buttons notify it themselves before dismissing.
 */
package br.com.fenlalin.prolog.frota.socorrorota.invalidacao;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog;
import br.com.fenlalin.prolog.commons.base.BaseTextWatcher;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog com o formulário para invalidar o Socorro.
 */
public final class InvalidarSocorroDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private InvalidarSocorroDialogListener mListener;
    private EditText mEdtMotivoInvalidacao;
    private TextInputLayout mTxtInputLayoutMotivoInvalidacao;

    /**
     * Cria uma nova instância do dialog.
     *
     * @return Instancia do fragment
     */
    public static InvalidarSocorroDialog newInstance() {
        return new InvalidarSocorroDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is the parent fragment, not the host activity. With no parent fragment
            // the cast of null succeeds and mListener stays null, which is why every callback
            // below checks it first.
            mListener = (InvalidarSocorroDialogListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName() + " must implement InvalidarSocorroDialogListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogAcaoSocorroStyle);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog BottomSheetDialog = super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.dialog_socorro_invalidar, null);

        mEdtMotivoInvalidacao = (EditText) view.findViewById(R.id.edt_motivoInvalidacao);
        mTxtInputLayoutMotivoInvalidacao = (TextInputLayout) view.findViewById(R.id.txtInputLayout_motivoInvalidacao);

        view.findViewById(R.id.img_close).setOnClickListener(this);
        view.findViewById(R.id.txt_voltar).setOnClickListener(this);
        view.findViewById(R.id.txt_invalidar).setOnClickListener(this);

        // setupDialog must run before setupDialogViewBehavior. The inflated view was created with
        // no parent, and only setContentView places it in the container that
        // BottomSheetBehavior.from reads through getParent.
        setupDialog(BottomSheetDialog, view);
        setupDialogViewBehavior(view);
        setupEdtMotivoInvalidacao();

        return BottomSheetDialog;
    }

    @Override
    public void onDetach() {
        // Dropping the reference stops a detached dialog from calling back into a fragment it no
        // longer belongs to.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (mListener != null) {
            mListener.onInvalidacaoCancelada();
        }
        super.onCancel(dialog);
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.txt_voltar:
                if (mListener != null) {
                    mListener.onInvalidacaoCancelada();
                }
                dismiss();
                break;
            case R.id.txt_invalidar:
                // A null result from trimToNull counts as no reason given. The trimmed text, not
                // the raw input, is what the listener receives.
                final String motivoInvalidacao = StringUtils.trimToNull(mEdtMotivoInvalidacao.getText().toString());
                if (motivoInvalidacao != null) {
                    if (mListener != null) {
                        mListener.onInvalidacaoConfirmada(motivoInvalidacao);
                        dismiss();
                    }
                } else {
                    // The error stays until the watchers in setupEdtMotivoInvalidacao turn it off
                    // on the next edit or focus.
                    AnimationUtils.fastHorizontalShake(mTxtInputLayoutMotivoInvalidacao, 0L);
                    mTxtInputLayoutMotivoInvalidacao.setError(getString(R.string.text_socorro_invalidacao_por_que_invalida));
                }
                break;
        }
    }

    /**
     * Método que define o layout do dialog e impede que ele seja fechado ao tocar fora dele.
     *
     * @param dialog instancia do dialog.
     * @param view   view a ser utilizada pelo dialog.
     */
    private void setupDialog(final Dialog dialog, final View view) {
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Método que configura o comportamento da view ao ser arrastar o dialog para cima e para baixo.
     *
     * @param view view a ser utilizada.
     */
    private void setupDialogViewBehavior(final View view) {
        final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The sheet cannot be hidden and is forced to expanded, so dragging cannot collapse the
        // form away.
        mBehavior.setHideable(false);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Método que configura o EditText que fica o motivo da invalidação
     */
    private void setupEdtMotivoInvalidacao() {
        mEdtMotivoInvalidacao.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any text change hides the error set by onClick, so the field is not shown as
                // empty while the user is typing.
                mTxtInputLayoutMotivoInvalidacao.setErrorEnabled(false);
            }
        });
        mEdtMotivoInvalidacao.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mTxtInputLayoutMotivoInvalidacao.setErrorEnabled(false);
            }
        });
    }
}
