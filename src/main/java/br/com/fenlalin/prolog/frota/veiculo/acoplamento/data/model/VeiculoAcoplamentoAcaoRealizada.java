/*
 * Holds one vehicle's entry in a coupling process, in final fields filled only by the constructor
 * and read back unchanged by the getters. Instances are gathered in the list of a
 * VeiculoAcoplamentoProcessoRealizacao, which becomes the request body sent through
 * AcoplamentoRest.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One vehicle of a coupling process: its action, its position in the coupling (1 is the tractor)
 * and the km collected for it, null when no km was collected.
 */
public final class VeiculoAcoplamentoAcaoRealizada {
    @NonNull
    private final Long codVeiculo;
    @Nullable
    private final Long codDiagrama;
    /**
     * Stored next to possuiHubodometro and kmColetado, but nothing here links them, so any
     * combination is accepted.
     */
    private final boolean motorizado;
    private final boolean possuiHubodometro;
    @NonNull
    private final VeiculoAcoplamentoAcaoEnum acaoRealizada;
    /**
     * Kept as a short, so only positions from -32768 to 32767 fit; callers passing an int must
     * narrow it explicitly, as in (short) 2.
     */
    private final short posicaoAcaoRealizada;
    @Nullable
    private final Long kmColetado;

    /**
     * No argument is checked. The annotations only guide tooling, so a null codVeiculo or
     * acaoRealizada would be stored and sent as is.
     */
    public VeiculoAcoplamentoAcaoRealizada(@NonNull final Long codVeiculo,
                                           @Nullable final Long codDiagrama,
                                           final boolean motorizado,
                                           final boolean possuiHubodometro,
                                           @NonNull final VeiculoAcoplamentoAcaoEnum acaoRealizada,
                                           final short posicaoAcaoRealizada,
                                           @Nullable final Long kmColetado) {
        this.codVeiculo = codVeiculo;
        this.codDiagrama = codDiagrama;
        this.motorizado = motorizado;
        this.possuiHubodometro = possuiHubodometro;
        this.acaoRealizada = acaoRealizada;
        this.posicaoAcaoRealizada = posicaoAcaoRealizada;
        this.kmColetado = kmColetado;
    }

    @NonNull
    public Long getCodVeiculo() {
        return codVeiculo;
    }

    @Nullable
    public Long getCodDiagrama() {
        return codDiagrama;
    }

    public boolean isMotorizado() {
        return motorizado;
    }

    public boolean isPossuiHubodometro() {
        return possuiHubodometro;
    }

    @NonNull
    public VeiculoAcoplamentoAcaoEnum getAcaoRealizada() {
        return acaoRealizada;
    }

    public short getPosicaoAcaoRealizada() {
        return posicaoAcaoRealizada;
    }

    @Nullable
    public Long getKmColetado() {
        return kmColetado;
    }
}
