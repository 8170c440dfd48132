/*
 * Carries a Duration through a Parcel. write() stores an identity number followed by the seconds,
 * and read() rebuilds the object. The IdentityCollection maps identities to instances, so a
 * Duration met twice in one pass is written once and read back as the same instance.
 */
package br.com.fenlalin.prolog.commons;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Duration$$Parcelable implements Parcelable, ParcelWrapper<Duration> {

    private Duration duration$$0;

    public static final Creator<Duration$$Parcelable> CREATOR = new Creator<Duration$$Parcelable>() {

        @Override
        public Duration$$Parcelable createFromParcel(Parcel in) {
            // Each top-level read starts with a fresh identity map.
            return new Duration$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Duration$$Parcelable[] newArray(int size) {
            return new Duration$$Parcelable[size];
        }
    };

    public Duration$$Parcelable(Duration duration$$2) {
        duration$$0 = duration$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(duration$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Duration duration, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written in this pass.
        int identity = identityMap.getKey(duration);
        if (identity != -1) {
            // A repeat occurrence writes only the identity; the reader returns the instance it
            // already built.
            parcel.writeInt(identity);
        } else {
            // The new identity is written before the seconds because read() takes the identity
            // first.
            parcel.writeInt(identityMap.put(duration));
            parcel.writeLong(duration.seconds);
        }
    }

    public static Duration read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved identity belongs to an instance that is still being built, so a
                // reference to it is treated as a loop.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Duration) identityMap.get(identity);
            }
        } else {
            // Reserved before building so that a nested reference to the same instance is caught
            // as a loop.
            int reservedIdentity = identityMap.reserve();
            Duration duration = new Duration();
            identityMap.put(reservedIdentity, duration);
            duration.seconds = parcel.readLong();
            // Registered under the parcel's identity, so later repeats in the same pass resolve to
            // this instance.
            identityMap.put(identity, duration);
            return duration;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Duration getParcel() {
        return duration$$0;
    }
}
