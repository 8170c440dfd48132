/*
 * Describes a file attached to an issue, identified by UUID, with its URL.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import java.util.UUID

data class WorkOrderIssueAttachmentDto(
    val uuid: UUID,
    val fileName: String,
    val realTimeFile: Boolean,
    val url: String
)
