/*
 * Describes a branch office as a Listable entry labelled by its name.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class BranchOfficeDto(
  val id: Long,
  val name: String,
) : Listable {
  override val label: String get() = name
  /**
   * Declared in the body, so equals ignores it.
   */
  override var enabled: Boolean = true
}
