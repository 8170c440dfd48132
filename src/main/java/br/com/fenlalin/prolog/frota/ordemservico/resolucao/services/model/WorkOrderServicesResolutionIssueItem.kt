/*
 * Pairs an issue id with its name so it can be passed through a Parcel. Equality and hashing go by
 * the name alone, so items with equal names but different ids count as equal.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model

import android.os.Parcel
import android.os.Parcelable

data class WorkOrderServicesResolutionIssueItem(val issueId: Long, val issueName: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return if (other is WorkOrderServicesResolutionIssueItem) {
            this.issueName == other.issueName
        } else {
            false
        }
    }

    /**
     * Writes the id, then the name; Creator reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(issueId)
        parcel.writeString(issueName)
    }

    override fun hashCode(): Int {
        return this.issueName.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkOrderServicesResolutionIssueItem> {
        override fun createFromParcel(parcel: Parcel): WorkOrderServicesResolutionIssueItem {
            return WorkOrderServicesResolutionIssueItem(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WorkOrderServicesResolutionIssueItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, so Android can find it by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderServicesResolutionIssueItem> = Creator()
    }
}
