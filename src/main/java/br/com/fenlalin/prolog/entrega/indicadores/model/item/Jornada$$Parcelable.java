/*
 * Copies a Jornada into an Android Parcel and back. An IdentityCollection lets an instance already
 * written appear again as just its key. All five Duration fields, including the inherited
 * resultado and meta, are delegated to Duration$$Parcelable with the same collection, so Duration
 * objects shared between fields stay shared after reading. writeToParcel and CREATOR each start a
 * fresh collection, and the static write and read accept a caller's collection. The read order
 * must match the write order.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.Duration$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Jornada$$Parcelable
        implements Parcelable, ParcelWrapper<Jornada> {

    /**
     * Wrapped instance, returned as is by getParcel.
     */
    private Jornada jornada$$0;

    public static final Creator<Jornada$$Parcelable> CREATOR = new Creator<Jornada$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public Jornada$$Parcelable createFromParcel(Parcel parcel$$4) {
            // A fresh collection per top-level unparcel keeps keys local to one parcel.
            return new Jornada$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Jornada$$Parcelable[] newArray(int size) {
            return new Jornada$$Parcelable[size];
        }
    };

    public Jornada$$Parcelable(Jornada jornada$$2) {
        jornada$$0 = jornada$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(jornada$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Jornada jornada$$1, Parcel parcel$$1, int flags, IdentityCollection identitycollection$$0) {
        // -1 means the instance is new to this collection; otherwise only its key is written.
        int key = identitycollection$$0.getKey(jornada$$1);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            // The new key goes first so read can register the object before reading nested
            // Durations.
            parcel$$1.writeInt(identitycollection$$0.put(jornada$$1));
            // Order is tempoLargada, tempoRota, tempoInterno, resultado, meta, then data, mapa,
            // tipo and bateuMeta; read expects exactly this sequence.
            Duration$$Parcelable.write(jornada$$1.tempoLargada, parcel$$1, flags, identitycollection$$0);
            Duration$$Parcelable.write(jornada$$1.tempoRota, parcel$$1, flags, identitycollection$$0);
            Duration$$Parcelable.write(jornada$$1.tempoInterno, parcel$$1, flags, identitycollection$$0);
            Duration$$Parcelable.write(jornada$$1.resultado, parcel$$1, flags, identitycollection$$0);
            Duration$$Parcelable.write(jornada$$1.meta, parcel$$1, flags, identitycollection$$0);
            parcel$$1.writeSerializable(jornada$$1.data);
            parcel$$1.writeInt(jornada$$1.mapa);
            parcel$$1.writeString(jornada$$1.tipo);
            // The boolean is stored as 1 or 0.
            parcel$$1.writeInt(jornada$$1.bateuMeta ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Jornada getParcel() {
        return jornada$$0;
    }

    @SuppressWarnings({
            "unchecked"
    })
    public static Jornada read(Parcel parcel$$2, IdentityCollection identitycollection$$1) {
        int identity = parcel$$2.readInt();
        // An identity seen earlier in this parcel resolves to the object already built for it.
        if (identitycollection$$1.containsKey(identity)) {
            // A reserved identity means the object is still being filled, so a reference cycle
            // during construction is reported rather than returning a partial object.
            if (identitycollection$$1.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Jornada) identitycollection$$1.get(identity);
        } else {
            // Registering the new instance before the nested reads keeps the key numbering in step
            // with write.
            int reservation = identitycollection$$1.reserve();
            Jornada jornada$$3 = new Jornada();
            identitycollection$$1.put(reservation, jornada$$3);
            // Each Duration read consumes its own key and fields, so the five reads must stay in
            // this order.
            jornada$$3.tempoLargada = Duration$$Parcelable.read(parcel$$2, identitycollection$$1);
            jornada$$3.tempoRota = Duration$$Parcelable.read(parcel$$2, identitycollection$$1);
            jornada$$3.tempoInterno = Duration$$Parcelable.read(parcel$$2, identitycollection$$1);
            jornada$$3.resultado = Duration$$Parcelable.read(parcel$$2, identitycollection$$1);
            jornada$$3.meta = Duration$$Parcelable.read(parcel$$2, identitycollection$$1);
            jornada$$3.data = (Date) parcel$$2.readSerializable();
            jornada$$3.mapa = parcel$$2.readInt();
            jornada$$3.tipo = parcel$$2.readString();
            // Only 1 reads as true.
            jornada$$3.bateuMeta = parcel$$2.readInt() == 1;
            identitycollection$$1.put(identity, jornada$$3);
            return jornada$$3;
        }
    }
}
