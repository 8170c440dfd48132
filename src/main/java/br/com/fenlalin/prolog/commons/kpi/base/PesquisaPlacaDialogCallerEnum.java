/*
 * Ties each caller of the plate search dialog to a fixed lowercase string. toString and asString
 * both return that string, so text built from a constant uses the snake_case value and not the
 * constant name.
 */
package br.com.fenlalin.prolog.commons.kpi.base;

import androidx.annotation.NonNull;

public enum  PesquisaPlacaDialogCallerEnum {

    SELECAO_OPCOES_NOVO_CHECKLIST("selecao_opcoes_novo_checklist"),
    ABERTURA_SOCORRO("abertura_socorro"),
    SELECAO_MOTIVO_MOVIMENTO("selecao_motivo_movimento"),
    APLICACAO_MOTIVO_MOVIMENTO("aplicacao_motivo_movimento"),
    MOVER_PARA_ANALISE_DIALOG("mover_para_analise_dialog"),
    FILTRO_VEICULO_DIALOG("filtro_veiculo_dialog"),
    CUSTOM_FIELD_SPINNER("custom_field_spinner")
    ;

    private final String stringRepresentation;

    PesquisaPlacaDialogCallerEnum(@NonNull final String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    @NonNull
    @Override
    public String toString() {
        // Delegates so that both methods always give the same string.
        return asString();
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
    }
}
