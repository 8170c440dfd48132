package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;

import java.util.List;

/**
 * Os serviços abertos de um veículo, com o que é preciso para fechá-los: a restrição da unidade,
 * as alternativas de inspeção e as formas de coleta permitidas.
 */
public final class ServicoHolder {

    /**
     * All fields are public and have no defaults, so any of them may be null, including servicos.
     */
    public Long codVeiculo;

    public String placaVeiculo;

    public Restricao restricao;

    public List<Alternativa> alternativasInspecao;

    public FormaColetaDadosAfericaoEnum formaColetaDadosFechamentoServico;

    public List<Servico> servicos;

    public ServicoHolder() {
    }
}
