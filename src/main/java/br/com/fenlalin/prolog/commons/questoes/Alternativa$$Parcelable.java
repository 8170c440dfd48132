/*
 * Writes an Alternativa to an Android Parcel and rebuilds it, as the Parcelable wrapper the
 * Parceler library uses for that class. writeToParcel and createFromParcel each start a fresh
 * IdentityCollection and pass it to the static write and read. Those two must agree on field
 * order: identity key, codigo null marker and value, tipo, ordemExibicao, respostaOutros,
 * alternativa. The identity map lets an instance that was already written be sent again as just
 * its key.
 */
package br.com.fenlalin.prolog.commons.questoes;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Alternativa$$Parcelable implements Parcelable, ParcelWrapper<Alternativa> {

    /**
     * The wrapped instance; getParcel returns it and writeToParcel serializes it.
     */
    private Alternativa alternativa$$0;

    public static final Creator<Alternativa$$Parcelable> CREATOR = new Creator<Alternativa$$Parcelable>() {

        @Override
        public Alternativa$$Parcelable createFromParcel(Parcel in) {
            return new Alternativa$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Alternativa$$Parcelable[] newArray(int size) {
            return new Alternativa$$Parcelable[size];
        }
    };

    public Alternativa$$Parcelable(Alternativa alternativa$$2) {
        alternativa$$0 = alternativa$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(alternativa$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Alternativa alternativa, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(alternativa);
        // An instance already in the map is written only as its key; read then finds that key and
        // returns the same object instead of a copy.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(alternativa));
            // codigo is a nullable Long, so a marker int goes first: -1 for null, or 1 followed by
            // the long value.
            if (alternativa.codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(alternativa.codigo);
            }
            parcel.writeInt(alternativa.tipo);
            parcel.writeInt(alternativa.ordemExibicao);
            parcel.writeString(alternativa.respostaOutros);
            parcel.writeString(alternativa.alternativa);
        }
    }

    public static Alternativa read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means the object still being built refers
            // back to itself, which this reader cannot resolve.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Alternativa) identityMap.get(identity);
            }
        } else {
            // The new object is registered under a reserved key before its fields are read, and
            // once filled it is also stored under the key read from the parcel.
            int reservedIdentity = identityMap.reserve();
            Alternativa alternativa$$1 = new Alternativa();
            identityMap.put(reservedIdentity, alternativa$$1);
            // Any negative marker means null; otherwise the long follows, matching the -1 or 1
            // written by write.
            alternativa$$1.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            alternativa$$1.tipo = parcel.readInt();
            alternativa$$1.ordemExibicao = parcel.readInt();
            alternativa$$1.respostaOutros = parcel.readString();
            alternativa$$1.alternativa = parcel.readString();
            identityMap.put(identity, alternativa$$1);
            return alternativa$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Alternativa getParcel() {
        return alternativa$$0;
    }
}
