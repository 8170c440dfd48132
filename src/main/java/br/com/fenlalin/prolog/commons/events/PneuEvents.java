/*
 * Holds the Pneu events, with separate types for a registered tyre and an edited tyre, each
 * wrapping the affected Pneu.
 */
package br.com.fenlalin.prolog.commons.events;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

public final class PneuEvents {
    /**
     * Throwing here, instead of leaving the constructor empty, also stops instantiation through
     * reflection.
     */
    private PneuEvents() {
        throw new IllegalStateException("PneuEvents cannot be instantiated!");
    }


    public static final class PneuCadastrado {
        public final Pneu pneu;

        public PneuCadastrado(Pneu pneu) {
            this.pneu = pneu;
        }
    }

    public static final class PneuEditado {
        public final Pneu pneu;

        public PneuEditado(Pneu pneu) {
            this.pneu = pneu;
        }
    }

}
