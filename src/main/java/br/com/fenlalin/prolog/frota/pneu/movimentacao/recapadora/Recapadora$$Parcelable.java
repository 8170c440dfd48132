/*
 * Writes a Recapadora to a Parcel and reads it back field by field. An IdentityCollection tracks
 * instances, so an object that was already written in the same pass is written again only as its
 * identity number. The write order is identity, codigo, codEmpresa, nome, ativa, and read must
 * consume the values in exactly that order.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Recapadora$$Parcelable implements Parcelable, ParcelWrapper<Recapadora> {

    /**
     * The wrapped instance, which getParcel returns.
     */
    private Recapadora recapadora$$0;

    public static final Creator<Recapadora$$Parcelable> CREATOR = new Creator<Recapadora$$Parcelable>() {

        @Override
        public Recapadora$$Parcelable createFromParcel(Parcel in) {
            // Each read from a parcel starts a fresh identity collection.
            return new Recapadora$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Recapadora$$Parcelable[] newArray(int size) {
            return new Recapadora$$Parcelable[size];
        }
    };

    public Recapadora$$Parcelable(Recapadora recapadora$$2) {
        recapadora$$0 = recapadora$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(recapadora$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Recapadora recapadora, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value of -1 means the instance has not been written in this pass yet.
        int identity = identityMap.getKey(recapadora);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Writes the newly assigned identity before the fields, so read knows whether fields
            // follow.
            parcel.writeInt(identityMap.put(recapadora));
            // A null Long is encoded as the flag -1 alone. A non-null Long is written as 1
            // followed by the value, and read treats any negative flag as null.
            if (recapadora.codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(recapadora.codigo);
            }
            if (recapadora.codEmpresa == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(recapadora.codEmpresa);
            }
            parcel.writeString(recapadora.nome);
            // The boolean is stored as 1 or 0 and is read back as true only for 1.
            parcel.writeInt(recapadora.ativa ? 1 : 0);
        }
    }

    public static Recapadora read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An identity that is reserved but not yet filled means the instance is still being
            // built, so continuing would loop. Otherwise the shared instance is returned.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Recapadora) identityMap.get(identity);
            }
        } else {
            // The identity is reserved before the fields are read so that a cycle is detected by
            // the check above.
            int reservedIdentity = identityMap.reserve();
            Recapadora recapadora = new Recapadora();
            identityMap.put(reservedIdentity, recapadora);
            // The flag is read first, and the long is read only when the flag is not negative,
            // which mirrors write.
            recapadora.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            recapadora.codEmpresa = parcel.readInt() < 0 ? null : parcel.readLong();
            recapadora.nome = parcel.readString();
            recapadora.ativa = parcel.readInt() == 1;
            // The instance is also stored under the identity number read from the parcel, so later
            // references to that number resolve to this object.
            identityMap.put(identity, recapadora);
            return recapadora;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Recapadora getParcel() {
        return recapadora$$0;
    }
}
