/*
 * Wraps a MapaTrackingHolder so it can be put in a Bundle as an Android Parcelable. write stores
 * the identity int, then mapas as a size (-1 for null) followed by each entry through
 * MapaTracking$$Parcelable, then data through Java serialization and diaOk as 1 or 0. The same
 * IdentityCollection is handed to the nested calls, so a MapaTracking referenced twice in the list
 * is written once and restored as the same instance.
 */
package br.com.fenlalin.prolog.entrega.verificacao_dados.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MapaTrackingHolder$$Parcelable
    implements Parcelable, ParcelWrapper<MapaTrackingHolder>
{

  private MapaTrackingHolder mapaTrackingHolder$$0;
  public final static Creator<MapaTrackingHolder$$Parcelable> CREATOR = new Creator<MapaTrackingHolder$$Parcelable>() {


    public MapaTrackingHolder$$Parcelable createFromParcel(
        Parcel parcel$$11)
    {
      return new MapaTrackingHolder$$Parcelable(MapaTrackingHolder$$Parcelable.read(parcel$$11, new IdentityCollection()));
    }

    public MapaTrackingHolder$$Parcelable[] newArray(int size) {
      return new MapaTrackingHolder$$Parcelable[size] ;
    }

  }
  ;

  public MapaTrackingHolder$$Parcelable(MapaTrackingHolder mapaTrackingHolder$$2) {
    mapaTrackingHolder$$0 = mapaTrackingHolder$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel$$5, int flags) {
    MapaTrackingHolder$$Parcelable.write(mapaTrackingHolder$$0, parcel$$5, flags, new IdentityCollection());
  }

  /**
   * Example: a new holder with two new entries writes [id, 2, entry 1, entry 2, data, diaOk],
   * keeping the list order.
   */
  public static void write(MapaTrackingHolder mapaTrackingHolder$$1, Parcel parcel$$6, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1 .getKey(mapaTrackingHolder$$1);
    if (identity$$1 != (- 1)) {
      parcel$$6 .writeInt(identity$$1);
    } else {
      parcel$$6 .writeInt(identityMap$$1 .put(mapaTrackingHolder$$1));
      if (mapaTrackingHolder$$1 .mapas == null) {
        parcel$$6 .writeInt(- 1);
      } else {
        parcel$$6 .writeInt(mapaTrackingHolder$$1 .mapas.size());
        for (MapaTracking mapaTracking$$0 : mapaTrackingHolder$$1 .mapas) {
          MapaTracking$$Parcelable.write(mapaTracking$$0, parcel$$6, flags, identityMap$$1);
        }
      }
      // writeSerializable handles null, so a missing date comes back as null; read casts it back
      // to java.sql.Date.
      parcel$$6 .writeSerializable(mapaTrackingHolder$$1 .data);
      parcel$$6 .writeInt(mapaTrackingHolder$$1 .diaOk?1 :0);
    }
  }

  public MapaTrackingHolder getParcel() {
    return mapaTrackingHolder$$0;
  }

  /**
   * Mirrors write: a known id returns the stored holder, and a merely reserved id throws, as in
   * MapaTracking$$Parcelable.read.
   */
  public static MapaTrackingHolder read(Parcel parcel$$8, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$8 .readInt();
    if (identityMap$$0 .containsKey(identity$$0))
    {
      if (identityMap$$0 .isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((MapaTrackingHolder) identityMap$$0 .get(identity$$0));
    }
    int realIdentity$$0 = identityMap$$0 .reserve();
    MapaTrackingHolder mapaTrackingHolder$$3 = new MapaTrackingHolder();
    identityMap$$0 .put(realIdentity$$0, mapaTrackingHolder$$3);
    List<MapaTracking> list$$0;
    // The count doubles as the null marker: a negative count gives a null list, 0 an empty list,
    // and n reads exactly n nested entries in order.
    int int$$1 = parcel$$8 .readInt();
    if (int$$1 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<MapaTracking>(int$$1);
      for (int i$$1 = 0; (i$$1 <int$$1); i$$1 ++) {
        MapaTracking mapaTracking$$1 = (MapaTracking) MapaTracking$$Parcelable.read(parcel$$8, identityMap$$0);
        list$$0 .add(mapaTracking$$1);
      }
    }
    mapaTrackingHolder$$3 .mapas = list$$0;
    // data and diaOk must be read after the list because write emitted them in that order.
    mapaTrackingHolder$$3 .data = (((java.sql.Date) parcel$$8 .readSerializable()));
    // Only exactly 1 restores true; any other int gives false.
    mapaTrackingHolder$$3 .diaOk = (parcel$$8 .readInt()==1);
    identityMap$$0 .put(identity$$0, mapaTrackingHolder$$3);
    return mapaTrackingHolder$$3;
  }

}
