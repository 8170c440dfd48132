/*
 * Holds one product line of a work order resolution and moves it between Android components as a
 * Parcelable. The primary constructor derives a display quantity and a total cost once, at
 * construction. The Parcel constructor and writeToParcel must read and write the same fields in
 * the same order. The nested related-service items are written inline through their own
 * writeToParcel and read back through their CREATOR.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model

import android.os.Parcel
import android.os.Parcelable
import br.com.fenlalin.prolog.commons.extension.format
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import java.math.BigDecimal

class WorkOrderResolutionProductListingItem(val id: Long,
                                            val name: String,
                                            val identifier: String?,
                                            val unitMeasure: ProductUnitOfMeasurementEnum,
                                            var servicesRelated: List<WorkOrderResolutionProductListingServiceRelatedItem>?,
                                            val quantity: BigDecimal,
                                            val cost: BigDecimal,
                                            val notes: String?,
                                            val useInventory: Boolean) : Parcelable {
    /**
     * Computed once from the unit's decimal-place count, so it does not follow later changes. The
     * primary constructor runs again on unparcelling, so it is recomputed then.
     */
    val quantityAsString: String = quantity.format(unitMeasure.decimalPlacesQuantity)
    /**
     * BigDecimal multiply adds the scales: quantity 2.5 with cost 4.00 gives 10.000.
     */
    val totalCost: BigDecimal = quantity.multiply(cost)

    /**
     * Reads fields in exactly the order writeToParcel writes them. The unit is restored by enum
     * name, so a name missing from ProductUnitOfMeasurementEnum makes valueOf throw.
     */
    constructor(p: Parcel) : this(
            p.readLong(),
            p.readString()!!,
            p.readString(),
            ProductUnitOfMeasurementEnum.valueOf(p.readString()!!),
            if (p.readInt() == 0) null else  mutableListOf<WorkOrderResolutionProductListingServiceRelatedItem>().apply {
                val size = p.readInt()
                (0 until size).forEach {
                    add(WorkOrderResolutionProductListingServiceRelatedItem.CREATOR.createFromParcel(p))
                }
            },
            p.readSerializable() as BigDecimal,
            p.readSerializable() as BigDecimal,
            p.readString(),
            p.readInt() != 0
    )

    /**
     * With name "Oil" and identifier "X1" this returns "Oil - X1". An empty identifier still adds
     * the separator, because only null is checked.
     */
    fun getNameWithIdentifier(): String {
        return if (this.identifier != null) "$name - $identifier" else this.name
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        with(p) {
            writeLong(id)
            writeString(name)
            writeString(identifier)
            writeString(unitMeasure.name)
            // The null flag lets the reader tell a null list from an empty list, which is written
            // as 1 followed by a size of 0.
            if (servicesRelated == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(servicesRelated!!.size)
                servicesRelated!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // BigDecimal values go through Java serialization, so the reader casts them back.
            writeSerializable(quantity)
            writeSerializable(cost)
            writeString(notes)
            // Booleans travel as ints; the reader treats any nonzero value as true.
            writeInt(if (useInventory) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderResolutionProductListingItem> = object : Parcelable.Creator<WorkOrderResolutionProductListingItem> {
            override fun createFromParcel(p: Parcel): WorkOrderResolutionProductListingItem {
                return WorkOrderResolutionProductListingItem(p)
            }

            override fun newArray(size: Int): Array<WorkOrderResolutionProductListingItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
