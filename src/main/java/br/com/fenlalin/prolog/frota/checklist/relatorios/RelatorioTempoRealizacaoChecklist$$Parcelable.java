/*
 * Lets a RelatorioTempoRealizacaoChecklist be carried in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each create an IdentityCollection and call the static write or read.
 * Those methods write or consume an identity key followed by six fields in one order. Each
 * instance is written in full once per collection, and a repeat is written as its key alone. On
 * reading, a known key returns the object already built for it, so shared references stay shared.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioTempoRealizacaoChecklist$$Parcelable implements Parcelable, ParcelWrapper<RelatorioTempoRealizacaoChecklist> {

    private RelatorioTempoRealizacaoChecklist relatorioTempoRealizacaoChecklist;

    /**
     * The CREATOR static field is how Android rebuilds the wrapper, and each call gives read an
     * empty collection.
     */
    public static final Parcelable.Creator<RelatorioTempoRealizacaoChecklist$$Parcelable> CREATOR = new Creator<RelatorioTempoRealizacaoChecklist$$Parcelable>() {
        @Override
        public RelatorioTempoRealizacaoChecklist$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioTempoRealizacaoChecklist$$Parcelable(RelatorioTempoRealizacaoChecklist$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        @Override
        public RelatorioTempoRealizacaoChecklist$$Parcelable[] newArray(int len) {
            return new RelatorioTempoRealizacaoChecklist$$Parcelable[len];
        }
    };

    public RelatorioTempoRealizacaoChecklist$$Parcelable(RelatorioTempoRealizacaoChecklist relatorioTempoRealizacaoChecklist) {
        this.relatorioTempoRealizacaoChecklist = relatorioTempoRealizacaoChecklist;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own collection, so identity keys are local to one parcel.
        write(relatorioTempoRealizacaoChecklist, parcel, flags, new IdentityCollection());
    }

    public static void write(RelatorioTempoRealizacaoChecklist relatorio, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 when this collection has not yet seen the instance.
        int key = identityMap.getKey(relatorio);
        if (key != -1) {
            // Already written: only a reference to its identity key is stored
            parcel.writeInt(key);
        } else {
            // The key is written before the fields so read can register the object before filling
            // it in.
            parcel.writeInt(identityMap.put(relatorio));
            // Booleans are written as 1 for true and 0 for false, and read treats only 1 as true.
            parcel.writeInt(relatorio.newReport ? 1 : 0);
            parcel.writeString(relatorio.granularity);
            parcel.writeString(relatorio.subtitle);
            parcel.writeString(relatorio.description);
            // Moving or adding a write here needs the same change at the matching read, since
            // fields are matched by position only.
            parcel.writeInt(relatorio.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorio.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RelatorioTempoRealizacaoChecklist getParcel() {
        return relatorioTempoRealizacaoChecklist;
    }

    public static RelatorioTempoRealizacaoChecklist read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key not yet in the collection means the full record of fields follows it.
        if (!identityMap.containsKey(identity)) {
            // Reserving and filling a slot with the empty object before reading fields lets a
            // self-reference during the read be caught below.
            int reserved = identityMap.reserve();
            RelatorioTempoRealizacaoChecklist relatorio = new RelatorioTempoRealizacaoChecklist();
            identityMap.put(reserved, relatorio);
            relatorio.newReport = parcel.readInt() == 1;
            relatorio.granularity = parcel.readString();
            relatorio.subtitle = parcel.readString();
            relatorio.description = parcel.readString();
            relatorio.hasPeriodo = parcel.readInt() == 1;
            relatorio.title = parcel.readString();
            // Registering under the parcel's key makes later references carrying that key return
            // this instance.
            identityMap.put(identity, relatorio);
            return relatorio;
        } else {
            // A key that is still only reserved points at an object still being read, so
            // deserialization fails with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatorioTempoRealizacaoChecklist) identityMap.get(identity);
        }
    }
}
