/*
 * Lets a RelatorioAderenciaAfericaoPorPlaca travel through Android Parcels with Parceler's
 * identity tracking. writeToParcel and CREATOR each start a new IdentityCollection and delegate to
 * the static write and read, which must handle the same six fields in the same order. Within one
 * collection an instance is written in full only once; a repeat is written as just its key, and
 * read maps that key back to the instance it already built.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioAderenciaAfericaoPorPlaca$$Parcelable implements Parcelable, ParcelWrapper<RelatorioAderenciaAfericaoPorPlaca> {

    private RelatorioAderenciaAfericaoPorPlaca relatorio;

    public static final Parcelable.Creator<RelatorioAderenciaAfericaoPorPlaca$$Parcelable> CREATOR
            = new Parcelable.Creator<RelatorioAderenciaAfericaoPorPlaca$$Parcelable>() {
        @Override
        public RelatorioAderenciaAfericaoPorPlaca$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioAderenciaAfericaoPorPlaca$$Parcelable(read(parcel, new IdentityCollection()));
        }
    
        @Override
        public RelatorioAderenciaAfericaoPorPlaca$$Parcelable[] newArray(int size) {
            return new RelatorioAderenciaAfericaoPorPlaca$$Parcelable[size];
        }
    };

    public RelatorioAderenciaAfericaoPorPlaca$$Parcelable(RelatorioAderenciaAfericaoPorPlaca relatorioAderenciaAfericaoPorPlaca) {
        this.relatorio = relatorioAderenciaAfericaoPorPlaca;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(relatorio, parcel, flags, new IdentityCollection());
    }
    
    /**
     * Example: writing the same report twice with one collection emits the new key plus six fields
     * the first time, and only the stored key the second time.
     */
    public static void write(RelatorioAderenciaAfericaoPorPlaca relatorioAderenciaAfericaoPorPlaca, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(relatorioAderenciaAfericaoPorPlaca);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(relatorioAderenciaAfericaoPorPlaca));
            // Booleans go out as 1 or 0, and read treats only 1 as true. The order newReport,
            // granularity, subtitle, description, hasPeriodo, title is mirrored in read, and any
            // change must be made in both places.
            parcel.writeInt(relatorioAderenciaAfericaoPorPlaca.newReport ? 1 : 0);
            parcel.writeString(relatorioAderenciaAfericaoPorPlaca.granularity);
            parcel.writeString(relatorioAderenciaAfericaoPorPlaca.subtitle);
            parcel.writeString(relatorioAderenciaAfericaoPorPlaca.description);
            parcel.writeInt(relatorioAderenciaAfericaoPorPlaca.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorioAderenciaAfericaoPorPlaca.title);
        }
    }

    @Override
    public RelatorioAderenciaAfericaoPorPlaca getParcel() {
        return relatorio;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Reads the leading id first. If that id names an instance already built in this collection,
     * the instance is returned without reading any fields.
     */
    public static RelatorioAderenciaAfericaoPorPlaca read(Parcel parcel, IdentityCollection identityCollection) {
        int itemId = parcel.readInt();
        if (identityCollection.containsKey(itemId)) {
            // A reserved id means this instance is still being filled further up the same read, so
            // returning it would hand out a half-built object; the read is aborted instead.
            if (identityCollection.isReserved(itemId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatorioAderenciaAfericaoPorPlaca) identityCollection.get(itemId);
        }
        // The new instance is registered under a reserved key before its fields are read, and
        // under the parcel's own id only after all six fields are set.
        int reservedKey = identityCollection.reserve();
        RelatorioAderenciaAfericaoPorPlaca relatorioAderenciaAfericaoPorPlaca = new RelatorioAderenciaAfericaoPorPlaca();
        identityCollection.put(reservedKey, relatorioAderenciaAfericaoPorPlaca);
        relatorioAderenciaAfericaoPorPlaca.newReport = parcel.readInt() == 1;
        relatorioAderenciaAfericaoPorPlaca.granularity = parcel.readString();
        relatorioAderenciaAfericaoPorPlaca.subtitle = parcel.readString();
        relatorioAderenciaAfericaoPorPlaca.description = parcel.readString();
        relatorioAderenciaAfericaoPorPlaca.hasPeriodo = parcel.readInt() == 1;
        relatorioAderenciaAfericaoPorPlaca.title = parcel.readString();
        identityCollection.put(itemId, relatorioAderenciaAfericaoPorPlaca);
        return relatorioAderenciaAfericaoPorPlaca;
    }
}
