/*
 * Callbacks from AtenderSocorroDialog: either a cancel, or a confirm carrying an optional note and
 * the start-trip choice.
 */
package br.com.fenlalin.prolog.frota.socorrorota.atendimento;

import androidx.annotation.Nullable;

public interface AtenderSocorroDialogListener {
    void onAtendimentoCancelado();
    void onAtendimentoConfirmado(@Nullable final String observacao, final boolean iniciarDeslocamento);
}
