/*
 * Holds the detail view of one vehicle behind getters only, together with the coupling it belongs
 * to, if any. Whether it is coupled is derived from that nested object rather than stored as a
 * flag.
 */
package br.com.fenlalin.prolog.commons.veiculo.model;

import androidx.annotation.Nullable;

/**
 * Um veículo visto em detalhe (v2/veiculos/{codVeiculo}), com o acoplamento de que faz parte.
 */
public final class VeiculoVisualizacao {

    private Long codigo;
    private String placa;
    @Nullable
    private String identificadorFrota;
    private Long codUnidadeAlocado;
    private Long codDiagrama;
    /**
     * Primitive long, so it reads 0, not null, when never assigned.
     */
    private long kmAtual;
    private boolean motorizado;
    private boolean possuiHubodometro;
    private boolean statusAtivo;
    /**
     * Null when the vehicle is in no coupling; isAcoplado depends only on this nullness.
     */
    @Nullable
    private VeiculosAcopladosVisualizacao veiculosAcoplados;

    public VeiculoVisualizacao() {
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

    public Long getCodDiagrama() {
        return codDiagrama;
    }

    public long getKmAtual() {
        return kmAtual;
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
     * @return true se o veículo faz parte de um acoplamento.
     */
    public boolean isAcoplado() {
        // With no separate flag, a non-null object with an empty vehicle list still counts as
        // coupled.
        return veiculosAcoplados != null;
    }

    @Nullable
    public VeiculosAcopladosVisualizacao getVeiculosAcoplados() {
        return veiculosAcoplados;
    }
}
