/*
 * Lets an AcidentesTransito cross an Android Parcel through Parceler's ParcelWrapper. The static
 * write emits an identity number, then colisoes, capotamentos and tombamentos as ints. The static
 * read takes them back in that same order into a new instance. Each entry point begins with an
 * empty IdentityCollection. A repeat of the same instance within one pass is therefore written as
 * its number alone and resolved back to the object already built.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AcidentesTransito$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito> {

    private br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito acidentesTransito$$0;

    public AcidentesTransito$$Parcelable(br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito acidentesTransito$$2) {
        acidentesTransito$$0 = acidentesTransito$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(acidentesTransito$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito acidentesTransito$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey answers -1 for an instance not yet written in this pass, which selects the full
        // write below.
        int identity$$0 = identityMap$$0.getKey(acidentesTransito$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The identity number precedes the fields so read can key the rebuilt object by it.
            // The order colisoes, capotamentos, tombamentos must match read exactly. Since all
            // three are ints, a mismatch would not fail; it would move counts into the wrong
            // fields.
            parcel$$1.writeInt(identityMap$$0.put(acidentesTransito$$1));
            parcel$$1.writeInt(acidentesTransito$$1.colisoes);
            parcel$$1.writeInt(acidentesTransito$$1.capotamentos);
            parcel$$1.writeInt(acidentesTransito$$1.tombamentos);
        }
    }

    @Override
    public br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito getParcel() {
        return acidentesTransito$$0;
    }

    public static final Parcelable.Creator<AcidentesTransito$$Parcelable> CREATOR = new Parcelable.Creator<AcidentesTransito$$Parcelable>() {

        @Override
        public AcidentesTransito$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new AcidentesTransito$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public AcidentesTransito$$Parcelable[] newArray(int size) {
            return new AcidentesTransito$$Parcelable[size];
        }
    };

    public static br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved number points to an object whose fields are still being read, so it
            // cannot be handed out yet.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito) identityMap$$1.get(identity$$1);
        } else {
            // Reserving before reading fields marks this object as under construction for the
            // check above.
            int reservation$$0 = identityMap$$1.reserve();
            br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito acidentesTransito$$3 = new br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito();
            identityMap$$1.put(reservation$$0, acidentesTransito$$3);
            acidentesTransito$$3.colisoes = parcel$$3.readInt();
            acidentesTransito$$3.capotamentos = parcel$$3.readInt();
            acidentesTransito$$3.tombamentos = parcel$$3.readInt();
            // From here on the parcel's identity number resolves to this finished instance.
            identityMap$$1.put(identity$$1, acidentesTransito$$3);
            return acidentesTransito$$3;
        }
    }

}
