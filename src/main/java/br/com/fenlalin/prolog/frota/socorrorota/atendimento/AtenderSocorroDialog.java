/*
 * Shows a bottom sheet where the user accepts a roadside help request, typing an optional note and
 * choosing whether to start the trip right away. The parent fragment must implement
 * AtenderSocorroDialogListener, and every button or cancel reports to it before the sheet closes.
 * An info icon opens a tooltip balloon that is built once and reused, and the dismiss and cancel
 * paths close it. The sheet opens expanded, cannot be dragged away and ignores touches outside it.
 */
package br.com.fenlalin.prolog.frota.socorrorota.atendimento;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.StringUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

public final class AtenderSocorroDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private EditText mEdtObservacaoAtendimento;

    private CheckBox mCheckBoxIniciarDeslocamento;

    private Balloon mBalloon;
    /**
     * Time of the last balloon close caused by an outside touch. The balloon's listener sets it
     * and onClick compares against it.
     */
    private long mLastOutsideClickDismissMillis;

    private AtenderSocorroDialogListener mListener;

    public static AtenderSocorroDialog newInstance() {
        return new AtenderSocorroDialog();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        final Fragment parentFragment = getParentFragment();
        // A parent that is not a listener makes the cast throw, and the exception is rethrown with
        // a clearer message. A null parent casts without error and leaves mListener null, which
        // the null checks in onClick and onCancel handle.
        try {
            mListener = (AtenderSocorroDialogListener) parentFragment;
        } catch (final ClassCastException e) {
            throw new ClassCastException(parentFragment.getClass().getSimpleName() +
                    " must implement AtenderSocorroDialogListener");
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
        final View view = View.inflate(getContext(), R.layout.dialog_socorro_atender, null);

        mEdtObservacaoAtendimento = view.findViewById(R.id.edt_observacaoAtendimento);
        mCheckBoxIniciarDeslocamento = view.findViewById(R.id.checkBox_iniciarDeslocamento);
        view.findViewById(R.id.img_info).setOnClickListener(this);
        view.findViewById(R.id.img_close).setOnClickListener(this);
        view.findViewById(R.id.txt_voltar).setOnClickListener(this);
        view.findViewById(R.id.txt_atender).setOnClickListener(this);

        setupDialog(dialog, view);
        setupDialogViewBehavior(view);
        return dialog;
    }

    @Override
    public void onDetach() {
        // Cleared so that a click or cancel after detaching reaches no fragment; the callbacks
        // below check for null.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.img_info:
                // Ignores the click that just closed the balloon by touching outside of it.
                if (System.currentTimeMillis() - mLastOutsideClickDismissMillis > 300) {
                    // For example, an outside touch at 1000 ms closes the balloon and this click
                    // follows at 1050 ms. That gives 50, which is not over 300, so the balloon is
                    // not reopened.
                    buildBalloon().showAlignTop(v);
                }
                break;
            case R.id.txt_voltar:
            case R.id.img_close:
                if(mListener != null) {
                    mListener.onAtendimentoCancelado();
                }
                dismiss();
                break;
            case R.id.txt_atender:
                // A note holding only spaces reaches the listener as trimToNull's result, which
                // the @Nullable parameter allows to be null.
                final String observacaoAtendimento = StringUtils.trimToNull(mEdtObservacaoAtendimento.getText().toString());
                if(mListener != null) {
                    mListener.onAtendimentoConfirmado(observacaoAtendimento, mCheckBoxIniciarDeslocamento.isChecked());
                }
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // Closes the balloon first so its popup does not outlive the sheet it points into.
        if (mBalloon != null && mBalloon.isShowing()) {
            mBalloon.dismiss();
        }
        super.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling closes the window without passing through the dismiss() override above, so
        // the balloon is closed here too. The listener then hears the same cancel that the close
        // buttons send.
        if (mBalloon != null && mBalloon.isShowing()) {
            mBalloon.dismiss();
        }
        if(mListener != null) {
            mListener.onAtendimentoCancelado();
        }
        super.onCancel(dialog);
    }

    private void setupDialog(@NonNull Dialog dialog,
                             @NonNull View view) {
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void setupDialogViewBehavior(@NonNull View view) {
        // The view has a parent only after setContentView has placed it in the dialog, so this
        // must run after setupDialog. Being not hideable and expanded keeps the sheet fully open.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private Balloon buildBalloon() {
        // Built on first use and then kept, so repeated info clicks reuse one balloon and dismiss
        // and onCancel have a single instance to close.
        if(mBalloon == null) {
            final int colorTooltip = Colors.getColor(R.color.socorro_rota_tooltip_background);
            // A text color of -1 is opaque white as an ARGB int. The arrow and the background
            // share the tooltip color, and the outside-touch listener records the time used by the
            // 300 ms check.
            mBalloon = new Balloon.Builder(mEdtObservacaoAtendimento.getContext())
                    .setArrowSize(10)
                    .setArrowPosition(0.3f)
                    .setHeight(100)
                    .setPaddingLeft(5)
                    .setPaddingRight(5)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowColor(colorTooltip)
                    .setArrowVisible(true)
                    .setWidthRatio(0.9f)
                    .setCornerRadius(4f)
                    .setTextColor(-1)
                    .setBackgroundColor(colorTooltip)
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .setDismissWhenClicked(true)
                    .setDismissWhenTouchOutside(true)
                    .setOnBalloonOutsideTouchListener((view, motionEvent) -> mLastOutsideClickDismissMillis = System.currentTimeMillis())
                    .setText(getString(R.string.text_socorro_atendimento_iniciar_deslocamento_info))
                    .build();
        }
        return mBalloon;
    }
}
