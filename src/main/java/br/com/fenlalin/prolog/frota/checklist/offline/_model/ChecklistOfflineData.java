/*
 * Read-only bean with getters only, reached through
 * ChecklistOfflineSupportComDados.getChecklistOfflineData. It bundles the unit, its vehicles, its
 * collaborators and the available models with the data version and the sync token. The lists are
 * returned as held, with no copy, and any field is null when it was never filled.
 */
package br.com.fenlalin.prolog.frota.checklist.offline._model;

import java.util.List;

/**
 * Todos os dados de uma unidade para realizar checklists offline, na versão versaoDadosUnidadeChecklist, com o token usado para sincronizar os checklists feitos com eles.
 */
public final class ChecklistOfflineData {
    /**
     * Boxed, so it is null when unset.
     */
    private Long versaoDadosUnidadeChecklist;
    private String tokenSincronizacaoDadosUnidade;
    private UnidadeChecklistOffline unidadeChecklistOffline;
    private List<VeiculoChecklistOffline> veiculosChecklistOffline;
    private List<ColaboradorChecklistOffline> colaboradoresChecklistOffline;
    private List<ModeloChecklistOffline> modelosChecklistsDisponiveis;

    public ChecklistOfflineData() {
    }

    public Long getVersaoDadosUnidadeChecklist() {
        return versaoDadosUnidadeChecklist;
    }

    public String getTokenSincronizacaoDadosUnidade() {
        return tokenSincronizacaoDadosUnidade;
    }

    public UnidadeChecklistOffline getUnidadeChecklistOffline() {
        return unidadeChecklistOffline;
    }

    public List<VeiculoChecklistOffline> getVeiculosChecklistOffline() {
        return veiculosChecklistOffline;
    }

    public List<ColaboradorChecklistOffline> getColaboradoresChecklistOffline() {
        return colaboradoresChecklistOffline;
    }

    public List<ModeloChecklistOffline> getModelosChecklistsDisponiveis() {
        return modelosChecklistsDisponiveis;
    }
}
