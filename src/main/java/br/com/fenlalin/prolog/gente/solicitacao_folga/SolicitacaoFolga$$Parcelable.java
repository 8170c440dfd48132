/*
 * Writes a SolicitacaoFolga into an Android Parcel and reads it back, with the fields in the same
 * fixed order both ways. Each top-level pass, CREATOR reading or writeToParcel writing, starts a
 * fresh IdentityCollection. Within a pass an object already handled is encoded only by its
 * identity number. The two Colaborador fields go through Colaborador$$Parcelable with that same
 * collection, so every nested object in a pass shares one numbering. getParcel returns the wrapped
 * request unchanged.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SolicitacaoFolga$$Parcelable implements Parcelable, ParcelWrapper<SolicitacaoFolga> {

    private SolicitacaoFolga solicitacaoFolga$$0;

    public static final Parcelable.Creator<SolicitacaoFolga$$Parcelable> CREATOR = new Parcelable.Creator<SolicitacaoFolga$$Parcelable>() {
        @Override
        public SolicitacaoFolga$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel starts with an empty identity map, so numbers from different parcels
            // never mix.
            return new SolicitacaoFolga$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public SolicitacaoFolga$$Parcelable[] newArray(int size) {
            return new SolicitacaoFolga$$Parcelable[size];
        }
    };

    public SolicitacaoFolga$$Parcelable(SolicitacaoFolga solicitacaoFolga$$2) {
        solicitacaoFolga$$0 = solicitacaoFolga$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(solicitacaoFolga$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first int is always an identity number. An object already in the map is written as that
     * number alone, and its fields are skipped. Otherwise put assigns a new number, which is
     * written before the fields so read can register the object under it.
     */
    public static void write(SolicitacaoFolga solicitacaoFolga$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(solicitacaoFolga$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(solicitacaoFolga$$1));
            // A nullable Long is written as a marker and then the value. Example: codigo 42 gives
            // 1 then 42, while null gives just -1 with no long after it.
            if (solicitacaoFolga$$1.codigo == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(solicitacaoFolga$$1.codigo);
            }
            // The same identity map is passed down, so the nested writes use this pass's
            // numbering.
            Colaborador$$Parcelable.write(solicitacaoFolga$$1.colaborador, parcel$$1, flags, identityMap$$0);
            Colaborador$$Parcelable.write(solicitacaoFolga$$1.colaboradorFeedback, parcel$$1, flags, identityMap$$0);
            // Dates use Java serialization. From here on the order must match read exactly, or
            // every later field is read from the wrong bytes.
            parcel$$1.writeSerializable(solicitacaoFolga$$1.dataSolicitacao);
            parcel$$1.writeSerializable(solicitacaoFolga$$1.dataFolga);
            parcel$$1.writeSerializable(solicitacaoFolga$$1.dataFeedback);
            parcel$$1.writeString(solicitacaoFolga$$1.periodo);
            parcel$$1.writeString(solicitacaoFolga$$1.motivoFolga);
            parcel$$1.writeString(solicitacaoFolga$$1.justificativaFeedback);
            parcel$$1.writeString(solicitacaoFolga$$1.status);
        }
    }

    @Override
    public SolicitacaoFolga getParcel() {
        return solicitacaoFolga$$0;
    }

    /**
     * Reads the identity number first. A number already known returns the instance built earlier
     * in this pass, so shared references come back as one object.
     */
    public static SolicitacaoFolga read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A number that is reserved but not yet filled means the object being built points
            // back to itself before it exists, and reading cannot go on.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SolicitacaoFolga) identityMap$$1.get(identity$$1);
        }
        // The new instance is registered before its fields are read, so a nested field pointing
        // back to it resolves to this same object.
        int reservation$$0 = identityMap$$1.reserve();
        SolicitacaoFolga solicitacaoFolga$$3 = new SolicitacaoFolga();
        identityMap$$1.put(reservation$$0, solicitacaoFolga$$3);
        // A negative marker means null, and no long follows; this mirrors the -1/1 markers written
        // above.
        solicitacaoFolga$$3.codigo = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
        solicitacaoFolga$$3.colaborador = Colaborador$$Parcelable.read(parcel$$3, identityMap$$1);
        solicitacaoFolga$$3.colaboradorFeedback = Colaborador$$Parcelable.read(parcel$$3, identityMap$$1);
        solicitacaoFolga$$3.dataSolicitacao = (Date) parcel$$3.readSerializable();
        solicitacaoFolga$$3.dataFolga = (Date) parcel$$3.readSerializable();
        solicitacaoFolga$$3.dataFeedback = (Date) parcel$$3.readSerializable();
        solicitacaoFolga$$3.periodo = parcel$$3.readString();
        solicitacaoFolga$$3.motivoFolga = parcel$$3.readString();
        solicitacaoFolga$$3.justificativaFeedback = parcel$$3.readString();
        solicitacaoFolga$$3.status = parcel$$3.readString();
        // Stored under the number read from the parcel, so later references carrying that number
        // get this instance.
        identityMap$$1.put(identity$$1, solicitacaoFolga$$3);
        return solicitacaoFolga$$3;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }
}
