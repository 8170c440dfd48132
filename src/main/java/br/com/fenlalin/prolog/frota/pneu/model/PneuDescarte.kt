/*
 * Models a discarded tire: a Pneu built with the PNEU_DESCARTE type that adds a discard reason and
 * up to three photo URLs. copy() extends the parent copy with these fields, and photosUrl flattens
 * the non-null URLs. The Parcelable pair writes and reads a single int, so an unparceled instance
 * comes back with none of these fields set.
 */
package br.com.fenlalin.prolog.frota.pneu.model

import android.os.Parcel
import android.os.Parcelable

class PneuDescarte constructor (): Pneu(PneuTipo.PNEU_DESCARTE), Parcelable {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and copy()
     * reads it, so copy() fails on an instance whose reason was never set.
     */
    lateinit var motivoDescarte: String
    var urlFotoDescarte1: String? = null
    var urlFotoDescarte2: String? = null
    var urlFotoDescarte3: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun copy(): PneuDescarte {
        // The cast assumes the parent copy keeps the runtime class; otherwise it throws
        // ClassCastException.
        val pneu = super.copy() as PneuDescarte
        pneu.motivoDescarte = motivoDescarte
        pneu.urlFotoDescarte1 = urlFotoDescarte1
        pneu.urlFotoDescarte2 = urlFotoDescarte2
        pneu.urlFotoDescarte3 = urlFotoDescarte3
        return pneu
    }

    val photosUrl: List<String>
        get() {
            // Keeps slot order and skips nulls: with only photos 1 and 3 set, the list is [url1,
            // url3].
            val photos: MutableList<String> = mutableListOf()
            if (urlFotoDescarte1 != null) photos.add(urlFotoDescarte1!!)
            if (urlFotoDescarte2 != null) photos.add(urlFotoDescarte2!!)
            if (urlFotoDescarte3 != null) photos.add(urlFotoDescarte3!!)
            return photos
        }

    class Creator : Parcelable.Creator<PneuDescarte> {
        override fun createFromParcel(parcel: Parcel): PneuDescarte {
            parcel.readInt()
            return PneuDescarte()
        }

        override fun newArray(size: Int): Array<PneuDescarte?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PneuDescarte> = Creator()
    }
}
