/*
 * Immutable snapshot, set once in the constructor, of what the device holds for one unit's offline
 * checklist: the unit, the data version, when it was synced and a summary per model. The getters
 * return the stored references as given. The model list and the Date are therefore shared with
 * whoever passed them in and can still change through them.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.configuracao;

import java.util.Date;
import java.util.List;

/**
 * O que está salvo no aparelho para o checklist offline de uma unidade: a versão dos dados, quando foram sincronizados e os modelos disponíveis.
 */
public final class ChecklistConfiguracaoHolder {
    private final Long codUnidade;
    private final String nomeUnidade;
    private final Long versaoDadosUnidade;
    private final Date dataHoraSincronizacaoDadosUnidade;
    private final List<ModeloCheckConfiguracao> modelosDisponiveis;

    /**
     * Stores every argument without checks; any of them may be null, including the model list.
     */
    public ChecklistConfiguracaoHolder(final Long codUnidade,
                                       final String nomeUnidade,
                                       final Long versaoDadosUnidade,
                                       final Date dataHoraSincronizacaoDadosUnidade,
                                       final List<ModeloCheckConfiguracao> modelosDisponiveis) {
        this.codUnidade = codUnidade;
        this.nomeUnidade = nomeUnidade;
        this.versaoDadosUnidade = versaoDadosUnidade;
        this.dataHoraSincronizacaoDadosUnidade = dataHoraSincronizacaoDadosUnidade;
        this.modelosDisponiveis = modelosDisponiveis;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    public Long getVersaoDadosUnidade() {
        return versaoDadosUnidade;
    }

    public Date getDataHoraSincronizacaoDadosUnidade() {
        return dataHoraSincronizacaoDadosUnidade;
    }

    public List<ModeloCheckConfiguracao> getModelosDisponiveis() {
        return modelosDisponiveis;
    }
}
