/*
 * Writes a ModeloBanda to a Parcel and reads it back. The sequence is an identity id, the
 * inherited Modelo fields tipo, codigo and nome, then quantidadeSulcos as an int and alturaSulcos
 * as a double. read rebuilds the object in exactly that order on a shared IdentityCollection,
 * returning the earlier instance for an id it has already seen.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ModeloBanda$$Parcelable implements Parcelable, ParcelWrapper<ModeloBanda> {

    private ModeloBanda modeloBanda$$0;

    public static final Creator<ModeloBanda$$Parcelable> CREATOR = new Creator<ModeloBanda$$Parcelable>() {

        @Override
        public ModeloBanda$$Parcelable createFromParcel(Parcel in) {
            return new ModeloBanda$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public ModeloBanda$$Parcelable[] newArray(int size) {
            return new ModeloBanda$$Parcelable[size];
        }
    };

    public ModeloBanda$$Parcelable(ModeloBanda modeloBanda$$2) {
        modeloBanda$$0 = modeloBanda$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(modeloBanda$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ModeloBanda modeloBanda, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(modeloBanda);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(modeloBanda));
            // The fields inherited from Modelo come first: tipo, then codigo, then nome.
            parcel.writeString(((Modelo) modeloBanda).tipo);
            // codigo uses the same null encoding as in Marca: -1 for null, or 1 followed by the
            // long.
            if (((Modelo) modeloBanda).codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((Modelo) modeloBanda).codigo);
            }
            parcel.writeString(((Modelo) modeloBanda).nome);
            // Both values are primitives with no null marker, so read must call readInt then
            // readDouble in this order.
            parcel.writeInt(modeloBanda.quantidadeSulcos);
            parcel.writeDouble(modeloBanda.alturaSulcos);
        }
    }

    public static ModeloBanda read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ModeloBanda) identityMap.get(identity);
            }
        } else {
            // Reserving the id before reading fields means a back-reference to this object during
            // its own read hits the reserved-id exception instead of recursing.
            int reservedIdentity = identityMap.reserve();
            ModeloBanda modeloBanda$$1 = new ModeloBanda();
            identityMap.put(reservedIdentity, modeloBanda$$1);
            ((Modelo) modeloBanda$$1).tipo = parcel.readString();
            ((Modelo) modeloBanda$$1).codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            ((Modelo) modeloBanda$$1).nome = parcel.readString();
            modeloBanda$$1.quantidadeSulcos = parcel.readInt();
            modeloBanda$$1.alturaSulcos = parcel.readDouble();
            // Registering under the parcel's id lets later references to this ModeloBanda in the
            // same parcel resolve to this instance.
            identityMap.put(identity, modeloBanda$$1);
            return modeloBanda$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped object, the one built by read or passed to the constructor.
     */
    @Override
    public ModeloBanda getParcel() {
        return modeloBanda$$0;
    }
}
