/*
 * Lets a RelatorioExtratoIndividualProdutividade travel through an Android Parcel. It writes and
 * reads the same six base report fields in the same order as the consolidated report's wrapper:
 * newReport, granularity, subtitle, description, hasPeriodo and title. One IdentityCollection per
 * pass lets an instance that appears twice travel the second time as its key alone. Read then
 * returns the object already built for that key instead of a copy.
 */
package br.com.fenlalin.prolog.entrega.produtividade.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioExtratoIndividualProdutividade$$Parcelable implements Parcelable, ParcelWrapper<RelatorioExtratoIndividualProdutividade> {

    private RelatorioExtratoIndividualProdutividade relatorioExtratoIndividualProdutividade$$1;

    public static final Parcelable.Creator<RelatorioExtratoIndividualProdutividade$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioExtratoIndividualProdutividade$$Parcelable>() {
        @Override
        public RelatorioExtratoIndividualProdutividade$$Parcelable createFromParcel(Parcel in) {
            // Each parcel is read with a new identity map, so keys from one parcel never resolve
            // to objects from another.
            return new RelatorioExtratoIndividualProdutividade$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public RelatorioExtratoIndividualProdutividade$$Parcelable[] newArray(int size) {
            return new RelatorioExtratoIndividualProdutividade$$Parcelable[size];
        }
    };

    public RelatorioExtratoIndividualProdutividade$$Parcelable(RelatorioExtratoIndividualProdutividade relatorioExtratoIndividualProdutividade) {
        this.relatorioExtratoIndividualProdutividade$$1 = relatorioExtratoIndividualProdutividade;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(relatorioExtratoIndividualProdutividade$$1, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RelatorioExtratoIndividualProdutividade relatorioExtratoIndividualProdutividade, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass.
        int identity = identityMap.getKey(relatorioExtratoIndividualProdutividade);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key goes out ahead of the fields, so read can register the object before it
            // fills it.
            parcel.writeInt(identityMap.put(relatorioExtratoIndividualProdutividade));
            // Booleans are written as 1 or 0, and read takes only 1 as true.
            parcel.writeInt(relatorioExtratoIndividualProdutividade.newReport ? 1 : 0);
            // String fields may be null. The no-arg constructor leaves subtitle null, and that
            // null survives the round trip.
            parcel.writeString(relatorioExtratoIndividualProdutividade.granularity);
            parcel.writeString(relatorioExtratoIndividualProdutividade.subtitle);
            parcel.writeString(relatorioExtratoIndividualProdutividade.description);
            parcel.writeInt(relatorioExtratoIndividualProdutividade.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorioExtratoIndividualProdutividade.title);
        }
    }

    @Override
    public RelatorioExtratoIndividualProdutividade getParcel() {
        return relatorioExtratoIndividualProdutividade$$1;
    }

    public static RelatorioExtratoIndividualProdutividade read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key with no finished instance means the object is still being built, so
            // the read stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatorioExtratoIndividualProdutividade) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        // The constructor's fixed texts are replaced by the parcel values read next, so the parcel
        // decides the final state.
        RelatorioExtratoIndividualProdutividade relatorioExtratoIndividualProdutividade = new RelatorioExtratoIndividualProdutividade();
        identityMap.put(key, relatorioExtratoIndividualProdutividade);
        relatorioExtratoIndividualProdutividade.newReport = parcel.readInt() == 1;
        relatorioExtratoIndividualProdutividade.granularity = parcel.readString();
        relatorioExtratoIndividualProdutividade.subtitle = parcel.readString();
        relatorioExtratoIndividualProdutividade.description = parcel.readString();
        relatorioExtratoIndividualProdutividade.hasPeriodo = parcel.readInt() == 1;
        relatorioExtratoIndividualProdutividade.title = parcel.readString();
        // Stores the finished instance under the key read from the parcel.
        identityMap.put(identity, relatorioExtratoIndividualProdutividade);
        return relatorioExtratoIndividualProdutividade;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
