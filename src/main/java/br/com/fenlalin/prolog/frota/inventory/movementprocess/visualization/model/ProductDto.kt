/*
 * Moves a product's id, name, optional identifier and unit of measurement through an Android
 * Parcel. The write and read order is id, name, identifier, then unit name, and both sides must
 * keep that order.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model

import android.os.Parcel
import android.os.Parcelable
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

data class ProductDto(
    val id: Long,
    val name: String,
    val identifier: String?,
    val unitOfMeasurement: ProductUnitOfMeasurementEnum
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
        // identifier may be null and is read back without !!, unlike name, which is required.
        parcel.writeString(this.identifier)
        // The unit is stored by enum name, and valueOf throws IllegalArgumentException on read if
        // that name is not a constant.
        parcel.writeString(this.unitOfMeasurement.name)
    }

    companion object CREATOR : Parcelable.Creator<ProductDto> {
        override fun createFromParcel(parcel: Parcel): ProductDto {
            return ProductDto(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                ProductUnitOfMeasurementEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ProductDto?> {
            return arrayOfNulls(size)
        }

    }

}
