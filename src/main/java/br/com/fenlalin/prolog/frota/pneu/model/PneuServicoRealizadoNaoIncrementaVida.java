package br.com.fenlalin.prolog.frota.pneu.model;

/**
 * Serviço que não muda a vida do pneu (ex.: conserto).
 */
public final class PneuServicoRealizadoNaoIncrementaVida extends PneuServicoRealizado {

    /**
     * Adds no fields; only its registered "tipo" label sets it apart.
     */
    public PneuServicoRealizadoNaoIncrementaVida() {
    }
}
