/*
 * Copies a DispersaoKm into an Android Parcel and back, one field at a time. An IdentityCollection
 * gives each instance an integer key, so an instance already written goes into the parcel as just
 * that key. writeToParcel and CREATOR each start a fresh collection and call the static write and
 * read methods. Those methods can also be called with a shared collection when a DispersaoKm is
 * nested inside another parcel. The order of fields in read must match the order in write exactly.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DispersaoKm$$Parcelable
        implements Parcelable, ParcelWrapper<DispersaoKm> {

    /**
     * Wrapped instance, returned as is by getParcel.
     */
    private DispersaoKm dispersaoKm$$0;

    public static final Creator<DispersaoKm$$Parcelable> CREATOR = new Creator<DispersaoKm$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public DispersaoKm$$Parcelable createFromParcel(Parcel parcel$$5) {
            // Each top-level unparcel uses its own collection, so identity keys from one parcel
            // never resolve against objects from another.
            return new DispersaoKm$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }

        @Override
        public DispersaoKm$$Parcelable[] newArray(int size) {
            return new DispersaoKm$$Parcelable[size];
        }
    };

    public DispersaoKm$$Parcelable(DispersaoKm dispersaoKm$$2) {
        dispersaoKm$$0 = dispersaoKm$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dispersaoKm$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(DispersaoKm dispersaoKm$$1, Parcel parcel$$1, int flags, IdentityCollection identitycollection$$0) {
        // A key of -1 means this instance has not been written with this collection yet; otherwise
        // only its key is written, and read returns the same object.
        int key = identitycollection$$0.getKey(dispersaoKm$$1);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            // put assigns the new key, which goes first so read can register the instance under
            // it.
            parcel$$1.writeInt(identitycollection$$0.put(dispersaoKm$$1));
            // Fields are written in this fixed order (kmPlanejado, resultado, kmPercorrido, meta,
            // data, mapa, tipo, bateuMeta), and read consumes them in the same order.
            parcel$$1.writeInt(dispersaoKm$$1.kmPlanejado);
            parcel$$1.writeDouble(dispersaoKm$$1.resultado);
            parcel$$1.writeInt(dispersaoKm$$1.kmPercorrido);
            parcel$$1.writeDouble(dispersaoKm$$1.meta);
            parcel$$1.writeSerializable(dispersaoKm$$1.data);
            parcel$$1.writeInt(dispersaoKm$$1.mapa);
            parcel$$1.writeString(dispersaoKm$$1.tipo);
            // The boolean travels as an int, 1 for true and 0 for false.
            parcel$$1.writeInt(dispersaoKm$$1.bateuMeta ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DispersaoKm getParcel() {
        return dispersaoKm$$0;
    }

    @SuppressWarnings({
            "unchecked"
    })
    public static DispersaoKm read(Parcel parcel$$2, IdentityCollection identitycollection$$1) {
        int identity = parcel$$2.readInt();
        // An identity already in the collection means the instance was read earlier in this
        // parcel.
        if (identitycollection$$1.containsKey(identity)) {
            // A reserved identity is still being built, so returning it would hand back a
            // half-filled object; an exception is thrown instead.
            if (identitycollection$$1.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DispersaoKm) identitycollection$$1.get(identity);
        } else {
            // The new instance is placed in a reserved slot before its fields are read, and it is
            // stored under the parcel's identity only once all fields are set.
            int reservation = identitycollection$$1.reserve();
            DispersaoKm dispersaoKm$$3 = new DispersaoKm();
            identitycollection$$1.put(reservation, dispersaoKm$$3);
            dispersaoKm$$3.kmPlanejado = parcel$$2.readInt();
            dispersaoKm$$3.resultado = parcel$$2.readDouble();
            dispersaoKm$$3.kmPercorrido = parcel$$2.readInt();
            dispersaoKm$$3.meta = parcel$$2.readDouble();
            // The date was written with writeSerializable, so it comes back as a Serializable and
            // is cast back to Date.
            dispersaoKm$$3.data = (Date) parcel$$2.readSerializable();
            dispersaoKm$$3.mapa = parcel$$2.readInt();
            dispersaoKm$$3.tipo = parcel$$2.readString();
            // Any value other than 1 reads as false.
            dispersaoKm$$3.bateuMeta = parcel$$2.readInt() == 1;
            identitycollection$$1.put(identity, dispersaoKm$$3);
            return dispersaoKm$$3;
        }
    }
}
