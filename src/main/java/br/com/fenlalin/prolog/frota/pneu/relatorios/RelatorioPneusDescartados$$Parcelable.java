/*
 * Lets Android carry a RelatorioPneusDescartados in a Parcel by writing and reading its six report
 * values. writeToParcel and CREATOR.createFromParcel each make a new IdentityCollection and call
 * the static write or read. Each instance gets an integer identity, so a repeated instance is
 * written once and read back as the same object. write and read share the field order, and that
 * order is the parcel layout.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioPneusDescartados$$Parcelable implements Parcelable, ParcelWrapper<RelatorioPneusDescartados> {

    /**
     * Android finds this field by name. createFromParcel rebuilds the report through read, and
     * newArray only allocates an array.
     */
    public static final Parcelable.Creator<RelatorioPneusDescartados$$Parcelable> CREATOR
            = new Parcelable.Creator<RelatorioPneusDescartados$$Parcelable>() {
        public RelatorioPneusDescartados$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioPneusDescartados$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RelatorioPneusDescartados$$Parcelable[] newArray(int size) {
            return new RelatorioPneusDescartados$$Parcelable[size];
        }
    };
    private RelatorioPneusDescartados relatorio$$0;

    public RelatorioPneusDescartados$$Parcelable(RelatorioPneusDescartados relatorioPneusDescartados$$2) {
        relatorio$$0 = relatorioPneusDescartados$$2;
    }

    /**
     * Zero, since the parcel carries no file descriptors, only ints and strings.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(relatorio$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A known instance is written as its identity int only. A new instance is given an identity by
     * put, and that identity is written ahead of its fields. flags goes unused.
     */
    public static void write(RelatorioPneusDescartados relatorioPneusDescartados, Parcel parcel, int flags, IdentityCollection identityMap$$2) {
        int identity = identityMap$$2.getKey(relatorioPneusDescartados);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap$$2.put(relatorioPneusDescartados));
            // The fields are newReport, granularity, subtitle, description, hasPeriodo and title.
            // Booleans are written as 1 or 0, and the order must match read exactly.
            parcel.writeInt(relatorioPneusDescartados.newReport ? 1 : 0);
            parcel.writeString(relatorioPneusDescartados.granularity);
            parcel.writeString(relatorioPneusDescartados.subtitle);
            parcel.writeString(relatorioPneusDescartados.description);
            parcel.writeInt(relatorioPneusDescartados.hasPeriodo ? 1 : 0);
            parcel.writeString(relatorioPneusDescartados.title);
        }
    }

    public RelatorioPneusDescartados getParcel() {
        return relatorio$$0;
    }

    /**
     * The leading identity int decides the path. A filled identity returns the stored instance. A
     * reserved one means the instance is needed while it is still being built, so an exception
     * ends the read.
     */
    public static RelatorioPneusDescartados read(Parcel parcel, IdentityCollection identityMap$$2) {
        RelatorioPneusDescartados relatorio$$1;
        int identity = parcel.readInt();
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                relatorio$$1 = identityMap$$2.get(identity);
            }
        } else {
            // The instance is registered under a reservation before its fields are read, then
            // stored under the parcel's identity. The parcel values overwrite the constructor's
            // values.
            int reservation = identityMap$$2.reserve();
            relatorio$$1 = new RelatorioPneusDescartados();
            identityMap$$2.put(reservation, relatorio$$1);
            // Only the int 1 maps to true, and any other value maps to false.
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
