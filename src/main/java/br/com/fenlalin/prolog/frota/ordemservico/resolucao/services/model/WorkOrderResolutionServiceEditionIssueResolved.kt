/*
 * Mutable issue id and name pair, made Parcelable by Parcelize generating its parcel code.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkOrderResolutionServiceEditionIssueResolved(
        var issueId: Long,
        var issueName: String
) : Parcelable
