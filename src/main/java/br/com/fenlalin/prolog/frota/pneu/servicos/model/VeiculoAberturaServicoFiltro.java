package br.com.fenlalin.prolog.frota.pneu.servicos.model;

/**
 * Filtro para buscar o veículo como estava quando o serviço foi aberto.
 */
public final class VeiculoAberturaServicoFiltro {

    private final Long codVeiculo;

    private final String placaVeiculo;

    /**
     * The service code picks which moment of the vehicle is wanted: the state when that service
     * was opened.
     */
    private final Long codServico;

    public VeiculoAberturaServicoFiltro(final Long codVeiculo,
                                        final String placaVeiculo,
                                        final Long codServico) {
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.codServico = codServico;
    }
}
