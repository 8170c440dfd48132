package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * Os dados da unidade no aparelho já estão na versão atual; não há o que atualizar.
 */
public final class ChecklistOfflineSupportSemDados extends ChecklistOfflineSupport {

    /**
     * No fields of its own: the tipo label and codUnidadeDados say all it needs.
     */
    public ChecklistOfflineSupportSemDados() {
    }
}
