/*
 * A listing entry for a movement process, dated by LocalDate and holding nested group, branch
 * office and movements.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model

import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementProcessType
import java.time.LocalDate

/**
 * Of these fields, only notes may be null.
 */
data class MovementProcessListingDto(
    val id: Long,
    val date: LocalDate,
    val group: GroupDto,
    val branchOffice: BranchOfficeDto,
    val createdByUserName: String,
    val type: MovementProcessType,
    val movements: List<MovementDto>,
    val notes: String?,
)
