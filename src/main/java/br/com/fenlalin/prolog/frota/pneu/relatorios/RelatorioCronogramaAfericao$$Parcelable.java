/*
 * Carries a RelatorioCronogramaAfericao through Android Parcels using Parceler's identity
 * tracking. writeToParcel and CREATOR each open a new IdentityCollection and pass it to the static
 * write and read, which must treat the same six fields in the same order. An instance already
 * present in the collection is written as only its key, and read turns such a key back into the
 * object it built earlier.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioCronogramaAfericao$$Parcelable implements Parcelable, ParcelWrapper<RelatorioCronogramaAfericao> {

    private RelatorioCronogramaAfericao relatorio;

    public static final Parcelable.Creator<RelatorioCronogramaAfericao$$Parcelable> CREATOR
            = new Parcelable.Creator<RelatorioCronogramaAfericao$$Parcelable>() {
        @Override
        public RelatorioCronogramaAfericao$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioCronogramaAfericao$$Parcelable(read(parcel, new IdentityCollection()));
        }
    
        @Override
        public RelatorioCronogramaAfericao$$Parcelable[] newArray(int size) {
            return new RelatorioCronogramaAfericao$$Parcelable[size];
        }
    };

    public RelatorioCronogramaAfericao$$Parcelable(RelatorioCronogramaAfericao relatorioCronogramaAfericao) {
        this.relatorio = relatorioCronogramaAfericao;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(relatorio, parcel, flags, new IdentityCollection());
    }
    
    /**
     * Example: if this report is written twice with one collection, the first call writes the new
     * key and six fields, and the second writes only the key returned by getKey.
     */
    public static void write(RelatorioCronogramaAfericao relatorioCronogramaAfericao, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(relatorioCronogramaAfericao);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(relatorioCronogramaAfericao));
            // Booleans are stored as 1 or 0, and read takes only 1 as true. read consumes the
            // fields in exactly this order, so both methods must change together.
            parcel.writeInt(relatorioCronogramaAfericao.newReport ? 1 : 0);
            parcel.writeString(relatorioCronogramaAfericao.granularity);
            parcel.writeString(relatorioCronogramaAfericao.subtitle);
            parcel.writeString(relatorioCronogramaAfericao.description);
            parcel.writeInt(relatorioCronogramaAfericao.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorioCronogramaAfericao.title);
        }
    }

    @Override
    public RelatorioCronogramaAfericao getParcel() {
        return relatorio;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * The leading int is checked before anything else. An id that is already complete in the
     * collection returns the existing object and leaves the remaining parcel data unread.
     */
    public static RelatorioCronogramaAfericao read(Parcel parcel, IdentityCollection identityCollection) {
        int itemId = parcel.readInt();
        if (identityCollection.containsKey(itemId)) {
            // A reserved id means the object is still being built higher up in this read, so the
            // read fails rather than return a half-filled instance.
            if (identityCollection.isReserved(itemId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatorioCronogramaAfericao) identityCollection.get(itemId);
        }
        // A reserved key marks the instance as under construction while its fields are read; it is
        // stored under the parcel id only after the last field is set.
        int reservedKey = identityCollection.reserve();
        RelatorioCronogramaAfericao relatorioCronogramaAfericao = new RelatorioCronogramaAfericao();
        identityCollection.put(reservedKey, relatorioCronogramaAfericao);
        relatorioCronogramaAfericao.newReport = parcel.readInt() == 1;
        relatorioCronogramaAfericao.granularity = parcel.readString();
        relatorioCronogramaAfericao.subtitle = parcel.readString();
        relatorioCronogramaAfericao.description = parcel.readString();
        relatorioCronogramaAfericao.hasPeriodo = parcel.readInt() == 1;
        relatorioCronogramaAfericao.title = parcel.readString();
        identityCollection.put(itemId, relatorioCronogramaAfericao);
        return relatorioCronogramaAfericao;
    }
}
