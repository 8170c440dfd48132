package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.Duration$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable implementation for {@link br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia TempoRotaAcumuladoMedia}.
 * <br><br>
 * Generated code for org.parceler, do not edit by hand.
 *
 * @see org.parceler.Parcels
 * @see org.parceler.ParcelWrapper
 */
@SuppressWarnings("unchecked")
public class TempoRotaAcumuladoMedia$$Parcelable
        implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia> {

    private br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia tempoRotaAcumuladoMedia;

    public static final
    Parcelable.Creator<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia$$Parcelable> CREATOR = new
            Creator<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia$$Parcelable>() {
                @Override
                public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia$$Parcelable createFromParcel(Parcel parcel) {
                    return new br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia$$Parcelable.read(parcel, (IdentityCollection) new org.parceler.IdentityCollection()));
                }

                @Override
                public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia$$Parcelable[] newArray(int size) {
                    return new br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia$$Parcelable[size];
                }
            };

    public TempoRotaAcumuladoMedia$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia tempoRotaAcumuladoMedia) {
        this.tempoRotaAcumuladoMedia = tempoRotaAcumuladoMedia;
    }

    @Override
    public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia getParcel() {
        return tempoRotaAcumuladoMedia;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tempoRotaAcumuladoMedia, parcel, flags, (IdentityCollection) new org.parceler.IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia tempoRotaAcumuladoMedia, Parcel parcel, int flags,
                             IdentityCollection identityMap) {
        int identity = identityMap.getKey(tempoRotaAcumuladoMedia);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(tempoRotaAcumuladoMedia);
            parcel.writeInt(identity);
            Duration$$Parcelable.write(tempoRotaAcumuladoMedia.resultado, parcel, flags, identityMap);
            Duration$$Parcelable.write(tempoRotaAcumuladoMedia.meta, parcel, flags, identityMap);
            parcel.writeString(tempoRotaAcumuladoMedia.tipo);
            parcel.writeInt(tempoRotaAcumuladoMedia.bateuMeta ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia read(Parcel parcel, IdentityCollection identityMap) {
        TempoRotaAcumuladoMedia tempoRotaAcumuladoMedia;
        int parcelIDentity = parcel.readInt();
        if (identityMap.containsKey(parcelIDentity)) {
            if (identityMap.isReserved(parcelIDentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TempoRotaAcumuladoMedia) identityMap.get(parcelIDentity);
        }

        tempoRotaAcumuladoMedia = new TempoRotaAcumuladoMedia();

        int pointerIDentity = identityMap.reserve();

        identityMap.put(pointerIDentity, tempoRotaAcumuladoMedia);

        tempoRotaAcumuladoMedia.resultado = Duration$$Parcelable.read(parcel, identityMap);
        tempoRotaAcumuladoMedia.meta = Duration$$Parcelable.read(parcel, identityMap);
        tempoRotaAcumuladoMedia.tipo = parcel.readString();
        tempoRotaAcumuladoMedia.bateuMeta = parcel.readInt() == 1;
        identityMap.put(parcelIDentity, tempoRotaAcumuladoMedia);

        return tempoRotaAcumuladoMedia;
    }
}
