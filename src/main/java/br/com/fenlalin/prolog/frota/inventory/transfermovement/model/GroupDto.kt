/*
 * Describes a group of branch offices, listed by its name. Its branch office filter list may be
 * null.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class GroupDto(
  val id: Long,
  val name: String,
  val branchOfficeFilters: List<BranchOfficeDto>?
) : Listable {
  override val label: String get() = name
  override var enabled: Boolean = true
}
