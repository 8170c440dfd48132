/*
 * Wraps a RelatorioExtratoServicosFechados so Android can carry it in a Parcel, writing its six
 * report values and rebuilding an instance from them. writeToParcel and CREATOR.createFromParcel
 * each start a fresh IdentityCollection and then call the static write or read. The collection
 * gives each instance an integer identity, so an instance met twice is written once and read back
 * as the same object. Because write and read must handle the values in the same order, a change to
 * one needs the same change to the other.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioExtratoServicosFechados$$Parcelable implements Parcelable, ParcelWrapper<RelatorioExtratoServicosFechados> {

    /**
     * Android finds this field by name to rebuild the wrapper. createFromParcel reads the report
     * with a new identity map, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<RelatorioExtratoServicosFechados$$Parcelable> CREATOR
            = new Parcelable.Creator<RelatorioExtratoServicosFechados$$Parcelable>() {
        public RelatorioExtratoServicosFechados$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioExtratoServicosFechados$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RelatorioExtratoServicosFechados$$Parcelable[] newArray(int size) {
            return new RelatorioExtratoServicosFechados$$Parcelable[size];
        }
    };
    private RelatorioExtratoServicosFechados relatorio$$0;

    public RelatorioExtratoServicosFechados$$Parcelable(RelatorioExtratoServicosFechados relatorioExtratoServicosFechados$$2) {
        relatorio$$0 = relatorioExtratoServicosFechados$$2;
    }

    /**
     * No content flag is set because the parcel holds only ints and strings, with no file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(relatorio$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in the map is written as its identity int alone. A new instance gets its
     * identity from put and is then followed by its fields. The flags argument is passed in but is
     * not used here.
     */
    public static void write(RelatorioExtratoServicosFechados relatorioExtratoServicosFechados, Parcel parcel, int flags, IdentityCollection identityMap$$2) {
        int identity = identityMap$$2.getKey(relatorioExtratoServicosFechados);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap$$2.put(relatorioExtratoServicosFechados));
            // The order newReport, granularity, subtitle, description, hasPeriodo, title is the
            // parcel layout, and read takes the values in exactly this order. Booleans are written
            // as 1 or 0, and strings go through writeString, so a null subtitle also survives.
            parcel.writeInt(relatorioExtratoServicosFechados.newReport ? 1 : 0);
            parcel.writeString(relatorioExtratoServicosFechados.granularity);
            parcel.writeString(relatorioExtratoServicosFechados.subtitle);
            parcel.writeString(relatorioExtratoServicosFechados.description);
            parcel.writeInt(relatorioExtratoServicosFechados.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorioExtratoServicosFechados.title);
        }
    }

    public RelatorioExtratoServicosFechados getParcel() {
        return relatorio$$0;
    }

    /**
     * The identity int comes first. A known identity returns the instance already rebuilt during
     * this read. If that identity is still only reserved, the instance is being asked for while it
     * is still being built, so the read stops with an exception.
     */
    public static RelatorioExtratoServicosFechados read(Parcel parcel, IdentityCollection identityMap$$2) {
        RelatorioExtratoServicosFechados relatorio$$1;
        int identity = parcel.readInt();
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                relatorio$$1 = identityMap$$2.get(identity);
            }
        } else {
            // The new instance is registered under a reserved key before its fields are read, and
            // is then stored under the identity taken from the parcel. The parcel values overwrite
            // the values set by the no-argument constructor.
            int reservation = identityMap$$2.reserve();
            relatorio$$1 = new RelatorioExtratoServicosFechados();
            identityMap$$2.put(reservation, relatorio$$1);
            // Only an exact 1 reads as true: a hasPeriodo written as 1 gives true, and any other
            // int gives false.
            relatorio$$1.newReport = parcel.readInt() == 1;
            relatorio$$1.granularity = parcel.readString();
            relatorio$$1.subtitle = parcel.readString();
            relatorio$$1.description = parcel.readString();
            relatorio$$1.hasPeriodo = parcel.readInt() == 1;
            relatorio$$1.title = parcel.readString();
            identityMap$$2.put(identity, relatorio$$1);
        }
        return relatorio$$1;
    }

}
