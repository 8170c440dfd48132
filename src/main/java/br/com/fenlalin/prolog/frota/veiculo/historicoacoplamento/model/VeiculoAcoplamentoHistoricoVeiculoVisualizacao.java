/*
 * Immutable, Serializable view of one vehicle in a history entry as shown on screen. Unlike the
 * parcel bean, the action is an AcaoEnum, and motorizado and exibeCabecalho are primitive booleans
 * that cannot be null. Every value is fixed in the constructor and exposed through getters only.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model;

import br.com.fenlalin.prolog.commons.util.StringUtils;

import java.io.Serializable;

/**
 * Representa o veículo acoplado, desacoplado, etc, durante um processo de
 * acoplamento, durante a visualização.
 */
public class VeiculoAcoplamentoHistoricoVeiculoVisualizacao implements Serializable {
    /**
     * Explicit version, so compatibility of serialized instances does not depend on the default
     * value Java would compute from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private final Long codPosicao;
    private final String nomePosicao;
    private final String placa;
    private final String identificadorFrota;
    /**
     * km, like codPosicao, stays a nullable Long, so code that displays it must handle null.
     */
    private final Long km;
    private final AcaoEnum acao;
    private final boolean motorizado;
    private final boolean exibeCabecalho;

    public VeiculoAcoplamentoHistoricoVeiculoVisualizacao(
            final Long codPosicao,
            final String nomePosicao,
            final String placa,
            final String identificadorFrota,
            final Long km,
            final AcaoEnum acao,
            final boolean motorizado,
            final boolean exibeCabecalho) {
        super();
        this.codPosicao = codPosicao;
        this.nomePosicao = nomePosicao;
        this.placa = placa;
        this.identificadorFrota = identificadorFrota;
        this.km = km;
        this.acao = acao;
        this.motorizado = motorizado;
        this.exibeCabecalho = exibeCabecalho;
    }

    public Long getCodPosicao() {
        return codPosicao;
    }


    public String getNomePosicao() {
        return nomePosicao;
    }

    public boolean getExibeCabecalho() {
        return exibeCabecalho;
    }

    public String getPlaca() {
        return placa;
    }

    public String getIdentificadorFrota() {
        return identificadorFrota;
    }

    public Long getKm() {
        return km;
    }

    public boolean isMotorizado() {
        return motorizado;
    }

    public AcaoEnum getAcao() {
        return acao;
    }

    /**
     * True only when identificadorFrota is neither null nor empty according to
     * StringUtils.isNullOrEmpty. For example, both "" and null give false.
     */
    public boolean isIdentificadorFrotaPresent() {
        return !StringUtils.isNullOrEmpty(identificadorFrota);
    }
}
