/*
 * Lists the places that can open the search dialog, each holding a fixed snake_case label;
 * toString and asString both return that label, so logging or concatenating a constant gives the
 * label, not the enum constant's name.
 */
package br.com.fenlalin.prolog.commons.kpi.base;

import androidx.annotation.NonNull;

public enum PrologSearchDialogCaller {
    SELECAO_OPCOES_NOVO_CHECKLIST("selecao_opcoes_novo_checklist"),
    ABERTURA_SOCORRO("abertura_socorro"),
    SELECAO_MOTIVO_MOVIMENTO("selecao_motivo_movimento"),
    APLICACAO_MOTIVO_MOVIMENTO("aplicacao_motivo_movimento"),
    MOVER_PARA_ANALISE_DIALOG("mover_para_analise_dialog"),
    FILTRO_VEICULO_DIALOG("filtro_veiculo_dialog"),
    SELECAO_SERVICOS_FECHAMENTO_ITEM("selecao_servicos_fechamento_item"),
    CUSTOM_FIELD_SPINNER("custom_field_spinner"),
    WORK_ORDER_CREATION_SELECT_VEHICLE("work_order_creation_select_vehicle"),
    WORK_ORDER_CREATION_OPEN_ISSUES("work_order_creation_open_issues"),
    SELECAO_PRODUTOS_FECHAMENTO_ITEM("selecao_produtos_fechamento_item");

    private final String stringRepresentation;

    PrologSearchDialogCaller(final String stringRepresentationParam) {
        this.stringRepresentation = stringRepresentationParam;
    }

    @NonNull
    @Override
    public String toString() {
        // Delegating keeps the two methods from diverging; for example, FILTRO_VEICULO_DIALOG
        // prints as filtro_veiculo_dialog.
        return asString();
    }

    @NonNull
    public String asString() {
        return this.stringRepresentation;
    }
}
