/*
 * Builds the confirmacao_identidade_checklist KPI event and stores the identity-confirmation
 * answer under the identidade_confirmada attribute.
 */
package br.com.fenlalin.prolog.commons.kpi.checklist;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ConfirmacaoIdentidadeChecklistEvent extends ProLogKpiEvent {
    private static final String IDENTIDADE_CONFIRMADA_ATTRIBUTE = "identidade_confirmada";

    public ConfirmacaoIdentidadeChecklistEvent(@ConfirmacaoIdentidadeChecklistTipo
                                               @NonNull final String confirmacaoIdentidadeTipo) {
        super("confirmacao_identidade_checklist");
        // The annotation is checked only by lint, so at runtime any string reaches this attribute.
        putCustomAttribute(IDENTIDADE_CONFIRMADA_ATTRIBUTE, confirmacaoIdentidadeTipo);
    }
}
