/*
 * Writes a Banda to an Android Parcel and reads it back for Parceler. marca and modelo go to their
 * own Parcelable writers, and valor is stored as a Serializable. An IdentityCollection shared
 * through the nested calls gives each object an integer id, so an object reached twice is written
 * once and referenced by id afterwards. write and read must visit the fields in the same order:
 * marca, modelo, valor.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Banda$$Parcelable implements Parcelable, ParcelWrapper<Banda> {

    private Banda banda$$0;

    public static final Creator<Banda$$Parcelable> CREATOR = new Creator<Banda$$Parcelable>() {

        @Override
        public Banda$$Parcelable createFromParcel(Parcel in) {
            // A fresh IdentityCollection is used for each top-level read, so ids only refer to
            // objects in this parcel.
            return new Banda$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Banda$$Parcelable[] newArray(int size) {
            return new Banda$$Parcelable[size];
        }
    };

    public Banda$$Parcelable(Banda banda$$2) {
        banda$$0 = banda$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(banda$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Banda banda, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written. A known object is written as its id
        // alone.
        int identity = identityMap.getKey(banda);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next id, which is written before the fields so read can register the
            // object under that id.
            parcel.writeInt(identityMap.put(banda));
            // Passing the same identityMap means a Marca that appears elsewhere in the graph is
            // written only once.
            Marca$$Parcelable.write(banda.marca, parcel, flags, identityMap);
            ModeloBanda$$Parcelable.write(banda.modelo, parcel, flags, identityMap);
            parcel.writeSerializable(banda.valor);
        }
    }

    public static Banda read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Banda) identityMap.get(identity);
            }
        } else {
            // The slot is reserved and filled with the empty instance before any field is read. A
            // nested reference back to a still-reserved id ends in the loop exception above.
            int reservedIdentity = identityMap.reserve();
            Banda banda$$1 = new Banda();
            identityMap.put(reservedIdentity, banda$$1);
            banda$$1.marca = Marca$$Parcelable.read(parcel, identityMap);
            banda$$1.modelo = ModeloBanda$$Parcelable.read(parcel, identityMap);
            banda$$1.valor = (java.math.BigDecimal) parcel.readSerializable();
            // Registering under the id from the parcel lets later references return this same
            // instance.
            identityMap.put(identity, banda$$1);
            return banda$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Banda getParcel() {
        return banda$$0;
    }
}
