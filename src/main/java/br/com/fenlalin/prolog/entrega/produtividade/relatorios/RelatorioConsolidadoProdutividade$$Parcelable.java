/*
 * Lets a RelatorioConsolidadoProdutividade travel through an Android Parcel. Only the six report
 * fields set through the base constructor are written and read: newReport, granularity, subtitle,
 * description, hasPeriodo and title. One IdentityCollection per pass makes a repeated instance
 * travel as its key alone, and read returns the object it already built for that key. Write and
 * read keep the same field order, because the parcel stores values without names.
 */
package br.com.fenlalin.prolog.entrega.produtividade.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioConsolidadoProdutividade$$Parcelable implements Parcelable, ParcelWrapper<RelatorioConsolidadoProdutividade> {

    private RelatorioConsolidadoProdutividade relatorioConsolidadoProdutividade$$1;

    public static final Parcelable.Creator<RelatorioConsolidadoProdutividade$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioConsolidadoProdutividade$$Parcelable>() {
        @Override
        public RelatorioConsolidadoProdutividade$$Parcelable createFromParcel(Parcel in) {
            // Each parcel is read with a new identity map, so keys are never shared between
            // parcels.
            return new RelatorioConsolidadoProdutividade$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public RelatorioConsolidadoProdutividade$$Parcelable[] newArray(int size) {
            return new RelatorioConsolidadoProdutividade$$Parcelable[size];
        }
    };

    public RelatorioConsolidadoProdutividade$$Parcelable(RelatorioConsolidadoProdutividade relatorioConsolidadoProdutividade) {
        this.relatorioConsolidadoProdutividade$$1 = relatorioConsolidadoProdutividade;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(relatorioConsolidadoProdutividade$$1, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RelatorioConsolidadoProdutividade relatorioConsolidadoProdutividade, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass.
        int identity = identityMap.getKey(relatorioConsolidadoProdutividade);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Writes the newly assigned key ahead of the fields, so read can register the object
            // before it fills it.
            parcel.writeInt(identityMap.put(relatorioConsolidadoProdutividade));
            // Booleans go out as 1 or 0. Read treats only 1 as true, so any other int reads as
            // false.
            parcel.writeInt(relatorioConsolidadoProdutividade.newReport ? 1 : 0);
            // Strings may be null. A report built by the no-arg constructor has a null subtitle,
            // which is written and read back as null.
            parcel.writeString(relatorioConsolidadoProdutividade.granularity);
            parcel.writeString(relatorioConsolidadoProdutividade.subtitle);
            parcel.writeString(relatorioConsolidadoProdutividade.description);
            parcel.writeInt(relatorioConsolidadoProdutividade.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorioConsolidadoProdutividade.title);
        }
    }

    @Override
    public RelatorioConsolidadoProdutividade getParcel() {
        return relatorioConsolidadoProdutividade$$1;
    }

    public static RelatorioConsolidadoProdutividade read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key that has no finished instance means the object is still being built,
            // so the read stops with an exception instead of returning it.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatorioConsolidadoProdutividade) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        // The no-arg constructor first fills in the fixed texts. The parcel values read next
        // overwrite them, so the parcel decides the final state.
        RelatorioConsolidadoProdutividade relatorioConsolidadoProdutividade = new RelatorioConsolidadoProdutividade();
        identityMap.put(key, relatorioConsolidadoProdutividade);
        relatorioConsolidadoProdutividade.newReport = parcel.readInt() == 1;
        relatorioConsolidadoProdutividade.granularity = parcel.readString();
        relatorioConsolidadoProdutividade.subtitle = parcel.readString();
        relatorioConsolidadoProdutividade.description = parcel.readString();
        relatorioConsolidadoProdutividade.hasPeriodo = parcel.readInt() == 1;
        relatorioConsolidadoProdutividade.title = parcel.readString();
        // Stores the finished instance under the key read from the parcel.
        identityMap.put(identity, relatorioConsolidadoProdutividade);
        return relatorioConsolidadoProdutividade;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
