/*
 * Declares a source-retained annotation, applied to the share event's parameter, that holds two
 * content-name string constants.
 */
package br.com.fenlalin.prolog.commons.kpi;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef
@Retention(RetentionPolicy.SOURCE)
public @interface ShareEvents {
    String GRAFICO_INDICADORES = "Gráfico Indicadores";
    String REPORT = "Relatório";
}
