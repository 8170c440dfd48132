/*
 * Holds a service linked to a product edition, with a flag for whether it can be chosen. It serves
 * as a Listable for ClickToSelectEditText and as a Parcelable. Although this is a data class,
 * equality and hash depend only on uuid, so entries still match after serviceId or serviceName
 * change.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText
import java.util.UUID

data class WorkOrderResolutionProductEditionAdapterServiceRelated(
        var uuid: UUID,
        var serviceId: Long,
        var serviceName: String,
        var enabled: Boolean) : Parcelable, ClickToSelectEditText.Listable {

    override fun equals(other: Any?): Boolean {
        return if (other != null && other is WorkOrderResolutionProductEditionAdapterServiceRelated) {
            other.uuid == this.uuid
        } else false
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    /**
     * The label is the service name whatever the context.
     */
    override fun getLabel(context: Context): String = serviceName

    override fun enabled(): Boolean {
        return enabled
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The boolean is written as an int, 1 or 0; createFromParcel treats any non-zero int as true
     * and reads the fields back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uuid)
        parcel.writeLong(serviceId)
        parcel.writeString(serviceName)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WorkOrderResolutionProductEditionAdapterServiceRelated> {
        override fun createFromParcel(parcel: Parcel): WorkOrderResolutionProductEditionAdapterServiceRelated {
            return WorkOrderResolutionProductEditionAdapterServiceRelated(
                    parcel.readSerializable() as UUID,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WorkOrderResolutionProductEditionAdapterServiceRelated?> {
            return arrayOfNulls(size)
        }
    }
}
