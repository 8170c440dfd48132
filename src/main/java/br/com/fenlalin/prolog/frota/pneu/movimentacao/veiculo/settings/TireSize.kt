/*
 * Holds a tire size as an id plus height, width and rim, and moves it through an Android Parcel.
 * Height, width and rim are written and read in constructor order.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat

class TireSize(
    val id: Long,
    private val height: Double,
    private val width: Double,
    private val rim: Double
) :
    Parcelable {
    /**
     * Formats the size as width/height R rim using the default locale's NumberFormat. For example,
     * width 295.0, height 80.0 and rim 22.5 become 295/80 R22.5 where the decimal separator is a
     * point.
     */
    val legibleString
        get() = "${NumberFormat.getInstance().format(width)}/${
            NumberFormat.getInstance().format(height)
        } R${NumberFormat.getInstance().format(rim)}"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeDouble(height)
        out.writeDouble(width)
        out.writeDouble(rim)
    }

    companion object CREATOR : Parcelable.Creator<TireSize> {
        override fun createFromParcel(parcel: Parcel): TireSize {
            return TireSize(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TireSize?> {
            return arrayOfNulls(size)
        }
    }
}
