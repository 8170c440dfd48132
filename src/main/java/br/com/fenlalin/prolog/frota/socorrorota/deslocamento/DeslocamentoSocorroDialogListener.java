/*
 * Callbacks from DeslocamentoSocorroDialog: one confirm and one cancel for starting the trip, and
 * the same pair for finishing it.
 */
package br.com.fenlalin.prolog.frota.socorrorota.deslocamento;

public interface DeslocamentoSocorroDialogListener {
    void onInicioDeslocamentoConfirmado();
    void onInicioDeslocamentoCancelado();

    void onFinalizacaoDeslocamentoConfirmada();
    void onFinalizacaoDeslocamentoCancelada();
}
