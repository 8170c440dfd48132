/*
 * Priority levels that an input issue can take, used by WorkOrderInputIssueDto.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

enum class WorkOrderIssuePriority {
  LOW,
  HIGH,
  CRITICAL;
}
