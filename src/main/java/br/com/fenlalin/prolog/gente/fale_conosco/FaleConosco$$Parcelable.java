/*
 * Lets a FaleConosco travel in a Parcel by writing and reading its fields in one fixed order. Each
 * instance written gets an integer id from an IdentityCollection. A repeated instance is written
 * as that id alone, and reading it back restores the shared reference. The Colaborador fields go
 * through Colaborador$$Parcelable with the same IdentityCollection, so ids stay unique across the
 * whole object graph.
 */
package br.com.fenlalin.prolog.gente.fale_conosco;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FaleConosco$$Parcelable implements Parcelable, ParcelWrapper<FaleConosco> {

    private FaleConosco faleConosco$$0;

    public static final Parcelable.Creator<FaleConosco$$Parcelable> CREATOR = new Parcelable.Creator<FaleConosco$$Parcelable>() {
        @Override
        public FaleConosco$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts a fresh IdentityCollection, just as writeToParcel starts
            // one for each write.
            return new FaleConosco$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FaleConosco$$Parcelable[] newArray(int size) {
            return new FaleConosco$$Parcelable[size];
        }
    };

    public FaleConosco$$Parcelable(FaleConosco faleConosco$$2) {
        faleConosco$$0 = faleConosco$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(faleConosco$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FaleConosco faleConosco$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet seen in this write.
        int identity$$0 = identityMap$$0.getKey(faleConosco$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns a new id, and that id is written first; read uses it to register the
            // instance it builds.
            parcel$$1.writeInt(identityMap$$0.put(faleConosco$$1));
            // A null codigo is encoded as -1 with no long after it; otherwise 1 is written, then
            // the value. read relies on the sign of that int.
            if (faleConosco$$1.codigo == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(faleConosco$$1.codigo);
            }
            // The order from here on must match read exactly. A new field has to go in the same
            // position in both methods, or every later field is read wrongly.
            parcel$$1.writeString(faleConosco$$1.categoria);
            parcel$$1.writeString(faleConosco$$1.descricao);
            parcel$$1.writeSerializable(faleConosco$$1.data);
            Colaborador$$Parcelable.write(faleConosco$$1.colaborador, parcel$$1, flags, identityMap$$0);
            Colaborador$$Parcelable.write(faleConosco$$1.colaboradorFeedback, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeSerializable(faleConosco$$1.dataFeedback);
            parcel$$1.writeString(faleConosco$$1.feedback);
        }
    }

    @Override
    public FaleConosco getParcel() {
        return faleConosco$$0;
    }

    public static FaleConosco read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The first int is always the id that write put down for this instance.
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // An id still marked as reserved belongs to an instance whose fields are being read,
            // so it cannot be handed out yet.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FaleConosco) identityMap$$1.get(identity$$1);
        }
        int reservation$$0 = identityMap$$1.reserve();
        // The new, empty instance fills the reservation before any of its fields are read.
        FaleConosco faleConosco$$3 = new FaleConosco();
        identityMap$$1.put(reservation$$0, faleConosco$$3);
        // A marker below 0 (the -1 written for null) gives null and skips readLong; any other
        // marker is followed by the long.
        faleConosco$$3.codigo = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
        faleConosco$$3.categoria = parcel$$3.readString();
        faleConosco$$3.descricao = parcel$$3.readString();
        faleConosco$$3.data = (Date) parcel$$3.readSerializable();
        faleConosco$$3.colaborador = Colaborador$$Parcelable.read(parcel$$3, identityMap$$1);
        faleConosco$$3.colaboradorFeedback = Colaborador$$Parcelable.read(parcel$$3, identityMap$$1);
        faleConosco$$3.dataFeedback = (Date) parcel$$3.readSerializable();
        faleConosco$$3.feedback = parcel$$3.readString();
        // Registers the finished instance under the id from the stream, so later occurrences of
        // that id return this same object.
        identityMap$$1.put(identity$$1, faleConosco$$3);
        return faleConosco$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
