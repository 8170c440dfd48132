/*
 * Serializes a RelatorioExtratoChecklistsRealizadosDiaAmbev into an Android Parcel and restores
 * it. Parceler's IdentityCollection assigns each instance a number so repeats collapse to a single
 * object. writeToParcel feeds a new collection to the static write, and the CREATOR feeds another
 * to the static read. Both walk the same sequence: identity, newReport, granularity, subtitle,
 * description, hasPeriodo, title. Changing the order on one side alone would make read assign each
 * value to the wrong field.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioExtratoChecklistsRealizadosDiaAmbev$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev> {

    /**
     * Held report; set by the constructor and exposed through getParcel.
     */
    private br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev relatorioExtratoChecklistsRealizadosDiaAmbev$$0;

    public RelatorioExtratoChecklistsRealizadosDiaAmbev$$Parcelable(br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev relatorioExtratoChecklistsRealizadosDiaAmbev$$2) {
        relatorioExtratoChecklistsRealizadosDiaAmbev$$0 = relatorioExtratoChecklistsRealizadosDiaAmbev$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A collection scoped to this one write keeps identity numbers local to the parcel.
        write(relatorioExtratoChecklistsRealizadosDiaAmbev$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev relatorioExtratoChecklistsRealizadosDiaAmbev$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance this collection has not seen.
        int identity$$0 = identityMap$$0.getKey(relatorioExtratoChecklistsRealizadosDiaAmbev$$1);
        if (identity$$0 != -1) {
            // Already-written instances cost one int: the number read uses to find the object it
            // rebuilt.
            parcel$$1.writeInt(identity$$0);
        } else {
            // Registering returns the next number, and writing it first marks the start of a full
            // record.
            parcel$$1.writeInt(identityMap$$0.put(relatorioExtratoChecklistsRealizadosDiaAmbev$$1));
            // Defaults give 0, "unidade", "Estratificado", the description, 1 and "Realizados por
            // dia". The subtitle is all that separates this report's record from the consolidated
            // one, which shares the same title.
            parcel$$1.writeInt(relatorioExtratoChecklistsRealizadosDiaAmbev$$1.newReport ? 1 : 0);
            parcel$$1.writeString(relatorioExtratoChecklistsRealizadosDiaAmbev$$1.granularity);
            parcel$$1.writeString(relatorioExtratoChecklistsRealizadosDiaAmbev$$1.subtitle);
            parcel$$1.writeString(relatorioExtratoChecklistsRealizadosDiaAmbev$$1.description);
            parcel$$1.writeInt(relatorioExtratoChecklistsRealizadosDiaAmbev$$1.hasPeriodo ? 1 : 0);
            parcel$$1.writeString(relatorioExtratoChecklistsRealizadosDiaAmbev$$1.title);
        }
    }

    @Override
    public int describeContents() {
        // Zero: the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev getParcel() {
        return relatorioExtratoChecklistsRealizadosDiaAmbev$$0;
    }

    /**
     * Must remain a public static field named CREATOR for Android to find it.
     */
    public static final Parcelable.Creator<RelatorioExtratoChecklistsRealizadosDiaAmbev$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioExtratoChecklistsRealizadosDiaAmbev$$Parcelable>() {

        @Override
        public RelatorioExtratoChecklistsRealizadosDiaAmbev$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Unparceling starts with an empty collection, matching the one writeToParcel began
            // with.
            return new RelatorioExtratoChecklistsRealizadosDiaAmbev$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public RelatorioExtratoChecklistsRealizadosDiaAmbev$$Parcelable[] newArray(int size) {
            // Creator contract method; slots start as null.
            return new RelatorioExtratoChecklistsRealizadosDiaAmbev$$Parcelable[size];
        }
    };

    /**
     * Reads one identity number. A known number returns the stored instance; an unknown one leads
     * to construction and field reads in write's order.
     */
    public static br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved entry is an object still under construction, so meeting it again means a
            // reference loop; the exception aborts the read.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev) identityMap$$1.get(identity$$1);
        } else {
            br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev relatorioExtratoChecklistsRealizadosDiaAmbev$$3;
            // The reservation marks this instance as being built before any of its fields are
            // read.
            int reservation$$0 = identityMap$$1.reserve();
            // Uses the public no-argument constructor; its labels are overwritten next.
            relatorioExtratoChecklistsRealizadosDiaAmbev$$3 = new br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev();
            identityMap$$1.put(reservation$$0, relatorioExtratoChecklistsRealizadosDiaAmbev$$3);
            // Any int other than 1 becomes false.
            relatorioExtratoChecklistsRealizadosDiaAmbev$$3.newReport = parcel$$3.readInt() == 1;
            relatorioExtratoChecklistsRealizadosDiaAmbev$$3.granularity = parcel$$3.readString();
            relatorioExtratoChecklistsRealizadosDiaAmbev$$3.subtitle = parcel$$3.readString();
            relatorioExtratoChecklistsRealizadosDiaAmbev$$3.description = parcel$$3.readString();
            relatorioExtratoChecklistsRealizadosDiaAmbev$$3.hasPeriodo = parcel$$3.readInt() == 1;
            relatorioExtratoChecklistsRealizadosDiaAmbev$$3.title = parcel$$3.readString();
            br.com.fenlalin.prolog.frota.checklist.relatorios.RelatorioExtratoChecklistsRealizadosDiaAmbev relatorioExtratoChecklistsRealizadosDiaAmbev$$2 = relatorioExtratoChecklistsRealizadosDiaAmbev$$3;
            // The parcel's own number now points at the finished report for later back-references
            // in this parcel.
            identityMap$$1.put(identity$$1, relatorioExtratoChecklistsRealizadosDiaAmbev$$2);
            return relatorioExtratoChecklistsRealizadosDiaAmbev$$2;
        }
    }
}
