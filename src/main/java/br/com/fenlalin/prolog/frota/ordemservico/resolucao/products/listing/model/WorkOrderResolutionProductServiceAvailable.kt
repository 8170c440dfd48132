/*
 * Holds a service that can be offered for a product, passed between components as a Parcelable. As
 * a data class, it compares equal only when uuid, serviceId and serviceName all match.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class WorkOrderResolutionProductServiceAvailable(val uuid: UUID,
                                                      val serviceId: Long,
                                                      val serviceName: String) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. A null name fails on the !!
     * assertion.
     */
    constructor(p: Parcel) : this(
            p.readSerializable() as UUID,
            p.readLong(),
            p.readString()!!
    )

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
        val CREATOR: Parcelable.Creator<WorkOrderResolutionProductServiceAvailable> = object : Parcelable.Creator<WorkOrderResolutionProductServiceAvailable> {
            override fun createFromParcel(p: Parcel): WorkOrderResolutionProductServiceAvailable {
                return WorkOrderResolutionProductServiceAvailable(p)
            }

            override fun newArray(size: Int): Array<WorkOrderResolutionProductServiceAvailable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
