package br.com.fenlalin.prolog.commons.events;

import androidx.annotation.NonNull;

/**
 * Eventos do filtro (FiltroFragment), entregues pelo ProLogBus.
 */
public final class FilterEvents {

    /**
     * Only holds event types and is never instantiated.
     */
    private FilterEvents() {
    }

    /**
     * Não foi possível buscar as opções do filtro.
     */
    public static final class OnFilterError {
        @NonNull
        private final Exception exception;

        /**
         * Required non-null, so subscribers can read it without checks.
         */
        public OnFilterError(@NonNull final Exception exception) {
            this.exception = exception;
        }

        @NonNull
        public Exception getException() {
            return exception;
        }
    }
}
