/*
 * Writes a NovaAfericaoAvulsa into an Android Parcel and rebuilds it, as the Parceler wrapper for
 * that class. Android calls writeToParcel and CREATOR.createFromParcel, and each starts a fresh
 * IdentityCollection. The static write and read pass that collection down into
 * Restricao$$Parcelable and PneuAfericaoAvulsa$$Parcelable, so one map spans the whole object
 * graph. Fields go out in a fixed order: the inherited restricao, the two groove tolerances, the
 * two block flags, then pneuParaAferir. read must consume them in exactly that order, since a
 * Parcel holds no field names.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NovaAfericaoAvulsa$$Parcelable implements Parcelable, ParcelWrapper<NovaAfericaoAvulsa> {

    private NovaAfericaoAvulsa novaAfericaoAvulsa$$0;

    public static final Creator<NovaAfericaoAvulsa$$Parcelable> CREATOR = new Creator<NovaAfericaoAvulsa$$Parcelable>() {

        @Override
        public NovaAfericaoAvulsa$$Parcelable createFromParcel(Parcel in) {
            return new NovaAfericaoAvulsa$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public NovaAfericaoAvulsa$$Parcelable[] newArray(int size) {
            return new NovaAfericaoAvulsa$$Parcelable[size];
        }
    };

    public NovaAfericaoAvulsa$$Parcelable(NovaAfericaoAvulsa novaAfericaoAvulsa$$2) {
        novaAfericaoAvulsa$$0 = novaAfericaoAvulsa$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(novaAfericaoAvulsa$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(NovaAfericaoAvulsa novaAfericaoAvulsa$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet in the map. An object met again, e.g. one shared
        // by two parents, is written as its key alone, so it is stored once and read back as the
        // same instance.
        int identity$$0 = identityMap$$0.getKey(novaAfericaoAvulsa$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(novaAfericaoAvulsa$$1));
            Restricao$$Parcelable.write(novaAfericaoAvulsa$$1.restricao, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeDouble(novaAfericaoAvulsa$$1.variacaoAceitaSulcoMaiorMilimetros);
            parcel$$1.writeDouble(novaAfericaoAvulsa$$1.variacaoAceitaSulcoMenorMilimetros);
            // Booleans travel as ints, with true as 1 and false as 0. read tests == 1, so any
            // other value reads as false.
            parcel$$1.writeInt(novaAfericaoAvulsa$$1.bloqueiaValoresMaiores ? 1 : 0);
            parcel$$1.writeInt(novaAfericaoAvulsa$$1.bloqueiaValoresMenores ? 1 : 0);
            PneuAfericaoAvulsa$$Parcelable.write(novaAfericaoAvulsa$$1.pneuParaAferir, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    public static NovaAfericaoAvulsa read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NovaAfericaoAvulsa) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            // The instance is registered under its reservation before its nested fields are read,
            // so a nested record that refers back to it resolves to this object. The identity read
            // from the parcel is mapped to it once all fields are set.
            NovaAfericaoAvulsa novaAfericaoAvulsa$$7 = new NovaAfericaoAvulsa();
            identityMap$$1.put(reservation$$0, novaAfericaoAvulsa$$7);
            novaAfericaoAvulsa$$7.restricao = Restricao$$Parcelable.read(parcel$$3, identityMap$$1);
            novaAfericaoAvulsa$$7.variacaoAceitaSulcoMaiorMilimetros = parcel$$3.readDouble();
            novaAfericaoAvulsa$$7.variacaoAceitaSulcoMenorMilimetros = parcel$$3.readDouble();
            novaAfericaoAvulsa$$7.bloqueiaValoresMaiores = parcel$$3.readInt() == 1;
            novaAfericaoAvulsa$$7.bloqueiaValoresMenores = parcel$$3.readInt() == 1;
            novaAfericaoAvulsa$$7.pneuParaAferir = PneuAfericaoAvulsa$$Parcelable.read(parcel$$3, identityMap$$1);
            identityMap$$1.put(identity$$1, novaAfericaoAvulsa$$7);
            return novaAfericaoAvulsa$$7;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NovaAfericaoAvulsa getParcel() {
        return novaAfericaoAvulsa$$0;
    }
}
