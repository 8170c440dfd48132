/*
 * Wraps a JornadaAcumuladoMapas as a Parcelable through Parceler, with the format held in the
 * static write and read methods. An IdentityCollection passed to both writes each object once and
 * refers to it by identity afterwards. The value order is identity, resultado, meta, mapasNok,
 * mapasOk, tipo, bateuMeta, and read must follow it exactly. All fields are primitives or a
 * String, so nothing nested is delegated.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class JornadaAcumuladoMapas$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMapas> {

    /**
     * Wrapped instance, returned by getParcel.
     */
    private JornadaAcumuladoMapas jornadaAcumuladoMapas$$0;

    public JornadaAcumuladoMapas$$Parcelable(JornadaAcumuladoMapas jornadaAcumuladoMapas$$2) {
        jornadaAcumuladoMapas$$0 = jornadaAcumuladoMapas$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh identity map per top-level write keeps identities local to this parcel.
        JornadaAcumuladoMapas$$Parcelable.write(jornadaAcumuladoMapas$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMapas jornadaAcumuladoMapas$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this object has not been written yet in this parcel.
        int identity$$0 = identityMap$$0.getKey(jornadaAcumuladoMapas$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // Registering before writing fields assigns the identity that read will map back to
            // this object.
            parcel$$1.writeInt(identityMap$$0.put(jornadaAcumuladoMapas$$1));
            parcel$$1.writeDouble(jornadaAcumuladoMapas$$1.resultado);
            parcel$$1.writeDouble(jornadaAcumuladoMapas$$1.meta);
            // mapasNok is written before mapasOk; both are ints, so swapping this order in only
            // one of write or read would silently exchange the counts.
            parcel$$1.writeInt(jornadaAcumuladoMapas$$1.mapasNok);
            parcel$$1.writeInt(jornadaAcumuladoMapas$$1.mapasOk);
            parcel$$1.writeString(jornadaAcumuladoMapas$$1.tipo);
            // The boolean is stored as 1 or 0.
            parcel$$1.writeInt(jornadaAcumuladoMapas$$1.bateuMeta ? 1 : 0);
        }
    }

    @Override
    public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMapas getParcel() {
        return jornadaAcumuladoMapas$$0;
    }

    public static final Creator<JornadaAcumuladoMapas$$Parcelable> CREATOR = new Creator<JornadaAcumuladoMapas$$Parcelable>() {
        @Override
        public JornadaAcumuladoMapas$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new JornadaAcumuladoMapas$$Parcelable(JornadaAcumuladoMapas$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public JornadaAcumuladoMapas$$Parcelable[] newArray(int size) {
            return new JornadaAcumuladoMapas$$Parcelable[size];
        }
    };

    public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMapas read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known identity returns the existing instance; a merely reserved one means the object
        // is still being built, which Parceler reports as a loop.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (JornadaAcumuladoMapas) identityMap$$1.get(identity$$1);
        }
        // The empty object is stored under a reservation before its fields are read, so the
        // identity is claimed during construction.
        int reservation$$0 = identityMap$$1.reserve();
        JornadaAcumuladoMapas jornadaAcumuladoMapas$$6 = new JornadaAcumuladoMapas();
        identityMap$$1.put(reservation$$0, jornadaAcumuladoMapas$$6);
        jornadaAcumuladoMapas$$6.resultado = parcel$$3.readDouble();
        jornadaAcumuladoMapas$$6.meta = parcel$$3.readDouble();
        jornadaAcumuladoMapas$$6.mapasNok = parcel$$3.readInt();
        jornadaAcumuladoMapas$$6.mapasOk = parcel$$3.readInt();
        jornadaAcumuladoMapas$$6.tipo = parcel$$3.readString();
        // Only the value 1 reads as true.
        jornadaAcumuladoMapas$$6.bateuMeta = parcel$$3.readInt() == 1;
        // Maps the parcel's identity to the finished object for later references in the same
        // parcel.
        identityMap$$1.put(identity$$1, jornadaAcumuladoMapas$$6);
        return jornadaAcumuladoMapas$$6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
