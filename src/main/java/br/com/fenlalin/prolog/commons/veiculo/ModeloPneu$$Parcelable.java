/*
 * Carries a ModeloPneu across an Android Parcel using Parceler's identity scheme. writeToParcel
 * and CREATOR each open a fresh IdentityCollection and call the static write or read, which other
 * wrappers may call with a shared collection. write and read must agree on field order: tipo,
 * codigo with its null marker, nome, quantidadeSulcos, alturaSulcos.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ModeloPneu$$Parcelable implements Parcelable, ParcelWrapper<ModeloPneu> {

    private ModeloPneu modeloPneu$$0;

    public static final Creator<ModeloPneu$$Parcelable> CREATOR = new Creator<ModeloPneu$$Parcelable>() {

        @Override
        public ModeloPneu$$Parcelable createFromParcel(Parcel in) {
            return new ModeloPneu$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public ModeloPneu$$Parcelable[] newArray(int size) {
            return new ModeloPneu$$Parcelable[size];
        }
    };

    public ModeloPneu$$Parcelable(ModeloPneu modeloPneu$$2) {
        modeloPneu$$0 = modeloPneu$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(modeloPneu$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ModeloPneu modeloPneu, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass. A repeat writes only its
        // identity int, so a shared reference is sent once and restored as one object.
        int identity = identityMap.getKey(modeloPneu);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(modeloPneu));
            // The casts reach tipo, codigo and nome, which Modelo declares.
            parcel.writeString(((Modelo) modeloPneu).tipo);
            // For the nullable Long, -1 marks null, otherwise 1 precedes the long; read only tests
            // for a negative marker.
            if (((Modelo) modeloPneu).codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((Modelo) modeloPneu).codigo);
            }
            parcel.writeString(((Modelo) modeloPneu).nome);
            parcel.writeInt(modeloPneu.quantidadeSulcos);
            parcel.writeDouble(modeloPneu.alturaSulcos);
        }
    }

    public static ModeloPneu read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity still marked reserved aborts with ParcelerRuntimeException; otherwise
        // the earlier instance is returned, keeping shared references shared.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ModeloPneu) identityMap.get(identity);
            }
        } else {
            int reservedIdentity = identityMap.reserve();
            ModeloPneu modeloPneu$$1 = new ModeloPneu();
            // The empty object is registered before any field is read; codigo is then an int
            // marker followed by a long only when the marker is not negative.
            identityMap.put(reservedIdentity, modeloPneu$$1);
            ((Modelo) modeloPneu$$1).tipo = parcel.readString();
            ((Modelo) modeloPneu$$1).codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            ((Modelo) modeloPneu$$1).nome = parcel.readString();
            modeloPneu$$1.quantidadeSulcos = parcel.readInt();
            modeloPneu$$1.alturaSulcos = parcel.readDouble();
            // Maps the identity read from the stream to the finished object so later
            // back-references resolve to it.
            identityMap.put(identity, modeloPneu$$1);
            return modeloPneu$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ModeloPneu getParcel() {
        return modeloPneu$$0;
    }
}
