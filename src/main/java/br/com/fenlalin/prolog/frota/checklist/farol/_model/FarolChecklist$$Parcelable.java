/*
 * Lets a FarolChecklist travel through an Android Parcel by writing and reading its vehicle list,
 * handing each element to FarolVeiculoDia$$Parcelable. A single IdentityCollection is shared
 * across the whole object graph during one write or one read. The first time an instance is met, a
 * new identity int is written, followed by its fields. Later meetings write only that int, so read
 * returns the same instance again. The order of values in write must match read step for step.
 */
package br.com.fenlalin.prolog.frota.checklist.farol._model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FarolChecklist$$Parcelable implements Parcelable, ParcelWrapper<FarolChecklist> {

  private FarolChecklist farolChecklist$$0;

  public static final Parcelable.Creator<FarolChecklist$$Parcelable> CREATOR = new Parcelable.Creator<FarolChecklist$$Parcelable>() {
    @Override
    public FarolChecklist$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new FarolChecklist$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public FarolChecklist$$Parcelable[] newArray(int size) {
      return new FarolChecklist$$Parcelable[size];
    }
  };

  public FarolChecklist$$Parcelable(FarolChecklist farolChecklist$$1) {
    farolChecklist$$0 = farolChecklist$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$4, int flags) {
    write(farolChecklist$$0, parcel$$4, flags, new IdentityCollection());
  }

  public static void write(FarolChecklist farolChecklist$$2, Parcel parcel$$5, int flags, IdentityCollection identityMap$$1) {
    // getKey returns -1 for an instance not yet written. Any other value means it was already
    // sent, so only its key is written.
    int identity$$1 = identityMap$$1.getKey(farolChecklist$$2);
    if (identity$$1 != -1) {
      parcel$$5.writeInt(identity$$1);
    } else {
      parcel$$5.writeInt(identityMap$$1.put(farolChecklist$$2));
      // A null list is written as length -1, which is distinct from 0 for an empty list. This lets
      // read restore null instead of an empty list.
      if (farolChecklist$$2.farolVeiculos == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(farolChecklist$$2.farolVeiculos.size());
        for (FarolVeiculoDia farolVeiculoDia$$0 : farolChecklist$$2.farolVeiculos) {
          FarolVeiculoDia$$Parcelable.write(farolVeiculoDia$$0, parcel$$5, flags, identityMap$$1);
        }
      }
    }
  }

  @Override
  public FarolChecklist getParcel() {
    return farolChecklist$$0;
  }

  public static FarolChecklist read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$6.readInt();
    // A key that is only reserved belongs to an instance still being built higher up the call
    // stack, so reading cannot continue.
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FarolChecklist) identityMap$$2.get(identity$$2);
    }
    // The new instance is registered under a reserved key before its elements are read. Elements
    // that point back to it then resolve to this same object.
    int key$$5 = identityMap$$2.reserve();
    FarolChecklist farolChecklist$$3 = new FarolChecklist();
    identityMap$$2.put(key$$5, farolChecklist$$3);
    int length$$2 = parcel$$6.readInt();
    // For length -1 the list stays null and the loop body never runs. For length 3, three elements
    // are read in the order they were written.
    ArrayList<FarolVeiculoDia> list$$1 = length$$2 < 0 ? null : new ArrayList<FarolVeiculoDia>(length$$2);
    for (int i$$5 = 0; i$$5 < length$$2; i$$5++) {
      list$$1.add(FarolVeiculoDia$$Parcelable.read(parcel$$6, identityMap$$2));
    }
    farolChecklist$$3.farolVeiculos = list$$1;
    // The instance is filed under the identity read from the parcel only once all its fields are
    // filled.
    identityMap$$2.put(identity$$2, farolChecklist$$3);
    return farolChecklist$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
