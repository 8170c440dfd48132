package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * Um tipo de veículo liberado para um modelo de checklist offline.
 */
public final class TipoVeiculoChecklistOffline {
    /**
     * Boxed Long: compare with equals, since == fails for larger codes.
     */
    private Long codTipoVeiculo;

    public TipoVeiculoChecklistOffline() {
    }

    public Long getCodTipoVeiculo() {
        return codTipoVeiculo;
    }
}
