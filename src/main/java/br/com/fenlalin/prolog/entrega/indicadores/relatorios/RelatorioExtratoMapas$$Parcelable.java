/*
 * Parcels and unparcels a RelatorioExtratoMapas report for Android through Parceler's
 * ParcelWrapper contract. The CREATOR and writeToParcel each open a new IdentityCollection and
 * pass it to the static read and write methods. On the wire a report is an identity int, then
 * newReport, granularity, subtitle, description, hasPeriodo and title. A report repeated within
 * the same collection is written as its identity only. Any change to the field sequence must be
 * made in write and read together.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioExtratoMapas$$Parcelable
        implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioExtratoMapas>
{

    /**
     * Report held by this wrapper; getParcel returns this same reference.
     */
    private br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioExtratoMapas relatorioExtratoMapas$$0;

    /**
     * Android requires a public static field named CREATOR to recreate the wrapper.
     */
    public static final Parcelable.Creator<RelatorioExtratoMapas$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioExtratoMapas$$Parcelable>() {


        public RelatorioExtratoMapas$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Identities are scoped to this one read, so each unparcel starts with an empty
            // IdentityCollection.
            return new RelatorioExtratoMapas$$Parcelable(RelatorioExtratoMapas$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public RelatorioExtratoMapas$$Parcelable[] newArray(int size) {
            return new RelatorioExtratoMapas$$Parcelable[size];
        }

    };

    public RelatorioExtratoMapas$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioExtratoMapas relatorioExtratoMapas$$2) {
        this.relatorioExtratoMapas$$0 = relatorioExtratoMapas$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(relatorioExtratoMapas$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RelatorioExtratoMapas relatorioExtratoMapas$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey yields -1 for a report not yet written through identityMap$$1; any other value
        // means only the identity needs to be emitted.
        int identity$$1 = identityMap$$1.getKey(relatorioExtratoMapas$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1.put(relatorioExtratoMapas$$1));
            // Flags are encoded as 1 or 0, and read maps only 1 back to true.
            parcel$$1 .writeInt(relatorioExtratoMapas$$1.newReport ? 1 : 0);
            parcel$$1 .writeString(relatorioExtratoMapas$$1.granularity);
            parcel$$1 .writeString(relatorioExtratoMapas$$1.subtitle);
            parcel$$1 .writeString(relatorioExtratoMapas$$1.description);
            parcel$$1 .writeInt(relatorioExtratoMapas$$1.hasPeriodo ? 1 : 0);
            parcel$$1 .writeString(relatorioExtratoMapas$$1.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RelatorioExtratoMapas getParcel() {
        return relatorioExtratoMapas$$0;
    }

    public static RelatorioExtratoMapas read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        // A repeated identity returns the earlier instance, but a still-reserved slot means the
        // object is unfinished, so reading stops with an exception.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RelatorioExtratoMapas) identityMap$$2 .get(identity$$2));
        }
        // Reserving and storing the blank instance first lets nested lookups during field reads
        // find it; the final put files it under the identity read from the parcel.
        int reservation$$0 = identityMap$$2 .reserve();
        RelatorioExtratoMapas relatorioExtratoMapas$$4 = new RelatorioExtratoMapas();
        identityMap$$2 .put(reservation$$0, relatorioExtratoMapas$$4);
        relatorioExtratoMapas$$4.newReport = (parcel$$3 .readInt() == 1);
        relatorioExtratoMapas$$4.granularity = parcel$$3.readString();
        relatorioExtratoMapas$$4.subtitle = parcel$$3.readString();
        relatorioExtratoMapas$$4.description = parcel$$3.readString();
        relatorioExtratoMapas$$4.hasPeriodo = (parcel$$3 .readInt() == 1);
        relatorioExtratoMapas$$4.title = parcel$$3.readString();
        identityMap$$2 .put(identity$$2, relatorioExtratoMapas$$4);
        return relatorioExtratoMapas$$4;
    }

}
