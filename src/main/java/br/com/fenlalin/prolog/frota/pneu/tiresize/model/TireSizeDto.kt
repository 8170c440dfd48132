/*
 * Tire size as the app shows it: converts to Pneu.Dimensao, prints as width/height R rim, and
 * compares by id alone.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize.model

import br.com.fenlalin.prolog.frota.pneu.model.Pneu

data class TireSizeDto(
        val id: Long,
        val height: Double,
        val width: Double,
        val rim: Double,
        val additionalId: String?,
        val active: Boolean
) {

    /**
     * height and width are truncated by toInt, so 195.5 becomes 195, while rim stays a Double.
     */
    fun toDimensaoPneu() = Pneu.Dimensao(
            id,
            height.toInt(),
            width.toInt(),
            rim
    )

    override fun toString(): String {
        // A zero rim prints as 0 rather than 0.0, giving for example 205.0/55.0 R0.
        val rimString = if (rim == 0.0) "0" else rim.toString()
        return "$width/$height R$rimString"
    }

    /**
     * Two sizes with the same id are equal even when their measurements differ.
     */
    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if(javaClass != other?.javaClass) {
            return false
        }
        other as TireSizeDto
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
