package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * O servidor tem dados da unidade mais novos que os do aparelho e os envia em checklistOfflineData.
 */
public final class ChecklistOfflineSupportComDados extends ChecklistOfflineSupport {
    /**
     * Only this subtype carries unit data; null if the response lacks the field.
     */
    private ChecklistOfflineData checklistOfflineData;

    public ChecklistOfflineSupportComDados() {
    }

    public ChecklistOfflineData getChecklistOfflineData() {
        return checklistOfflineData;
    }
}
