/*
 * Holds a single event that reports an updated checklist configuration, identified only by the
 * unit code given at construction.
 */
package br.com.fenlalin.prolog.commons.events;

import androidx.annotation.NonNull;

public final class ChecklistConfiguracaoEvents {

    public static final class ConfiguracaoUnidadeAtualizada {
        @NonNull
        private final Long codUnidade;

        public ConfiguracaoUnidadeAtualizada(@NonNull final Long codUnidade) {
            this.codUnidade = codUnidade;
        }

        @NonNull
        public Long getCodUnidade() {
            return codUnidade;
        }
    }
}
