/*
 * Request body for inserting a service; parentId stays null when no parent service was chosen.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register

class WorkOrderResolutionServiceInsertDto(
    val companyId: Long,
    val name: String,
    val additionalId: String?,
    val parentId: Long?
)
