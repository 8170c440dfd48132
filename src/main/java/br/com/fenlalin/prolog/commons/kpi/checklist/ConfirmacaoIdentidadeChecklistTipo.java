/*
 * Limits annotated string parameters to SIM or NÃO through lint's @StringDef check; SOURCE
 * retention keeps it out of runtime.
 */
package br.com.fenlalin.prolog.commons.kpi.checklist;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef( { ConfirmacaoIdentidadeChecklistTipo.IDENTIDADE_CONFIRMADA, ConfirmacaoIdentidadeChecklistTipo.IDENTIDADE_NAO_CONFIRMADA})
@Retention(RetentionPolicy.SOURCE)
public @interface ConfirmacaoIdentidadeChecklistTipo {
    String IDENTIDADE_CONFIRMADA = "SIM";
    String IDENTIDADE_NAO_CONFIRMADA = "NÃO";
}
