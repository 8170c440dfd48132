/*
 * Holds the unit, vehicle code, plate and date range that narrow a search for closed services,
 * each fixed at construction; with no accessor, outside code can read them only through
 * reflection.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.model;

/**
 * Filtro para buscar os serviços fechados de um veículo num período.
 */
public final class ServicosFechadosVeiculoFiltro {

    private final Long codUnidade;

    private final Long codVeiculo;

    private final String placaVeiculo;

    /**
     * Both dates are text taken as given: nothing here parses or checks their format.
     */
    private final String dataInicial;

    private final String dataFinal;

    public ServicosFechadosVeiculoFiltro(final Long codUnidade,
                                         final Long codVeiculo,
                                         final String placaVeiculo,
                                         final String dataInicial,
                                         final String dataFinal) {
        this.codUnidade = codUnidade;
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.dataInicial = dataInicial;
        this.dataFinal = dataFinal;
    }
}
