/*
 * Groups creation event types; WorkOrderSent holds no data, only its type.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

class WorkOrderCreationEvents {
    class WorkOrderSent
}
