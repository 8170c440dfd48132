/*
 * Holds the vehicle code, plate and service type that narrow a search for open services, each
 * fixed at construction; with no accessor, outside code can read them only through reflection.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.model;

/**
 * Filtro para buscar os serviços abertos de um tipo num veículo.
 */
public final class ServicosAbertosBuscaFiltro {

    private final Long codVeiculo;

    private final String placaVeiculo;

    private final TipoServico tipoServico;

    public ServicosAbertosBuscaFiltro(final Long codVeiculo,
                                      final String placaVeiculo,
                                      final TipoServico tipoServico) {
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.tipoServico = tipoServico;
    }
}
