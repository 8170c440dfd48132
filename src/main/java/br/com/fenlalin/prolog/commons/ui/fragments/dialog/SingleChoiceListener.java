/*
 * Callbacks from SingleChoiceDialog: the one item picked, or nothing picked.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

public interface SingleChoiceListener {

    void onItemSelected(final ItemDialog itemDialog);

    void onNothingSelected();
}
