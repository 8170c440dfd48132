/*
 * Shows a yes/no confirmation dialog for sending and reports the choice through a Callback. The
 * static show replaces any dialog under the same tag and stores the callback directly on the new
 * instance. Yes calls onSend, No calls onCancel, and cancelling by back press or outside touch
 * also calls onCancel.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ConfirmarEnvioDialog extends DialogFragment {

    // Cria uma instancia da dialog e a exibe na tela.
    @UiThread
    public static void show(final FragmentManager supportFragmentManager,
                            final Callback callback) {
        // Cria a transacao para exibir a nova dialog. Qualquer dialog ja aberta eh removida antes.
        final FragmentTransaction ft = supportFragmentManager.beginTransaction();
        // The tag used here and in dialog.show must match so that the next call finds and removes
        // this dialog.
        final Fragment prev = supportFragmentManager.findFragmentByTag("confirmar_envio");
        if (prev != null) {
            ft.remove(prev);
        }
        // Added to the back stack, so dismissing the dialog pops this transaction.
        ft.addToBackStack(null);

        // Cria e exibe a dialog.
        final ConfirmarEnvioDialog dialog = new ConfirmarEnvioDialog();
        dialog.mCallback = callback;
        dialog.show(ft, "confirmar_envio");
    }

    /**
     * Kept only in this field, not in arguments, so an instance rebuilt by the framework has it
     * null; every use checks for null.
     */
    private Callback mCallback;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog,
                                final int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        if (mCallback != null) {
                            mCallback.onSend();
                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        if (mCallback != null) {
                            mCallback.onCancel();
                        }
                        break;
                }
            }
        };
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Deseja confirmar o envio?");
        builder.setPositiveButton("Sim", clickListener);
        builder.setNegativeButton("Não", clickListener);
        return builder.create();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Back press or a touch outside cancels the dialog and lands here, reported to the
        // callback the same as No.
        super.onCancel(dialog);
        if (mCallback != null) {
            mCallback.onCancel();
        }
    }

    public interface Callback {
        void onSend();

        void onCancel();
    }
}
