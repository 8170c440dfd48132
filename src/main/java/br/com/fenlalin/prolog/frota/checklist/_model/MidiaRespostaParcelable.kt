/*
 * Writes MidiaResposta into an Android Parcel and reads it back for the Parceler library.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, so instances are shared only
 * within one write or read call tree, and an object seen again in that call is written as its key
 * alone. The cached media type is carried too, so an unset cache stays unset after reading, and
 * mediaType() computes it again when first called.
 */
package br.com.fenlalin.prolog.frota.checklist._model

import android.os.Parcel
import android.os.Parcelable
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wrapper Parcelable de [MidiaResposta]. Os campos são escritos e lidos na mesma ordem: uuid, url e o tipo do anexo.
 */
class `MidiaResposta$$Parcelable`(private var parcel: MidiaResposta)
    : Parcelable, ParcelWrapper<MidiaResposta> {

    override fun getParcel(): MidiaResposta = parcel

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `MidiaResposta$$Parcelable`.write(parcel, dest, flags, IdentityCollection())
    }

    companion object {
        // IMPORTANT: CREATOR must be named exactly "CREATOR", otherwise Android throws BadParcelableException
        @JvmField
        val CREATOR: Parcelable.Creator<`MidiaResposta$$Parcelable`> = object : Parcelable.Creator<`MidiaResposta$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `MidiaResposta$$Parcelable` {
                return `MidiaResposta$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MidiaResposta$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(parcel: MidiaResposta, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 for an object not yet written in this collection; otherwise only its
            // key is written, and read() resolves that key to the instance it already built.
            val identityKey = identityCollection.getKey(parcel)
            if (identityKey != -1) {
                dest.writeInt(identityKey)
            } else {
                dest.writeInt(identityCollection.put(parcel))
                dest.writeString(InjectionUtil.getField(String::class.java, MidiaResposta::class.java, parcel, "uuid"))
                dest.writeString(InjectionUtil.getField(String::class.java, MidiaResposta::class.java, parcel, "url"))
                val fileType = InjectionUtil.getField(
                    AttachmentFileType::class.java, MidiaResposta::class.java, parcel, "attachmentFileType"
                )
                // This is null when mediaType() was never called, and read() turns that null back
                // into an unset cache.
                dest.writeString(fileType?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): MidiaResposta {
            val identityKey = parcel.readInt()
            // A reserved key means that object is still being built, so a reference back to it
            // cannot be met through the constructor.
            if (identityCollection.containsKey(identityKey)) {
                if (identityCollection.isReserved(identityKey)) {
                    throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot " +
                                    "continue.  This error is most likely due to using @ParcelConstructor or " +
                                    "@ParcelFactory."
                    )
                } else {
                    return identityCollection[identityKey] as MidiaResposta
                }
            } else {
                // The slot is reserved before the constructor runs so that a nested read of the
                // same key is caught as a loop.
                val key = identityCollection.reserve()
                val uuid = parcel.readString()
                val url = parcel.readString()
                // A null uuid or url throws here, because the constructor takes non-null strings.
                val midiaResposta = MidiaResposta(uuid!!, url!!)
                identityCollection.put(key, midiaResposta)
                val fileTypeName = parcel.readString()
                // valueOf throws IllegalArgumentException for a name that AttachmentFileType does
                // not have.
                val fileType = if (fileTypeName == null) null else AttachmentFileType.valueOf(fileTypeName)
                InjectionUtil.setField(MidiaResposta::class.java, midiaResposta, "attachmentFileType", fileType)
                // Also registers the instance under the key read from the parcel, so a later
                // reference to that key returns this same object.
                identityCollection.put(identityKey, midiaResposta)
                return midiaResposta
            }
        }
    }
}
