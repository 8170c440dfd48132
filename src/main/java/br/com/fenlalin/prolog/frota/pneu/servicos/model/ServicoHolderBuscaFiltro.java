/*
 * Fixed set of unit code, vehicle code and plate that selects whose open services to fetch; the
 * constructor accepts nulls without checking.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.model;

/**
 * Filtro para buscar todos os serviços abertos de um veículo.
 */
public final class ServicoHolderBuscaFiltro {

    private final Long codUnidade;

    private final Long codVeiculo;

    private final String placaVeiculo;

    public ServicoHolderBuscaFiltro(final Long codUnidade,
                                    final Long codVeiculo,
                                    final String placaVeiculo) {
        this.codUnidade = codUnidade;
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
    }
}
