/*
 * Holds the fale conosco events. Two of them each wrap a FaleConosco, for a sent feedback and a
 * sent message, and a third carries a selected period as two long values.
 */
package br.com.fenlalin.prolog.commons.events;

import br.com.fenlalin.prolog.gente.fale_conosco.FaleConosco;

/**
 * Essa classe representa todos os eventos internos de um fale conosco
 */
public final class FaleConoscoEvents {

    /**
     * The private constructor keeps FaleConoscoEvents a container for the nested events only.
     */
    private FaleConoscoEvents() {

    }

    public static final class FeedbackEnviado {
        public final FaleConosco faleConosco;

        public FeedbackEnviado(FaleConosco faleConosco) {
            this.faleConosco = faleConosco;
        }
    }

    public static final class PeriodoSelecionado {
        /**
         * Both dates are raw longs with no check that dataInicial comes before dataFinal.
         */
        public final long dataInicial;
        public final long dataFinal;

        public PeriodoSelecionado(long dataInicial, long dataFinal) {
            this.dataInicial = dataInicial;
            this.dataFinal = dataFinal;
        }
    }

    public static final class FaleConoscoEnviado {
        public final FaleConosco faleConosco;

        public FaleConoscoEnviado(FaleConosco faleConosco) {
            this.faleConosco = faleConosco;
        }
    }

}
