/*
 * States of a single work order item, either pending or completed.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

enum class WorkOrderItemStatus {
  PENDING,
  COMPLETED
}
