/*
 * Parcels a single ItemContracheque with Parceler's identity tracking: write emits an integer key,
 * then subDescricao, valor and descricao, and read consumes them in that exact order. A repeated
 * instance is written only as its key and read back as the same object. Contracheque$$Parcelable
 * calls write and read for each list element with its own IdentityCollection, so keys are shared
 * across the whole Contracheque. Adding a field to ItemContracheque needs matching lines in both
 * methods at the same position.
 */
package br.com.fenlalin.prolog.gente.pre_contracheque;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItemContracheque$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.pre_contracheque.ItemContracheque> {

  private br.com.fenlalin.prolog.gente.pre_contracheque.ItemContracheque itemContracheque$$0;

  public ItemContracheque$$Parcelable(br.com.fenlalin.prolog.gente.pre_contracheque.ItemContracheque itemContracheque$$2) {
    itemContracheque$$0 = itemContracheque$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    ItemContracheque$$Parcelable.write(itemContracheque$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Known instances are written as their existing key only; new ones get a fresh key from put,
   * followed by their three fields.
   */
  public static void write(br.com.fenlalin.prolog.gente.pre_contracheque.ItemContracheque itemContracheque$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(itemContracheque$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(itemContracheque$$1));
      // Field order here must match read: string, double, string; swapping two lines would make
      // read take bytes meant for another field.
      parcel$$1.writeString(itemContracheque$$1.subDescricao);
      parcel$$1.writeDouble(itemContracheque$$1.valor);
      parcel$$1.writeString(itemContracheque$$1.descricao);
    }
  }

  public br.com.fenlalin.prolog.gente.pre_contracheque.ItemContracheque getParcel() {
    return itemContracheque$$0;
  }

  public static br.com.fenlalin.prolog.gente.pre_contracheque.ItemContracheque read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.gente.pre_contracheque.ItemContracheque) identityMap$$1.get(identity$$1);
    } else {
      // The instance is registered under a reserved slot before its fields are read and mapped
      // under the written key only once complete, so a reserved key met later signals a loop
      // rather than a usable object.
      int isNull$$0 = identityMap$$1.reserve();
      br.com.fenlalin.prolog.gente.pre_contracheque.ItemContracheque itemContracheque$$3 = new br.com.fenlalin.prolog.gente.pre_contracheque.ItemContracheque();
      identityMap$$1.put(isNull$$0, itemContracheque$$3);
      // Reads mirror write's order; strings may come back null when null was written.
      itemContracheque$$3.subDescricao = parcel$$2.readString();
      itemContracheque$$3.valor = parcel$$2.readDouble();
      itemContracheque$$3.descricao = parcel$$2.readString();
      identityMap$$1.put(identity$$1, itemContracheque$$3);
      return itemContracheque$$3;
    }
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Used when an ItemContracheque$$Parcelable is read on its own; it starts an empty identity map
   * rather than sharing one with a Contracheque.
   */
  public static final Parcelable.Creator<ItemContracheque$$Parcelable> CREATOR = new Parcelable.Creator<ItemContracheque$$Parcelable>() {
    public ItemContracheque$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new ItemContracheque$$Parcelable(ItemContracheque$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    public ItemContracheque$$Parcelable[] newArray(int size) {
      return new ItemContracheque$$Parcelable[size];
    }
  };
}
