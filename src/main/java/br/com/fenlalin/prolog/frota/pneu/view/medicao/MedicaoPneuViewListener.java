package br.com.fenlalin.prolog.frota.pneu.view.medicao;

/**
 * Listener utilizado para obter as interações com a View de realização de aferições e verificações
 * manuais dos pneus do veículo.
 */
public interface MedicaoPneuViewListener {

    /**
     * Callback chamado quando um Box da view de aferir pneu for clicado.
     */
    void onClickAnyBox(final BoxMedicaoAfericao boxMedicao, final BoxMedicaoPneuView boxView);

    /**
     * Called when the pressure box is long-pressed and a listener is set. The press is then
     * consumed.
     */
    void onLongClickPressureBox();
}
