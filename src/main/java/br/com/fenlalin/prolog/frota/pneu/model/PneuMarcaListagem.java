package br.com.fenlalin.prolog.frota.pneu.model;

import java.util.List;

/**
 * Uma marca de pneu como vem da listagem do servidor, com seus modelos.
 */
public final class PneuMarcaListagem {

    private Long codigo;

    private String nome;

    private List<PneuModeloListagem> modelos;

    public PneuMarcaListagem() {
    }

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    /**
     * Null when not filled, since there are no setters; it is not defaulted to an empty list.
     */
    public List<PneuModeloListagem> getModelos() {
        return modelos;
    }
}
