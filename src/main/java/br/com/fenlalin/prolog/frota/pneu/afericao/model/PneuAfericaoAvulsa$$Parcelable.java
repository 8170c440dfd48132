/*
 * Parceler wrapper that writes a PneuAfericaoAvulsa, a tyre with the details of its last
 * measurement, into an Android Parcel and rebuilds it. The tyre itself goes through
 * Pneu$$Parcelable with the shared IdentityCollection. The other fields use Parcel primitives: the
 * Date as a Serializable, strings directly, the nullable Long behind a presence flag and both
 * enums by constant name. read must take the values in the exact order write puts them, since the
 * parcel carries no field names.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PneuAfericaoAvulsa$$Parcelable implements Parcelable, ParcelWrapper<PneuAfericaoAvulsa> {

    private PneuAfericaoAvulsa pneuAfericaoAvulsa$$0;

    public static final Creator<PneuAfericaoAvulsa$$Parcelable> CREATOR = new Creator<PneuAfericaoAvulsa$$Parcelable>() {

        @Override
        public PneuAfericaoAvulsa$$Parcelable createFromParcel(Parcel in) {
            return new PneuAfericaoAvulsa$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public PneuAfericaoAvulsa$$Parcelable[] newArray(int size) {
            return new PneuAfericaoAvulsa$$Parcelable[size];
        }
    };

    public PneuAfericaoAvulsa$$Parcelable(PneuAfericaoAvulsa pneuAfericaoAvulsa$$2) {
        pneuAfericaoAvulsa$$0 = pneuAfericaoAvulsa$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(pneuAfericaoAvulsa$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(PneuAfericaoAvulsa pneuAfericaoAvulsa$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 from getKey means this object is new. A repeated object is written as its existing
        // key only.
        int identity$$0 = identityMap$$0.getKey(pneuAfericaoAvulsa$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(pneuAfericaoAvulsa$$1));
            Pneu$$Parcelable.write(pneuAfericaoAvulsa$$1.pneu, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeSerializable(pneuAfericaoAvulsa$$1.dataHoraUltimaAfericao);
            parcel$$1.writeString(pneuAfericaoAvulsa$$1.nomeColaboradorAfericao);
            // A Long can be null, so a flag int comes first: -1 for null, otherwise 1 followed by
            // the value. read checks the flag for < 0. For example, 42L goes out as 1 then 42 and
            // comes back as 42, while null goes out as -1 alone.
            if (pneuAfericaoAvulsa$$1.codigoUltimaAfericao == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(pneuAfericaoAvulsa$$1.codigoUltimaAfericao);
            }
            // Enums travel as name(), and null travels as a null string. read feeds the name back
            // to valueOf, which throws IllegalArgumentException for a name no constant has, so
            // renaming a constant breaks reading parcels written with the old name.
            parcel$$1.writeString(pneuAfericaoAvulsa$$1.tipoUltimaAfericao == null ? null : pneuAfericaoAvulsa$$1.tipoUltimaAfericao.name());
            parcel$$1.writeString(pneuAfericaoAvulsa$$1.tipoProcessoAfericao == null ? null : pneuAfericaoAvulsa$$1.tipoProcessoAfericao.name());
            parcel$$1.writeString(pneuAfericaoAvulsa$$1.placaAplicadoQuandoAferido);
        }
    }

    public static PneuAfericaoAvulsa read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PneuAfericaoAvulsa) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            PneuAfericaoAvulsa pneuAfericaoAvulsa$$7 = new PneuAfericaoAvulsa();
            // The new instance is mapped under its reservation before the nested Pneu is read, and
            // under the parcel's identity at the end. Later references to that identity return
            // this object.
            identityMap$$1.put(reservation$$0, pneuAfericaoAvulsa$$7);
            pneuAfericaoAvulsa$$7.pneu = Pneu$$Parcelable.read(parcel$$3, identityMap$$1);
            // readSerializable returns Object, hence the Date cast. A null written by
            // writeSerializable reads back as null.
            pneuAfericaoAvulsa$$7.dataHoraUltimaAfericao = (java.util.Date) parcel$$3.readSerializable();
            pneuAfericaoAvulsa$$7.nomeColaboradorAfericao = parcel$$3.readString();
            pneuAfericaoAvulsa$$7.codigoUltimaAfericao = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
            final String enum$$tipoUltimaAfericao = parcel$$3.readString();
            pneuAfericaoAvulsa$$7.tipoUltimaAfericao = enum$$tipoUltimaAfericao == null ? null : TipoMedicaoColetadaAfericao.valueOf(enum$$tipoUltimaAfericao);
            final String enum$$tipoProcessoAfericao = parcel$$3.readString();
            pneuAfericaoAvulsa$$7.tipoProcessoAfericao = enum$$tipoProcessoAfericao == null ? null : TipoProcessoColetaAfericao.valueOf(enum$$tipoProcessoAfericao);
            pneuAfericaoAvulsa$$7.placaAplicadoQuandoAferido = parcel$$3.readString();
            identityMap$$1.put(identity$$1, pneuAfericaoAvulsa$$7);
            return pneuAfericaoAvulsa$$7;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PneuAfericaoAvulsa getParcel() {
        return pneuAfericaoAvulsa$$0;
    }
}
