/*
 * Moves a Tracking object through an Android Parcel, tracking written and read instances with an
 * IdentityCollection. writeToParcel and CREATOR begin with a fresh collection and delegate to the
 * static write and read. Every field is a primitive, a Serializable date or a string, so nothing
 * is delegated to other wrappers.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tracking$$Parcelable
    implements Parcelable, ParcelWrapper<Tracking>
{

  /**
   * The wrapped Tracking, returned by getParcel.
   */
  private Tracking tracking$$0;

  public static final Creator<Tracking$$Parcelable> CREATOR
      = new Creator<Tracking$$Parcelable>()
  {


    public Tracking$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new Tracking$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }


    public Tracking$$Parcelable[] newArray(int size)
    {
      return new Tracking$$Parcelable[size];
    }

  };


  public Tracking$$Parcelable(Tracking tracking$$2)
  {
    tracking$$0 = tracking$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
      write(tracking$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(
      Tracking tracking$$2,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1
  )
  {
    // -1 means unseen in this pass. A repeat instance writes only its key, and read maps it back
    // to the same object.
    int identity$$0 = identityMap$$1.getKey(tracking$$2);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(tracking$$2));
      // resultado and meta are doubles, nok and ok ints. read() must take them in this exact
      // order, then data, mapa, tipo and bateuMeta.
      parcel$$3.writeDouble(tracking$$2.resultado);
      parcel$$3.writeDouble(tracking$$2.meta);
      parcel$$3.writeInt(tracking$$2.nok);
      parcel$$3.writeInt(tracking$$2.ok);
      parcel$$3.writeSerializable(tracking$$2.data);
      parcel$$3.writeInt(tracking$$2.mapa);
      parcel$$3.writeString(tracking$$2.tipo);
      parcel$$3.writeInt(tracking$$2.bateuMeta ? 1 : 0);
    }
  }

  public Tracking getParcel()
  {
        return tracking$$0;
  }

  public int describeContents()
  {
        return 0;
  }

  public static Tracking read(Parcel parcel$$4,IdentityCollection identityMap$$2)
  {
    int key$$0 = parcel$$4.readInt();
    // A key still reserved signals an object being built that refers back to itself through the
    // parcel, which cannot be resolved, so an exception is thrown.
    if (identityMap$$2.containsKey(key$$0)) {
      if (identityMap$$2.isReserved(key$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Tracking)identityMap$$2.get(key$$0);
    }
    Tracking tracking$$3;
    int id$$1 = identityMap$$2.reserve();
    tracking$$3 = new Tracking();

    identityMap$$2.put(id$$1, tracking$$3);
    tracking$$3.resultado = (parcel$$4.readDouble());
    tracking$$3.meta = (parcel$$4.readDouble());
    tracking$$3.nok = (parcel$$4.readInt());
    tracking$$3.ok = (parcel$$4.readInt());
    tracking$$3.data = (Date)parcel$$4.readSerializable();
    tracking$$3.mapa = (parcel$$4.readInt());
    tracking$$3.tipo = (parcel$$4.readString());
    // Only 1 yields true, matching the 1/0 encoding in write.
    tracking$$3.bateuMeta = parcel$$4.readInt() == 1;
    identityMap$$2.put(key$$0, tracking$$3);
    return tracking$$3;
  }

}
