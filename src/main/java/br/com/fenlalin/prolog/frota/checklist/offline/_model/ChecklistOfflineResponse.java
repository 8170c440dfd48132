package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * Resposta do envio de um checklist offline: o código do checklist no servidor e o km atual do veículo.
 */
public final class ChecklistOfflineResponse {
    private Long codigo;
    private Long codVeiculo;
    /**
     * Boxed, so a missing km arrives as null, not 0.
     */
    private Long kmAtualVeiculo;

    public ChecklistOfflineResponse() {
    }

    public Long getCodigo() {
        return codigo;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public Long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }
}
