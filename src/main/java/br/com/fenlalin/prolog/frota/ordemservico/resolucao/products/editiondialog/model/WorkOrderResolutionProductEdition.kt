/*
 * Describes a product that can be picked in the product edition dialog. It appears in searchable
 * lists through its title and is passed between Android components as a Parcelable. Identity rests
 * on id alone, and the order of writes in writeToParcel must match the order of reads in CREATOR.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

import android.os.Parcel
import android.os.Parcelable
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable
import java.math.BigDecimal

class WorkOrderResolutionProductEdition(var id: Long,
                                        var name: String,
                                        val productIdentifier: String?,
                                        val unitOfMeasurementEnum: ProductUnitOfMeasurementEnum,
                                        val averageCost: BigDecimal?) : Parcelable, PrologSearchable {

    /**
     * A copy with the same id but a different name, unit or cost still counts as equal, and
     * hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is WorkOrderResolutionProductEdition) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Example: name "Filter" with identifier "F-10" gives "Filter - F-10"; a null identifier gives
     * the name alone.
     */
    override fun getTitle(): String {
        return if (productIdentifier != null) "$name - $productIdentifier" else name
    }

    override fun toString(): String {
        return title
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(productIdentifier)
        parcel.writeString(unitOfMeasurementEnum.name)
        parcel.writeSerializable(averageCost)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in the order they were written. Name and unit must be non-null, and the unit
     * string must match an enum constant or valueOf throws.
     */
    companion object CREATOR : Parcelable.Creator<WorkOrderResolutionProductEdition> {
        override fun createFromParcel(parcel: Parcel): WorkOrderResolutionProductEdition {
            return WorkOrderResolutionProductEdition(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    ProductUnitOfMeasurementEnum.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<WorkOrderResolutionProductEdition?> {
            return arrayOfNulls(size)
        }
    }
}
