/*
 * Represents a tire model as returned by the list endpoint. It replaces data-class identity with
 * id-only equality and can convert itself to ModeloPneu.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremodel.model

import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu

data class TireModelDto(val id: Long,
                        val name: String,
                        val makeId: Long,
                        val groovesQuantity: Short,
                        val treadDepth: Double,
                        val active: Boolean) {

    /**
     * Returning only the name makes a plain-text rendering of this object show the model name.
     */
    override fun toString(): String {
        return name
    }

    fun toModeloPneu(): ModeloPneu {
        return ModeloPneu(id, name, groovesQuantity, treadDepth)
    }

    /**
     * Equality uses only id, so two DTOs with id 7 but different names or active flags compare
     * equal. hashCode matches this by hashing id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TireModelDto

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
