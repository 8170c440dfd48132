package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import java.util.List;

/**
 * Totais de serviços fechados no período e a quantidade de cada veículo ou pneu.
 */
public final class ServicosFechadosHolder {

    public int qtdTotalCalibragensFechadas;

    public int qtdTotalInspecoesFechadas;

    public int qtdTotalMovimentacoesFechadas;

    /**
     * One entry per vehicle or tire. The three totals are separate fields and are not summed from
     * this list.
     */
    public List<QuantidadeServicos> servicosFechados;

    public ServicosFechadosHolder() {
    }
}
