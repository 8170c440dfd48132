/*
 * Immutable request body for registering a new tread model under a tread brand of a company, with
 * its name, groove count and groove height. It exposes no getters; every value is fixed at
 * construction.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

/**
 * Um novo modelo de banda de pneu enviado ao servidor para cadastro.
 */
public final class PneuModeloBandaInsercao {

    private final Long codEmpresa;

    private final Long codMarca;

    private final String nome;

    private final int quantidadeSulcos;

    private final double alturaSulcos;

    public PneuModeloBandaInsercao(final Long codEmpresa,
              final Long codMarca,
              final String nome,
              final int quantidadeSulcos,
              final double alturaSulcos) {
        this.codEmpresa = codEmpresa;
        this.codMarca = codMarca;
        this.nome = nome;
        this.quantidadeSulcos = quantidadeSulcos;
        this.alturaSulcos = alturaSulcos;
    }
}
