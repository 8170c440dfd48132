/*
 * Lets an Indisciplina cross an Android Parcel through Parceler's ParcelWrapper. The static write
 * emits an identity number, then suspensoes and advertencias as ints. The static read consumes
 * them in the same order into a fresh instance. Each entry point starts its own empty
 * IdentityCollection. Within one pass, an instance already written is sent again only as its
 * number and read maps that number back to the object it built.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Indisciplina$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina> {

    private br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina indisciplina$$0;

    public Indisciplina$$Parcelable(br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina indisciplina$$2) {
        indisciplina$$0 = indisciplina$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(indisciplina$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina indisciplina$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey yields -1 when this instance has not been written in the current pass.
        int identity$$0 = identityMap$$0.getKey(indisciplina$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The number is written first so read can key the rebuilt object by it. The order
            // suspensoes then advertencias must match read. Swapping them on one side only would
            // exchange the two counts with no error.
            parcel$$1.writeInt(identityMap$$0.put(indisciplina$$1));
            parcel$$1.writeInt(indisciplina$$1.suspensoes);
            parcel$$1.writeInt(indisciplina$$1.advertencias);
        }
    }

    @Override
    public br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina getParcel() {
        return indisciplina$$0;
    }

    public static final Parcelable.Creator<Indisciplina$$Parcelable> CREATOR = new Parcelable.Creator<Indisciplina$$Parcelable>() {

        @Override
        public Indisciplina$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new Indisciplina$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public Indisciplina$$Parcelable[] newArray(int size) {
            return new Indisciplina$$Parcelable[size];
        }
    };

    public static br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved number means the instance it names is still having its fields read, so
            // returning it is refused with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina) identityMap$$1.get(identity$$1);
        } else {
            // Reserving first marks the new object as under construction for the check above.
            int reservation$$0 = identityMap$$1.reserve();
            br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina indisciplina$$3 = new br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina();
            identityMap$$1.put(reservation$$0, indisciplina$$3);
            indisciplina$$3.suspensoes = parcel$$3.readInt();
            indisciplina$$3.advertencias = parcel$$3.readInt();
            // The finished object is now reachable by the identity number the parcel carried.
            identityMap$$1.put(identity$$1, indisciplina$$3);
            return indisciplina$$3;
        }
    }

}
