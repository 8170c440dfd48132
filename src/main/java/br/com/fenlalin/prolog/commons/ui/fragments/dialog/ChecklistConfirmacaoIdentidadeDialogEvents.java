/*
 * Holds an empty event type, BtnYesClicked; its class alone identifies the event.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

public class ChecklistConfirmacaoIdentidadeDialogEvents {
    public static class BtnYesClicked {
    }
}
