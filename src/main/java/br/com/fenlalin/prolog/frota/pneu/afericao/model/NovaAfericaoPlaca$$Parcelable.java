/*
 * Parceler wrapper that writes a NovaAfericaoPlaca into an Android Parcel and rebuilds it.
 * writeToParcel and CREATOR each start a fresh IdentityCollection. The static write and read pass
 * it on to Restricao$$Parcelable, Veiculo$$Parcelable and Pneu$$Parcelable, so one identity map
 * covers the restrictions, the vehicle and its spare tyres. After the inherited NovaAfericao
 * fields come veiculo, the spare-tyre list and deveAferirEstepes, and read consumes them in that
 * same order. Any field added to one side must be added at the same position on the other.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo$$Parcelable;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NovaAfericaoPlaca$$Parcelable implements Parcelable, ParcelWrapper<NovaAfericaoPlaca> {

    private NovaAfericaoPlaca novaAfericaoPlaca$$0;

    public static final Creator<NovaAfericaoPlaca$$Parcelable> CREATOR = new Creator<NovaAfericaoPlaca$$Parcelable>() {

        @Override
        public NovaAfericaoPlaca$$Parcelable createFromParcel(Parcel in) {
            return new NovaAfericaoPlaca$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public NovaAfericaoPlaca$$Parcelable[] newArray(int size) {
            return new NovaAfericaoPlaca$$Parcelable[size];
        }
    };

    public NovaAfericaoPlaca$$Parcelable(NovaAfericaoPlaca novaAfericaoPlaca$$2) {
        novaAfericaoPlaca$$0 = novaAfericaoPlaca$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(novaAfericaoPlaca$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(NovaAfericaoPlaca novaAfericaoPlaca$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written. An object already written is emitted as
        // its key only, so an object reached twice through the graph is stored once and comes back
        // as one instance.
        int identity$$0 = identityMap$$0.getKey(novaAfericaoPlaca$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(novaAfericaoPlaca$$1));
            Restricao$$Parcelable.write(novaAfericaoPlaca$$1.restricao, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeDouble(novaAfericaoPlaca$$1.variacaoAceitaSulcoMaiorMilimetros);
            parcel$$1.writeDouble(novaAfericaoPlaca$$1.variacaoAceitaSulcoMenorMilimetros);
            parcel$$1.writeInt(novaAfericaoPlaca$$1.bloqueiaValoresMaiores ? 1 : 0);
            parcel$$1.writeInt(novaAfericaoPlaca$$1.bloqueiaValoresMenores ? 1 : 0);
            Veiculo$$Parcelable.write(novaAfericaoPlaca$$1.veiculo, parcel$$1, flags$$0, identityMap$$0);
            // The list is prefixed by a count, with -1 marking null. An empty list writes 0 and
            // reads back as an empty list, not null. For example, two spares write 2 and then two
            // Pneu records.
            if (novaAfericaoPlaca$$1.estepesVeiculo == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(novaAfericaoPlaca$$1.estepesVeiculo.size());
                for (Pneu item$$0 : novaAfericaoPlaca$$1.estepesVeiculo) {
                    Pneu$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeInt(novaAfericaoPlaca$$1.deveAferirEstepes ? 1 : 0);
        }
    }

    public static NovaAfericaoPlaca read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key still marked reserved makes reading stop with ParcelerRuntimeException instead
            // of returning an unfinished object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NovaAfericaoPlaca) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            NovaAfericaoPlaca novaAfericaoPlaca$$7 = new NovaAfericaoPlaca();
            identityMap$$1.put(reservation$$0, novaAfericaoPlaca$$7);
            novaAfericaoPlaca$$7.restricao = Restricao$$Parcelable.read(parcel$$3, identityMap$$1);
            novaAfericaoPlaca$$7.variacaoAceitaSulcoMaiorMilimetros = parcel$$3.readDouble();
            novaAfericaoPlaca$$7.variacaoAceitaSulcoMenorMilimetros = parcel$$3.readDouble();
            novaAfericaoPlaca$$7.bloqueiaValoresMaiores = parcel$$3.readInt() == 1;
            novaAfericaoPlaca$$7.bloqueiaValoresMenores = parcel$$3.readInt() == 1;
            novaAfericaoPlaca$$7.veiculo = Veiculo$$Parcelable.read(parcel$$3, identityMap$$1);
            final int size$$estepesVeiculo = parcel$$3.readInt();
            // A negative count restores null, overriding the field's new ArrayList default.
            // Otherwise the list is presized and filled by reading exactly that many Pneu records.
            java.util.ArrayList<Pneu> list$$estepesVeiculo = size$$estepesVeiculo < 0 ? null : new java.util.ArrayList<Pneu>(size$$estepesVeiculo);
            for (int iter$$0 = 0; iter$$0 < size$$estepesVeiculo; iter$$0++) {
                list$$estepesVeiculo.add(Pneu$$Parcelable.read(parcel$$3, identityMap$$1));
            }
            novaAfericaoPlaca$$7.estepesVeiculo = list$$estepesVeiculo;
            // Read as == 1, so only a written 1 restores true.
            novaAfericaoPlaca$$7.deveAferirEstepes = parcel$$3.readInt() == 1;
            identityMap$$1.put(identity$$1, novaAfericaoPlaca$$7);
            return novaAfericaoPlaca$$7;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NovaAfericaoPlaca getParcel() {
        return novaAfericaoPlaca$$0;
    }
}
