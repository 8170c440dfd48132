/*
 * Carries the fields needed to create a work order, including the issues to raise and an optional
 * supplier.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import java.time.Instant

/**
 * The issues list itself is non-null, while notes, additionalId and supplierId may each be null.
 */
data class WorkOrderInput(val branchOfficeId: Long,
                          val vehicleId: Long,
                          val notes: String?,
                          val additionalId: String?,
                          val odometer: Int,
                          val createdAt: Instant,
                          val workOrderType: WorkOrderType,
                          val issues: List<WorkOrderInputIssueDto>,
                          val supplierId: Long?
)
