/*
 * Parcels and unparcels a RelatorioItensMaiorQuantidadeNok, tracking object identity with
 * Parceler's IdentityCollection. The static write emits an identity int and, on first sight, the
 * report's six fields; the static read reverses that. writeToParcel and the CREATOR are the
 * Android-facing entry points, and each creates the collection the static methods use. The two
 * field sequences must remain identical.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioItensMaiorQuantidadeNok$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok> {

    /**
     * The report wrapped here, returned by getParcel.
     */
    private br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok relatorioItensMaiorQuantidadeNok$$0;

    public RelatorioItensMaiorQuantidadeNok$$Parcelable(br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok relatorioItensMaiorQuantidadeNok$$2) {
        relatorioItensMaiorQuantidadeNok$$0 = relatorioItensMaiorQuantidadeNok$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A collection local to this call means numbering restarts with every parcel.
        write(relatorioItensMaiorQuantidadeNok$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok relatorioItensMaiorQuantidadeNok$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 signals the report has not been recorded in this collection.
        int identity$$0 = identityMap$$0.getKey(relatorioItensMaiorQuantidadeNok$$1);
        if (identity$$0 != -1) {
            // A repeat is written as its number only.
            parcel$$1.writeInt(identity$$0);
        } else {
            // The fresh number from put comes before the fields so read knows a full record
            // follows.
            parcel$$1.writeInt(identityMap$$0.put(relatorioItensMaiorQuantidadeNok$$1));
            // Defaults produce 0, "unidade", null subtitle, "Itens com maior número de
            // apontamentos Não OK", 1 and "Apontamentos NOK"; booleans travel as 1 or 0.
            parcel$$1.writeInt(relatorioItensMaiorQuantidadeNok$$1.newReport ? 1 : 0);
            parcel$$1.writeString(relatorioItensMaiorQuantidadeNok$$1.granularity);
            parcel$$1.writeString(relatorioItensMaiorQuantidadeNok$$1.subtitle);
            parcel$$1.writeString(relatorioItensMaiorQuantidadeNok$$1.description);
            parcel$$1.writeInt(relatorioItensMaiorQuantidadeNok$$1.hasPeriodo ? 1 : 0);
            parcel$$1.writeString(relatorioItensMaiorQuantidadeNok$$1.title);
        }
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are parceled.
        return 0;
    }

    @Override
    public br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok getParcel() {
        return relatorioItensMaiorQuantidadeNok$$0;
    }

    /**
     * Android requires exactly this public static CREATOR field.
     */
    public static final Parcelable.Creator<RelatorioItensMaiorQuantidadeNok$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioItensMaiorQuantidadeNok$$Parcelable>() {

        @Override
        public RelatorioItensMaiorQuantidadeNok$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Starts reading with an empty collection, the counterpart of writeToParcel's.
            return new RelatorioItensMaiorQuantidadeNok$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public RelatorioItensMaiorQuantidadeNok$$Parcelable[] newArray(int size) {
            return new RelatorioItensMaiorQuantidadeNok$$Parcelable[size];
        }
    };

    /**
     * Returns the stored instance for a known identity number. Otherwise it builds one and reads
     * its fields in write's order.
     */
    public static br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // Hitting a number that is still reserved means a reference back into an unfinished
            // object, which read refuses with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok) identityMap$$1.get(identity$$1);
        } else {
            br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok relatorioItensMaiorQuantidadeNok$$3;
            // Reserving first flags this identity as in progress during the field reads.
            int reservation$$0 = identityMap$$1.reserve();
            // Constructor labels are replaced by parcel values below.
            relatorioItensMaiorQuantidadeNok$$3 = new br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok();
            identityMap$$1.put(reservation$$0, relatorioItensMaiorQuantidadeNok$$3);
            // Only 1 decodes to true.
            relatorioItensMaiorQuantidadeNok$$3.newReport = parcel$$3.readInt() == 1;
            relatorioItensMaiorQuantidadeNok$$3.granularity = parcel$$3.readString();
            // A null subtitle written by write comes back as null here.
            relatorioItensMaiorQuantidadeNok$$3.subtitle = parcel$$3.readString();
            relatorioItensMaiorQuantidadeNok$$3.description = parcel$$3.readString();
            relatorioItensMaiorQuantidadeNok$$3.hasPeriodo = parcel$$3.readInt() == 1;
            relatorioItensMaiorQuantidadeNok$$3.title = parcel$$3.readString();
            br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioItensMaiorQuantidadeNok relatorioItensMaiorQuantidadeNok$$2 = relatorioItensMaiorQuantidadeNok$$3;
            // Binds the parcel's number to the finished object for later references to it.
            identityMap$$1.put(identity$$1, relatorioItensMaiorQuantidadeNok$$2);
            return relatorioItensMaiorQuantidadeNok$$2;
        }
    }
}
