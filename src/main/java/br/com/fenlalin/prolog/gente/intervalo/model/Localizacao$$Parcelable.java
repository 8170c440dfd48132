/*
 * Writes a Localizacao into a Parcel and reads it back while keeping one object per identity.
 * write stores a numeric key, plus the two strings only the first time an instance is seen. read
 * either rebuilds the instance or returns the one already built for that key.
 */
package br.com.fenlalin.prolog.gente.intervalo.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Localizacao; the layout is an identity int followed by latitude and longitude
 * as strings.
 */
public class Localizacao$$Parcelable implements Parcelable, ParcelWrapper<Localizacao> {

    private Localizacao localizacao$$0;

    public static final Parcelable.Creator<Localizacao$$Parcelable> CREATOR = new Parcelable.Creator<Localizacao$$Parcelable>() {
        @Override
        public Localizacao$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts with a fresh identity collection, so keys are shared only
            // within one parcel.
            return new Localizacao$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Localizacao$$Parcelable[] newArray(int size) {
            return new Localizacao$$Parcelable[size];
        }
    };

    public Localizacao$$Parcelable(Localizacao localizacao$$2) {
        localizacao$$0 = localizacao$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(localizacao$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Localizacao localizacao$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written with this collection. For example,
        // writing the same Localizacao twice puts key, latitude and longitude, and then only the
        // key.
        int identity$$0 = identityMap$$0.getKey(localizacao$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(localizacao$$1));
            // This order must match read, latitude first, then longitude; either may be null.
            parcel$$1.writeString(localizacao$$1.latitude);
            parcel$$1.writeString(localizacao$$1.longitude);
        }
    }

    @Override
    public Localizacao getParcel() {
        return localizacao$$0;
    }

    public static Localizacao read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means its instance is still being built,
            // so the data points back to itself and reading stops.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Localizacao) identityMap$$1.get(identity$$1);
        }
        int reservation$$0 = identityMap$$1.reserve();
        Localizacao localizacao$$3 = new Localizacao();
        // The instance is registered under a reservation before its fields are read, then under
        // the key from the parcel, so later references to that key return this same object.
        identityMap$$1.put(reservation$$0, localizacao$$3);
        localizacao$$3.latitude = parcel$$3.readString();
        localizacao$$3.longitude = parcel$$3.readString();
        identityMap$$1.put(identity$$1, localizacao$$3);
        return localizacao$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
