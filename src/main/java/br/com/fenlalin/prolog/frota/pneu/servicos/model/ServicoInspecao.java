package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import br.com.fenlalin.prolog.commons.questoes.Alternativa;

import org.parceler.Parcel;

/**
 * Serviço de inspecionar o pneu; ao fechar, o mecânico escolhe a alternativa encontrada.
 */
@Parcel
public class ServicoInspecao extends Servico {

    /**
     * Starts null. The parcel carries it through the Alternativa reader and writer, sharing the
     * same identity map.
     */
    public Alternativa alternativaSelecionada;

    /**
     * Fixes the type to INSPECAO for every instance built with it.
     */
    public ServicoInspecao() {
        super(TipoServico.INSPECAO);
    }
}
