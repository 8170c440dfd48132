package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;

/**
 * O veículo com os pneus que tinha quando o serviço foi aberto.
 */
public class VeiculoServico extends Veiculo {

    /**
     * Adds no fields; it only marks a Veiculo as the snapshot taken at service opening.
     */
    public VeiculoServico() {
    }
}
