/*
 * Wraps a Visao so it can be placed in an Android Parcel, writing and reading its pilares list.
 * write and read pass one IdentityCollection through the whole object graph. An object seen for
 * the first time gets a new int key and its contents follow; a later sighting writes only that
 * key, and read maps keys back to instances it has already built. Each Pilar goes through
 * Pilar$$Parcelable with the same collection, so a Pilar shared by several places is written once
 * and read back as one shared instance.
 */
package br.com.fenlalin.prolog.commons.permissao.prolog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Visao$$Parcelable implements Parcelable, ParcelWrapper<Visao> {

    private Visao visao$$0;

    public Visao$$Parcelable(Visao visao$$2) {
        visao$$0 = visao$$2;
    }

    @Override
    public void writeToParcel(Parcel parcels, int flags) {
        // A new IdentityCollection is created for each top-level write, so keys start fresh for
        // every parcel, just as CREATOR starts a fresh collection when reading.
        write(visao$$0, parcels, flags, new IdentityCollection());
    }

    public static void write(Visao visao$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written in this parcel; any other value means only
        // that key is written.
        int identity$$0 = (identityMap$$0.getKey(visao$$1));
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(visao$$1));
            if (visao$$1.pilares == null) {
                // A count of -1 stands for a null list, so read can tell it apart from an empty
                // list, which writes 0.
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(visao$$1.pilares.size());
                for (Pilar pilar$$1 : visao$$1.pilares) {
                    Pilar$$Parcelable.write(pilar$$1, parcel$$0, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Visao getParcel() {
        return visao$$0;
    }

    public static final Parcelable.Creator<Visao$$Parcelable> CREATOR = new Parcelable.Creator<Visao$$Parcelable>() {
        @Override
        public Visao$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Visao$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Visao$$Parcelable[] newArray(int size) {
            return new Visao$$Parcelable[size];
        }
    };

    public static Visao read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key belongs to an instance that is still being built, so returning it
            // would hand out an object whose fields are not filled yet.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Visao) identityMap$$1.get(identity$$1);
        } else {
            // The Visao is registered under a reserved key before its Pilar entries are read, so a
            // Pilar that refers back to it resolves to this same object.
            int key$$0 = identityMap$$1.reserve();
            Visao visao$$3 = new Visao();
            identityMap$$1.put(key$$0, visao$$3);
            int size$$0 = parcel$$3.readInt();
            ArrayList<Pilar> list$$0;
            if (size$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<Pilar>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    list$$0.add(Pilar$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            visao$$3.pilares = list$$0;
            identityMap$$1.put(identity$$1, visao$$3);
            return visao$$3;
        }
    }

}
