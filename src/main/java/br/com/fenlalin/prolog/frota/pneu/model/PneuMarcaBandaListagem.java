package br.com.fenlalin.prolog.frota.pneu.model;

import java.util.List;

/**
 * Uma marca de banda de pneu como vem da listagem do servidor, com seus modelos.
 */
public final class PneuMarcaBandaListagem {

    private Long codigo;

    private String nome;

    private List<PneuModeloBandaListagem> modelos;

    public PneuMarcaBandaListagem() {
    }

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    /**
     * Null when not filled, since there are no setters; it is never replaced by an empty list.
     */
    public List<PneuModeloBandaListagem> getModelos() {
        return modelos;
    }
}
