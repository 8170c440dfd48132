package br.com.fenlalin.prolog.frota.pneu.model;

/**
 * Um modelo de banda de pneu como vem da listagem de marcas do servidor.
 */
public final class PneuModeloBandaListagem {

    private Long codModeloBanda;

    private String nomeModeloBanda;

    /**
     * These primitives read 0 when not filled, unlike the Long and String fields, which stay null.
     */
    private int quantidadeSulcos;

    private double alturaSulcos;

    public PneuModeloBandaListagem() {
    }

    public Long getCodModeloBanda() {
        return codModeloBanda;
    }

    public String getNomeModeloBanda() {
        return nomeModeloBanda;
    }

    public int getQuantidadeSulcos() {
        return quantidadeSulcos;
    }

    public double getAlturaSulcos() {
        return alturaSulcos;
    }
}
