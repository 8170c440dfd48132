/*
 * Builds the pesquisa_placa_dialog KPI event, tagging it with the caller's name under the
 * dialog_caller attribute.
 */
package br.com.fenlalin.prolog.commons.kpi.checklist;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class PesquisaPlacaOnDialogEvent extends ProLogKpiEvent {
    private static final String DIALOG_CALLER_ATTRIBUTE = "dialog_caller";

    /**
     * Any string is accepted; nothing here ties it to PrologSearchDialogCaller values.
     */
    public PesquisaPlacaOnDialogEvent(@NonNull final String dialogCaller) {
        super("pesquisa_placa_dialog");
        putCustomAttribute(DIALOG_CALLER_ATTRIBUTE, dialogCaller);
    }
}
