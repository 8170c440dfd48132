/*
 * Wraps a TipoVeiculo for passing through an Android Parcel, writing motorizado, codigo and nome
 * in a fixed order that read must match exactly. Objects are tracked by integer ids in an
 * IdentityCollection for one pass, so a repeated instance is written as its id alone.
 * Veiculo$$Parcelable passes its own collection through the static write and read. This keeps one
 * vehicle type shared by several objects as a single instance after reading.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TipoVeiculo$$Parcelable implements Parcelable, ParcelWrapper<TipoVeiculo> {

    private TipoVeiculo tipoVeiculo;

    public TipoVeiculo$$Parcelable(TipoVeiculo tipoVeiculo) {
        this.tipoVeiculo = tipoVeiculo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tipoVeiculo, parcel, flags, new IdentityCollection());
    }

    public static void write(TipoVeiculo tipoVeiculo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance is new in this pass. Any other value is written as the id alone.
        int id = identityMap.getKey(tipoVeiculo);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(tipoVeiculo);
            parcel.writeInt(id);
            // The boolean goes out as 1 or 0. read treats only 1 as true, so any other int comes
            // back false.
            parcel.writeInt(tipoVeiculo.motorizado ? 1 : 0);
            // A null codigo is flagged with -1. A set one is flagged with 1 and then the long, so
            // codigo 7 becomes 1, 7.
            if (tipoVeiculo.codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(tipoVeiculo.codigo);
            }
            parcel.writeString(tipoVeiculo.nome);
        }
    }

    @Override
    public TipoVeiculo getParcel() {
        return tipoVeiculo;
    }

    /**
     * A known id returns the stored instance. A reserved id that is still open throws, ending the
     * read.
     */
    public static TipoVeiculo read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        TipoVeiculo tipoVeiculo1;
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            tipoVeiculo1 = (TipoVeiculo) identityMap.get(id);
        } else {
            // The object is registered under a reserved key before its fields are read, and stored
            // under its parcel id once complete.
            int reservedId = identityMap.reserve();
            tipoVeiculo1 = new TipoVeiculo();
            identityMap.put(reservedId, tipoVeiculo1);
            tipoVeiculo1.motorizado = parcel.readInt() == 1;
            tipoVeiculo1.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            tipoVeiculo1.nome = parcel.readString();
            identityMap.put(id, tipoVeiculo1);
        }
        return tipoVeiculo1;
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<TipoVeiculo$$Parcelable> CREATOR = new Creator<TipoVeiculo$$Parcelable>() {
        @Override
        public TipoVeiculo$$Parcelable createFromParcel(Parcel parcel) {
            return new TipoVeiculo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TipoVeiculo$$Parcelable[] newArray(int size) {
            return new TipoVeiculo$$Parcelable[size];
        }
    };
}
