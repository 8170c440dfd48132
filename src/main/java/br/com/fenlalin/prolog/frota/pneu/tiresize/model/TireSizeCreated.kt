/*
 * Holds a tire size with its assigned id and company, and converts it to the form the app
 * displays.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize.model

data class TireSizeCreated(
        val id: Long,
        val companyId: Long,
        val height: Double,
        val width: Double,
        val rim: Double,
        val additionalId: String?
) {
    /**
     * The company id is dropped and active is always true, so a newly created size shows as
     * active.
     */
    fun toTireSizeDto() = TireSizeDto(
            id = id,
            height = height,
            width = width,
            rim = rim,
            additionalId = additionalId,
            active = true
    )
}
