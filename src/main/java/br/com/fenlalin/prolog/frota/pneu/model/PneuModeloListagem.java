package br.com.fenlalin.prolog.frota.pneu.model;

/**
 * Um modelo de pneu como vem da listagem de marcas do servidor.
 */
public final class PneuModeloListagem {

    private Long codModeloPneu;

    private String nomeModeloPneu;

    /**
     * quantidadeSulcos and alturaSulcos read 0 when not filled; codModeloPneu and nomeModeloPneu
     * stay null.
     */
    private int quantidadeSulcos;

    private double alturaSulcos;

    public PneuModeloListagem() {
    }

    public Long getCodModeloPneu() {
        return codModeloPneu;
    }

    public String getNomeModeloPneu() {
        return nomeModeloPneu;
    }

    public int getQuantidadeSulcos() {
        return quantidadeSulcos;
    }

    public double getAlturaSulcos() {
        return alturaSulcos;
    }
}
