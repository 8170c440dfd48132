package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

/**
 * Holds dialog event types; the confirm event carries the clicked flag and the relocation
 * operation.
 */
class RelocationSettingsDialogEvents {
    class OnConfirmButtonClicked(
        val onConfirmClicked: Boolean,
        val relocationOperation: RelocationOperation,
    )
}
