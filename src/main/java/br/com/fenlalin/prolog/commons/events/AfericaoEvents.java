/*
 * Holds immutable event payloads for the aferição flows: a sent Afericao, a sent
 * PneuAfericaoAvulsa, a received Afericao paired with its Restricao, and a signal with no data.
 * Each payload is a final field assigned once in its constructor, and the classes contain no other
 * logic.
 */
package br.com.fenlalin.prolog.commons.events;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.afericao.model.Afericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.PneuAfericaoAvulsa;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;

/**
 * Bus events para a Aferição
 */
public final class AfericaoEvents {
    /**
     * The private constructor makes the outer class a namespace for the nested events only.
     */
    private AfericaoEvents() {

    }

    public static final class AfericaoEnviada {
        public final Afericao afericao;

        public AfericaoEnviada(@NonNull final Afericao afericao) {
            this.afericao = afericao;
        }
    }

    public static final class AfericaoAvulsaEnviada {
        public final PneuAfericaoAvulsa pneuAfericaoAvulsa;

        public AfericaoAvulsaEnviada(@NonNull final PneuAfericaoAvulsa pneuAfericaoAvulsa) {
            this.pneuAfericaoAvulsa = pneuAfericaoAvulsa;
        }
    }

    public static final class AfericaoCompletaReceived {
        public final Afericao afericao;
        public final Restricao restricao;

        public AfericaoCompletaReceived(Afericao afericao, Restricao restricao) {
            this.afericao = afericao;
            this.restricao = restricao;
        }
    }

    /**
     * Carries no data, so receivers act on the event type alone.
     */
    public static final class RedrawTires {
        public RedrawTires() {
            // Método vazio intencionalmente
        }
    }
}
