/*
 * Lets an AcidentesTrabalho cross an Android Parcel through Parceler's ParcelWrapper. The static
 * write emits an identity number, then lti, mdi, mti and fai as ints. The static read consumes
 * that sequence in the same order and fills a newly built instance. writeToParcel and
 * createFromParcel each start from an empty IdentityCollection. As a result, an instance met twice
 * in one pass is written in full once and afterwards only by its number.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AcidentesTrabalho$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho> {

    private br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho acidentesTrabalho$$0;

    public AcidentesTrabalho$$Parcelable(br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho acidentesTrabalho$$2) {
        acidentesTrabalho$$0 = acidentesTrabalho$$2;
    }

    @Override
    public int describeContents() {
        // The payload is four plain ints, so no special-content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(acidentesTrabalho$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho acidentesTrabalho$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // A result of -1 means this instance has not yet gone into the parcel during this pass.
        int identity$$0 = identityMap$$0.getKey(acidentesTrabalho$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The number comes first so read can map it to the rebuilt object. The ints must keep
            // the order lti, mdi, mti, fai on both sides. Reordering the writes without the same
            // change in read would silently exchange counts, because every value is a bare int.
            parcel$$1.writeInt(identityMap$$0.put(acidentesTrabalho$$1));
            parcel$$1.writeInt(acidentesTrabalho$$1.lti);
            parcel$$1.writeInt(acidentesTrabalho$$1.mdi);
            parcel$$1.writeInt(acidentesTrabalho$$1.mti);
            parcel$$1.writeInt(acidentesTrabalho$$1.fai);
        }
    }

    @Override
    public br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho getParcel() {
        return acidentesTrabalho$$0;
    }

    public static final Parcelable.Creator<AcidentesTrabalho$$Parcelable> CREATOR = new Parcelable.Creator<AcidentesTrabalho$$Parcelable>() {

        @Override
        public AcidentesTrabalho$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new AcidentesTrabalho$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public AcidentesTrabalho$$Parcelable[] newArray(int size) {
            return new AcidentesTrabalho$$Parcelable[size];
        }
    };

    public static br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved number names an instance whose fields are still being read. Returning it
            // would expose a half-filled object, so read stops with an exception instead.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho) identityMap$$1.get(identity$$1);
        } else {
            // The reservation is taken before any field is read, which marks the new object as in
            // progress.
            int reservation$$0 = identityMap$$1.reserve();
            br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho acidentesTrabalho$$3 = new br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho();
            identityMap$$1.put(reservation$$0, acidentesTrabalho$$3);
            acidentesTrabalho$$3.lti = parcel$$3.readInt();
            acidentesTrabalho$$3.mdi = parcel$$3.readInt();
            acidentesTrabalho$$3.mti = parcel$$3.readInt();
            acidentesTrabalho$$3.fai = parcel$$3.readInt();
            identityMap$$1.put(identity$$1, acidentesTrabalho$$3);
            return acidentesTrabalho$$3;
        }
    }

}
