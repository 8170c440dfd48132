/*
 * Holds the result flags of a tire relocation check and an optional maximum millimeter difference,
 * and moves them through an Android Parcel. writeToParcel writes each boolean as the int 1 or 0.
 * CREATOR reads the fields back in the same order, so the two must always change together. The
 * block and alert flags are private and are read through shouldBlockRelocation and
 * shouldAlertRelocation.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import android.os.Parcel
import android.os.Parcelable

class RelocationValidationModel(
    val invalidRetreadedTire: Boolean,
    val invalidTireSize: Boolean,
    val invalidPairTires: Boolean,
    val maximumMillimetersDifference: Double?,
    private val blockRelocation: Boolean,
    private val alertRelocation: Boolean
) :
    Parcelable {

    fun shouldBlockRelocation() = blockRelocation

    fun shouldAlertRelocation() = alertRelocation

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (invalidRetreadedTire) 1 else 0)
        out.writeInt(if (invalidTireSize) 1 else 0)
        out.writeInt(if (invalidPairTires) 1 else 0)
        // A nullable double goes out as a presence int, followed by the value only when there is
        // one. So null writes just 0, while 2.5 writes 1 and then 2.5.
        maximumMillimetersDifference?.let { difference ->
            out.writeInt(1)
            out.writeDouble(difference)
        } ?: out.writeInt(0)
        out.writeInt(if (blockRelocation) 1 else 0)
        out.writeInt(if (alertRelocation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RelocationValidationModel> {
        /**
         * The named arguments are still evaluated top to bottom, so the read calls must keep the
         * exact write order.
         */
        override fun createFromParcel(parcel: Parcel) = RelocationValidationModel(
            invalidRetreadedTire = parcel.readInt() != 0,
            invalidTireSize = parcel.readInt() != 0,
            invalidPairTires = parcel.readInt() != 0,
            maximumMillimetersDifference = if (parcel.readInt() != 0) parcel.readDouble() else null,
            blockRelocation = parcel.readInt() != 0,
            alertRelocation = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<RelocationValidationModel?> {
            return arrayOfNulls(size)
        }
    }
}
