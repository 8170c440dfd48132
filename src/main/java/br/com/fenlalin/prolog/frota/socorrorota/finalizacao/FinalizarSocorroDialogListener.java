/*
 * Callbacks from FinalizarSocorroDialog: a confirmed finish carrying the note the dialog checked
 * for content, or a cancel.
 */
package br.com.fenlalin.prolog.frota.socorrorota.finalizacao;

import androidx.annotation.NonNull;

public interface FinalizarSocorroDialogListener {
    void onFinalizacaoConfirmada(@NonNull final String observacaoFinalizacao);
    void onFinalizacaoCancelada();
}
