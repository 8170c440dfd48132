package br.com.fenlalin.prolog.entrega.raizen.produtividade.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Uma viagem da produtividade Raízen de um colaborador: data, placa, usina, fazenda, raio,
 * toneladas e o valor pago.
 */
public final class RaizenProdutividadeIndividualItem {
    private Long codigo;
    private Date dataViagem;
    private String placa;
    private String usina;
    private String fazenda;
    /**
     * raioKm and toneladas are primitives, so they are 0 when unset, while an unset valor stays
     * null.
     */
    private double raioKm;
    private double toneladas;
    private BigDecimal valor;

    public Long getCodigo() {
        return codigo;
    }

    public Date getDataViagem() {
        return dataViagem;
    }

    public String getPlaca() {
        return placa;
    }

    public String getUsina() {
        return usina;
    }

    public String getFazenda() {
        return fazenda;
    }

    public double getRaioKm() {
        return raioKm;
    }

    public double getToneladas() {
        return toneladas;
    }

    public BigDecimal getValor() {
        return valor;
    }

    /**
     * Valor da viagem como double; um valor ausente conta como zero.
     */
    public double getValorAsDouble() {
        // For example, 12.345 gives 12.345, and null gives 0.0, so here a missing valor looks the
        // same as zero.
        return valor != null ? valor.doubleValue() : 0;
    }
}
