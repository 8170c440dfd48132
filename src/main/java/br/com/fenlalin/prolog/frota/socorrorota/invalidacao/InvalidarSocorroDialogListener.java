/*
 * Callbacks the dialog's parent fragment implements to learn whether invalidation was cancelled or
 * confirmed with a reason.
 */
package br.com.fenlalin.prolog.frota.socorrorota.invalidacao;

public interface InvalidarSocorroDialogListener {
    void onInvalidacaoCancelada();

    void onInvalidacaoConfirmada(final String motivoInvalidacao);
}
