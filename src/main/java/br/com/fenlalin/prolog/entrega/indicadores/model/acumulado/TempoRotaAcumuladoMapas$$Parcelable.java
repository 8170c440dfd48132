package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable implementation for {@link TempoRotaAcumuladoMapas}.
 * <br><br>
 * Generated code for org.parceler, do not edit by hand.
 *
 * @see org.parceler.Parcels
 * @see org.parceler.ParcelWrapper
 */
@SuppressWarnings("unchecked")
public class TempoRotaAcumuladoMapas$$Parcelable
        implements Parcelable, ParcelWrapper<TempoRotaAcumuladoMapas> {

    private TempoRotaAcumuladoMapas tempoRotaAcumuladoMapas;

    public static final
    Parcelable.Creator<TempoRotaAcumuladoMapas$$Parcelable> CREATOR = new
            Creator<TempoRotaAcumuladoMapas$$Parcelable>() {
                @Override
                public TempoRotaAcumuladoMapas$$Parcelable createFromParcel(Parcel parcel) {
                    return new TempoRotaAcumuladoMapas$$Parcelable(TempoRotaAcumuladoMapas$$Parcelable.read(parcel, (IdentityCollection) new org.parceler.IdentityCollection()));
                }

                @Override
                public TempoRotaAcumuladoMapas$$Parcelable[] newArray(int size) {
                    return new TempoRotaAcumuladoMapas$$Parcelable[size];
                }
            };

    public TempoRotaAcumuladoMapas$$Parcelable(TempoRotaAcumuladoMapas tempoRotaAcumuladoMapas) {
        this.tempoRotaAcumuladoMapas = tempoRotaAcumuladoMapas;
    }

    @Override
    public TempoRotaAcumuladoMapas getParcel() {
        return tempoRotaAcumuladoMapas;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tempoRotaAcumuladoMapas, parcel, flags, (IdentityCollection) new org.parceler.IdentityCollection());
    }

    public static void write(TempoRotaAcumuladoMapas tempoRotaAcumuladoMapas, Parcel parcel, int flags,
                             IdentityCollection identityMap) {
        int identity = identityMap.getKey(tempoRotaAcumuladoMapas);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(tempoRotaAcumuladoMapas);
            parcel.writeInt(identity);
            parcel.writeDouble(tempoRotaAcumuladoMapas.resultado);
            parcel.writeDouble(tempoRotaAcumuladoMapas.meta);
            parcel.writeInt(tempoRotaAcumuladoMapas.mapasNok);
            parcel.writeInt(tempoRotaAcumuladoMapas.mapasOk);
            parcel.writeString(tempoRotaAcumuladoMapas.tipo);
            parcel.writeInt(tempoRotaAcumuladoMapas.bateuMeta ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static TempoRotaAcumuladoMapas read(Parcel parcel, IdentityCollection identityMap) {
        TempoRotaAcumuladoMapas tempoRotaAcumuladoMapas;
        int parcelIDentity = parcel.readInt();
        if (identityMap.containsKey(parcelIDentity)) {
            if (identityMap.isReserved(parcelIDentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TempoRotaAcumuladoMapas) identityMap.get(parcelIDentity);
        }

        tempoRotaAcumuladoMapas = new TempoRotaAcumuladoMapas();

        int pointerIDentity = identityMap.reserve();

        identityMap.put(pointerIDentity, tempoRotaAcumuladoMapas);

        tempoRotaAcumuladoMapas.resultado = parcel.readDouble();
        tempoRotaAcumuladoMapas.meta = parcel.readDouble();
        tempoRotaAcumuladoMapas.mapasNok = parcel.readInt();
        tempoRotaAcumuladoMapas.mapasOk = parcel.readInt();
        tempoRotaAcumuladoMapas.tipo = parcel.readString();
        tempoRotaAcumuladoMapas.bateuMeta = parcel.readInt() == 1;
        identityMap.put(parcelIDentity, tempoRotaAcumuladoMapas);

        return tempoRotaAcumuladoMapas;
    }
}
