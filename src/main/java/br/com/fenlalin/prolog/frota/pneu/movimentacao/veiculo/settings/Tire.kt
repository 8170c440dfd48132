/*
 * Describes a tire: its id, serial number, life cycle, position, up to four optional tread depth
 * readings and a TireSize. It moves all of this through an Android Parcel. The depth getters work
 * out the extreme reading on demand from whichever of the four values are present. writeToParcel
 * writes the plain values first, then each depth as a presence flag plus its value, then hands off
 * to TireSize. createFromParcel reads the same sequence, so any new field must sit in the same
 * place in both.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import android.os.Parcel
import android.os.Parcelable

class Tire(
    val id: Long,
    val serialNumber: String,
    val currentLifeCycle: Int,
    val currentPosition: Int,
    val outerTreadDepth: Double?,
    val middleOuterTreadDepth: Double?,
    val middleInnerTreadDepth: Double?,
    val innerTreadDepth: Double?,
    val tireSize: TireSize
) :
    Parcelable {

    val legibleTireSize get() = tireSize.legibleString

    /**
     * Smallest of the non-null depth readings, or null when all four are null. For 5.0, null, 3.5
     * and 4.0 it gives 3.5.
     */
    val minorThreadDepth
        get() = listOfNotNull(
            outerTreadDepth,
            middleOuterTreadDepth,
            middleInnerTreadDepth,
            innerTreadDepth
        ).minOrNull()

    /**
     * Largest present reading by the same rule, so the example above gives 5.0.
     */
    val mayorThreadDepth
        get() = listOfNotNull(
            outerTreadDepth,
            middleOuterTreadDepth,
            middleInnerTreadDepth,
            innerTreadDepth
        ).maxOrNull()


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(serialNumber)
        out.writeInt(currentLifeCycle)
        out.writeInt(currentPosition)
        // Each depth uses a 1-then-value or lone 0 encoding, which the matching readInt and
        // readDouble pair in createFromParcel undoes.
        outerTreadDepth?.let { treadDepth ->
            out.writeInt(1)
            out.writeDouble(treadDepth)
        } ?: out.writeInt(0)
        middleOuterTreadDepth?.let { treadDepth ->
            out.writeInt(1)
            out.writeDouble(treadDepth)
        } ?: out.writeInt(0)
        middleInnerTreadDepth?.let { treadDepth ->
            out.writeInt(1)
            out.writeDouble(treadDepth)
        } ?: out.writeInt(0)
        innerTreadDepth?.let { treadDepth ->
            out.writeInt(1)
            out.writeDouble(treadDepth)
        } ?: out.writeInt(0)
        // TireSize appends its own fields to this same parcel, which is why createFromParcel ends
        // by calling TireSize.createFromParcel on it.
        tireSize.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<Tire> {
        override fun createFromParcel(parcel: Parcel): Tire {
            return Tire(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                TireSize.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Tire?> {
            return arrayOfNulls(size)
        }
    }
}
