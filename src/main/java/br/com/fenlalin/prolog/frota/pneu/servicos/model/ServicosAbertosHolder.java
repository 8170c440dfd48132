package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import java.util.List;

/**
 * Totais de serviços abertos na unidade e a quantidade de cada veículo.
 */
public final class ServicosAbertosHolder {

    public int qtdTotalCalibragensAbertas;

    public int qtdTotalInspecoesAbertas;

    public int qtdTotalMovimentacoesAbertas;

    /**
     * One entry per vehicle. The three totals are separate fields and are not summed from this
     * list.
     */
    public List<QuantidadeServicos> servicosAbertos;

    public ServicosAbertosHolder() {
    }
}
