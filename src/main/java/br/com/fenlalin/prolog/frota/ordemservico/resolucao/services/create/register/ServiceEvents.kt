/*
 * Holds the event type that wraps a newly created work order resolution service.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register

class ServiceEvents {
    class CreatedServiceEvent(val service: WorkOrderResolutionServiceCreated)
}
