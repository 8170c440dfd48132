package br.com.fenlalin.prolog.frota.ordemservico._model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Status de uma ordem de serviço: aberta enquanto tiver itens pendentes, fechada quando todos os
 * itens foram resolvidos.
 */
public enum StatusOrdemServico {
    /**
     * These codes are also the "status" labels that pick the open or closed subclass in the type
     * adapter factories.
     */
    @SerializedName("A")
    ABERTA("A"),
    @SerializedName("F")
    FECHADA("F");

    @NonNull
    private final String value;

    StatusOrdemServico(@NonNull final String value) {
        this.value = value;
    }

    @NonNull
    public String asString() {
        return value;
    }
}
