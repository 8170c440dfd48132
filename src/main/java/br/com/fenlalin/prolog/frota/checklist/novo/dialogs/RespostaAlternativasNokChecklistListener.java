/*
 * Callbacks from AlternativasNokChecklistDialog to its host: a confirmed answer carries the
 * question index and the chosen alternatives, a cancelled one only the index.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.dialogs;

import br.com.fenlalin.prolog.frota.checklist.novo._model.AlternativaNokChecklistAndroid;

import java.util.List;

public interface RespostaAlternativasNokChecklistListener {

    void onRespostaNokConfirmada(
            final AlternativasNokChecklistDialog dialog,
            final int indexPergunta,
            final List<AlternativaNokChecklistAndroid> alternativas);

    void onRespostaNokCancelada(final AlternativasNokChecklistDialog dialog, final int indexPergunta);
}
