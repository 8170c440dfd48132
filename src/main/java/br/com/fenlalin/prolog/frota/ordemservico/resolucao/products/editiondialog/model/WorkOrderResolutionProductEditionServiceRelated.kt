/*
 * Carries a service related to a product edition between Android components as a Parcelable.
 * Equality and hash use only uuid, overriding the data class defaults, so two entries with the
 * same uuid are equal whatever their id or name.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class WorkOrderResolutionProductEditionServiceRelated(
        var uuid: UUID,
        var serviceId: Long,
        var serviceName: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return if (other != null && other is WorkOrderResolutionProductEditionServiceRelated) {
            other.uuid == this.uuid
        } else false
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uuid)
        parcel.writeLong(serviceId)
        parcel.writeString(serviceName)
    }

    companion object CREATOR : Parcelable.Creator<WorkOrderResolutionProductEditionServiceRelated> {
        /**
         * Reads fields in the order writeToParcel wrote them (uuid, id, then name), and name must
         * not be null.
         */
        override fun createFromParcel(parcel: Parcel): WorkOrderResolutionProductEditionServiceRelated {
            return WorkOrderResolutionProductEditionServiceRelated(
                    parcel.readSerializable() as UUID,
                    parcel.readLong(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WorkOrderResolutionProductEditionServiceRelated?> {
            return arrayOfNulls(size)
        }
    }
}
