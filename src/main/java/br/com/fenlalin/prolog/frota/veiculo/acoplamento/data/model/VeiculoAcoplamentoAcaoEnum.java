package br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.model;

/**
 * What happened to one vehicle in a coupling process. Sent by name, the same texts the history
 * returns (see historicoacoplamento.model.AcaoEnum).
 */
public enum VeiculoAcoplamentoAcaoEnum {
    /**
     * Renaming a constant changes the text the server receives.
     */
    ACOPLADO,
    DESACOPLADO,
    MUDOU_POSICAO,
    PERMANECEU
}
