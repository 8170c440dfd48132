package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Sulcos;

import org.parceler.Parcel;

/**
 * Serviço de trocar o pneu com problema por um pneu do estoque, com os sulcos medidos do novo pneu.
 */
@Parcel
public class ServicoMovimentacao extends Servico {

    public Pneu pneuNovo;

    /**
     * Grooves measured on pneuNovo when the service is closed; null until then.
     */
    public Sulcos sulcosColetadosFechamento;

    public ServicoMovimentacao() {
        // The type is fixed here, so every instance of this class is a MOVIMENTACAO service;
        // @Parcel needs this no-arg constructor to rebuild it.
        super(TipoServico.MOVIMENTACAO);
    }

    public Pneu getPneuNovo() {
        return pneuNovo;
    }
}
