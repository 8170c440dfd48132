/*
 * Lets a Pneu cross an Android Parcel by wrapping it, with the field encoding handed to
 * PneuParcelConverter. write and read share one IdentityCollection per top-level operation. The
 * first time an instance is met, its new identity number is written followed by its converted
 * fields, and later meetings write only the number. read mirrors this and returns the already
 * rebuilt instance for a known number, so several references to one Pneu come back as one object.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.parceler.PneuParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pneu$$Parcelable implements Parcelable, ParcelWrapper<Pneu> {

    public static final Creator<Pneu$$Parcelable> CREATOR = new Creator<Pneu$$Parcelable>() {

        @Override
        public Pneu$$Parcelable createFromParcel(Parcel in) {
            return new Pneu$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Pneu$$Parcelable[] newArray(int size) {
            return new Pneu$$Parcelable[size];
        }
    };
    private Pneu pneu;

    public Pneu$$Parcelable(Pneu pneu) {
        super();
        this.pneu = pneu;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        write(pneu, destination, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Pneu getParcel() {
        return pneu;
    }

    public static void write(Pneu pneuInput, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet written in this pass.
        int identity = identityMap.getKey(pneuInput);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {

            // The identity comes before the body so read meets the number first and can tell a new
            // instance from a back-reference.
            parcel.writeInt(identityMap.put(pneuInput));
            PneuParcelConverter converter = new PneuParcelConverter();
            converter.toParcel(pneuInput, parcel);

        }
    }

    public static Pneu read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved identity belongs to an object that is still being rebuilt, so it
                // cannot be handed out yet.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Pneu) identityMap.get(identity);
            }
        } else {
            PneuParcelConverter converter = new PneuParcelConverter();
            Pneu pneuOutput = converter.fromParcel(parcel);
            // Registering the result lets later occurrences of this identity resolve to the same
            // instance.
            identityMap.put(identity, pneuOutput);
            return pneuOutput;
        }

    }
}
