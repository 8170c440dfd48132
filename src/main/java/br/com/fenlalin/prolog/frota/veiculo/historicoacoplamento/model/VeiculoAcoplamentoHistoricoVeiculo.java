/*
 * Mutable bean for one vehicle's row in a history entry, with nullable boxed or String fields and
 * plain accessors. It is marked for Parceler, and its parcel wrapper reads and writes these
 * private fields by their exact names through reflection. Renaming a field therefore breaks
 * parceling unless the field-name strings in the wrapper change with it.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model;

import org.parceler.Parcel;

@Parcel
public final class VeiculoAcoplamentoHistoricoVeiculo {
    private String placa;
    private String identificadorFrota;
    private Boolean motorizado;
    private Long km;
    private Long codPosicao;
    private String nomePosicao;
    /**
     * Stored as raw text, not as AcaoEnum. AcaoEnum.fromString accepts only the exact constant
     * texts and throws on anything else.
     */
    private String acao;

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(final String placa) {
        this.placa = placa;
    }

    public String getIdentificadorFrota() {
        return identificadorFrota;
    }

    public void setIdentificadorFrota(final String identificadorFrota) {
        this.identificadorFrota = identificadorFrota;
    }

    public Boolean getMotorizado() {
        return motorizado;
    }

    public void setMotorizado(final Boolean motorizado) {
        this.motorizado = motorizado;
    }

    public Long getKm() {
        return km;
    }

    public void setKm(final Long km) {
        this.km = km;
    }

    public Long getCodPosicao() {
        return codPosicao;
    }

    public void setCodPosicao(final Long codPosicao) {
        this.codPosicao = codPosicao;
    }

    public String getNomePosicao() {
        return nomePosicao;
    }

    public void setNomePosicao(final String nomePosicao) {
        this.nomePosicao = nomePosicao;
    }

    public String getAcao() {
        return acao;
    }

    public void setAcao(final String acao) {
        this.acao = acao;
    }
}
