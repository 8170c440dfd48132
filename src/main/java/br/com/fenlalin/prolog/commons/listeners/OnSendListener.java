package br.com.fenlalin.prolog.commons.listeners;

import androidx.annotation.NonNull;

public interface OnSendListener {

    /**
     * Sends without user-typed text, unlike onSendWithCustomText.
     */
    void onSend();

    /**
     * Envia com um texto personalizado pelo usuário.
     *
     * @param textCustomized O texto personalizado do usuário.
     */
    void onSendWithCustomText(@NonNull String textCustomized);
}
