/*
 * Lets Android carry a RelatorioResumoGeralPneus in a Parcel by writing and reading its six report
 * values. Each top-level write or read gets its own IdentityCollection. That collection maps
 * instances to integer identities, so a repeated instance becomes a single int on write and the
 * same object on read. The static write and read must list the fields in the same order, because
 * that order is the parcel layout.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioResumoGeralPneus$$Parcelable implements Parcelable, ParcelWrapper<RelatorioResumoGeralPneus> {

    /**
     * Android finds this field by name. createFromParcel rebuilds the report through read, and
     * newArray returns an empty array.
     */
    public static final Parcelable.Creator<RelatorioResumoGeralPneus$$Parcelable> CREATOR
            = new Parcelable.Creator<RelatorioResumoGeralPneus$$Parcelable>() {
        public RelatorioResumoGeralPneus$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioResumoGeralPneus$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RelatorioResumoGeralPneus$$Parcelable[] newArray(int size) {
            return new RelatorioResumoGeralPneus$$Parcelable[size];
        }
    };
    private RelatorioResumoGeralPneus relatorio$$0;

    public RelatorioResumoGeralPneus$$Parcelable(RelatorioResumoGeralPneus relatorioResumoGeralPneus$$2) {
        relatorio$$0 = relatorioResumoGeralPneus$$2;
    }

    /**
     * Zero, since only ints and strings are written and there are no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(relatorio$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance not yet seen, for which getKey returns -1, gets its identity from put and then
     * has its fields written. A seen instance is written as its identity alone. flags is not used.
     */
    public static void write(RelatorioResumoGeralPneus relatorioResumoGeralPneus, Parcel parcel, int flags, IdentityCollection identityMap$$2) {
        int identity = identityMap$$2.getKey(relatorioResumoGeralPneus);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap$$2.put(relatorioResumoGeralPneus));
            // The layout is newReport, granularity, subtitle, description, hasPeriodo, title, with
            // booleans as 1 or 0. Read depends on this exact order.
            parcel.writeInt(relatorioResumoGeralPneus.newReport ? 1 : 0);
            parcel.writeString(relatorioResumoGeralPneus.granularity);
            parcel.writeString(relatorioResumoGeralPneus.subtitle);
            parcel.writeString(relatorioResumoGeralPneus.description);
            parcel.writeInt(relatorioResumoGeralPneus.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorioResumoGeralPneus.title);
        }
    }

    public RelatorioResumoGeralPneus getParcel() {
        return relatorio$$0;
    }

    /**
     * The identity comes first. A stored instance is reused, and a still-reserved identity points
     * to an instance loop and throws.
     */
    public static RelatorioResumoGeralPneus read(Parcel parcel, IdentityCollection identityMap$$2) {
        RelatorioResumoGeralPneus relatorio$$1;
        int identity = parcel.readInt();
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                relatorio$$1 = identityMap$$2.get(identity);
            }
        } else {
            // The instance is reserved and put before its fields are read, then mapped to the
            // identity from the parcel. Parcel values replace the constructor's values.
            int reservation = identityMap$$2.reserve();
            relatorio$$1 = new RelatorioResumoGeralPneus();
            identityMap$$2.put(reservation, relatorio$$1);
            // The int 1 reads as true, and every other value reads as false.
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
