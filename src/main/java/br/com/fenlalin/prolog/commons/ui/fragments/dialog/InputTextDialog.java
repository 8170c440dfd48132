/*
 * Shows a dialog with one text field and two buttons, configured by string arguments, and reports
 * either the trimmed answer or a cancel to an InputTextDialogListener. Callers use the deprecated
 * show or the Builder, which feeds the private show; both remove any dialog tagged
 * input_text_dialog, pack the texts into the arguments and keep the listener in a field.
 * onCreateDialog sets the title, onCreateView fills the field and buttons from the arguments, and
 * verifyAndDismiss decides whether an empty answer is accepted, which happens only when no
 * empty-text warning was given.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

public final class InputTextDialog extends BaseDialog implements View.OnClickListener {
    @NonNull
    @Deprecated
    public static InputTextDialog show(@NonNull final FragmentManager supportFragmentManager,
                                       @Nullable final String inputText,
                                       @NonNull final String titulo,
                                       @NonNull final String positiveButtonText,
                                       @NonNull final String negativeButtonText,
                                       @Nullable final String emptyTextWarning,
                                       @Nullable final InputTextDialogListener listener) {
        // Cria a transacao para exibir a nova dialog. Qualquer dialog ja aberta eh removida antes.
        final FragmentTransaction ft = supportFragmentManager.beginTransaction();
        final Fragment prev = supportFragmentManager.findFragmentByTag("input_text_dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        // Cria e exibe a dialog.
        final InputTextDialog dialog = new InputTextDialog();
        final Bundle bundle = new Bundle();
        // putString stores the key even for a null value, so onCreateView's containsKey checks
        // pass for every key written here.
        bundle.putString(EXTRA_INPUT, inputText);
        bundle.putString(EXTRA_TITULO, titulo);
        bundle.putString(EXTRA_POSITIVE_BUTTON_TEXT, positiveButtonText);
        bundle.putString(EXTRA_NEGATIVE_BUTTON_TEXT, negativeButtonText);
        bundle.putString(EXTRA_EMPTY_TEXT_WARNING, emptyTextWarning);
        dialog.setArguments(bundle);
        // The listener lives only in this field, so a dialog rebuilt by the framework has none;
        // every call checks for null.
        dialog.mCallback = listener;
        dialog.show(ft, "input_text_dialog");
        return dialog;
    }

    /**
     * Same as the deprecated show plus the hint key; reached only through Builder.show, which
     * passes null for any setter not called.
     */
    @NonNull
    private static InputTextDialog show(@NonNull final FragmentManager supportFragmentManager,
                                        @Nullable final String inputText,
                                        @Nullable final String textHint,
                                        @NonNull final String titulo,
                                        @NonNull final String positiveButtonText,
                                        @NonNull final String negativeButtonText,
                                        @Nullable final String emptyTextWarning,
                                        @Nullable final InputTextDialogListener listener) {
        // Cria a transacao para exibir a nova dialog. Qualquer dialog ja aberta eh removida antes.
        final FragmentTransaction ft = supportFragmentManager.beginTransaction();
        final Fragment prev = supportFragmentManager.findFragmentByTag("input_text_dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        // Cria e exibe a dialog.
        final InputTextDialog dialog = new InputTextDialog();
        final Bundle bundle = new Bundle();
        bundle.putString(EXTRA_INPUT, inputText);
        bundle.putString(EXTRA_TITULO, titulo);
        bundle.putString(EXTRA_POSITIVE_BUTTON_TEXT, positiveButtonText);
        bundle.putString(EXTRA_NEGATIVE_BUTTON_TEXT, negativeButtonText);
        bundle.putString(EXTRA_EMPTY_TEXT_WARNING, emptyTextWarning);
        bundle.putString(EXTRA_HINT, textHint);
        dialog.setArguments(bundle);
        dialog.mCallback = listener;
        dialog.show(ft, "input_text_dialog");
        return dialog;
    }

    /**
     * Argument keys shared by the show methods and the creation callbacks.
     */
    private static final String EXTRA_INPUT = "extra::input";
    private static final String EXTRA_TITULO = "extra::titulo";
    private static final String EXTRA_POSITIVE_BUTTON_TEXT = "extra::positiveButtonText";
    private static final String EXTRA_NEGATIVE_BUTTON_TEXT = "extra::negativeButtonText";
    private static final String EXTRA_EMPTY_TEXT_WARNING = "extra::opcional";
    private static final String EXTRA_HINT = "extra::hint";
    // Views.
    private EditText mEdtResposta;
    // Parametros extras.
    @Nullable
    private String mEmptyTextWarning;
    // Callback.
    private InputTextDialogListener mCallback;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog d = super.onCreateDialog(savedInstanceState);
        final Bundle bundle = getArguments();
        // Without arguments or a title key the dialog gets no title.
        if (bundle != null) {
            if (bundle.containsKey(EXTRA_TITULO)) {
                d.setTitle(bundle.getString(EXTRA_TITULO));
            }
        }
        // This fragment is the cancel listener, so back press or outside touches reach onCancel
        // and from there the listener.
        d.setOnCancelListener(this);
        // O cancelamento por toque fora da dialog so e habilitado apos 200ms.
        d.setCanceledOnTouchOutside(false);
        // Handler() binds to the looper of the thread creating the dialog, so the runnable runs
        // there about 200 ms later.
        new Handler().postDelayed(() -> d.setCanceledOnTouchOutside(true), 200);
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.dialog_checklist_resposta_outros, container, false);
        mEdtResposta = v.findViewById(R.id.edt_resposta);
        final Button btnOk = v.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        final Button btnCancelar = v.findViewById(R.id.btn_cancelar);
        btnCancelar.setOnClickListener(this);

        final Bundle bundle = getArguments();
        // All four keys must be present for any text to be applied; both show methods write them
        // all, null values included.
        if (bundle != null
                && bundle.containsKey(EXTRA_INPUT)
                && bundle.containsKey(EXTRA_POSITIVE_BUTTON_TEXT)
                && bundle.containsKey(EXTRA_NEGATIVE_BUTTON_TEXT)
                && bundle.containsKey(EXTRA_EMPTY_TEXT_WARNING)) {
            // Extramos os dados do bundle na constante.
            final String inputText = bundle.getString(EXTRA_INPUT);
            final String positiveButtonText = bundle.getString(EXTRA_POSITIVE_BUTTON_TEXT);
            final String negativeButtonText = bundle.getString(EXTRA_NEGATIVE_BUTTON_TEXT);
            mEmptyTextWarning = bundle.getString(EXTRA_EMPTY_TEXT_WARNING);
            // Configuramos as views.
            btnOk.setText(positiveButtonText);
            btnCancelar.setText(negativeButtonText);
            // A null initial input leaves the field empty.
            if (inputText != null) {
                mEdtResposta.setText(inputText);
            }
            // With no warning the answer is optional, so the field hints at that.
            if (mEmptyTextWarning == null) {
                mEdtResposta.setHint(R.string.text_commons_opcional);
            }

            // The Builder path always writes this key, so its hint, even null, replaces the
            // optional hint set just above; the deprecated show never writes it.
            if (bundle.containsKey(EXTRA_HINT)) {
                final String textHint = bundle.getString(EXTRA_HINT);
                mEdtResposta.setHint(textHint);
            }
        }

        // Configuramos o campo para que o teclado seja exibido.
        mEdtResposta.requestFocus();
        // getDialog() is already set here because DialogFragment creates its dialog before
        // inflating the view; SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window
        // shows.
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return v;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // The listener hears the cancel before the base class handles it.
        if (mCallback != null) {
            mCallback.onCancel();
        }
        super.onCancel(dialog);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                verifyAndDismiss();
                break;
            // Dismissing does not pass through onCancel, so the listener's onCancel is called
            // explicitly here, once.
            case R.id.btn_cancelar:
                if (mCallback != null) {
                    mCallback.onCancel();
                }
                AndroidUtils.closeVirtualKeyboard(getContext(), mEdtResposta);
                dismiss();
                break;
        }
    }

    /**
     * Trims the text and accepts it when no warning is set or the trimmed text is non-empty; for
     * example "  abc " reports "abc", while "   " with a warning shows the warning as a toast and
     * keeps the dialog open.
     */
    private void verifyAndDismiss() {
        final String resposta = mEdtResposta.getText().toString().trim();
        if (mEmptyTextWarning == null || !resposta.isEmpty()) {
            if (mCallback != null) {
                // The answer is read and trimmed again here, giving the same value as resposta.
                mCallback.onRespostaPreenchida(String.valueOf(mEdtResposta.getText()).trim());
            }
            AndroidUtils.closeVirtualKeyboard(getContext(), mEdtResposta);
            dismiss();
        } else {
            toast(mEmptyTextWarning);
        }
    }

    /**
     * onRespostaPreenchida gets the trimmed answer; onCancel is called for the cancel button, back
     * press or outside touch.
     */
    public interface InputTextDialogListener {
        void onRespostaPreenchida(@NonNull final String resposta);

        void onCancel();
    }

    /**
     * Collects optional texts and a listener, then calls the private show; every with-method
     * returns this for chaining, and unset fields go through as null.
     */
    public static final class Builder {
        @NonNull
        private final FragmentManager fragmentManager;
        @Nullable
        private String textTitle;
        @Nullable
        private String textInput;
        @Nullable
        private String textHint;
        @Nullable
        private String textPositiveButton;
        @Nullable
        private String textNegativeButton;
        @Nullable
        private String textEmptyWarning;
        @Nullable
        private InputTextDialogListener callback;

        public Builder(@NonNull final FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @NonNull
        public Builder withTextTitle(@NonNull final String textTitle) {
            this.textTitle = textTitle;
            return this;
        }

        @NonNull
        public Builder withTextInput(@NonNull final String textInput) {
            this.textInput = textInput;
            return this;
        }

        @NonNull
        public Builder withTextHint(@NonNull final String textHint) {
            this.textHint = textHint;
            return this;
        }

        @NonNull
        public Builder withTextPositiveButton(@NonNull final String textPositiveButton) {
            this.textPositiveButton = textPositiveButton;
            return this;
        }

        @NonNull
        public Builder withTextNegativeButton(@NonNull final String textNegativeButton) {
            this.textNegativeButton = textNegativeButton;
            return this;
        }

        @NonNull
        public Builder withTextEmptyWarning(@NonNull final String textEmptyWarning) {
            this.textEmptyWarning = textEmptyWarning;
            return this;
        }

        @NonNull
        public Builder withCallback(@NonNull final InputTextDialogListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Goes through the private show, so the hint key is always written; button texts never set
         * reach setText as null and the buttons show no text.
         */
        @NonNull
        public InputTextDialog show() {
            return InputTextDialog.show(
                    fragmentManager,
                    textInput,
                    textHint,
                    textTitle,
                    textPositiveButton,
                    textNegativeButton,
                    textEmptyWarning,
                    callback);
        }
    }
}
