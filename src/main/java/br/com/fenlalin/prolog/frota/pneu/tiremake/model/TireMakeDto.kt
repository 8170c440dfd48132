/*
 * Describes a tire make with its models and converts it to the commons Marca type, mapping each
 * model's id, name, groove count and tread depth into a ModeloPneu. Identity rests on the id
 * alone: equals and hashCode ignore name, models, additionalId and active, and toString returns
 * only the name.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake.model

import br.com.fenlalin.prolog.commons.veiculo.Marca
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelDto

/**
 * DTO de marca de pneu.
 */
data class TireMakeDto(
  val id: Long,
  val name: String,
  val models: List<TireModelDto>,
  val additionalId: String?,
  val active: Boolean
) {
  fun toMarcaPneu(): Marca {
    return Marca(
      id,
      name,
      models.map {
        ModeloPneu(
          it.id,
          it.name,
          it.groovesQuantity,
          it.treadDepth
        )
      }
    )
  }

  override fun toString(): String {
    return name
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TireMakeDto

    if (id != other.id) return false

    return true
  }

  /**
   * Hashes only the id so it stays consistent with equals. Two makes with id 7 but different names
   * compare equal and share a hash.
   */
  override fun hashCode(): Int {
    return id.hashCode()
  }
}
