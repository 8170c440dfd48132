/*
 * Holds the marcação sync events: success carries codMarcacaoBancoLocal, and failure carries the
 * Throwable that stopped the sync.
 */
package br.com.fenlalin.prolog.commons.events;

import androidx.annotation.NonNull;

public final class MarcacaoSyncEvents {

    public static final class MarcacaoSincronizada {
        @NonNull private final Long codMarcacaoBancoLocal;

        public MarcacaoSincronizada(@NonNull final Long codMarcacaoBancoLocal) {
            this.codMarcacaoBancoLocal = codMarcacaoBancoLocal;
        }

        @NonNull
        public Long getCodMarcacaoBancoLocal() {
            return codMarcacaoBancoLocal;
        }
    }

    public static final class ErroSincronizarMarcacao {
        @NonNull private final Throwable error;

        public ErroSincronizarMarcacao(@NonNull final Throwable error) {
            this.error = error;
        }

        @NonNull
        public Throwable getError() {
            return error;
        }
    }
}
