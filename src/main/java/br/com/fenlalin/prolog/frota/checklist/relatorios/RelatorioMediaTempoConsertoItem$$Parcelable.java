/*
 * Lets a RelatorioMediaTempoConsertoItem travel inside an Android Parcel by writing and reading
 * its six fields in one fixed order. writeToParcel and CREATOR.createFromParcel each start a new
 * IdentityCollection and hand off to the static write and read. Those two take the collection as a
 * parameter, so one collection can span several objects. An instance is written in full only the
 * first time, with its identity key ahead of its fields. Later writes of the same instance emit
 * just the key, and read maps that key back to the one object it built.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioMediaTempoConsertoItem$$Parcelable implements Parcelable, ParcelWrapper<RelatorioMediaTempoConsertoItem> {

    private RelatorioMediaTempoConsertoItem relatorioMediaTempoConsertoItem;

    /**
     * Android finds this static field by name when unmarshalling; each createFromParcel uses a new
     * collection, so keys only resolve within that one parcel.
     */
    public static final Parcelable.Creator<RelatorioMediaTempoConsertoItem$$Parcelable> CREATOR = new Creator<RelatorioMediaTempoConsertoItem$$Parcelable>() {
        @Override
        public RelatorioMediaTempoConsertoItem$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioMediaTempoConsertoItem$$Parcelable(RelatorioMediaTempoConsertoItem$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        @Override
        public RelatorioMediaTempoConsertoItem$$Parcelable[] newArray(int len) {
            return new RelatorioMediaTempoConsertoItem$$Parcelable[len];
        }
    };

    public RelatorioMediaTempoConsertoItem$$Parcelable(RelatorioMediaTempoConsertoItem relatorioMediaTempoConsertoItem) {
        this.relatorioMediaTempoConsertoItem = relatorioMediaTempoConsertoItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(relatorioMediaTempoConsertoItem, parcel, flags, new IdentityCollection());
    }

    public static void write(RelatorioMediaTempoConsertoItem relatorio, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written with this collection.
        int key = identityMap.getKey(relatorio);
        if (key != -1) {
            // Already written: only a reference to its identity key is stored
            parcel.writeInt(key);
        } else {
            // The key goes out before any field so read can register the object before filling it.
            parcel.writeInt(identityMap.put(relatorio));
            // Booleans travel as ints: true writes 1 and false writes 0, and read treats only 1 as
            // true.
            parcel.writeInt(relatorio.newReport ? 1 : 0);
            parcel.writeString(relatorio.granularity);
            parcel.writeString(relatorio.subtitle);
            parcel.writeString(relatorio.description);
            parcel.writeInt(relatorio.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorio.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RelatorioMediaTempoConsertoItem getParcel() {
        return relatorioMediaTempoConsertoItem;
    }

    public static RelatorioMediaTempoConsertoItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            // The slot is reserved and filled with the empty object before any field is read, so a
            // reference back to it during its own read can be caught below.
            int reserved = identityMap.reserve();
            RelatorioMediaTempoConsertoItem relatorio = new RelatorioMediaTempoConsertoItem();
            identityMap.put(reserved, relatorio);
            relatorio.newReport = parcel.readInt() == 1;
            relatorio.granularity = parcel.readString();
            relatorio.subtitle = parcel.readString();
            relatorio.description = parcel.readString();
            relatorio.hasPeriodo = parcel.readInt() == 1;
            relatorio.title = parcel.readString();
            // Storing it under the key taken from the parcel lets later back-references carrying
            // that key return this same object.
            identityMap.put(identity, relatorio);
            return relatorio;
        } else {
            // A known key that is still only reserved points at an object whose read has not
            // finished, so deserialization stops here.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatorioMediaTempoConsertoItem) identityMap.get(identity);
        }
    }
}
