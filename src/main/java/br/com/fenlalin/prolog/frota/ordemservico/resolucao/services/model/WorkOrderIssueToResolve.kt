/*
 * Holds an issue's id and name for a click-to-select list, with the issue name as its label and a
 * mutable enabled flag that defaults to true, and is made Parcelable through Parcelize.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model

import android.content.Context
import android.os.Parcelable

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkOrderIssueToResolve(val issueId: Long, val issueName: String, var enabled: Boolean = true)
    : Parcelable, ClickToSelectEditText.Listable {

    override fun enabled(): Boolean = enabled

    /**
     * Two items are equal when their issueId matches, whatever their name or enabled flag.
     */
    override fun equals(other: Any?): Boolean {
        return other != null &&
                other is WorkOrderIssueToResolve &&
                other.issueId == this.issueId
    }

    override fun hashCode(): Int {
        var result = issueId.hashCode()
        result = 31 * result + issueName.hashCode()
        return result
    }

    override fun getLabel(context: Context): String = issueName
}
