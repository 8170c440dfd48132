/*
 * Gives the two item states. Each constant's Gson name equals its asString text, so JSON and
 * asString agree even if a constant is renamed.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Status de um item de ordem de serviço.
 */
public enum StatusItemOrdemServico {
    @SerializedName("PENDENTE")
    PENDENTE("PENDENTE"),
    @SerializedName("RESOLVIDO")
    RESOLVIDO("RESOLVIDO");

    @NonNull
    private final String value;

    StatusItemOrdemServico(@NonNull final String value) {
        this.value = value;
    }

    @NonNull
    public String asString() {
        return value;
    }
}
