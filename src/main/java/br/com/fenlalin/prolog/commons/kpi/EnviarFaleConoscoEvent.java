/*
 * Builds a parameterless KPI event named "envio_fale_conosco" with no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class EnviarFaleConoscoEvent extends ProLogKpiEvent {

    public EnviarFaleConoscoEvent() {
        super("envio_fale_conosco");
    }
}
