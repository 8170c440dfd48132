/*
 * Pairs one unit with the list of all checklist model configurations it holds.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeCheckDb;

import java.util.List;

public final class UnidadeETodosModelosCheckQuery {
    /**
     * Both fields are public as well as exposed through accessors, so direct assignment and the
     * setters change the same state.
     */
    public UnidadeCheckDb unidade;

    public List<ModeloChecklistConfiguracaoQuery> modelosChecklistUnidade;

    public UnidadeCheckDb getUnidade() {
        return unidade;
    }

    public void setUnidade(UnidadeCheckDb unidade) {
        this.unidade = unidade;
    }

    public List<ModeloChecklistConfiguracaoQuery> getModelosChecklistUnidade() {
        return modelosChecklistUnidade;
    }

    public void setModelosChecklistUnidade(List<ModeloChecklistConfiguracaoQuery> modelosChecklistUnidade) {
        this.modelosChecklistUnidade = modelosChecklistUnidade;
    }
}
