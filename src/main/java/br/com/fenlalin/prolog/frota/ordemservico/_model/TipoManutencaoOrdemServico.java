package br.com.fenlalin.prolog.frota.ordemservico._model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Tipo de manutenção de um item de ordem de serviço.
 */
public enum TipoManutencaoOrdemServico {
    @SerializedName("CORRETIVA")
    CORRETIVA("CORRETIVA"),
    @SerializedName("PREVENTIVA")
    PREVENTIVA("PREVENTIVA");

    @NonNull
    private final String value;

    TipoManutencaoOrdemServico(@NonNull final String value) {
        this.value = value;
    }

    @NonNull
    public String asString() {
        return value;
    }

    /**
     * Null or an unknown text gives CORRETIVA, the type the screens start on.
     */
    @NonNull
    public static TipoManutencaoOrdemServico fromString(@Nullable final String value) {
        for (final TipoManutencaoOrdemServico tipo : values()) {
            // The comparison is case-sensitive, so "corretiva" also falls back to CORRETIVA.
            // equals with a null argument is false.
            if (tipo.value.equals(value)) {
                return tipo;
            }
        }
        return CORRETIVA;
    }
}
