package br.com.fenlalin.prolog.commons.listeners;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Listener chamado junto ao método original da {@link Activity} quando o botão voltar é pressionado.
 */
public interface OnBackPressedListener {

    /**
     * Chamado quando o botão voltar é pressionado.
     *
     * @param activity Activity atual.
     */
    void onBackPressed(@NonNull Activity activity);
}
