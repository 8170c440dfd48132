/*
 * Represents one work order item for display, searchable and selectable through PrologSearchable.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable

data class WorkOrderIssuesDto(val workOrderItemId: Long,
                              val workOrderItemStatus: WorkOrderItemStatus,
                              val issueTitle: String?,
                              val issueDescription: String?,
                              val priority: PriorityEnum?) : PrologSearchable {
  /**
   * A null priority or title is interpolated as the text null, so an item lacking both shows as
   * "[null] null".
   */
  override fun getTitle(): String = "[${priority?.stringRepresentation}] ${issueTitle}"
  override fun isSelectable(): Boolean = true
}
