package br.com.fenlalin.prolog.commons.veiculo;

import androidx.annotation.Nullable;

/**
 * Um veículo como a listagem do back-end o envia (v2/veiculos): dados de exibição e o que o
 * acoplamento precisa (diagrama, km, motorizado, hubodômetro).
 */
public final class VeiculoListagem {

    /**
     * There are no setters and the only constructor sets nothing. Values come from a deserializer
     * writing the fields directly, and a missing field stays null, 0 or false.
     */
    private Long codigo;
    private String placa;
    @Nullable
    private String identificadorFrota;
    private Long codUnidadeAlocado;
    private String nomeUnidadeAlocado;
    private Long codTipoVeiculo;
    private String nomeTipoVeiculo;
    @Nullable
    private Long codDiagrama;
    /**
     * Primitive, so an absent km reads as 0 rather than null.
     */
    private long km;
    private boolean motorizado;
    private boolean possuiHubodometro;
    private boolean statusAtivo;
    /** true se o veículo faz parte de um acoplamento (processo de acoplamento aberto). */
    private boolean acoplado;

    public VeiculoListagem() {
    }

    public Long getCodigo() {
        return codigo;
    }

    public String getPlaca() {
        return placa;
    }

    @Nullable
    public String getIdentificadorFrota() {
        return identificadorFrota;
    }

    public Long getCodUnidadeAlocado() {
        return codUnidadeAlocado;
    }

    public String getNomeUnidadeAlocado() {
        return nomeUnidadeAlocado;
    }

    public Long getCodTipoVeiculo() {
        return codTipoVeiculo;
    }

    public String getNomeTipoVeiculo() {
        return nomeTipoVeiculo;
    }

    @Nullable
    public Long getCodDiagrama() {
        return codDiagrama;
    }

    public long getKm() {
        return km;
    }

    public boolean isMotorizado() {
        return motorizado;
    }

    public boolean isPossuiHubodometro() {
        return possuiHubodometro;
    }

    public boolean isStatusAtivo() {
        return statusAtivo;
    }

    /**
     * @return true se o veículo já está acoplado a outros (faz parte de um acoplamento).
     */
    public boolean isAcoplado() {
        return acoplado;
    }

    @Override
    public String toString() {
        // Returns placa, which is null on an instance that was never filled.
        return placa;
    }
}
