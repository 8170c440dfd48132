/*
 * Holds a work order as read back, with its creator, vehicle, current status and optional closing
 * time and items.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import br.com.fenlalin.prolog.commons.colaborador.UserInfoDto
import br.com.fenlalin.prolog.commons.veiculo.model.VehicleInfoDto
import java.time.OffsetDateTime

/**
 * Nullable closedAt and workOrderItems mean readers must handle orders that lack either one.
 */
data class WorkOrderDto(
    val internalWorkOrderId: Long,
    val workOrderId: Long,
    val branchOfficeId: Long,
    val checklistId: Long,
    val createdAt: OffsetDateTime,
    val createdBy: UserInfoDto,
    val vehicle: VehicleInfoDto,
    val workOrderStatus: WorkOrderStatus,
    val closedAt: OffsetDateTime?,
    val workOrderItems: List<WorkOrderIssuesDto>?
)
