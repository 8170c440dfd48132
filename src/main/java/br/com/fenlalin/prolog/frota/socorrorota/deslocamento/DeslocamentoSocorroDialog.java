/*
 * Asks the user to confirm either starting or finishing the trip to a help request, chosen by a
 * boolean passed through the fragment arguments. newInstance stores the flag and onCreate reads
 * it. The message, the action button label and every callback then pick the start or finish
 * variant from it. The parent fragment must implement DeslocamentoSocorroDialogListener and hears
 * one callback for each confirm, close or cancel. The sheet opens expanded and cannot be dragged
 * away or closed by touching outside.
 */
package br.com.fenlalin.prolog.frota.socorrorota.deslocamento;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeslocamentoSocorroDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    /**
     * Key for the start-or-finish flag, kept in the arguments Bundle so the choice survives the
     * fragment being recreated.
     */
    private static final String EXTRA_INICIAR_DESLOCAMENTO = "extra::iniciar_deslocamento";

    /**
     * true means the dialog confirms starting the trip and false means finishing it. It stays
     * false when the arguments lack the key.
     */
    private boolean mIniciarDeslocamento;

    private TextView mTxtMensagemIniciarFinalizarDeslocamento;
    private TextView mTxtIniciarFinalizarDeslocamento;

    private DeslocamentoSocorroDialogListener mListener;

    @NonNull
    public static DeslocamentoSocorroDialog newInstance(final boolean iniciarDeslocamento) {
        final DeslocamentoSocorroDialog dialog = new DeslocamentoSocorroDialog();
        final Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_INICIAR_DESLOCAMENTO, iniciarDeslocamento);
        dialog.setArguments(extras);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        final Fragment parentFragment = getParentFragment();
        // A non-listener parent makes the cast throw with a clearer message. A null parent casts
        // without error and leaves mListener null, and the callbacks check for that.
        try {
            mListener = (DeslocamentoSocorroDialogListener) parentFragment;
        } catch (final ClassCastException e) {
            throw new ClassCastException(parentFragment.getClass().getSimpleName() +
                    " must implement DeslocamentoSocorroDialogListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogAcaoSocorroStyle);

        final Bundle extras = getArguments();
        // Without the flag the dialog cannot tell which action it confirms, so it closes instead.
        if (extras != null && extras.containsKey(EXTRA_INICIAR_DESLOCAMENTO)) {
            mIniciarDeslocamento = extras.getBoolean(EXTRA_INICIAR_DESLOCAMENTO);
        } else {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.dialog_socorro_deslocamento, null);

        view.findViewById(R.id.img_close).setOnClickListener(this);
        view.findViewById(R.id.txt_voltar).setOnClickListener(this);
        mTxtMensagemIniciarFinalizarDeslocamento = view.findViewById(R.id.txt_mensagemIniciarFinalizarDeslocamento);
        mTxtIniciarFinalizarDeslocamento = view.findViewById(R.id.txt_iniciarFinalizarDeslocamento);

        // Both setup calls read mIniciarDeslocamento, which is already set because onCreateDialog
        // runs after onCreate.
        setupTxtMensagemIniciarFinalizarDeslocamento();
        setupTxtIniciarFinalizarDeslocamento();
        setupDialog(dialog, view);
        // Must follow setupDialog, because the view gets its bottom-sheet parent only once
        // setContentView has placed it.
        setupDialogViewBehavior(view);
        return dialog;
    }

    @Override
    public void onDetach() {
        // Cleared on detach; every callback below checks for null.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // A cancel reports the same cancelled callback as the close buttons, chosen by the flag.
        if(mListener != null) {
            if(mIniciarDeslocamento) {
                mListener.onInicioDeslocamentoCancelado();
            } else {
                mListener.onFinalizacaoDeslocamentoCancelada();
            }
        }
        super.onCancel(dialog);
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.txt_voltar:
                if(mListener != null) {
                    if(mIniciarDeslocamento) {
                        mListener.onInicioDeslocamentoCancelado();
                    } else {
                        mListener.onFinalizacaoDeslocamentoCancelada();
                    }
                }
                dismiss();
                break;
            case R.id.txt_iniciarFinalizarDeslocamento:
                if(mListener != null) {
                    // When the flag is true, confirming starts the trip; when it is false,
                    // confirming finishes it.
                    if(mIniciarDeslocamento) {
                        mListener.onInicioDeslocamentoConfirmado();
                    } else {
                        mListener.onFinalizacaoDeslocamentoConfirmada();
                    }
                }
                dismiss();
                break;
        }
    }

    private void setupTxtMensagemIniciarFinalizarDeslocamento() {
        // Both messages are HTML strings passed through HtmlUtils so their markup shows as styled
        // text.
        mTxtMensagemIniciarFinalizarDeslocamento.setText(mIniciarDeslocamento
                ? HtmlUtils.fromHtml(getString(R.string.text_socorro_deslocamento_confirmacao_inicio_deslocamento))
                : HtmlUtils.fromHtml(getString(R.string.text_socorro_deslocamento_confirmacao_finalizacao_deslocamento)));
    }

    private void setupTxtIniciarFinalizarDeslocamento() {
        // The click listener is attached here rather than with the other buttons, and the label
        // comes from a string resource id picked by the flag.
        mTxtIniciarFinalizarDeslocamento.setOnClickListener(this);
        mTxtIniciarFinalizarDeslocamento.setText(mIniciarDeslocamento
                ? R.string.text_socorro_deslocamento_iniciar
                : R.string.text_socorro_deslocamento_finalizar);
    }

    private void setupDialog(@NonNull Dialog dialog,
                             @NonNull View view) {
        dialog.setContentView(view);
        // Touches outside the sheet are ignored, so the user has to choose a button.
        dialog.setCanceledOnTouchOutside(false);
    }

    private void setupDialogViewBehavior(@NonNull View view) {
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
