/*
 * Writes a Filtro into an Android Parcel and rebuilds it, following Parceler's wrapper pattern.
 * write and read walk the fields in one fixed order, which differs from Filtro's declaration
 * order. The two must stay in step: changing a field on one side alone shifts every later value.
 * Booleans become the ints 1 or 0, the two dates are raw longs, and each nullable Long is a flag
 * int followed by the value only when present. A fresh IdentityCollection per top-level pass lets
 * an instance met again be written as its key alone.
 */
package br.com.fenlalin.prolog.commons.ui.filtro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Filtro$$Parcelable implements Parcelable, ParcelWrapper<Filtro> {

    private Filtro filtro;

    /**
     * Android's unmarshalling entry point. Each parcel gets a new identity map, and the rebuilt
     * Filtro is wrapped again.
     */
    public static final Parcelable.Creator<Filtro$$Parcelable> CREATOR = new Parcelable.Creator<Filtro$$Parcelable>() {
        @Override
        public Filtro$$Parcelable createFromParcel(Parcel parcel) {
            return new Filtro$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Filtro$$Parcelable[] newArray(int size) {
            return new Filtro$$Parcelable[size];
        }
    };

    public Filtro$$Parcelable(Filtro filtro) {
        this.filtro = filtro;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(filtro, parcel, flags, new IdentityCollection());
    }

    public static void write(Filtro filtro, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. An instance already
        // written costs only its key.
        int identity = identityMap.getKey(filtro);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(filtro));
            parcel.writeString(filtro.nomeRegional);
            parcel.writeString(filtro.nomeUnidade);
            // For example, codEmpresa 42 writes int 1 and then long 42, while null writes only int
            // -1.
            if (filtro.codEmpresa == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(filtro.codEmpresa);
            }
            parcel.writeInt(filtro.statusAtivo ? 1 : 0);
            if (filtro.codVeiculo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(filtro.codVeiculo);
            }
            parcel.writeInt(filtro.selecionouTodasEquipes ? 1 : 0);
            parcel.writeInt(filtro.selecionouTodasPlacasVeiculos ? 1 : 0);
            parcel.writeInt(filtro.selecionouTodosTiposVeiculos ? 1 : 0);
            if (filtro.codRegional == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(filtro.codRegional);
            }
            if (filtro.codUnidade == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(filtro.codUnidade);
            }
            parcel.writeString(filtro.nomeEquipe);
            parcel.writeString(filtro.nomeEmpresa);
            parcel.writeInt(filtro.selecionouTodasRegionais ? 1 : 0);
            parcel.writeString(filtro.nomeTipoVeiculo);
            parcel.writeString(filtro.placaVeiculo);
            parcel.writeString(filtro.granularity);
            parcel.writeString(filtro.idFrota);
            parcel.writeInt(filtro.selecionouTodasUnidades ? 1 : 0);
            if (filtro.codEquipe == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(filtro.codEquipe);
            }
            parcel.writeInt(filtro.hasPeriodo ? 1 : 0);
            // dataInicial and dataFinal are primitives, so they have no presence flag and are
            // always written. dataInicial comes after hasPeriodo, and dataFinal is last.
            parcel.writeLong(filtro.dataInicial);
            if (filtro.codTipoVeiculo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(filtro.codTipoVeiculo);
            }
            parcel.writeLong(filtro.dataFinal);
        }
    }

    @Override
    public Filtro getParcel() {
        return filtro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Filtro read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means this instance was already read in this pass, so it is returned as is.
        // A key that is still reserved means its construction has not finished, and Parceler
        // reports that as a loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Filtro) identityMap.get(identity);
        } else {
            // The new instance is registered before its fields are read, so a reference back to it
            // can resolve. Afterwards it is also stored under the identity read from the parcel.
            int key = identityMap.reserve();
            Filtro filtro = new Filtro();
            identityMap.put(key, filtro);
            filtro.nomeRegional = parcel.readString();
            filtro.nomeUnidade = parcel.readString();
            // The flag is read first, and the long only when the flag is not negative, which
            // matches the order write uses. Any negative flag means null.
            filtro.codEmpresa = parcel.readInt() < 0 ? null : parcel.readLong();
            // Any value other than 1 reads as false.
            filtro.statusAtivo = parcel.readInt() == 1;
            filtro.codVeiculo = parcel.readInt() < 0 ? null : parcel.readLong();
            filtro.selecionouTodasEquipes = parcel.readInt() == 1;
            filtro.selecionouTodasPlacasVeiculos = parcel.readInt() == 1;
            filtro.selecionouTodosTiposVeiculos = parcel.readInt() == 1;
            filtro.codRegional = parcel.readInt() < 0 ? null : parcel.readLong();
            filtro.codUnidade = parcel.readInt() < 0 ? null : parcel.readLong();
            filtro.nomeEquipe = parcel.readString();
            filtro.nomeEmpresa = parcel.readString();
            filtro.selecionouTodasRegionais = parcel.readInt() == 1;
            filtro.nomeTipoVeiculo = parcel.readString();
            filtro.placaVeiculo = parcel.readString();
            filtro.granularity = parcel.readString();
            filtro.idFrota = parcel.readString();
            filtro.selecionouTodasUnidades = parcel.readInt() == 1;
            filtro.codEquipe = parcel.readInt() < 0 ? null : parcel.readLong();
            filtro.hasPeriodo = parcel.readInt() == 1;
            filtro.dataInicial = parcel.readLong();
            filtro.codTipoVeiculo = parcel.readInt() < 0 ? null : parcel.readLong();
            filtro.dataFinal = parcel.readLong();
            identityMap.put(identity, filtro);
            return filtro;
        }
    }
}
