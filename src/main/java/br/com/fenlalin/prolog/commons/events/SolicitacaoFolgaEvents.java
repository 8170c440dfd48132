/*
 * Holds the external events for a solicitação de folga: a sent SolicitacaoFolga and a selected
 * Filtro.
 */
package br.com.fenlalin.prolog.commons.events;

import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolga;

/**
 * Essa classe representa todos os eventos externos de uma solicitacao de folga
 */
public final class SolicitacaoFolgaEvents {

    private SolicitacaoFolgaEvents() {
    }

    /**
     * Wraps the SolicitacaoFolga in a public final field. The constructor has no null annotation.
     */
    public static final class SolicitacaoEnviada {
        public final SolicitacaoFolga solicitacaoFolga;

        public SolicitacaoEnviada(SolicitacaoFolga solicitacaoFolga) {
            this.solicitacaoFolga = solicitacaoFolga;
        }
    }

    /**
     * This is a different type from the FiltroSelected classes in ChecklistEvents and
     * ServicoEvents, so the import must name SolicitacaoFolgaEvents.
     */
    public final static class FiltroSelected {
        public final Filtro filtro;

        public FiltroSelected(Filtro filtro) {
            this.filtro = filtro;
        }
    }
}
