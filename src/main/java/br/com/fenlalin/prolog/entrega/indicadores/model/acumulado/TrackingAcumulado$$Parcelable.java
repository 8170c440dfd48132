package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable implementation for {@link TrackingAcumulado}.
 * <br><br>
 * Generated code for org.parceler, do not edit by hand.
 *
 * @see org.parceler.Parcels
 * @see org.parceler.ParcelWrapper
 */
@SuppressWarnings("unchecked")
public class TrackingAcumulado$$Parcelable
        implements Parcelable, ParcelWrapper<TrackingAcumulado> {

    private TrackingAcumulado trackingAcumulado;

    public static final
    Parcelable.Creator<TrackingAcumulado$$Parcelable> CREATOR = new
            Creator<TrackingAcumulado$$Parcelable>() {
                @Override
                public TrackingAcumulado$$Parcelable createFromParcel(Parcel parcel) {
                    return new TrackingAcumulado$$Parcelable(TrackingAcumulado$$Parcelable.read(parcel, (IdentityCollection) new org.parceler.IdentityCollection()));
                }

                @Override
                public TrackingAcumulado$$Parcelable[] newArray(int size) {
                    return new TrackingAcumulado$$Parcelable[size];
                }
            };

    public TrackingAcumulado$$Parcelable(TrackingAcumulado trackingAcumulado) {
        this.trackingAcumulado = trackingAcumulado;
    }

    @Override
    public TrackingAcumulado getParcel() {
        return trackingAcumulado;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(trackingAcumulado, parcel, flags, (IdentityCollection) new org.parceler.IdentityCollection());
    }

    public static void write(TrackingAcumulado trackingAcumulado, Parcel parcel, int flags,
                             IdentityCollection identityMap) {
        int identity = identityMap.getKey(trackingAcumulado);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(trackingAcumulado);
            parcel.writeInt(identity);
            parcel.writeInt(trackingAcumulado.totalNok);
            parcel.writeDouble(trackingAcumulado.resultado);
            parcel.writeDouble(trackingAcumulado.meta);
            parcel.writeInt(trackingAcumulado.totalOk);
            parcel.writeString(trackingAcumulado.tipo);
            parcel.writeInt(trackingAcumulado.bateuMeta ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static TrackingAcumulado read(Parcel parcel, IdentityCollection identityMap) {
        TrackingAcumulado trackingAcumulado;
        int parcelIDentity = parcel.readInt();
        if (identityMap.containsKey(parcelIDentity)) {
            if (identityMap.isReserved(parcelIDentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TrackingAcumulado) identityMap.get(parcelIDentity);
        }

        trackingAcumulado = new TrackingAcumulado();

        int pointerIDentity = identityMap.reserve();

        identityMap.put(pointerIDentity, trackingAcumulado);

        trackingAcumulado.totalNok = parcel.readInt();
        trackingAcumulado.resultado = parcel.readDouble();
        trackingAcumulado.meta = parcel.readDouble();
        trackingAcumulado.totalOk = parcel.readInt();
        trackingAcumulado.tipo = parcel.readString();
        trackingAcumulado.bateuMeta = parcel.readInt() == 1;
        identityMap.put(parcelIDentity, trackingAcumulado);

        return trackingAcumulado;
    }
}
