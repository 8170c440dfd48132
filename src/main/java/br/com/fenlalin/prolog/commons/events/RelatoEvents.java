/*
 * Holds the relato events: a change of sort order, a reply-click signal, a new Location, and a
 * closed or classified Relato. Closing and classifying use separate types with the same shape, so
 * receivers tell them apart by class alone.
 */
package br.com.fenlalin.prolog.commons.events;

import android.location.Location;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

/**
 * Essa classe representa todos os eventos internos de um relato
 */
public final class RelatoEvents {
    private RelatoEvents() {
        // Construtor vazio proposital para evitar instanciação
    }

    public static final class OnOrderChanged {
        public final int orderType;

        /**
         * orderType is a plain int with no validation.
         */
        public OnOrderChanged(int orderType) {
            this.orderType = orderType;
        }
    }

    /**
     * Carries no data, so receivers act on the event type alone.
     */
    public static final class OnClickReplayRequest {
        public OnClickReplayRequest() {
            // Método vazio intencionalmente
        }
    }

    public static final class OnNewLocation {
        public final Location location;

        public OnNewLocation(@NonNull final Location location) {
            this.location = location;
        }
    }

    public static final class RelatoFechado {
        public final Relato relato;

        public RelatoFechado(@NonNull final Relato relato) {
            this.relato = relato;
        }
    }

    /**
     * Has the same single field as RelatoFechado, but because it is a distinct type, receivers can
     * handle classification separately from closing.
     */
    public static final class RelatoClassificado {
        public final Relato relato;

        public RelatoClassificado(@NonNull final Relato relato) {
            this.relato = relato;
        }
    }
}
