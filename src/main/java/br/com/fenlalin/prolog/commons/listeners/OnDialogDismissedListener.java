package br.com.fenlalin.prolog.commons.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * Callback for when a dialog closes, receiving the dialog that was closed.
 */
public interface OnDialogDismissedListener {

    /**
     * Método chamado para indicar que o dialog terminou
     *
     * @param dialog O dialog fechado.
     */
    void onDialogDismissed(@NonNull final DialogInterface dialog);
}
