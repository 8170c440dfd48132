/*
 * Lets a ServicoRealizadoItemAdapter travel through an Android Parcel by wrapping it and writing
 * its fields in a fixed order. read must consume the fields in exactly the order write produces
 * them, or every later field is misread. Each object is preceded by an int identity key from an
 * IdentityCollection. An instance met again within the same parcel is written as that key alone
 * and restored as the same object. A key still reserved while it is being read is treated as a
 * reference loop and aborts.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.veiculo.Marca$$Parcelable;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda$$Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServicoRealizadoItemAdapter$$Parcelable implements Parcelable, ParcelWrapper<ServicoRealizadoItemAdapter> {
    /**
     * Each top-level read starts with a fresh IdentityCollection, so identity keys are shared only
     * within one parcel.
     */
    public static final Parcelable.Creator<ServicoRealizadoItemAdapter$$Parcelable> CREATOR = new Parcelable.Creator<ServicoRealizadoItemAdapter$$Parcelable>() {
        @Override
        public ServicoRealizadoItemAdapter$$Parcelable createFromParcel(Parcel parcel) {
            return new ServicoRealizadoItemAdapter$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ServicoRealizadoItemAdapter$$Parcelable[] newArray(int size) {
            return new ServicoRealizadoItemAdapter$$Parcelable[size];
        }
    };
    private ServicoRealizadoItemAdapter servicoRealizadoItemAdapter$$0;

    public ServicoRealizadoItemAdapter$$Parcelable(ServicoRealizadoItemAdapter servicoRealizadoItemAdapter$$2) {
        servicoRealizadoItemAdapter$$0 = servicoRealizadoItemAdapter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(servicoRealizadoItemAdapter$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ServicoRealizadoItemAdapter servicoRealizadoItemAdapter$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // getKey gives -1 for an instance not yet written; otherwise only its existing key is
        // written and the fields are skipped.
        int identity$$0 = identityCollection$$0.getKey(servicoRealizadoItemAdapter$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityCollection$$0.put(servicoRealizadoItemAdapter$$1));
            // A nullable Long is written as a marker int, -1 for null or 1 for present, followed
            // by the value only when present; read tests the marker with < 0.
            if (servicoRealizadoItemAdapter$$1.codTipoServico == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(servicoRealizadoItemAdapter$$1.codTipoServico);
            }
            // Nested brand and model objects go through their own wrappers with the same identity
            // collection, so shared instances stay shared.
            ModeloBanda$$Parcelable.write(servicoRealizadoItemAdapter$$1.modeloBanda, parcel$$1, flags, identityCollection$$0);
            parcel$$1.writeInt(servicoRealizadoItemAdapter$$1.incrementaVida ? 1 : 0);
            // The BigDecimal cost uses Java serialization, and read casts it back.
            parcel$$1.writeSerializable(servicoRealizadoItemAdapter$$1.custo);
            Marca$$Parcelable.write(servicoRealizadoItemAdapter$$1.marcaBanda, parcel$$1, flags, identityCollection$$0);
            parcel$$1.writeString(servicoRealizadoItemAdapter$$1.nomeTipoServico);
            parcel$$1.writeInt(servicoRealizadoItemAdapter$$1.selecionado ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ServicoRealizadoItemAdapter getParcel() {
        return servicoRealizadoItemAdapter$$0;
    }

    public static ServicoRealizadoItemAdapter read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ServicoRealizadoItemAdapter) identityCollection$$1.get(identity$$1);
        } else {
            // The new empty instance is registered under a reserved key before the nested objects
            // are read, so a back-reference during that read is detected instead of recursing
            // forever.
            int key$$2 = identityCollection$$1.reserve();
            ServicoRealizadoItemAdapter servicoRealizadoItemAdapter$$3 = new ServicoRealizadoItemAdapter();
            identityCollection$$1.put(key$$2, servicoRealizadoItemAdapter$$3);
            servicoRealizadoItemAdapter$$3.codTipoServico = parcel$$3.readInt() < 0
                    ? null
                    : Long.valueOf(parcel$$3.readLong());
            servicoRealizadoItemAdapter$$3.modeloBanda = ModeloBanda$$Parcelable.read(parcel$$3, identityCollection$$1);
            servicoRealizadoItemAdapter$$3.incrementaVida = parcel$$3.readInt() == 1 ? true : false;
            servicoRealizadoItemAdapter$$3.custo = (BigDecimal) parcel$$3.readSerializable();
            servicoRealizadoItemAdapter$$3.marcaBanda = Marca$$Parcelable.read(parcel$$3, identityCollection$$1);
            servicoRealizadoItemAdapter$$3.nomeTipoServico = parcel$$3.readString();
            servicoRealizadoItemAdapter$$3.selecionado = parcel$$3.readInt() == 1 ? true : false;
            // Registering under the identity read from the parcel lets later key-only entries for
            // the same object return this instance.
            identityCollection$$1.put(identity$$1, servicoRealizadoItemAdapter$$3);
            return servicoRealizadoItemAdapter$$3;
        }
    }
}
