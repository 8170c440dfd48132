/*
 * Holds the checklist sync events: one per synced checklist carrying its local code, one carrying
 * the error of a failed sync, and a data-less marker that the sync has finished.
 */
package br.com.fenlalin.prolog.commons.events;

import androidx.annotation.NonNull;

public final class ChecklistSyncEvents {
    public static final class ChecklistSincronizado {
        /**
         * The code is stored as a primitive long and boxed by the getter, so
         * getCodChecklistBancoLocal can never return null.
         */
        private final long codChecklistBancoLocal;

        public ChecklistSincronizado(final long codChecklistBancoLocal) {
            this.codChecklistBancoLocal = codChecklistBancoLocal;
        }

        public Long getCodChecklistBancoLocal() {
            return codChecklistBancoLocal;
        }
    }

    public static final class ErroSincronizarChecklist {
        @NonNull
        private final Throwable error;

        public ErroSincronizarChecklist(@NonNull final Throwable error) {
            this.error = error;
        }

        @NonNull
        public Throwable getError() {
            return error;
        }
    }

    /**
     * Carries no data, so receivers act on the event type alone.
     */
    public static final class SincroniaFinalizada {
        public SincroniaFinalizada() {
            // Método vazio intencionalmente
        }
    }
}
