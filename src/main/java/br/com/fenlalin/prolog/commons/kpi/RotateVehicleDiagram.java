/*
 * Builds a parameterless KPI event named "rotate_vehicle_diagram", adding no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class RotateVehicleDiagram extends ProLogKpiEvent {
    public RotateVehicleDiagram() {
        super("rotate_vehicle_diagram");
    }
}
