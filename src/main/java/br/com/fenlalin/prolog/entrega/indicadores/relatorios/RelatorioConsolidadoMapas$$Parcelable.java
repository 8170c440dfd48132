/*
 * Carries a RelatorioConsolidadoMapas report across an Android Parcel using the Parceler library's
 * ParcelWrapper contract. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read methods. write emits an identity int followed by the
 * report's six fields. If that instance was already written through the same collection, it emits
 * only the identity. read consumes the same sequence and rebuilds the object, so the field order
 * in both methods must stay identical because the Parcel holds no field names.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioConsolidadoMapas$$Parcelable
        implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioConsolidadoMapas>
{

    /**
     * The wrapped report; writeToParcel serialises this reference and getParcel hands it back
     * unchanged.
     */
    private br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioConsolidadoMapas relatorioConsolidadoMapas$$0;

    /**
     * Android locates this public static field by the name CREATOR when rebuilding the wrapper
     * from a Parcel.
     */
    public static final Parcelable.Creator<RelatorioConsolidadoMapas$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioConsolidadoMapas$$Parcelable>() {


        public RelatorioConsolidadoMapas$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A new IdentityCollection per unparcel means identity numbers only have meaning
            // within one read of one Parcel.
            return new RelatorioConsolidadoMapas$$Parcelable(RelatorioConsolidadoMapas$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public RelatorioConsolidadoMapas$$Parcelable[] newArray(int size) {
            return new RelatorioConsolidadoMapas$$Parcelable[size];
        }

    };

    public RelatorioConsolidadoMapas$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.relatorios.RelatorioConsolidadoMapas relatorioConsolidadoMapas$$2) {
        this.relatorioConsolidadoMapas$$0 = relatorioConsolidadoMapas$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(relatorioConsolidadoMapas$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A report already held in identityMap$$1 is written as its identity int alone, and read later
     * resolves that int to the same object instead of a copy.
     */
    public static void write(RelatorioConsolidadoMapas relatorioConsolidadoMapas$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(relatorioConsolidadoMapas$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1.put(relatorioConsolidadoMapas$$1));
            // Booleans travel as ints, 1 for true and 0 for false; read treats any value other
            // than 1 as false.
            parcel$$1 .writeInt(relatorioConsolidadoMapas$$1.newReport ? 1 : 0);
            parcel$$1 .writeString(relatorioConsolidadoMapas$$1.granularity);
            parcel$$1 .writeString(relatorioConsolidadoMapas$$1.subtitle);
            parcel$$1 .writeString(relatorioConsolidadoMapas$$1.description);
            parcel$$1 .writeInt(relatorioConsolidadoMapas$$1.hasPeriodo ? 1 : 0);
            parcel$$1 .writeString(relatorioConsolidadoMapas$$1.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RelatorioConsolidadoMapas getParcel() {
        return relatorioConsolidadoMapas$$0;
    }

    public static RelatorioConsolidadoMapas read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        // A known identity returns the instance already built, unless its slot is still only
        // reserved; rebuilding from an unfinished object cannot proceed, so an exception is thrown
        // instead.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RelatorioConsolidadoMapas) identityMap$$2 .get(identity$$2));
        }
        // The empty instance is stored under a reservation before any field is read, and the
        // finished one is then filed under the parcel's identity so later references to it resolve
        // here.
        int reservation$$0 = identityMap$$2 .reserve();
        RelatorioConsolidadoMapas relatorioConsolidadoMapas$$4 = new RelatorioConsolidadoMapas();
        identityMap$$2 .put(reservation$$0, relatorioConsolidadoMapas$$4);
        relatorioConsolidadoMapas$$4.newReport = (parcel$$3 .readInt() == 1);
        relatorioConsolidadoMapas$$4.granularity = parcel$$3.readString();
        relatorioConsolidadoMapas$$4.subtitle = parcel$$3.readString();
        relatorioConsolidadoMapas$$4.description = parcel$$3.readString();
        relatorioConsolidadoMapas$$4.hasPeriodo = (parcel$$3 .readInt() == 1);
        relatorioConsolidadoMapas$$4.title = parcel$$3.readString();
        identityMap$$2 .put(identity$$2, relatorioConsolidadoMapas$$4);
        return relatorioConsolidadoMapas$$4;
    }

}
