/*
 * Carries a RelatorioResumoSolicitacaoFolga across an Android Parcel by wrapping it and
 * implementing Parcelable. write and read form a matched pair: write emits an identity key and,
 * the first time an instance is met, its six fields in a fixed order, and read consumes the same
 * sequence to rebuild the object. An IdentityCollection, new for each writeToParcel or
 * createFromParcel call, tracks instances already handled so a repeated reference becomes just its
 * key.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioResumoSolicitacaoFolga$$Parcelable
    implements Parcelable, ParcelWrapper<RelatorioResumoSolicitacaoFolga>
{

    private RelatorioResumoSolicitacaoFolga relatorioResumoSolicitacaoFolga$$0;
    /**
     * Entry point Android uses to recreate the wrapper; each parcel is read with its own new
     * identity map.
     */
    public final static Parcelable.Creator<RelatorioResumoSolicitacaoFolga$$Parcelable> CREATOR = new Creator<RelatorioResumoSolicitacaoFolga$$Parcelable>() {


        public RelatorioResumoSolicitacaoFolga$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new RelatorioResumoSolicitacaoFolga$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public RelatorioResumoSolicitacaoFolga$$Parcelable[] newArray(int size) {
            return new RelatorioResumoSolicitacaoFolga$$Parcelable[size] ;
        }

    }
    ;

    public RelatorioResumoSolicitacaoFolga$$Parcelable(RelatorioResumoSolicitacaoFolga relatorioResumoSolicitacaoFolga$$2) {
        relatorioResumoSolicitacaoFolga$$0 = relatorioResumoSolicitacaoFolga$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(relatorioResumoSolicitacaoFolga$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RelatorioResumoSolicitacaoFolga relatorioResumoSolicitacaoFolga$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A key other than -1 means this instance was already written into the same parcel, so
        // only that back-reference key is stored.
        int key$$0 = identityMap$$0 .getKey(relatorioResumoSolicitacaoFolga$$1);
        if (key$$0 != (-1)) {
            parcel$$1 .writeInt(key$$0);
        } else {
            // Registers the instance and writes its new key first; the fields that follow must
            // keep this exact order because read pulls them back in the same sequence.
            parcel$$1 .writeInt(identityMap$$0 .put(relatorioResumoSolicitacaoFolga$$1));
            parcel$$1 .writeInt(relatorioResumoSolicitacaoFolga$$1 .newReport?1 :0);
            parcel$$1 .writeString(relatorioResumoSolicitacaoFolga$$1 .granularity);
            parcel$$1 .writeString(relatorioResumoSolicitacaoFolga$$1 .subtitle);
            parcel$$1 .writeString(relatorioResumoSolicitacaoFolga$$1 .description);
            parcel$$1 .writeInt(relatorioResumoSolicitacaoFolga$$1 .hasPeriodo?1 :0);
            parcel$$1 .writeString(relatorioResumoSolicitacaoFolga$$1 .title);
        }
    }

    public int describeContents() {
        return  0;
    }

    public RelatorioResumoSolicitacaoFolga getParcel() {
        return relatorioResumoSolicitacaoFolga$$0;
    }

    public static RelatorioResumoSolicitacaoFolga read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$3 .readInt();
        RelatorioResumoSolicitacaoFolga relatorioResumoSolicitacaoFolga$$3;
        // A known id means the parcel holds a back-reference; if that id is still only reserved,
        // the object is still being built further up the read and cannot be returned, so
        // deserialization stops with an exception.
        if (identityMap$$1 .containsKey(id$$0)) {
            if (identityMap$$1 .isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RelatorioResumoSolicitacaoFolga) identityMap$$1 .get(id$$0));
        }
        // Reserves a slot and stores the new, still empty instance in it before any field is read.
        int reservation$$0 = identityMap$$1 .reserve();
        relatorioResumoSolicitacaoFolga$$3 = new RelatorioResumoSolicitacaoFolga();
        identityMap$$1 .put(reservation$$0, relatorioResumoSolicitacaoFolga$$3);
        // Booleans travel as ints, so any value other than 1 reads back as false; the field order
        // here mirrors write.
        relatorioResumoSolicitacaoFolga$$3 .newReport = (parcel$$3 .readInt() == 1);
        relatorioResumoSolicitacaoFolga$$3 .granularity = parcel$$3 .readString();
        relatorioResumoSolicitacaoFolga$$3 .subtitle = parcel$$3 .readString();
        relatorioResumoSolicitacaoFolga$$3 .description = parcel$$3 .readString();
        relatorioResumoSolicitacaoFolga$$3 .hasPeriodo = (parcel$$3 .readInt() == 1);
        relatorioResumoSolicitacaoFolga$$3 .title = parcel$$3 .readString();
        // Also stores the instance under the id read from the parcel, so later back-references to
        // that id return this same object.
        identityMap$$1 .put(id$$0, relatorioResumoSolicitacaoFolga$$3);
        return relatorioResumoSolicitacaoFolga$$3;
    }

}
