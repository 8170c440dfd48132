package br.com.fenlalin.prolog.frota.pneu.view.medicao;

/**
 * Listener utilizado para saber qual box foi selecionado.
 */
public interface OnBoxChangedListener {

    /**
     * Receives the previous and the new box with their views. Both pairs may refer to the same
     * box.
     */
    void onBoxChangedListener(final BoxMedicaoAfericao oldBoxMedicao, final BoxMedicaoPneuView oldBox,
                              final BoxMedicaoAfericao boxMedicao, final BoxMedicaoPneuView newBox);
}
