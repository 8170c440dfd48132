/*
 * Describes a movement process in flat fields: group and branch office ids with names, the
 * submitter, the process type and its movements.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model

import br.com.fenlalin.prolog.commons.colaborador.UserInfoDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementProcessType
import java.time.Instant

/**
 * A plain class, so equality is by reference; movementAt and notes may be null.
 */
class InventoryMovementProcessDto(
    val id: Long,
    val companyGroupId: Long,
    val companyGroupName: String,
    val branchOfficeId: Long,
    val branchOfficeName: String,
    val submittedBy: UserInfoDto,
    val movementAt: Instant?,
    val inventoryActionType: MovementProcessType,
    val notes: String?,
    val movements: List<InventoryMovementDto>
)
