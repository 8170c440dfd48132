/*
 * Carries a Sulcos through an Android Parcel: write emits the four groove readings externo,
 * centralExterno, centralInterno and interno in that order, and read takes them back in the same
 * order. An IdentityCollection shared across one pass lets an object already handled be written or
 * read again as just its identity number. read stops with ParcelerRuntimeException if an identity
 * points at an object still being built.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Sulcos$$Parcelable implements Parcelable, ParcelWrapper<Sulcos> {

    /**
     * The wrapped instance; getParcel hands it back after createFromParcel.
     */
    private Sulcos sulcos$$0;

    public static final Creator<Sulcos$$Parcelable> CREATOR = new Creator<Sulcos$$Parcelable>() {

        @Override
        public Sulcos$$Parcelable createFromParcel(Parcel in) {
            // Each unparcelling starts with a fresh IdentityCollection, so identities only refer
            // to objects earlier in this same parcel.
            return new Sulcos$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Sulcos$$Parcelable[] newArray(int size) {
            return new Sulcos$$Parcelable[size];
        }
    };

    public Sulcos$$Parcelable(Sulcos sulcos$$2) {
        sulcos$$0 = sulcos$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(sulcos$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Sulcos sulcos, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means first sighting: put assigns the identity that is written before the fields. Any
        // other value is a back-reference, and nothing else is written.
        int identity = identityMap.getKey(sulcos);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(sulcos));
            // Each nullable Double takes one marker int, then the value only when present. With
            // externo 3.5 and the rest null, the parcel after the identity holds 1, 3.5, -1, -1,
            // -1.
            if (sulcos.externo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(sulcos.externo);
            }
            if (sulcos.centralExterno == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(sulcos.centralExterno);
            }
            if (sulcos.centralInterno == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(sulcos.centralInterno);
            }
            if (sulcos.interno == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(sulcos.interno);
            }

        }
    }

    public static Sulcos read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Sulcos) identityMap.get(identity);
            }
        } else {
            // The slot is reserved and filled before the fields are read, and the instance is
            // stored again under the parcel's identity at the end so later back-references find
            // it.
            int reservedIdentity = identityMap.reserve();
            Sulcos sulcos = new Sulcos();
            identityMap.put(reservedIdentity, sulcos);
            // A marker below zero becomes null without reading a double, which keeps the reader
            // aligned with write, since write skips the double for null.
            sulcos.externo = parcel.readInt() < 0 ? null : parcel.readDouble();
            sulcos.centralExterno = parcel.readInt() < 0 ? null : parcel.readDouble();
            sulcos.centralInterno = parcel.readInt() < 0 ? null : parcel.readDouble();
            sulcos.interno = parcel.readInt() < 0 ? null : parcel.readDouble();

            identityMap.put(identity, sulcos);
            return sulcos;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Sulcos getParcel() {
        return sulcos$$0;
    }
}
