/*
 * Callbacks that PerguntaOkChecklistDialog makes to its parent fragment: confirming passes the
 * edited copy of the question, cancelling passes only its index.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.dialogs;

import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;

public interface RespostaPerguntaOkChecklistListener {

    void onRespostaOkConfirmada(
            final PerguntaOkChecklistDialog dialog,
            final int indexPergunta,
            final PerguntaChecklistAndroid pergunta);

    void onRespostaOkCancelada(final PerguntaOkChecklistDialog dialog, final int indexPergunta);
}
