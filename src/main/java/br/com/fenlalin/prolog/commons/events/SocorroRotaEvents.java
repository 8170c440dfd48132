/*
 * Holds the single event raised when a SocorroRota is handled. It pairs the SocorroRota code with
 * the new StatusSocorroRota, and both values are fixed at construction.
 */
package br.com.fenlalin.prolog.commons.events;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;

/**
 * Classe que representa as Events do SocorroRota.
 */
public final class SocorroRotaEvents {
    /**
     * Throwing here, instead of leaving the constructor empty, also stops instantiation through
     * reflection.
     */
    private SocorroRotaEvents() {
        throw new IllegalStateException("SocorroRotaEvents cannot be instantiated!");
    }

    /**
     * Both fields are private and final, and they can be read only through their getters.
     */
    public static final class SocorroRotaTratadoEvents {
        @NonNull
        private final Long coSocorroRota;

        @NonNull
        private final StatusSocorroRota novoStatusSocorro;

        public SocorroRotaTratadoEvents(@NonNull final Long coSocorroRota,
                                        @NonNull final StatusSocorroRota novoStatusSocorro) {
            this.coSocorroRota = coSocorroRota;
            this.novoStatusSocorro = novoStatusSocorro;
        }

        @NonNull
        public Long getCoSocorroRota() {
            return coSocorroRota;
        }

        @NonNull
        public StatusSocorroRota getNovoStatusSocorro() {
            return novoStatusSocorro;
        }
    }
}
