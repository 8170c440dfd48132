/*
 * Moves a RelatorioAfericoesAvulsas through Android Parcels using Parceler's identity tracking.
 * Both writeToParcel and CREATOR create a new IdentityCollection and call the static write or
 * read, which must agree on six fields and their order. Inside one collection each instance is
 * written in full once; later occurrences are written as a key, and read resolves that key to the
 * object it built before.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioAfericoesAvulsas$$Parcelable implements Parcelable, ParcelWrapper<RelatorioAfericoesAvulsas> {

    private RelatorioAfericoesAvulsas relatorio;

    public static final Parcelable.Creator<RelatorioAfericoesAvulsas$$Parcelable> CREATOR
            = new Parcelable.Creator<RelatorioAfericoesAvulsas$$Parcelable>() {
        @Override
        public RelatorioAfericoesAvulsas$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioAfericoesAvulsas$$Parcelable(read(parcel, new IdentityCollection()));
        }
    
        @Override
        public RelatorioAfericoesAvulsas$$Parcelable[] newArray(int size) {
            return new RelatorioAfericoesAvulsas$$Parcelable[size];
        }
    };

    public RelatorioAfericoesAvulsas$$Parcelable(RelatorioAfericoesAvulsas relatorioAfericoesAvulsas) {
        this.relatorio = relatorioAfericoesAvulsas;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(relatorio, parcel, flags, new IdentityCollection());
    }
    
    /**
     * getKey returns -1 for an instance not yet seen. Otherwise only the stored key is written, so
     * a second reference in the same collection costs one int.
     */
    public static void write(RelatorioAfericoesAvulsas relatorioAfericoesAvulsas, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(relatorioAfericoesAvulsas);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(relatorioAfericoesAvulsas));
            // Flags become 1 or 0 and read accepts only 1 as true. The write order here is the
            // read order below, so reordering either one corrupts every field that follows.
            parcel.writeInt(relatorioAfericoesAvulsas.newReport ? 1 : 0);
            parcel.writeString(relatorioAfericoesAvulsas.granularity);
            parcel.writeString(relatorioAfericoesAvulsas.subtitle);
            parcel.writeString(relatorioAfericoesAvulsas.description);
            parcel.writeInt(relatorioAfericoesAvulsas.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorioAfericoesAvulsas.title);
        }
    }

    @Override
    public RelatorioAfericoesAvulsas getParcel() {
        return relatorio;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * The first int decides the path: a known, finished id returns the cached object immediately
     * and reads nothing more.
     */
    public static RelatorioAfericoesAvulsas read(Parcel parcel, IdentityCollection identityCollection) {
        int itemId = parcel.readInt();
        if (identityCollection.containsKey(itemId)) {
            // A reserved id is one whose object is still being filled earlier in this same read,
            // so deserialization stops rather than return a partial object.
            if (identityCollection.isReserved(itemId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatorioAfericoesAvulsas) identityCollection.get(itemId);
        }
        // The instance is reserved before any field is read and is stored under the parcel id only
        // once all fields are filled.
        int reservedKey = identityCollection.reserve();
        RelatorioAfericoesAvulsas relatorioAfericoesAvulsas = new RelatorioAfericoesAvulsas();
        identityCollection.put(reservedKey, relatorioAfericoesAvulsas);
        relatorioAfericoesAvulsas.newReport = parcel.readInt() == 1;
        relatorioAfericoesAvulsas.granularity = parcel.readString();
        relatorioAfericoesAvulsas.subtitle = parcel.readString();
        relatorioAfericoesAvulsas.description = parcel.readString();
        relatorioAfericoesAvulsas.hasPeriodo = parcel.readInt() == 1;
        relatorioAfericoesAvulsas.title = parcel.readString();
        identityCollection.put(itemId, relatorioAfericoesAvulsas);
        return relatorioAfericoesAvulsas;
    }
}
