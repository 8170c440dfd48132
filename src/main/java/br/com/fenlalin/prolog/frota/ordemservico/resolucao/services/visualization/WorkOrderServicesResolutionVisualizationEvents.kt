/*
 * Groups the events for the services visualization screen: a confirm-button signal with no data,
 * and an edit-finished event carrying the resulting service list.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem

class WorkOrderServicesResolutionVisualizationEvents {

    class BtnConfirmClicked

    data class ResolutionServiceEditionDone(
            val resolutionServices: List<WorkOrderServicesResolutionVisualizationItem>
    )

}
