/*
 * Carries one resolved service's data and makes it Parcelable. writeToParcel and the CREATOR's
 * createFromParcel must handle the fields in the same order: id, name, issue count, each issue,
 * cost, notes, uuid. Any field added to one side has to be added at the same place on the other.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class WorkOrderServicesResolutionVisualizationItem(val serviceId: Long,
                                                        val serviceName: String,
                                                        val issuesResolved: List<WorkOrderServicesResolutionIssueItem>,
                                                        val cost: Double,
                                                        val notes: String?,
                                                        val uuid: UUID): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serviceId)
        parcel.writeString(serviceName)
        // The count goes first so that createFromParcel knows how many issue items to read back.
        // An empty list writes 0 and reads back as an empty list.
        parcel.writeInt(issuesResolved.size)
        issuesResolved.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeDouble(cost)
        parcel.writeString(notes)
        parcel.writeSerializable(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderServicesResolutionVisualizationItem> = object : Parcelable.Creator<WorkOrderServicesResolutionVisualizationItem>{
            override fun createFromParcel(parcel: Parcel): WorkOrderServicesResolutionVisualizationItem {
                val serviceId = parcel.readLong()
                // The !! throws if the name was read as null. writeToParcel always writes the
                // non-null serviceName, so a parcel written by it passes.
                val serviceName = parcel.readString()!!
                val issuesResolvedSize = parcel.readInt()
                val issuesResolved = ArrayList<WorkOrderServicesResolutionIssueItem>(issuesResolvedSize)
                repeat(issuesResolvedSize) {
                    issuesResolved.add(WorkOrderServicesResolutionIssueItem.CREATOR.createFromParcel(parcel))
                }
                val cost = parcel.readDouble()
                val notes = parcel.readString()
                // The UUID travels as a Serializable, so this cast holds only for a parcel that
                // writeToParcel wrote.
                val uuid = parcel.readSerializable() as UUID
                return WorkOrderServicesResolutionVisualizationItem(serviceId, serviceName, issuesResolved, cost, notes, uuid)
            }

            override fun newArray(size: Int): Array<WorkOrderServicesResolutionVisualizationItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
