package br.com.fenlalin.prolog.frota.pneu.model;

/**
 * Uma nova marca de banda enviada ao servidor para cadastro.
 */
public final class PneuMarcaBandaInsercao {

    private final Long codEmpresa;

    private final String nome;

    /**
     * Values are stored as given; nulls are not rejected.
     */
    public PneuMarcaBandaInsercao(final Long codEmpresa, final String nome) {
        this.codEmpresa = codEmpresa;
        this.nome = nome;
    }
}
