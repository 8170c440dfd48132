/*
 * Flattens a TipoMarcacao into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an object met twice in one pass is written once and afterwards referenced
 * by its integer key. The constructor wraps an instance. writeToParcel starts a fresh identity map
 * and delegates to the static write, and CREATOR does the same with read. The static write and
 * read must visit the fields in exactly the same order with the same null markers, because a
 * Parcel carries no field names. Unidade, Cargo and Duration values go through their own wrappers
 * and share the same identity map.
 */
package br.com.fenlalin.prolog.gente.intervalo.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.Duration$$Parcelable;
import br.com.fenlalin.prolog.commons.colaborador.Cargo;
import br.com.fenlalin.prolog.commons.colaborador.Cargo$$Parcelable;
import br.com.fenlalin.prolog.commons.colaborador.Unidade$$Parcelable;

import java.sql.Time;
import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TipoMarcacao$$Parcelable implements Parcelable, ParcelWrapper<TipoMarcacao> {

    private TipoMarcacao tipoMarcacao$$0;

    /**
     * Android looks this field up by name when unparcelling. Each createFromParcel starts a new
     * identity map, so instances are shared only within one parcel.
     */
    public static final Parcelable.Creator<TipoMarcacao$$Parcelable> CREATOR = new Parcelable.Creator<TipoMarcacao$$Parcelable>() {
        @Override
        public TipoMarcacao$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new TipoMarcacao$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public TipoMarcacao$$Parcelable[] newArray(int size) {
            return new TipoMarcacao$$Parcelable[size];
        }
    };

    public TipoMarcacao$$Parcelable(TipoMarcacao tipoMarcacao$$2) {
        tipoMarcacao$$0 = tipoMarcacao$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(tipoMarcacao$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The identity key goes first. A key already in the map means the object was written earlier
     * in this pass, so only that key is written. Otherwise put assigns the next key and all fields
     * follow.
     */
    public static void write(TipoMarcacao tipoMarcacao$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(tipoMarcacao$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(tipoMarcacao$$1));
            // Nullable boxed fields are preceded by a marker, -1 for null and 1 for a value, which
            // read tests with readInt() < 0.
            if (tipoMarcacao$$1.codigo == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(tipoMarcacao$$1.codigo);
            }
            parcel$$1.writeString(tipoMarcacao$$1.nome);
            Unidade$$Parcelable.write(tipoMarcacao$$1.unidade, parcel$$1, flags, identityMap$$0);
            // The list is written as its size followed by each Cargo, so -1 stands for a null list
            // as distinct from 0 for an empty one.
            if (tipoMarcacao$$1.cargos == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(tipoMarcacao$$1.cargos.size());
                for (Cargo cargo$$0 : tipoMarcacao$$1.cargos) {
                    Cargo$$Parcelable.write(cargo$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            // horarioSugerido travels through Java serialization. icone travels as its constant
            // name, so read's Enum.valueOf needs the same constant names on both sides and throws
            // on an unknown name.
            parcel$$1.writeSerializable(tipoMarcacao$$1.horarioSugerido);
            Icone icone$$0 = tipoMarcacao$$1.icone;
            parcel$$1.writeString(icone$$0 == null ? null : icone$$0.name());
            Duration$$Parcelable.write(tipoMarcacao$$1.tempoRecomendado, parcel$$1, flags, identityMap$$0);
            Duration$$Parcelable.write(tipoMarcacao$$1.tempoLimiteEstouro, parcel$$1, flags, identityMap$$0);
            // The boolean is stored as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(tipoMarcacao$$1.tipoJornada ? 1 : 0);
        }
    }

    @Override
    public TipoMarcacao getParcel() {
        return tipoMarcacao$$0;
    }

    /**
     * Reads the identity key first. A key already in the map returns the instance built earlier in
     * this pass instead of reading fields again.
     */
    public static TipoMarcacao read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means a cycle reached an object still
            // under construction, and reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TipoMarcacao) identityMap$$1.get(identity$$1);
        }
        // The new instance is registered under a reserved key before its fields are read, so a
        // nested object that refers back to it resolves to this same instance.
        int reservation$$0 = identityMap$$1.reserve();
        TipoMarcacao tipoMarcacao$$3 = new TipoMarcacao();
        identityMap$$1.put(reservation$$0, tipoMarcacao$$3);
        // Mirrors write's marker: a negative int means null and no long follows it.
        tipoMarcacao$$3.codigo = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
        tipoMarcacao$$3.nome = parcel$$3.readString();
        tipoMarcacao$$3.unidade = Unidade$$Parcelable.read(parcel$$3, identityMap$$1);
        // A negative size leaves cargos null. For example, a written -1 gives null and a written 0
        // gives an empty list.
        int size$$0 = parcel$$3.readInt();
        ArrayList<Cargo> list$$0 = null;
        if (size$$0 >= 0) {
            list$$0 = new ArrayList<>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(Cargo$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        tipoMarcacao$$3.cargos = list$$0;
        tipoMarcacao$$3.horarioSugerido = (Time) parcel$$3.readSerializable();
        String string$$0 = parcel$$3.readString();
        tipoMarcacao$$3.icone = string$$0 == null ? null : Enum.valueOf(Icone.class, string$$0);
        tipoMarcacao$$3.tempoRecomendado = Duration$$Parcelable.read(parcel$$3, identityMap$$1);
        tipoMarcacao$$3.tempoLimiteEstouro = Duration$$Parcelable.read(parcel$$3, identityMap$$1);
        tipoMarcacao$$3.tipoJornada = parcel$$3.readInt() == 1;
        // Registers the finished instance under the key read from the parcel, so later references
        // with that key return it.
        identityMap$$1.put(identity$$1, tipoMarcacao$$3);
        return tipoMarcacao$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
