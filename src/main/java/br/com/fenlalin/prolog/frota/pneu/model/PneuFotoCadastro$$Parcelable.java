/*
 * Wraps a PneuFotoCadastro so it can travel in an Android Parcel. write and read mirror each other
 * field by field, in the order codigo, urlFoto, fotoSincronizada. Both use an IdentityCollection,
 * so an instance already handled in the same pass is written or read as its identity number alone
 * instead of again.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PneuFotoCadastro$$Parcelable implements Parcelable, ParcelWrapper<PneuFotoCadastro> {

    private PneuFotoCadastro pneuFotoCadastro$$0;

    public static final Creator<PneuFotoCadastro$$Parcelable> CREATOR = new Creator<PneuFotoCadastro$$Parcelable>() {

        @Override
        public PneuFotoCadastro$$Parcelable createFromParcel(Parcel in) {
            return new PneuFotoCadastro$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public PneuFotoCadastro$$Parcelable[] newArray(int size) {
            return new PneuFotoCadastro$$Parcelable[size];
        }
    };

    public PneuFotoCadastro$$Parcelable(PneuFotoCadastro pneuFotoCadastro$$2) {
        pneuFotoCadastro$$0 = pneuFotoCadastro$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(pneuFotoCadastro$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(PneuFotoCadastro pneuFotoCadastro, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet in the map; any other value means it was
        // already written, so only its identity is emitted and the reader resolves it from its own
        // map.
        int identity = identityMap.getKey(pneuFotoCadastro);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(pneuFotoCadastro));
            // A nullable Long is written as a presence marker, -1 for null, or 1 followed by the
            // value, because Parcel has no null Long.
            if (pneuFotoCadastro.codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(pneuFotoCadastro.codigo);
            }
            parcel.writeString(pneuFotoCadastro.urlFoto);
            // The boolean goes as an int, 1 for true and 0 for false; read treats only 1 as true.
            parcel.writeInt(pneuFotoCadastro.fotoSincronizada ? 1 : 0);
        }
    }

    public static PneuFotoCadastro read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity means its object is still being built higher up in this same
            // read, so it cannot be returned.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PneuFotoCadastro) identityMap.get(identity);
            }
        } else {
            // An identity slot is reserved before the fields are read and the new instance stored
            // in it; at the end the instance is also stored under the identity read from the
            // parcel, which is the key later back-references use.
            int reservedIdentity = identityMap.reserve();
            PneuFotoCadastro pneuFotoCadastro = new PneuFotoCadastro();
            identityMap.put(reservedIdentity, pneuFotoCadastro);
            // Reads must follow write's order exactly: the marker int first, then the long only
            // when the marker is not negative.
            pneuFotoCadastro.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            pneuFotoCadastro.urlFoto = parcel.readString();
            pneuFotoCadastro.fotoSincronizada = parcel.readInt() == 1;
            identityMap.put(identity, pneuFotoCadastro);
            return pneuFotoCadastro;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PneuFotoCadastro getParcel() {
        return pneuFotoCadastro$$0;
    }
}
