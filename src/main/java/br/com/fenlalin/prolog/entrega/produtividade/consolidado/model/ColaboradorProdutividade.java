package br.com.fenlalin.prolog.entrega.produtividade.consolidado.model;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;

/**
 * Produtividade consolidada de um colaborador no período: mapas, caixas e o valor ganho.
 */
public class ColaboradorProdutividade {

    public Colaborador colaborador;
    public int qtdMapas;
    public int qtdCaixas;
    /**
     * valor is a plain double, unlike the BigDecimal valores of the Raízen items. toString shows
     * colaborador through its own toString.
     */
    public double valor;

    @Override
    public String toString() {
        return "ColaboradorProdutividade{" +
                "colaborador=" + colaborador +
                ", qtdMapas=" + qtdMapas +
                ", qtdCaixas=" + qtdCaixas +
                ", valor=" + valor +
                '}';
    }
}
