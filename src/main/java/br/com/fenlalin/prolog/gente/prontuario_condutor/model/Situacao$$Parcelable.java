/*
 * Wraps a Situacao so it can travel through an Android Parcel under Parceler's ParcelWrapper
 * contract. writeToParcel hands off to the static write, which emits an identity number followed
 * by motivo and status. CREATOR hands off to the static read, which consumes the same sequence in
 * the same order and fills a new Situacao. Both entry points start from an empty
 * IdentityCollection, so identity numbers only mean something within one write or one read.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Situacao$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao> {

    private br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao situacao$$0;

    public Situacao$$Parcelable(br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao situacao$$2) {
        situacao$$0 = situacao$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(situacao$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao situacao$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey returns -1 when this instance has not yet been written in the current pass.
        int identity$$0 = identityMap$$0.getKey(situacao$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new number. The fields must follow in the
            // order read expects, motivo then status. Swapping either side would put each string
            // into the other field.
            parcel$$1.writeInt(identityMap$$0.put(situacao$$1));
            parcel$$1.writeString(situacao$$1.motivo);
            parcel$$1.writeString(situacao$$1.status);
        }
    }

    @Override
    public br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao getParcel() {
        return situacao$$0;
    }

    public static final Parcelable.Creator<Situacao$$Parcelable> CREATOR = new Parcelable.Creator<Situacao$$Parcelable>() {

        @Override
        public Situacao$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new Situacao$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public Situacao$$Parcelable[] newArray(int size) {
            return new Situacao$$Parcelable[size];
        }
    };

    public static br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A number already in the map refers to an instance handled earlier in this read. A
        // reserved number belongs to an instance that is still being built.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao situacao$$3 = new br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao();
            identityMap$$1.put(reservation$$0, situacao$$3);
            situacao$$3.motivo = parcel$$3.readString();
            situacao$$3.status = parcel$$3.readString();
            // Keying the finished object by the number read from the parcel lets later
            // back-references with that number resolve to this same instance.
            identityMap$$1.put(identity$$1, situacao$$3);
            return situacao$$3;
        }
    }

}
