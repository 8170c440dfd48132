package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists;

import br.com.fenlalin.prolog.frota.checklist._model.ChecklistInsercao;

/**
 * Immutable pairing of the server payload with the local row id and the sync token, built by
 * ChecklistSyncConverter. The local id is kept outside the payload.
 */
public final class ChecklistSyncHolder {
    /**
     * ID local de identificação do checklist.
     */
    private final long idChecklistBdLocal;
    /**
     * A inserção de checklist composta para envio ao servidor para sincronização.
     */
    private final ChecklistInsercao checklistInsercao;

    /**
     * Token de sincronização do checklist.
     */
    private final String tokenSincronizacao;

    public ChecklistSyncHolder(
            final long idChecklistBdLocal,
            final ChecklistInsercao checklistInsercao,
            final String tokenSincronizacao) {
        this.idChecklistBdLocal = idChecklistBdLocal;
        this.checklistInsercao = checklistInsercao;
        this.tokenSincronizacao = tokenSincronizacao;
    }

    public long getIdChecklistBdLocal() {
        return idChecklistBdLocal;
    }

    public ChecklistInsercao getChecklistInsercao() {
        return checklistInsercao;
    }

    public String getTokenSincronizacao() {
        return tokenSincronizacao;
    }
}
