/*
 * Holds the event the dialog emits on confirm. Unlike the factory's inputs, its uuid, service,
 * issues and cost are non-null, and the service is a different type, WorkOrderServiceTypeDto.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueResolved
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto
import java.util.UUID

class WorkOrderServicesResolutionEditionDialogEvents {
    data class OnBtnConfirm(
        val uuid: UUID,
        val service: WorkOrderServiceTypeDto,
        val issuesResolved: List<WorkOrderResolutionServiceEditionIssueResolved>,
        val cost: Double,
        val observation: String?,
        val positionClicked: Int?
    )
}
