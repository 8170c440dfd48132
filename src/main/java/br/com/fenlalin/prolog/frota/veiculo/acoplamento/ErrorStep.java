package br.com.fenlalin.prolog.frota.veiculo.acoplamento;

/**
 * The step of the coupling screen that failed. Only GET_ACOPLAMENTO has a retry path.
 */
public enum ErrorStep {
    /**
     * The km collection fragment does not show errors of this step.
     */
    GET_ACOPLAMENTO,
    SEND_ACOPLAMENTO,
    GET_CONFIG_KM,
    UNKNOWN
}
