/*
 * Carries a Pneu.Dimensao through an Android Parcel, encoding its fields directly rather than
 * through a converter. Like the Pneu wrapper, it first writes an identity number from an
 * IdentityCollection and writes the fields only on an instance's first appearance. read returns
 * the stored instance for a known number. The field sequence in write is exactly the sequence read
 * consumes, so both must change together.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pneu$Dimensao$$Parcelable implements Parcelable, ParcelWrapper<Pneu.Dimensao> {

    /**
     * The wrapped value, written by writeToParcel and returned by getParcel.
     */
    private Pneu.Dimensao dimensao;

    public static final Creator<Pneu$Dimensao$$Parcelable> CREATOR = new Creator<Pneu$Dimensao$$Parcelable>() {

        @Override
        public Pneu$Dimensao$$Parcelable createFromParcel(Parcel in) {
            return new Pneu$Dimensao$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Pneu$Dimensao$$Parcelable[] newArray(int size) {
            return new Pneu$Dimensao$$Parcelable[size];
        }
    };

    public Pneu$Dimensao$$Parcelable(Pneu.Dimensao dimensao) {
        this.dimensao = dimensao;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        write(dimensao, destination, flags, new IdentityCollection());
    }

    public static void write(Pneu.Dimensao pneuDimensao, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(pneuDimensao);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(pneuDimensao));
            // The nullable codigo is encoded as a marker int: -1 for null, or 1 followed by the
            // long.
            if (pneuDimensao.codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(pneuDimensao.codigo);
            }
            // Example: codigo null, largura 295, altura 80 and aro 22.5 give the identity, -1, 295
            // and 80 as ints, then 22.5 as a double.
            parcel.writeInt(pneuDimensao.largura);
            parcel.writeInt(pneuDimensao.altura);
            parcel.writeDouble(pneuDimensao.aro);
        }
    }

    public static Pneu.Dimensao read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Pneu.Dimensao) identityMap.get(identity);
            }
        } else {
            // The empty instance is stored under a freshly reserved key before any of its fields
            // are read.
            int reservedIdentity = identityMap.reserve();
            Pneu.Dimensao pneuDimensao = new Pneu.Dimensao();
            identityMap.put(reservedIdentity, pneuDimensao);
            // The condition runs first, so the marker int is consumed before the long, and the
            // long is read only when the marker is not negative.
            pneuDimensao.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            pneuDimensao.largura = parcel.readInt();
            pneuDimensao.altura = parcel.readInt();
            pneuDimensao.aro = parcel.readDouble();
            // The instance is also stored under the identity taken from the parcel, so later
            // back-references resolve to this object.
            identityMap.put(identity, pneuDimensao);
            return pneuDimensao;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Pneu.Dimensao getParcel() {
        return dimensao;
    }
}
