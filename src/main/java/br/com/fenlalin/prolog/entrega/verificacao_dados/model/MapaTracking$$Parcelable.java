/*
 * Wraps a MapaTracking so it can travel in a Bundle as an Android Parcelable, and offers static
 * write and read methods that other wrappers reuse for nested objects. Each object is written as
 * an identity int and, only on its first appearance, its fields. mapa and tracking each get a
 * presence flag (-1 absent, 1 present) plus the value, then placa follows as a string. The
 * IdentityCollection shared across one pass lets repeated references come back as one instance.
 */
package br.com.fenlalin.prolog.entrega.verificacao_dados.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MapaTracking$$Parcelable
    implements Parcelable, ParcelWrapper<MapaTracking>
{

  private MapaTracking mapaTracking$$0;
  /**
   * Android uses CREATOR to rebuild the wrapper; each incoming parcel gets a fresh
   * IdentityCollection.
   */
  public final static Creator<MapaTracking$$Parcelable> CREATOR = new Creator<MapaTracking$$Parcelable>() {


    public MapaTracking$$Parcelable createFromParcel(
        Parcel parcel$$6)
    {
      return new MapaTracking$$Parcelable(MapaTracking$$Parcelable.read(parcel$$6, new IdentityCollection()));
    }

    public MapaTracking$$Parcelable[] newArray(int size) {
      return new MapaTracking$$Parcelable[size] ;
    }

  }
  ;

  public MapaTracking$$Parcelable(MapaTracking mapaTracking$$2) {
    mapaTracking$$0 = mapaTracking$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    MapaTracking$$Parcelable.write(mapaTracking$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Example: a first-seen object with mapa 10, tracking null and placa "ABC" writes [id, 1, 10,
   * -1, "ABC"]. The same instance written again in that pass writes only [id].
   */
  public static void write(MapaTracking mapaTracking$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1 .getKey(mapaTracking$$1);
    if (identity$$1 != (- 1)) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      parcel$$1 .writeInt(identityMap$$1 .put(mapaTracking$$1));
      if (mapaTracking$$1 .mapa == null) {
        parcel$$1 .writeInt(- 1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(mapaTracking$$1 .mapa);
      }
      if (mapaTracking$$1 .tracking == null) {
        parcel$$1 .writeInt(- 1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(mapaTracking$$1 .tracking);
      }
      parcel$$1 .writeString(mapaTracking$$1 .placa);
    }
  }

  public MapaTracking getParcel() {
    return mapaTracking$$0;
  }

  /**
   * The leading int is checked first. An id already seen returns the earlier object, while an id
   * only reserved means that object is still being built, which ends in ParcelerRuntimeException.
   */
  public static MapaTracking read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$3 .readInt();
    if (identityMap$$0 .containsKey(identity$$0))
    {
      if (identityMap$$0 .isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((MapaTracking) identityMap$$0 .get(identity$$0));
    }
    // The new instance is registered before its fields are read, so nested reads in the same pass
    // can find it.
    int realIdentity$$0 = identityMap$$0 .reserve();
    MapaTracking mapaTracking$$3 = new MapaTracking();
    identityMap$$0 .put(realIdentity$$0, mapaTracking$$3);
    int int$$1 = parcel$$3 .readInt();
    // A negative flag means null with no value int consumed; otherwise the next int is the value,
    // e.g. [1, 10] gives 10 and [-1] gives null.
    mapaTracking$$3 .mapa = (int$$1 < 0)?null:Integer.valueOf(parcel$$3 .readInt());
    int int$$0 = parcel$$3 .readInt();
    mapaTracking$$3 .tracking = (int$$0 < 0)?null:Integer.valueOf(parcel$$3 .readInt());
    // Fields are read in the order write emits them; changing one side requires the same change on
    // the other.
    mapaTracking$$3 .placa = parcel$$3 .readString();
    identityMap$$0 .put(identity$$0, mapaTracking$$3);
    return mapaTracking$$3;
  }

}
