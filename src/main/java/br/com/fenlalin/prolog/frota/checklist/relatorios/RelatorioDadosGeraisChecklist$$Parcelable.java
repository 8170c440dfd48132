/*
 * Moves a RelatorioDadosGeraisChecklist between an Android Parcel and memory. Instance identity is
 * tracked through Parceler's IdentityCollection, so a report met twice in one parcel is written
 * once and rebuilt as one object. writeToParcel and the CREATOR each start a fresh collection
 * before calling the static write or read. Those two methods share a fixed layout: an identity
 * int, then newReport, granularity, subtitle, description, hasPeriodo and title.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioDadosGeraisChecklist$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist> {

    /**
     * The report this wrapper carries. The constructor fills it, and getParcel returns it.
     */
    private br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist relatorioDadosGeraisChecklist$$0;

    public RelatorioDadosGeraisChecklist$$Parcelable(br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist relatorioDadosGeraisChecklist$$2) {
        relatorioDadosGeraisChecklist$$0 = relatorioDadosGeraisChecklist$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // The collection made here lives only for this write, so numbers never leak between
        // parcels.
        write(relatorioDadosGeraisChecklist$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist relatorioDadosGeraisChecklist$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 from getKey means the report is new to this collection.
        int identity$$0 = identityMap$$0.getKey(relatorioDadosGeraisChecklist$$1);
        if (identity$$0 != -1) {
            // A repeat writes only its number; read resolves it to the object it already built.
            parcel$$1.writeInt(identity$$0);
        } else {
            // The number from put precedes the fields so read can tell a first sighting from a
            // back-reference.
            parcel$$1.writeInt(identityMap$$0.put(relatorioDadosGeraisChecklist$$1));
            // A default instance writes 1, "unidade", null for the absent subtitle, the
            // description, 1, then "Dados Gerais do Checklist". Booleans travel as 1 or 0.
            parcel$$1.writeInt(relatorioDadosGeraisChecklist$$1.newReport ? 1 : 0);
            parcel$$1.writeString(relatorioDadosGeraisChecklist$$1.granularity);
            parcel$$1.writeString(relatorioDadosGeraisChecklist$$1.subtitle);
            parcel$$1.writeString(relatorioDadosGeraisChecklist$$1.description);
            parcel$$1.writeInt(relatorioDadosGeraisChecklist$$1.hasPeriodo ? 1 : 0);
            parcel$$1.writeString(relatorioDadosGeraisChecklist$$1.title);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist getParcel() {
        return relatorioDadosGeraisChecklist$$0;
    }

    /**
     * Android finds this creator by its exact name CREATOR on the Parcelable class.
     */
    public static final Parcelable.Creator<RelatorioDadosGeraisChecklist$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioDadosGeraisChecklist$$Parcelable>() {

        @Override
        public RelatorioDadosGeraisChecklist$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh collection per unparcel mirrors writeToParcel, so numbers written there line
            // up with those read here.
            return new RelatorioDadosGeraisChecklist$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public RelatorioDadosGeraisChecklist$$Parcelable[] newArray(int size) {
            return new RelatorioDadosGeraisChecklist$$Parcelable[size];
        }
    };

    /**
     * Returns an existing instance for a known identity number. Otherwise it builds and fills a
     * new one, consuming values in write's order.
     */
    public static br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A number that is still reserved belongs to an object whose fields are still being
            // read. Reaching it again is a loop, and reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist) identityMap$$1.get(identity$$1);
        } else {
            br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist relatorioDadosGeraisChecklist$$3;
            // Reserving before construction marks this identity as in progress for any nested
            // read.
            int reservation$$0 = identityMap$$1.reserve();
            // The constructor's defaults are replaced below by what the parcel holds.
            relatorioDadosGeraisChecklist$$3 = new br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist();
            identityMap$$1.put(reservation$$0, relatorioDadosGeraisChecklist$$3);
            // Only an int equal to 1 becomes true.
            relatorioDadosGeraisChecklist$$3.newReport = parcel$$3.readInt() == 1;
            relatorioDadosGeraisChecklist$$3.granularity = parcel$$3.readString();
            // readString returns the null that write sent for a missing subtitle.
            relatorioDadosGeraisChecklist$$3.subtitle = parcel$$3.readString();
            relatorioDadosGeraisChecklist$$3.description = parcel$$3.readString();
            relatorioDadosGeraisChecklist$$3.hasPeriodo = parcel$$3.readInt() == 1;
            relatorioDadosGeraisChecklist$$3.title = parcel$$3.readString();
            br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioDadosGeraisChecklist relatorioDadosGeraisChecklist$$2 = relatorioDadosGeraisChecklist$$3;
            // Storing under the parcel's own number lets a later repeat of it return this object.
            identityMap$$1.put(identity$$1, relatorioDadosGeraisChecklist$$2);
            return relatorioDadosGeraisChecklist$$2;
        }
    }
}
