/*
 * Holds a created tire model and turns it into the TireModelDto shape used elsewhere.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremodel.model

data class TireModelCreated(val id: Long,
                            val companyId: Long,
                            val tireMakeId: Long,
                            val tireModelName: String,
                            val groovesQuantity: Short,
                            val groovesWidth: Double,
                            val additionalId: String?) {
    /**
     * The conversion drops companyId and additionalId, copies groovesWidth into treadDepth, and
     * always marks the model active.
     */
    fun toTireModelDto(): TireModelDto {
        return TireModelDto(
                id = id,
                name = tireModelName,
                makeId = tireMakeId,
                groovesQuantity = groovesQuantity,
                treadDepth = groovesWidth,
                active = true
        )
    }
}
