/*
 * Lets Android carry a RelatorioKmRodadoPorPneuPorVida in a Parcel by writing and reading its six
 * report values. Each top-level writeToParcel or createFromParcel starts its own
 * IdentityCollection before it calls the static write or read. Within one pass, an instance seen
 * again is replaced by its integer identity and rebuilt as the same object. The write order and
 * the read order form the parcel layout, so they must always match.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioKmRodadoPorPneuPorVida$$Parcelable implements Parcelable, ParcelWrapper<RelatorioKmRodadoPorPneuPorVida> {

    /**
     * Android finds this field by name. createFromParcel rebuilds the report through read, and
     * newArray returns an empty array of the requested size.
     */
    public static final Parcelable.Creator<RelatorioKmRodadoPorPneuPorVida$$Parcelable> CREATOR
            = new Parcelable.Creator<RelatorioKmRodadoPorPneuPorVida$$Parcelable>() {
        public RelatorioKmRodadoPorPneuPorVida$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioKmRodadoPorPneuPorVida$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RelatorioKmRodadoPorPneuPorVida$$Parcelable[] newArray(int size) {
            return new RelatorioKmRodadoPorPneuPorVida$$Parcelable[size];
        }
    };
    private RelatorioKmRodadoPorPneuPorVida relatorio$$0;

    public RelatorioKmRodadoPorPneuPorVida$$Parcelable(RelatorioKmRodadoPorPneuPorVida relatorioKmRodadoPorPneuPorVida$$2) {
        relatorio$$0 = relatorioKmRodadoPorPneuPorVida$$2;
    }

    /**
     * Zero, because only ints and strings are written and there are no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(relatorio$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an instance not yet seen, and then put gives it an identity that is
     * written before its fields. An instance already seen is written as its identity int alone.
     * flags is not used.
     */
    public static void write(RelatorioKmRodadoPorPneuPorVida relatorioKmRodadoPorPneuPorVida, Parcel parcel, int flags, IdentityCollection identityMap$$2) {
        int identity = identityMap$$2.getKey(relatorioKmRodadoPorPneuPorVida);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap$$2.put(relatorioKmRodadoPorPneuPorVida));
            // The values go out in a fixed order with booleans as 1 or 0. Read must take them back
            // in the same order, or every later value shifts.
            parcel.writeInt(relatorioKmRodadoPorPneuPorVida.newReport ? 1 : 0);
            parcel.writeString(relatorioKmRodadoPorPneuPorVida.granularity);
            parcel.writeString(relatorioKmRodadoPorPneuPorVida.subtitle);
            parcel.writeString(relatorioKmRodadoPorPneuPorVida.description);
            parcel.writeInt(relatorioKmRodadoPorPneuPorVida.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorioKmRodadoPorPneuPorVida.title);
        }
    }

    public RelatorioKmRodadoPorPneuPorVida getParcel() {
        return relatorio$$0;
    }

    /**
     * The identity int is read first. If that identity is known and filled, the stored instance is
     * returned. If it is known but still reserved, the instance is referenced while it is being
     * built, and a ParcelerRuntimeException is thrown.
     */
    public static RelatorioKmRodadoPorPneuPorVida read(Parcel parcel, IdentityCollection identityMap$$2) {
        RelatorioKmRodadoPorPneuPorVida relatorio$$1;
        int identity = parcel.readInt();
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                relatorio$$1 = identityMap$$2.get(identity);
            }
        } else {
            // The instance is put under a reservation before its fields are read, then mapped to
            // the identity from the parcel. The constructor's title and description are replaced
            // by whatever the parcel holds.
            int reservation = identityMap$$2.reserve();
            relatorio$$1 = new RelatorioKmRodadoPorPneuPorVida();
            identityMap$$2.put(reservation, relatorio$$1);
            // Only a stored 1 becomes true, and any other int becomes false.
            relatorio$$1.newReport = parcel.readInt() == 1;
            relatorio$$1.granularity = parcel.readString();
            relatorio$$1.subtitle = parcel.readString();
            relatorio$$1.description = parcel.readString();
            relatorio$$1.hasPeriodo = parcel.readInt() == 1;
            relatorio$$1.title = parcel.readString();
            identityMap$$2.put(identity, relatorio$$1);
        }
        return relatorio$$1;
    }

}
