/*
 * Wraps a Contracheque so Android can carry it in a Parcel, using Parceler's IdentityCollection so
 * that an instance met twice is written once and referenced by an integer key afterwards. write
 * emits the key, then the item count (or -1 for a null list), then each ItemContracheque through
 * ItemContracheque$$Parcelable with the same identity map. read consumes that sequence in the same
 * order, so the two methods must change together. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so keys only mean something inside one parcel.
 */
package br.com.fenlalin.prolog.gente.pre_contracheque;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Contracheque$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque> {

  private br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque contracheque$$0;

  public Contracheque$$Parcelable(br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque contracheque$$2) {
    contracheque$$0 = contracheque$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    Contracheque$$Parcelable.write(contracheque$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * When getKey finds the instance already recorded, only its key is written and read resolves it
   * back to the shared object; otherwise put assigns a new key, which is written first so the
   * reader sees an unknown key and rebuilds the object.
   */
  public static void write(br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque contracheque$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(contracheque$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(contracheque$$1));
      // -1 marks a null list so read can tell it apart from an empty one: a null list writes -1
      // and reads back as null, while an empty list writes 0 and reads back as an empty ArrayList.
      if (contracheque$$1.itens == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(contracheque$$1.itens.size());
        for (ItemContracheque itemContracheque : contracheque$$1.itens) {
          ItemContracheque$$Parcelable.write(itemContracheque, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  public br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque getParcel() {
    return contracheque$$0;
  }

  public static br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A reserved key belongs to an object that is still being built further up the call stack;
    // returning it would hand out a half-filled instance, so read throws instead.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque) identityMap$$1.get(identity$$1);
    } else {
      // The empty instance is stored under a reserved slot before its items are read, and only
      // after all items are in place is it mapped under the written key, so later back-references
      // in the same parcel get the finished object.
      int isNull$$0 = identityMap$$1.reserve();
      br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque contracheque$$3 = new br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque();
      identityMap$$1.put(isNull$$0, contracheque$$3);
      int length$$0 = parcel$$2.readInt();
      java.util.List<ItemContracheque> items = null;
      // A negative count is the null marker written by write; any count of zero or more builds a
      // list of exactly that size.
      if (length$$0 < 0) {
        items = null;
      } else {
        items = new java.util.ArrayList<ItemContracheque>(length$$0);
        for (int i$$3 = 0; i$$3 < length$$0; i$$3++) {
          items.add(ItemContracheque$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      contracheque$$3.itens = items;
      identityMap$$1.put(identity$$1, contracheque$$3);
      return contracheque$$3;
    }
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild the wrapper; each top-level read starts with an empty identity
   * map.
   */
  public static final Parcelable.Creator<Contracheque$$Parcelable> CREATOR = new Parcelable.Creator<Contracheque$$Parcelable>() {
    public Contracheque$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Contracheque$$Parcelable(Contracheque$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    public Contracheque$$Parcelable[] newArray(int size) {
      return new Contracheque$$Parcelable[size];
    }
  };
}
