/*
 * Declares a KPI event named inspection_grouped_by_vehicle_type.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent

internal class InspectionScheduleGroupByVehicleType : ProLogKpiEvent(
    "inspection_grouped_by_vehicle_type",
)
