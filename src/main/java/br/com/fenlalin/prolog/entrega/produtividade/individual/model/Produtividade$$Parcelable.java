/*
 * Lets a Produtividade travel through an Android Parcel by writing its fields in a fixed order and
 * reading them back in that same order. The parcel holds no field names, so a change to the order
 * in write must be made in read as well. One IdentityCollection is shared by a whole write or read
 * pass. An instance seen for the first time gets a new key, and its fields follow that key. If the
 * same instance appears again, only its key is written, and read hands back the object it already
 * built. The Duration field and the indicator list go through their own helpers, which use the
 * same parcel and, for Duration, the same map.
 */
package br.com.fenlalin.prolog.entrega.produtividade.individual.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.Duration$$Parcelable;
import br.com.fenlalin.prolog.commons.parceler.IndicadorItemListParcelConverter;

import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Produtividade$$Parcelable implements Parcelable, ParcelWrapper<Produtividade> {

    private Produtividade produtividade$$1;

    /**
     * Each parcel is read with a new, empty identity map, so keys from one parcel never resolve to
     * objects from another.
     */
    public static final Parcelable.Creator<Produtividade$$Parcelable> CREATOR = new Parcelable.Creator<Produtividade$$Parcelable>() {
        @Override
        public Produtividade$$Parcelable createFromParcel(Parcel in) {
            return new Produtividade$$Parcelable(br.com.fenlalin.prolog.entrega.produtividade.individual.model.Produtividade$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public Produtividade$$Parcelable[] newArray(int size) {
            return new Produtividade$$Parcelable[size];
        }
    };

    /**
     * Holds the wrapped instance without copying it; getParcel returns that same reference.
     */
    public Produtividade$$Parcelable(Produtividade produtividade$$2) {
        produtividade$$1 = produtividade$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new map here means key numbering starts again for every top-level write.
        write(produtividade$$1, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Produtividade produtividade$$2, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 when this instance has not been written yet in the current pass.
        int identity$$0 = identityMap$$0.getKey(produtividade$$2);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key. The key goes out before the
            // fields so that read can register the object before it reads them.
            parcel$$0.writeInt(identityMap$$0.put(produtividade$$2));
            // The shared identity map is passed on, so a Duration that appears more than once in
            // the same pass is written once and then referred to by its key.
            br.com.fenlalin.prolog.commons.Duration$$Parcelable.write(produtividade$$2.resultadoJornada, parcel$$0, flags, identityMap$$0);
            Produtividade.CargaAtual cargaAtual$$0 = produtividade$$2.cargaAtual;
            // Enums are stored by name, and a null field is stored as a null string. Read calls
            // Enum.valueOf on the name, so renaming a constant makes older parcels fail to read.
            parcel$$0.writeString(cargaAtual$$0 == null ? null : cargaAtual$$0.name());
            // Date is written as a Serializable, and read casts it back to Date.
            parcel$$0.writeSerializable(produtividade$$2.data);
            parcel$$0.writeInt(produtividade$$2.mapa);
            parcel$$0.writeInt(produtividade$$2.fator);
            parcel$$0.writeDouble(produtividade$$2.valor);
            // The list is written by IndicadorItemListParcelConverter at this position. Read calls
            // the same converter at the same point in its sequence.
            new IndicadorItemListParcelConverter().toParcel(produtividade$$2.indicadores, parcel$$0);
            parcel$$0.writeDouble(produtividade$$2.valorPorCaixa);
            parcel$$0.writeInt(produtividade$$2.cxsEntregues);
            Produtividade.TipoMapa tipoMapa$$0 = produtividade$$2.tipoMapa;
            parcel$$0.writeString(tipoMapa$$0 != null ? tipoMapa$$0.name() : null);
        }
    }

    @Override
    public Produtividade getParcel() {
        return produtividade$$1;
    }

    /**
     * Mirrors write. The leading int is either a key already read, which returns the cached
     * instance, or a new key followed by every field in write's order.
     */
    public static Produtividade read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // This key is reserved but no finished instance is stored under it. Returning it would
            // hand back an object still being built, so the read stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Produtividade) identityMap$$1.get(identity$$1);
        }
        // The empty object is registered before its fields are read, so a nested read that reaches
        // the same key gets this object.
        int key$$2 = identityMap$$1.reserve();
        Produtividade produtividade$$3 = new Produtividade();
        identityMap$$1.put(key$$2, produtividade$$3);
        produtividade$$3.resultadoJornada = br.com.fenlalin.prolog.commons.Duration$$Parcelable.read(parcel$$1, identityMap$$1);
        String string$$0 = parcel$$1.readString();
        // A null string restores null. A name that matches no constant makes Enum.valueOf throw
        // IllegalArgumentException.
        produtividade$$3.cargaAtual = string$$0 == null ? null : Enum.valueOf(Produtividade.CargaAtual.class, string$$0);
        produtividade$$3.data = (Date) parcel$$1.readSerializable();
        produtividade$$3.mapa = parcel$$1.readInt();
        produtividade$$3.fator = parcel$$1.readInt();
        produtividade$$3.valor = parcel$$1.readDouble();
        // The converter's result is stored through a raw List cast, so its element types are not
        // checked here.
        produtividade$$3.indicadores = (List) new IndicadorItemListParcelConverter().fromParcel(parcel$$1);
        produtividade$$3.valorPorCaixa = parcel$$1.readDouble();
        produtividade$$3.cxsEntregues = parcel$$1.readInt();
        String string$$1 = parcel$$1.readString();
        produtividade$$3.tipoMapa = string$$1 != null ? Enum.valueOf(Produtividade.TipoMapa.class, string$$1) : null;
        // Stores the finished object under the key read from the parcel, so later references to
        // that key resolve to it.
        identityMap$$1.put(identity$$1, produtividade$$3);
        return produtividade$$3;
    }

    @Override
    public int describeContents() {
        // Returns 0, which says the parcel holds no file descriptors.
        return 0;
    }
}
