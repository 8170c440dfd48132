/*
 * Holds one submitted checklist with its answers, totals, signature data and optional location;
 * whether a location exists is derived from the coordinates.
 */
package br.com.fenlalin.prolog.frota.checklist._model

import br.com.fenlalin.prolog.commons.colaborador.UserInfoDto
import br.com.fenlalin.prolog.commons.veiculo.model.VehicleInfoDto
import java.time.Instant

data class ChecklistDto(
    val id: Long,
    val submittedBy: UserInfoDto,
    val odometerReading: Long,
    val checklistType: ChecklistTypeEnum,
    val submittedAt: Instant,
    val checklistDuration: Long,
    val checklistNote: String?,
    val hasElectronicSignature: Boolean,
    val urlSignatureImage: String?,
    val formItemsAnswers: List<ChecklistItemDto>,
    val totalOkItems: Int,
    val totalNokItems: Int,
    val vehicle: VehicleInfoDto,
    val latitude: String?,
    val longitude: String?,
    val accurateLocationInMeters: Float
) {
    /**
     * Requires both coordinates; latitude set but longitude null gives false, and
     * accurateLocationInMeters plays no part.
     */
    val hasLocation: Boolean
        get() = latitude != null && longitude != null
}
