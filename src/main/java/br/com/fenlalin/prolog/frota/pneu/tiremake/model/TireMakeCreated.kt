/*
 * Holds a newly created tire make and converts it into a TireMakeDto. The resulting DTO starts
 * active with an empty model list, and the name is copied from tireMakeName.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake.model

import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelDto

data class TireMakeCreated(
  val id: Long,
  val companyId: Long,
  val tireMakeName: String,
  val additionalId: String?
) {
  fun toTireMakeDto(): TireMakeDto {
    return TireMakeDto(
      id = id,
      name = tireMakeName,
      models = mutableListOf<TireModelDto>(),
      additionalId = additionalId,
      active = true
    )
  }
}
