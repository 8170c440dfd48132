/*
 * Service counts for a single tyre, identified by its system code and by the client's own code;
 * either can be null.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.model;

/**
 * Quantidade de serviços de um pneu.
 */
public final class QuantidadeServicosPneu extends QuantidadeServicos {

    public Long codigoPneu;

    public String codigoPneuCliente;

    public QuantidadeServicosPneu() {
    }

    public Long getCodigoPneu() {
        return codigoPneu;
    }

    public String getCodigoPneuCliente() {
        return codigoPneuCliente;
    }
}
