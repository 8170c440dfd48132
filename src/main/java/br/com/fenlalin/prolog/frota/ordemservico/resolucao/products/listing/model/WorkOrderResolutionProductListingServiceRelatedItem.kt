/*
 * Holds a service linked to a product line, passed between components as a Parcelable. Identity
 * rests on its UUID alone.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class WorkOrderResolutionProductListingServiceRelatedItem(val uuid: UUID, val serviceId: Long, val serviceName: String) : Parcelable {

    /**
     * Reads the UUID, id and name in the same order writeToParcel writes them. A null name fails
     * on the !! assertion.
     */
    constructor(p: Parcel) : this(
            p.readSerializable() as UUID,
            p.readLong(),
            p.readString()!!
    )

    /**
     * Only the uuid is compared, so two items with the same uuid but different serviceId or
     * serviceName are equal. hashCode uses the same field to match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is WorkOrderResolutionProductListingServiceRelatedItem) {
            this.uuid == other.uuid
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        with(p) {
            writeSerializable(uuid)
            writeLong(serviceId)
            writeString(serviceName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderResolutionProductListingServiceRelatedItem> = object : Parcelable.Creator<WorkOrderResolutionProductListingServiceRelatedItem> {
            override fun createFromParcel(p: Parcel): WorkOrderResolutionProductListingServiceRelatedItem {
                return WorkOrderResolutionProductListingServiceRelatedItem(p)
            }

            override fun newArray(size: Int): Array<WorkOrderResolutionProductListingServiceRelatedItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
