package br.com.fenlalin.prolog.frota.pneu.model;

/**
 * Serviço que põe uma banda nova no pneu (recapagem): leva o modelo da banda e a nova vida.
 */
public final class PneuServicoRealizadoIncrementaVida extends PneuServicoRealizado {

    private Long codModeloBanda;

    /**
     * This starts at 0, and codModeloBanda at null, until their setters run.
     */
    private int vidaNovaPneu;

    public PneuServicoRealizadoIncrementaVida() {
    }

    public Long getCodModeloBanda() {
        return codModeloBanda;
    }

    public void setCodModeloBanda(final Long codModeloBanda) {
        this.codModeloBanda = codModeloBanda;
    }

    public int getVidaNovaPneu() {
        return vidaNovaPneu;
    }

    public void setVidaNovaPneu(final int vidaNovaPneu) {
        this.vidaNovaPneu = vidaNovaPneu;
    }
}
