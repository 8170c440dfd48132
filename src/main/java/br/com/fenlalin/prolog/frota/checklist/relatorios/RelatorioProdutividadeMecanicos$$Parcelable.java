/*
 * Moves a RelatorioProdutividadeMecanicos in and out of an Android Parcel. The static write puts
 * an identity key first and then newReport, granularity, subtitle, description, hasPeriodo and
 * title. The static read consumes them in that same order. A repeated instance under one
 * IdentityCollection is written as its key only, and read returns the object already built for
 * that key. writeToParcel and the CREATOR each begin with their own new collection.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioProdutividadeMecanicos$$Parcelable implements Parcelable, ParcelWrapper<RelatorioProdutividadeMecanicos> {

    private RelatorioProdutividadeMecanicos relatorioProdutividadeMecanicos;

    /**
     * Android looks up this static field to rebuild the wrapper, and read starts from an empty
     * collection for each parcel.
     */
    public static final Parcelable.Creator<RelatorioProdutividadeMecanicos$$Parcelable> CREATOR = new Creator<RelatorioProdutividadeMecanicos$$Parcelable>() {
        @Override
        public RelatorioProdutividadeMecanicos$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatorioProdutividadeMecanicos$$Parcelable(RelatorioProdutividadeMecanicos$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        @Override
        public RelatorioProdutividadeMecanicos$$Parcelable[] newArray(int len) {
            return new RelatorioProdutividadeMecanicos$$Parcelable[len];
        }
    };

    public RelatorioProdutividadeMecanicos$$Parcelable(RelatorioProdutividadeMecanicos relatorioProdutividadeMecanicos) {
        this.relatorioProdutividadeMecanicos = relatorioProdutividadeMecanicos;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per top-level write means nothing written by an earlier parcel is
        // treated as already seen.
        write(relatorioProdutividadeMecanicos, parcel, flags, new IdentityCollection());
    }

    public static void write(RelatorioProdutividadeMecanicos relatorio, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 here means the instance has not been written yet with this collection.
        int key = identityMap.getKey(relatorio);
        if (key != -1) {
            // Already written: only a reference to its identity key is stored
            parcel.writeInt(key);
        } else {
            // put assigns and returns the key, which is written ahead of the fields because read
            // needs it before building the object.
            parcel.writeInt(identityMap.put(relatorio));
            // With newReport true this writes 1, and read turns only 1 back into true.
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
    public RelatorioProdutividadeMecanicos getParcel() {
        return relatorioProdutividadeMecanicos;
    }

    public static RelatorioProdutividadeMecanicos read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An unseen key means a full record of six fields follows.
        if (!identityMap.containsKey(identity)) {
            // The empty object is registered under a reserved slot before its fields are read, so
            // a loop back to it can be detected.
            int reserved = identityMap.reserve();
            RelatorioProdutividadeMecanicos relatorio = new RelatorioProdutividadeMecanicos();
            identityMap.put(reserved, relatorio);
            relatorio.newReport = parcel.readInt() == 1;
            relatorio.granularity = parcel.readString();
            relatorio.subtitle = parcel.readString();
            relatorio.description = parcel.readString();
            relatorio.hasPeriodo = parcel.readInt() == 1;
            relatorio.title = parcel.readString();
            // Filing the object under the parcel's key makes later references with that key
            // resolve to this instance.
            identityMap.put(identity, relatorio);
            return relatorio;
        } else {
            // A key still reserved means its object is not finished, so the read is aborted with
            // ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatorioProdutividadeMecanicos) identityMap.get(identity);
        }
    }
}
