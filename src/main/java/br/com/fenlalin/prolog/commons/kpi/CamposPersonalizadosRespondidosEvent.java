/*
 * Builds a parameterless KPI event whose only data is the fixed name
 * "campos_personalizados_respondidos" passed to the base class.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class CamposPersonalizadosRespondidosEvent extends ProLogKpiEvent {
    public CamposPersonalizadosRespondidosEvent() {
        super("campos_personalizados_respondidos");
    }
}
