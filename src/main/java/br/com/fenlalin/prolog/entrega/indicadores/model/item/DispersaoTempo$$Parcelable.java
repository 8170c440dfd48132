/*
 * Copies a DispersaoTempo into an Android Parcel and back, using an IdentityCollection so a
 * repeated instance is written as just its key. The three Duration fields are delegated to
 * Duration$$Parcelable with the same collection. One Duration object referenced from two fields is
 * therefore written once and read back as one shared object. writeToParcel and CREATOR start fresh
 * collections, while the static write and read take a caller's collection. The field order in read
 * must mirror write.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.Duration$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DispersaoTempo$$Parcelable
        implements Parcelable, ParcelWrapper<DispersaoTempo> {

    /**
     * Wrapped instance, returned as is by getParcel.
     */
    private DispersaoTempo dispersaoTempo$$0;

    public static final Creator<DispersaoTempo$$Parcelable> CREATOR = new Creator<DispersaoTempo$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public DispersaoTempo$$Parcelable createFromParcel(Parcel parcel$$5) {
            // A new collection per top-level unparcel keeps identity keys local to this parcel.
            return new DispersaoTempo$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }

        @Override
        public DispersaoTempo$$Parcelable[] newArray(int size) {
            return new DispersaoTempo$$Parcelable[size];
        }
    };

    public DispersaoTempo$$Parcelable(DispersaoTempo dispersaoTempo$$2) {
        dispersaoTempo$$0 = dispersaoTempo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dispersaoTempo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(DispersaoTempo dispersaoTempo$$1, Parcel parcel$$1, int flags, IdentityCollection identitycollection$$0) {
        // -1 means not yet written with this collection; a known instance is written as its key
        // alone.
        int key = identitycollection$$0.getKey(dispersaoTempo$$1);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            // The freshly assigned key precedes the fields, so read can register the object before
            // the nested Durations are read.
            parcel$$1.writeInt(identitycollection$$0.put(dispersaoTempo$$1));
            // Order is disperso, resultado, realizado, meta, previsto, then the inherited data,
            // mapa, tipo and bateuMeta. The Duration writes share the collection, so their keys
            // come from the same sequence as this object's.
            Duration$$Parcelable.write(dispersaoTempo$$1.disperso, parcel$$1, flags, identitycollection$$0);
            parcel$$1.writeDouble(dispersaoTempo$$1.resultado);
            Duration$$Parcelable.write(dispersaoTempo$$1.realizado, parcel$$1, flags, identitycollection$$0);
            parcel$$1.writeDouble(dispersaoTempo$$1.meta);
            Duration$$Parcelable.write(dispersaoTempo$$1.previsto, parcel$$1, flags, identitycollection$$0);
            parcel$$1.writeSerializable(dispersaoTempo$$1.data);
            parcel$$1.writeInt(dispersaoTempo$$1.mapa);
            parcel$$1.writeString(dispersaoTempo$$1.tipo);
            // The boolean is stored as 1 or 0.
            parcel$$1.writeInt(dispersaoTempo$$1.bateuMeta ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DispersaoTempo getParcel() {
        return dispersaoTempo$$0;
    }

    @SuppressWarnings({
            "unchecked"
    })
    public static DispersaoTempo read(Parcel parcel$$2, IdentityCollection identitycollection$$1) {
        int identity = parcel$$2.readInt();
        // A known identity returns the object already read for it in this parcel.
        if (identitycollection$$1.containsKey(identity)) {
            // A reserved identity is one whose object is still being filled, so the loop is
            // reported instead of returning a partial object.
            if (identitycollection$$1.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DispersaoTempo) identitycollection$$1.get(identity);
        } else {
            // Reserving and registering the instance before reading the nested Durations keeps
            // their keys aligned with those assigned during write.
            int reservation = identitycollection$$1.reserve();
            DispersaoTempo dispersaoTempo$$3 = new DispersaoTempo();
            identitycollection$$1.put(reservation, dispersaoTempo$$3);
            // Reads follow exactly the write order; swapping two of these lines would assign a
            // Duration to the wrong field or misread a double.
            dispersaoTempo$$3.disperso = Duration$$Parcelable.read(parcel$$2, identitycollection$$1);
            dispersaoTempo$$3.resultado = parcel$$2.readDouble();
            dispersaoTempo$$3.realizado = Duration$$Parcelable.read(parcel$$2, identitycollection$$1);
            dispersaoTempo$$3.meta = parcel$$2.readDouble();
            dispersaoTempo$$3.previsto = Duration$$Parcelable.read(parcel$$2, identitycollection$$1);
            dispersaoTempo$$3.data = (Date) parcel$$2.readSerializable();
            dispersaoTempo$$3.mapa = parcel$$2.readInt();
            dispersaoTempo$$3.tipo = parcel$$2.readString();
            // Anything other than 1 reads as false.
            dispersaoTempo$$3.bateuMeta = parcel$$2.readInt() == 1;
            identitycollection$$1.put(identity, dispersaoTempo$$3);
            return dispersaoTempo$$3;
        }
    }
}
