/*
 * Lets a RelatorioGeralIndicadores report be written to and restored from an Android Parcel under
 * Parceler's ParcelWrapper contract. writeToParcel and the CREATOR each supply a fresh
 * IdentityCollection to the static write and read methods. These methods keep one shared field
 * order: an identity int, then newReport, granularity, subtitle, description, hasPeriodo and
 * title. A report met again with the same collection is reduced to its identity int, and read
 * restores it as the very same object.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioGeralIndicadores$$Parcelable
        implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioGeralIndicadores>
{

    /**
     * The report being carried; writeToParcel serialises it and getParcel returns it.
     */
    private br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioGeralIndicadores relatorioGeralIndicadores$$0;

    /**
     * Android finds this public static CREATOR field by name to rebuild the wrapper.
     */
    public static final Parcelable.Creator<RelatorioGeralIndicadores$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioGeralIndicadores$$Parcelable>() {


        public RelatorioGeralIndicadores$$Parcelable createFromParcel(Parcel parcel$$2) {
            // The IdentityCollection lives only for this read, so identities from different
            // Parcels never mix.
            return new RelatorioGeralIndicadores$$Parcelable(RelatorioGeralIndicadores$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public RelatorioGeralIndicadores$$Parcelable[] newArray(int size) {
            return new RelatorioGeralIndicadores$$Parcelable[size];
        }

    };

    public RelatorioGeralIndicadores$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioGeralIndicadores relatorioGeralIndicadores$$2) {
        this.relatorioGeralIndicadores$$0 = relatorioGeralIndicadores$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(relatorioGeralIndicadores$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RelatorioGeralIndicadores relatorioGeralIndicadores$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 from getKey marks a report not yet written with identityMap$$1; for any other value
        // the identity int alone is enough.
        int identity$$1 = identityMap$$1.getKey(relatorioGeralIndicadores$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put registers the report and returns the identity that read will use to file the
            // rebuilt object.
            parcel$$1 .writeInt(identityMap$$1.put(relatorioGeralIndicadores$$1));
            // Booleans become 1 or 0 here, and read accepts only 1 as true.
            parcel$$1 .writeInt(relatorioGeralIndicadores$$1.newReport ? 1 : 0);
            parcel$$1 .writeString(relatorioGeralIndicadores$$1.granularity);
            parcel$$1 .writeString(relatorioGeralIndicadores$$1.subtitle);
            parcel$$1 .writeString(relatorioGeralIndicadores$$1.description);
            parcel$$1 .writeInt(relatorioGeralIndicadores$$1.hasPeriodo ? 1 : 0);
            parcel$$1 .writeString(relatorioGeralIndicadores$$1.title);
        }
    }

    /**
     * Zero signals that the content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RelatorioGeralIndicadores getParcel() {
        return relatorioGeralIndicadores$$0;
    }

    public static RelatorioGeralIndicadores read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        // An identity already present returns its built instance, except when the slot is merely
        // reserved, meaning construction never finished, in which case an exception ends the read.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RelatorioGeralIndicadores) identityMap$$2 .get(identity$$2));
        }
        // The blank instance is stored under a reservation before its fields are read, then
        // registered under the parcel's identity once complete.
        int reservation$$0 = identityMap$$2 .reserve();
        RelatorioGeralIndicadores relatorioGeralIndicadores$$4 = new RelatorioGeralIndicadores();
        identityMap$$2 .put(reservation$$0, relatorioGeralIndicadores$$4);
        relatorioGeralIndicadores$$4.newReport = (parcel$$3 .readInt() == 1);
        relatorioGeralIndicadores$$4.granularity = parcel$$3.readString();
        relatorioGeralIndicadores$$4.subtitle = parcel$$3.readString();
        relatorioGeralIndicadores$$4.description = parcel$$3.readString();
        relatorioGeralIndicadores$$4.hasPeriodo = (parcel$$3 .readInt() == 1);
        relatorioGeralIndicadores$$4.title = parcel$$3.readString();
        identityMap$$2 .put(identity$$2, relatorioGeralIndicadores$$4);
        return relatorioGeralIndicadores$$4;
    }

}
