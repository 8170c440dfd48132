/*
 * Wraps a DispersaoTempoAcumuladoMedia so Android can pass it as a Parcelable, using Parceler's
 * wrapper and creator contract. The static write and read methods hold the actual format and are
 * shared with other generated wrappers. They take an IdentityCollection, so an object that is
 * reached twice is written once and referenced by an integer identity afterwards. read must
 * consume values in exactly the order write produced them: identity, disperso, resultado,
 * realizado, meta, previsto, tipo, bateuMeta. The three Duration fields go through
 * Duration$$Parcelable with the same identity map.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.Duration$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")

public class DispersaoTempoAcumuladoMedia$$Parcelable
        implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DispersaoTempoAcumuladoMedia> {

    /**
     * Instance being wrapped; getParcel hands it back after createFromParcel has rebuilt it.
     */
    private DispersaoTempoAcumuladoMedia dispersaoTempoAcumuladoMedia$$0;

    public DispersaoTempoAcumuladoMedia$$Parcelable(DispersaoTempoAcumuladoMedia dispersaoTempoAcumuladoMedia$$2) {
        dispersaoTempoAcumuladoMedia$$0 = dispersaoTempoAcumuladoMedia$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a fresh identity map, so identities are only meaningful
        // within one parcel.
        DispersaoTempoAcumuladoMedia$$Parcelable.write(dispersaoTempoAcumuladoMedia$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DispersaoTempoAcumuladoMedia dispersaoTempoAcumuladoMedia$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet written in this parcel.
        int identity$$0 = identityMap$$0.getKey(dispersaoTempoAcumuladoMedia$$1);
        if ((identity$$0) != (-1)) {
            // Already written, so only its identity goes out and read resolves it from its own map
            // instead of building a copy.
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new identity is registered and written before the fields, so nested values that
            // point back at this object are written as references.
            parcel$$1.writeInt(identityMap$$0.put(dispersaoTempoAcumuladoMedia$$1));
            Duration$$Parcelable.write(dispersaoTempoAcumuladoMedia$$1.disperso, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeDouble(dispersaoTempoAcumuladoMedia$$1.resultado);
            Duration$$Parcelable.write(dispersaoTempoAcumuladoMedia$$1.realizado, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeDouble(dispersaoTempoAcumuladoMedia$$1.meta);
            Duration$$Parcelable.write(dispersaoTempoAcumuladoMedia$$1.previsto, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(dispersaoTempoAcumuladoMedia$$1.tipo);
            // Parcel has no boolean write here, so the flag is stored as 1 or 0.
            parcel$$1.writeInt(dispersaoTempoAcumuladoMedia$$1.bateuMeta ? 1 : 0);
        }
    }

    @Override
    public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DispersaoTempoAcumuladoMedia getParcel() {
        return dispersaoTempoAcumuladoMedia$$0;
    }

    public static final Creator<DispersaoTempoAcumuladoMedia$$Parcelable> CREATOR = new Creator<DispersaoTempoAcumuladoMedia$$Parcelable>() {
        @Override
        public DispersaoTempoAcumuladoMedia$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Reading also starts with an empty identity map, mirroring writeToParcel.
            return new DispersaoTempoAcumuladoMedia$$Parcelable(DispersaoTempoAcumuladoMedia$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public DispersaoTempoAcumuladoMedia$$Parcelable[] newArray(int size) {
            return new DispersaoTempoAcumuladoMedia$$Parcelable[size];
        }
    };

    public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DispersaoTempoAcumuladoMedia read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known identity returns the already built instance; if the slot is only reserved, the
        // object is still under construction and Parceler treats it as a loop and throws.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DispersaoTempoAcumuladoMedia) identityMap$$1.get(identity$$1);
        }
        // Reserving a slot and storing the empty object before reading fields lets nested reads
        // that refer back to it find it.
        int reservation$$0 = identityMap$$1.reserve();
        DispersaoTempoAcumuladoMedia dispersaoTempoAcumuladoMedia$$6 = new DispersaoTempoAcumuladoMedia();
        identityMap$$1.put(reservation$$0, dispersaoTempoAcumuladoMedia$$6);
        // Field reads must stay in the same order as the writes in write, or every later value is
        // misread.
        dispersaoTempoAcumuladoMedia$$6.disperso = Duration$$Parcelable.read(parcel$$3, identityMap$$1);
        dispersaoTempoAcumuladoMedia$$6.resultado = parcel$$3.readDouble();
        dispersaoTempoAcumuladoMedia$$6.realizado = Duration$$Parcelable.read(parcel$$3, identityMap$$1);
        dispersaoTempoAcumuladoMedia$$6.meta = parcel$$3.readDouble();
        dispersaoTempoAcumuladoMedia$$6.previsto = Duration$$Parcelable.read(parcel$$3, identityMap$$1);
        dispersaoTempoAcumuladoMedia$$6.tipo = parcel$$3.readString();
        // Any stored value other than 1 reads back as false.
        dispersaoTempoAcumuladoMedia$$6.bateuMeta = parcel$$3.readInt() == 1;
        // Records the object under the identity read from the parcel so later references in the
        // same parcel return this instance.
        identityMap$$1.put(identity$$1, dispersaoTempoAcumuladoMedia$$6);
        return dispersaoTempoAcumuladoMedia$$6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
