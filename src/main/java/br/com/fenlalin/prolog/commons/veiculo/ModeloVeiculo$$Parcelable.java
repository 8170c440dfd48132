/*
 * Wraps a ModeloVeiculo so it can be passed through an Android Parcel, writing its tipo, codigo
 * and nome in a fixed order and reading them back in that same order. The parcel carries no field
 * names, so write and read must stay in step field for field. Each object is tagged with an
 * integer id from an IdentityCollection that lasts for one write or read pass. An instance seen
 * again in that pass is written as its id alone and read back as the same object.
 * Veiculo$$Parcelable calls the static write and read with its own collection, so ids are shared
 * across the whole vehicle.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ModeloVeiculo$$Parcelable implements Parcelable, ParcelWrapper<ModeloVeiculo> {

    private ModeloVeiculo modeloVeiculo;

    public ModeloVeiculo$$Parcelable(ModeloVeiculo modeloVeiculo) {
        this.modeloVeiculo = modeloVeiculo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(modeloVeiculo, parcel, flags, new IdentityCollection());
    }

    public static void write(ModeloVeiculo modeloVeiculo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. Any other id is written
        // alone, and the reader looks it up in its map.
        int id = identityMap.getKey(modeloVeiculo);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(modeloVeiculo);
            parcel.writeInt(id);
            parcel.writeString(((Modelo) modeloVeiculo).tipo);
            // A null codigo is written as the flag -1 with no long after it. A set codigo is
            // written as 1 and then the value, so codigo 42 becomes 1, 42. read only checks the
            // sign of the flag.
            if (((Modelo) modeloVeiculo).codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((Modelo) modeloVeiculo).codigo);
            }
            parcel.writeString(((Modelo) modeloVeiculo).nome);
        }
    }

    @Override
    public ModeloVeiculo getParcel() {
        return modeloVeiculo;
    }

    /**
     * The id always comes first. An id already in the map returns the stored instance without
     * reading any fields.
     */
    public static ModeloVeiculo read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        ModeloVeiculo modeloVeiculo1;
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            modeloVeiculo1 = (ModeloVeiculo) identityMap.get(id);
        } else {
            // The new instance is put under a reserved key before its fields are read. Only after
            // every field is in is it stored under the id read from the parcel.
            int reservedId = identityMap.reserve();
            modeloVeiculo1 = new ModeloVeiculo();
            identityMap.put(reservedId, modeloVeiculo1);
            ((Modelo) modeloVeiculo1).tipo = parcel.readString();
            ((Modelo) modeloVeiculo1).codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            ((Modelo) modeloVeiculo1).nome = parcel.readString();
            identityMap.put(id, modeloVeiculo1);
        }
        return modeloVeiculo1;
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<ModeloVeiculo$$Parcelable> CREATOR = new Creator<ModeloVeiculo$$Parcelable>() {
        @Override
        public ModeloVeiculo$$Parcelable createFromParcel(Parcel parcel) {
            return new ModeloVeiculo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ModeloVeiculo$$Parcelable[] newArray(int size) {
            return new ModeloVeiculo$$Parcelable[size];
        }
    };
}
