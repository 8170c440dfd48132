/*
 * Parceler wrapper that writes a Restricao into an Android Parcel and rebuilds it. Its static
 * write and read are also called by NovaAfericaoAvulsa$$Parcelable and
 * NovaAfericaoPlaca$$Parcelable with their IdentityCollection, so a Restricao shared within one
 * graph is written once. The three doubles go in the order tolerance, recap minimum, discard
 * minimum, and read takes them in that order. Swapping either side would silently mix up the
 * limits, since all three have the same type.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restricao$$Parcelable implements Parcelable, ParcelWrapper<Restricao> {

    private Restricao restricao$$0;

    public static final Creator<Restricao$$Parcelable> CREATOR = new Creator<Restricao$$Parcelable>() {

        @Override
        public Restricao$$Parcelable createFromParcel(Parcel in) {
            return new Restricao$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Restricao$$Parcelable[] newArray(int size) {
            return new Restricao$$Parcelable[size];
        }
    };

    public Restricao$$Parcelable(Restricao restricao$$2) {
        restricao$$0 = restricao$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(restricao$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Restricao restricao, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written. A repeat is emitted as its key alone.
        int identity = identityMap.getKey(restricao);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(restricao));
            parcel.writeDouble(restricao.toleranciaCalibragem);
            parcel.writeDouble(restricao.sulcoMinimoRecape);
            parcel.writeDouble(restricao.sulcoMinimoDescarte);
        }
    }

    public static Restricao read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Restricao) identityMap.get(identity);
            }
        } else {
            int reservedIdentity = identityMap.reserve();
            // Mapped under the reservation before the values are read and under the parcel's
            // identity after. Later occurrences of that identity return this same object.
            Restricao restricao = new Restricao();
            identityMap.put(reservedIdentity, restricao);
            restricao.toleranciaCalibragem = parcel.readDouble();
            restricao.sulcoMinimoRecape = parcel.readDouble();
            restricao.sulcoMinimoDescarte = parcel.readDouble();
            identityMap.put(identity, restricao);
            return restricao;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Restricao getParcel() {
        return restricao$$0;
    }
}
