/*
 * Converts a RelatorioCheckilistsRealizadosDiaAmbev report to and from an Android Parcel, using
 * Parceler's IdentityCollection to track instances already handled. writeToParcel starts a fresh
 * collection and hands off to the static write. write emits an identity number and, the first time
 * an instance is seen, its six fields. The CREATOR rebuilds the wrapper by calling read with its
 * own fresh collection, and read consumes the same values in the same order. write and read must
 * stay in step: a field added, removed or moved on one side must change identically on the other.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioCheckilistsRealizadosDiaAmbev$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev> {

    /**
     * The wrapped report. The constructor sets it once, and getParcel returns it unchanged.
     */
    private br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev relatorioCheckilistsRealizadosDiaAmbev$$0;

    public RelatorioCheckilistsRealizadosDiaAmbev$$Parcelable(br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev relatorioCheckilistsRealizadosDiaAmbev$$2) {
        relatorioCheckilistsRealizadosDiaAmbev$$0 = relatorioCheckilistsRealizadosDiaAmbev$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write means identity numbers only have
        // meaning inside this one parcel.
        write(relatorioCheckilistsRealizadosDiaAmbev$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev relatorioCheckilistsRealizadosDiaAmbev$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 when this instance has not been written through this collection yet;
        // any other value is the number it was given earlier.
        int identity$$0 = identityMap$$0.getKey(relatorioCheckilistsRealizadosDiaAmbev$$1);
        if (identity$$0 != -1) {
            // An instance already written goes out as its number alone, so the reader hands back
            // the object it built before instead of reading fields again.
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new number, which is written first so
            // read can tell a fresh instance from a repeat.
            parcel$$1.writeInt(identityMap$$0.put(relatorioCheckilistsRealizadosDiaAmbev$$1));
            // Booleans go out as ints, 1 for true and 0 for false. read maps only 1 back to true,
            // so any other value arrives as false.
            parcel$$1.writeInt(relatorioCheckilistsRealizadosDiaAmbev$$1.newReport ? 1 : 0);
            // A default instance writes 0, "unidade", "Consolidado", its description, 1, then
            // "Realizados por dia" as the title.
            parcel$$1.writeString(relatorioCheckilistsRealizadosDiaAmbev$$1.granularity);
            parcel$$1.writeString(relatorioCheckilistsRealizadosDiaAmbev$$1.subtitle);
            parcel$$1.writeString(relatorioCheckilistsRealizadosDiaAmbev$$1.description);
            parcel$$1.writeInt(relatorioCheckilistsRealizadosDiaAmbev$$1.hasPeriodo ? 1 : 0);
            parcel$$1.writeString(relatorioCheckilistsRealizadosDiaAmbev$$1.title);
        }
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev getParcel() {
        // Returns the instance passed to the constructor or rebuilt by read.
        return relatorioCheckilistsRealizadosDiaAmbev$$0;
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and named
     * exactly this.
     */
    public static final Parcelable.Creator<RelatorioCheckilistsRealizadosDiaAmbev$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioCheckilistsRealizadosDiaAmbev$$Parcelable>() {

        @Override
        public RelatorioCheckilistsRealizadosDiaAmbev$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel starts its own IdentityCollection, so repeated references are only
            // resolved within a single parcel.
            return new RelatorioCheckilistsRealizadosDiaAmbev$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public RelatorioCheckilistsRealizadosDiaAmbev$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator; the new array's slots start as null.
            return new RelatorioCheckilistsRealizadosDiaAmbev$$Parcelable[size];
        }
    };

    /**
     * Reads an identity number. It then either returns the instance already built under that
     * number, or constructs a new report and fills its fields in the order write emitted them.
     */
    public static br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved number means this instance is still being built further up the call
            // chain. Returning it would expose a half-filled object, so reading stops with an
            // exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev) identityMap$$1.get(identity$$1);
        } else {
            br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev relatorioCheckilistsRealizadosDiaAmbev$$3;
            // The reservation is taken before construction, so a nested read that refers back to
            // this instance sees it as in progress.
            int reservation$$0 = identityMap$$1.reserve();
            // Relies on the no-argument constructor. The titles and flags it sets are then
            // overwritten by the values from the parcel.
            relatorioCheckilistsRealizadosDiaAmbev$$3 = new br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev();
            identityMap$$1.put(reservation$$0, relatorioCheckilistsRealizadosDiaAmbev$$3);
            // Order mirrors write exactly: newReport, granularity, subtitle, description,
            // hasPeriodo, title.
            relatorioCheckilistsRealizadosDiaAmbev$$3.newReport = parcel$$3.readInt() == 1;
            relatorioCheckilistsRealizadosDiaAmbev$$3.granularity = parcel$$3.readString();
            relatorioCheckilistsRealizadosDiaAmbev$$3.subtitle = parcel$$3.readString();
            relatorioCheckilistsRealizadosDiaAmbev$$3.description = parcel$$3.readString();
            relatorioCheckilistsRealizadosDiaAmbev$$3.hasPeriodo = parcel$$3.readInt() == 1;
            relatorioCheckilistsRealizadosDiaAmbev$$3.title = parcel$$3.readString();
            br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioCheckilistsRealizadosDiaAmbev relatorioCheckilistsRealizadosDiaAmbev$$2 = relatorioCheckilistsRealizadosDiaAmbev$$3;
            // Registering under the number read from the parcel lets later repeats of that number
            // in the same parcel return this same object.
            identityMap$$1.put(identity$$1, relatorioCheckilistsRealizadosDiaAmbev$$2);
            return relatorioCheckilistsRealizadosDiaAmbev$$2;
        }
    }
}
