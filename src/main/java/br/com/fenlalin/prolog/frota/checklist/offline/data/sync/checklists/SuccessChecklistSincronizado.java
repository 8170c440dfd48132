/*
 * Immutable result of uploading one checklist, returned by the repository's send call. The sync
 * engine reads it to link media, update the vehicle's mileage and announce which local checklist
 * finished.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists;

import java.time.Instant;

public final class SuccessChecklistSincronizado {
    /**
     * ID local de identificação do checklist.
     */
    private final long idChecklistBdLocal;
    /**
     * Código do checklist no servidor.
     */
    private final Long codChecklistServidor;
    /**
     * Código do veículo inspecionado.
     */
    private final Long codVeiculo;
    /**
     * Placa do veículo inspecionado.
     */
    private final String placaVeiculo;
    /**
     * Kilometragem atual do veículo inspecionado.
     */
    private final Long kmAtualVeiculo;
    /**
     * Data/Hora de sincronização do veículo.
     */
    private final Instant horaSincronizacao;

    /**
     * Stores the values as given without checks; every field except the local id is a reference
     * type and may be null.
     */
    public SuccessChecklistSincronizado(
            final long idChecklistBdLocal,
            final Long codChecklistServidor,
            final Long codVeiculo,
            final String placaVeiculo,
            final Long kmAtualVeiculo,
            final Instant horaSincronizacao) {
        this.idChecklistBdLocal = idChecklistBdLocal;
        this.codChecklistServidor = codChecklistServidor;
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.kmAtualVeiculo = kmAtualVeiculo;
        this.horaSincronizacao = horaSincronizacao;
    }

    public long getIdChecklistBdLocal() {
        return idChecklistBdLocal;
    }

    /**
     * Boxed server code that the engine passes, with the checklist UUID, to attach to that
     * checklist's stored media.
     */
    public Long getCodChecklistServidor() {
        return codChecklistServidor;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    /**
     * Read together with the plate and the sync time to refresh the locally stored current
     * mileage.
     */
    public Long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    public Instant getHoraSincronizacao() {
        return horaSincronizacao;
    }
}
