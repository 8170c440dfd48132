/*
 * Describes a created service: the server-assigned id plus the values that were sent.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register

class WorkOrderResolutionServiceCreated(
    val id: Long,
    val companyId: Long,
    val name: String,
    val additionalId: String?,
    val parentId: Long?
)
