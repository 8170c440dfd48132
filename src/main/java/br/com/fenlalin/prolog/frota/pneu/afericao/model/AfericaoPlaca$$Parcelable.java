/*
 * Copies an AfericaoPlaca into and out of an Android Parcel field by field, using the Parceler
 * runtime. write and read must visit the fields in the same order and with the same encoding,
 * because the parcel carries no field names. An IdentityCollection, fresh for each top-level write
 * or read, gives every object an int key. An object met a second time is written only as its key
 * and read back as the same instance. Nested Colaborador and Veiculo go through their own
 * generated wrappers, sharing the same collection.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AfericaoPlaca$$Parcelable implements Parcelable, ParcelWrapper<AfericaoPlaca> {

    /**
     * The wrapped instance that writeToParcel writes and getParcel returns.
     */
    private AfericaoPlaca afericaoPlaca$$0;

    public static final Creator<AfericaoPlaca$$Parcelable> CREATOR = new Creator<AfericaoPlaca$$Parcelable>() {

        @Override
        public AfericaoPlaca$$Parcelable createFromParcel(Parcel in) {
            // A new IdentityCollection for each parcel keeps keys from different parcels apart.
            return new AfericaoPlaca$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public AfericaoPlaca$$Parcelable[] newArray(int size) {
            return new AfericaoPlaca$$Parcelable[size];
        }
    };

    public AfericaoPlaca$$Parcelable(AfericaoPlaca afericaoPlaca$$2) {
        afericaoPlaca$$0 = afericaoPlaca$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(afericaoPlaca$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AfericaoPlaca afericaoPlaca$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(afericaoPlaca$$1);
        // An object already written to this parcel is stored only as its key. This keeps shared
        // references shared and stops cycles from recursing forever.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(afericaoPlaca$$1));
            // A nullable Long is written as a flag followed by the value. Null gives just -1,
            // while 42 gives 1 and then 42; read checks the flag before it reads any long.
            if (afericaoPlaca$$1.codigo == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(afericaoPlaca$$1.codigo);
            }
            if (afericaoPlaca$$1.codUnidade == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(afericaoPlaca$$1.codUnidade);
            }
            Colaborador$$Parcelable.write(afericaoPlaca$$1.colaborador, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeSerializable(afericaoPlaca$$1.dataHora);
            // Enums travel as their constant name, or as a null string, and read restores them
            // with valueOf.
            parcel$$1.writeString(afericaoPlaca$$1.tipoAfericao == null ? null : afericaoPlaca$$1.tipoAfericao.name());
            parcel$$1.writeString(afericaoPlaca$$1.formaColetaDadosAfericao == null ? null : afericaoPlaca$$1.formaColetaDadosAfericao.name());
            parcel$$1.writeLong(afericaoPlaca$$1.tempoRealizacaoAfericaoInMillis);
            parcel$$1.writeString(afericaoPlaca$$1.latitude);
            parcel$$1.writeString(afericaoPlaca$$1.longitude);
            Veiculo$$Parcelable.write(afericaoPlaca$$1.veiculo, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeLong(afericaoPlaca$$1.kmMomentoAfericao);
        }
    }

    public static AfericaoPlaca read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is still only reserved cannot be resolved to a finished object, so
            // reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AfericaoPlaca) identityMap$$1.get(identity$$1);
        } else {
            // A key is reserved and the empty instance is stored under it before any field is
            // read.
            int reservation$$0 = identityMap$$1.reserve();
            AfericaoPlaca afericaoPlaca$$7 = new AfericaoPlaca();
            identityMap$$1.put(reservation$$0, afericaoPlaca$$7);
            afericaoPlaca$$7.codigo = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
            afericaoPlaca$$7.codUnidade = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
            afericaoPlaca$$7.colaborador = Colaborador$$Parcelable.read(parcel$$3, identityMap$$1);
            afericaoPlaca$$7.dataHora = (java.util.Date) parcel$$3.readSerializable();
            final String enum$$tipoAfericao = parcel$$3.readString();
            afericaoPlaca$$7.tipoAfericao = enum$$tipoAfericao == null ? null : TipoMedicaoColetadaAfericao.valueOf(enum$$tipoAfericao);
            final String enum$$formaColetaDadosAfericao = parcel$$3.readString();
            afericaoPlaca$$7.formaColetaDadosAfericao = enum$$formaColetaDadosAfericao == null ? null : FormaColetaDadosAfericaoEnum.valueOf(enum$$formaColetaDadosAfericao);
            afericaoPlaca$$7.tempoRealizacaoAfericaoInMillis = parcel$$3.readLong();
            afericaoPlaca$$7.latitude = parcel$$3.readString();
            afericaoPlaca$$7.longitude = parcel$$3.readString();
            afericaoPlaca$$7.veiculo = Veiculo$$Parcelable.read(parcel$$3, identityMap$$1);
            afericaoPlaca$$7.kmMomentoAfericao = parcel$$3.readLong();
            // Once every field is read, the instance is also stored under the key read from the
            // parcel. A later occurrence of that key then returns this same object.
            identityMap$$1.put(identity$$1, afericaoPlaca$$7);
            return afericaoPlaca$$7;
        }
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents are reported.
        return 0;
    }

    @Override
    public AfericaoPlaca getParcel() {
        return afericaoPlaca$$0;
    }
}
