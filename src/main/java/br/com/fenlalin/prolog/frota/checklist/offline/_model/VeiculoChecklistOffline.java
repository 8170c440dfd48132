/*
 * Read-only vehicle data with only getters: code, plate, type code and current km.
 */
package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * Um veículo da unidade disponível para o checklist offline.
 */
public final class VeiculoChecklistOffline {
    private Long codVeiculo;
    private String placaVeiculo;
    private Long codTipoVeiculo;
    /**
     * Primitive, so an unfilled instance reports 0 km rather than null, unlike the boxed codes.
     */
    private long kmAtualVeiculo;

    public VeiculoChecklistOffline() {
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public Long getCodTipoVeiculo() {
        return codTipoVeiculo;
    }

    public long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }
}
