/*
 * Writes an Eixos to a Parcel and reads it back: an identity id, then the dianteiro and traseiro
 * counts as two ints. The IdentityCollection scheme lets an instance met twice be written once and
 * resolved by id on reading.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Eixos$$Parcelable implements Parcelable, ParcelWrapper<Eixos> {

    private Eixos eixos$$0;

    public static final Creator<Eixos$$Parcelable> CREATOR = new Creator<Eixos$$Parcelable>() {

        @Override
        public Eixos$$Parcelable createFromParcel(Parcel in) {
            return new Eixos$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Eixos$$Parcelable[] newArray(int size) {
            return new Eixos$$Parcelable[size];
        }
    };

    public Eixos$$Parcelable(Eixos eixos$$2) {
        eixos$$0 = eixos$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new identity map, so ids start fresh for every parcel.
        write(eixos$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Eixos eixos, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written to this parcel yet. A known instance is
        // written as its id with no fields.
        int identity = identityMap.getKey(eixos);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The field order here, dianteiro then traseiro, must match the reads in read.
            parcel.writeInt(identityMap.put(eixos));
            parcel.writeInt(eixos.dianteiro);
            parcel.writeInt(eixos.traseiro);
        }
    }

    public static Eixos read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known id returns the instance already built. A reserved id means that instance is
        // still being built, which the exception reports.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Eixos) identityMap.get(identity);
            }
        } else {
            // The new instance sits in a reserved slot while its fields are read. Once complete,
            // it is registered under the parcel's id.
            int reservedIdentity = identityMap.reserve();
            Eixos eixos$$1 = new Eixos();
            identityMap.put(reservedIdentity, eixos$$1);
            eixos$$1.dianteiro = parcel.readInt();
            eixos$$1.traseiro = parcel.readInt();
            identityMap.put(identity, eixos$$1);
            return eixos$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Eixos getParcel() {
        return eixos$$0;
    }
}
