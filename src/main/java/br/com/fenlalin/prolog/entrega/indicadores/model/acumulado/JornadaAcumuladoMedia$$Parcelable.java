/*
 * Wraps a JornadaAcumuladoMedia as a Parcelable through Parceler, with the format held in the
 * static write and read methods. Both share an IdentityCollection, so each object is written once
 * and later references carry only its integer identity. The value order is identity, resultado,
 * meta, tipo, bateuMeta, and read must consume them in that order. The two Duration fields go
 * through Duration$$Parcelable with the same identity map, so a Duration shared by both fields is
 * written once.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.Duration$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class JornadaAcumuladoMedia$$Parcelable
        implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMedia> {

    /**
     * Wrapped instance, returned by getParcel.
     */
    private JornadaAcumuladoMedia jornadaAcumuladoMedia$$0;

    public JornadaAcumuladoMedia$$Parcelable(JornadaAcumuladoMedia jornadaAcumuladoMedia$$2) {
        jornadaAcumuladoMedia$$0 = jornadaAcumuladoMedia$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity map per top-level write keeps identities scoped to this parcel.
        JornadaAcumuladoMedia$$Parcelable.write(jornadaAcumuladoMedia$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMedia jornadaAcumuladoMedia$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(jornadaAcumuladoMedia$$1);
        // Anything other than -1 means this object was already written and only its identity is
        // emitted.
        if ((identity$$0) != (-1)) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The identity is assigned and written before the fields, so nested references back to
            // this object resolve on read.
            parcel$$1.writeInt(identityMap$$0.put(jornadaAcumuladoMedia$$1));
            Duration$$Parcelable.write(jornadaAcumuladoMedia$$1.resultado, parcel$$1, flags$$0, identityMap$$0);
            Duration$$Parcelable.write(jornadaAcumuladoMedia$$1.meta, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(jornadaAcumuladoMedia$$1.tipo);
            // The flag is stored as 1 or 0.
            parcel$$1.writeInt(jornadaAcumuladoMedia$$1.bateuMeta ? 1 : 0);
        }
    }

    @Override
    public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMedia getParcel() {
        return jornadaAcumuladoMedia$$0;
    }

    public static final Parcelable.Creator<JornadaAcumuladoMedia$$Parcelable> CREATOR = new Parcelable.Creator<JornadaAcumuladoMedia$$Parcelable>() {
        @Override
        public JornadaAcumuladoMedia$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Reading starts from an empty identity map, matching writeToParcel.
            return new JornadaAcumuladoMedia$$Parcelable(JornadaAcumuladoMedia$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public JornadaAcumuladoMedia$$Parcelable[] newArray(int size) {
            return new JornadaAcumuladoMedia$$Parcelable[size];
        }
    };

    public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMedia read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known identity returns the stored instance; a reserved one is still under construction
        // and triggers the loop error.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (JornadaAcumuladoMedia) identityMap$$1.get(identity$$1);
        }
        // The new object occupies a reserved slot before its Durations are read, so a nested
        // reference back to it finds it.
        int reservation$$0 = identityMap$$1.reserve();
        JornadaAcumuladoMedia jornadaAcumuladoMedia$$6 = new JornadaAcumuladoMedia();
        identityMap$$1.put(reservation$$0, jornadaAcumuladoMedia$$6);
        // Duration reads must keep the resultado-then-meta order used by write.
        jornadaAcumuladoMedia$$6.resultado = Duration$$Parcelable.read(parcel$$3, identityMap$$1);
        jornadaAcumuladoMedia$$6.meta = Duration$$Parcelable.read(parcel$$3, identityMap$$1);
        jornadaAcumuladoMedia$$6.tipo = parcel$$3.readString();
        // Any stored value other than 1 reads back as false.
        jornadaAcumuladoMedia$$6.bateuMeta = parcel$$3.readInt() == 1;
        // Binds the parcel's identity to the finished object.
        identityMap$$1.put(identity$$1, jornadaAcumuladoMedia$$6);
        return jornadaAcumuladoMedia$$6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
