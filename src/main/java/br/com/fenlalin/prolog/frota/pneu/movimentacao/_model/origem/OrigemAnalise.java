/*
 * Origin for a tire leaving analysis: fixes tipo to the ANALISE text and carries the list of
 * services done on it.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem;

import br.com.fenlalin.prolog.frota.pneu.model.PneuServicoRealizado;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;

import java.util.List;

/**
 * O pneu sai da análise, levando os serviços feitos nele enquanto esteve lá.
 */
public final class OrigemAnalise extends Origem {

    /**
     * Null until setServicosRealizados is called. The setter keeps the given list itself, not a
     * copy.
     */
    private List<PneuServicoRealizado> servicosRealizados;

    public OrigemAnalise() {
        super(OrigemDestinoConstants.ANALISE);
    }

    public List<PneuServicoRealizado> getServicosRealizados() {
        return servicosRealizados;
    }

    public void setServicosRealizados(final List<PneuServicoRealizado> servicosRealizados) {
        this.servicosRealizados = servicosRealizados;
    }
}
