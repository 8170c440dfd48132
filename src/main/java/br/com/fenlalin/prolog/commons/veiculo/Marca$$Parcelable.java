/*
 * Writes a Marca to a Parcel and reads it back. The sequence is an identity id, codigo as a
 * presence flag plus a long, nome, and modelos as a count followed by each Modelo wrapped as its
 * own Parcelable. read consumes the same sequence in the same order. The shared IdentityCollection
 * lets a Marca referenced more than once in one parcel be written a single time.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Marca$$Parcelable implements Parcelable, ParcelWrapper<Marca> {

    private Marca marca$$0;

    public static final Creator<Marca$$Parcelable> CREATOR = new Creator<Marca$$Parcelable>() {

        @Override
        public Marca$$Parcelable createFromParcel(Parcel in) {
            return new Marca$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Marca$$Parcelable[] newArray(int size) {
            return new Marca$$Parcelable[size];
        }
    };

    public Marca$$Parcelable(Marca marca$$2) {
        marca$$0 = marca$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(marca$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Marca marca, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(marca);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(marca));
            // A nullable Long is encoded as -1 for null, or as 1 followed by the value. read
            // treats any negative flag as null. Example: codigo 7 is written as 1, then 7.
            if (marca.codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(marca.codigo);
            }
            parcel.writeString(marca.nome);
            // A count of -1 keeps a null list apart from an empty one, which is written as 0 and
            // read back as an empty ArrayList.
            if (marca.modelos == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(marca.modelos.size());
                for (Modelo item : marca.modelos) {
                    // Parcels.wrap picks the wrapper by each element's runtime class. Each wrapped
                    // item starts its own IdentityCollection, so a Modelo repeated in the list is
                    // written in full each time.
                    parcel.writeParcelable(org.parceler.Parcels.wrap(item), flags);
                }
            }
        }
    }

    public static Marca read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Marca) identityMap.get(identity);
            }
        } else {
            int reservedIdentity = identityMap.reserve();
            Marca marca$$1 = new Marca();
            identityMap.put(reservedIdentity, marca$$1);
            // The flag int is read first, and the long is read only when the flag is not negative,
            // matching the write order.
            marca$$1.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            marca$$1.nome = parcel.readString();
            final int size$$0 = parcel.readInt();
            if (size$$0 < 0) {
                marca$$1.modelos = null;
            } else {
                final java.util.List<Modelo> list$$0 = new java.util.ArrayList<>(size$$0);
                for (int i = 0; i < size$$0; i++) {
                    // Each element is read with Marca$$Parcelable's class loader and unwrapped
                    // back to its Modelo object.
                    list$$0.add(org.parceler.Parcels.unwrap(parcel.readParcelable(Marca$$Parcelable.class.getClassLoader())));
                }
                marca$$1.modelos = list$$0;
            }
            // Registering the finished Marca under the parcel's id lets later references in the
            // same parcel resolve to this instance.
            identityMap.put(identity, marca$$1);
            return marca$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Marca getParcel() {
        return marca$$0;
    }
}
