/*
 * Moves a DevPdv through an Android Parcel field by field. Both writeToParcel and CREATOR open a
 * new IdentityCollection and call the static write and read methods, whose field orders must stay
 * identical. Every record starts with an int key from that collection. A DevPdv already written in
 * the same pass is sent as that key only and comes back as the same object.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DevPdv. Here resultado and meta are doubles, unlike the Duration fields
 * of the time items.
 */
public class DevPdv$$Parcelable
    implements Parcelable, ParcelWrapper<DevPdv>
{

  private DevPdv devPdv$$0;

  /**
   * Android uses CREATOR to rebuild the wrapper. Each createFromParcel begins a new identity map,
   * so keys from another parcel never match.
   */
  public static final Creator<DevPdv$$Parcelable> CREATOR
      = new Creator<DevPdv$$Parcelable>()
  {


    public DevPdv$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new DevPdv$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }


    public DevPdv$$Parcelable[] newArray(int size)
    {
      return new DevPdv$$Parcelable[size];
    }

  };


  public DevPdv$$Parcelable(DevPdv devPdv$$2)
  {
    devPdv$$0 = devPdv$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
      write(devPdv$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(
      DevPdv devPdv$$2,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1
  )
  {
    // A result of -1 means this instance has not been written in this pass yet. Otherwise the
    // earlier key is written alone.
    int identity$$0 = identityMap$$1.getKey(devPdv$$2);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(devPdv$$2));
      // The order is resultado, meta, nok, ok, data, mapa, tipo, bateuMeta. read takes fields back
      // in exactly this sequence, so both sides change together.
      parcel$$3.writeDouble(devPdv$$2.resultado);
      parcel$$3.writeDouble(devPdv$$2.meta);
      parcel$$3.writeInt(devPdv$$2.nok);
      parcel$$3.writeInt(devPdv$$2.ok);
      parcel$$3.writeSerializable(devPdv$$2.data);
      parcel$$3.writeInt(devPdv$$2.mapa);
      parcel$$3.writeString(devPdv$$2.tipo);
      // bateuMeta is sent as 1 or 0, and read treats only 1 as true.
      parcel$$3.writeInt(devPdv$$2.bateuMeta ? 1 : 0);
    }
  }

  public DevPdv getParcel()
  {
        return devPdv$$0;
  }

  public int describeContents()
  {
        return 0;
  }

  public static DevPdv read(Parcel parcel$$4,IdentityCollection identityMap$$2)
  {
    int key$$0 = parcel$$4.readInt();
    // A key already in the map is an instance read earlier in this pass. A key still reserved
    // belongs to an unfinished read, an instance loop, and makes reading stop with an exception.
    if (identityMap$$2.containsKey(key$$0)) {
      if (identityMap$$2.isReserved(key$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DevPdv)identityMap$$2.get(key$$0);
    }
    DevPdv devPdv$$3;
    // The object is registered under a reserved id before its fields are filled. After the last
    // field it is stored under the parcel's key.
    int id$$1 = identityMap$$2.reserve();
    devPdv$$3 = new DevPdv();

    identityMap$$2.put(id$$1, devPdv$$3);
    devPdv$$3.resultado = (parcel$$4.readDouble());
    devPdv$$3.meta = (parcel$$4.readDouble());
    devPdv$$3.nok = (parcel$$4.readInt());
    devPdv$$3.ok = (parcel$$4.readInt());
    devPdv$$3.data = (Date)parcel$$4.readSerializable();
    devPdv$$3.mapa = (parcel$$4.readInt());
    devPdv$$3.tipo = (parcel$$4.readString());
    devPdv$$3.bateuMeta = parcel$$4.readInt() == 1;
    identityMap$$2.put(key$$0, devPdv$$3);
    return devPdv$$3;
  }

}
