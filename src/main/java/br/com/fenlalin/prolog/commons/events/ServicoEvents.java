/*
 * Holds the serviço events: a selected Filtro, a received ServicoHolder, and a completed Servico.
 */
package br.com.fenlalin.prolog.commons.events;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoHolder;

public final class ServicoEvents {
    private ServicoEvents() {
    }

    /**
     * This is a different type from the FiltroSelected classes in ChecklistEvents and
     * SolicitacaoFolgaEvents, so the import must name ServicoEvents.
     */
    public static final class FiltroSelected {
        public final Filtro filtro;

        public FiltroSelected(Filtro filtro) {
            this.filtro = filtro;
        }
    }

    public static final class ServicoHolderReceived {
        public final ServicoHolder servicoHolder;

        public ServicoHolderReceived(ServicoHolder servicoHolder) {
            this.servicoHolder = servicoHolder;
        }
    }

    /**
     * The field is public and also has a getter, and both return the same reference.
     */
    public static final class ServicoRealizado {
        @NonNull
        public final Servico servico;

        public ServicoRealizado(@NonNull final Servico servico) {
            this.servico = servico;
        }

        @NonNull
        public Servico getServico() {
            return servico;
        }
    }
}
