/*
 * Serializes a TempoRota into an Android Parcel and rebuilds it. The wrapper's writeToParcel and
 * CREATOR each open a fresh IdentityCollection, and the static write and read do the work. The
 * collection lets an instance seen twice in one pass be written once and restored as a single
 * object. Duration fields are delegated to Duration$$Parcelable using that same collection.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.Duration$$Parcelable;

import java.sql.Time;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TempoRota$$Parcelable
    implements Parcelable, ParcelWrapper<TempoRota>
{

  /**
   * Instance held by the wrapper; getParcel exposes it after createFromParcel.
   */
  private TempoRota tempoRota$$0;

  public static final Parcelable.Creator<TempoRota$$Parcelable> CREATOR
      = new Parcelable.Creator<TempoRota$$Parcelable>()
  {


    public TempoRota$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new TempoRota$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }


    public TempoRota$$Parcelable[] newArray(int size)
    {
      return new TempoRota$$Parcelable[size];
    }

  };


  public TempoRota$$Parcelable(TempoRota tempoRota$$2)
  {
    tempoRota$$0 = tempoRota$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    write(tempoRota$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(
      TempoRota tempoRota$$2,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1
  )
  {
    // -1 marks an instance not yet in the map. Otherwise only its key is written, for example a
    // second reference to an object first stored under key 3 writes just 3.
    int identity$$3 = identityMap$$1.getKey(tempoRota$$2);
    if (identity$$3 != -1) {
      parcel$$3.writeInt(identity$$3);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(tempoRota$$2));
      // Departure time precedes entry time here, and read() must consume them in that same order.
      parcel$$3.writeSerializable(tempoRota$$2.hrSaida);
      parcel$$3.writeSerializable(tempoRota$$2.hrEntrada);
      Duration$$Parcelable.write(tempoRota$$2.resultado, parcel$$3,flags, identityMap$$1);
      Duration$$Parcelable.write(tempoRota$$2.meta, parcel$$3,flags, identityMap$$1);
      parcel$$3.writeSerializable(tempoRota$$2.data);
      parcel$$3.writeInt(tempoRota$$2.mapa);
      parcel$$3.writeString(tempoRota$$2.tipo);
      parcel$$3.writeInt(tempoRota$$2.bateuMeta ? 1 : 0);
    }
  }

  public TempoRota getParcel()
  {
        return tempoRota$$0;
  }

  public int describeContents()
  {
        return 0;
  }

  public static TempoRota read(Parcel parcel$$4,IdentityCollection identityMap$$2)
  {
    int key$$0 = parcel$$4.readInt();
    // A key already present returns the existing instance. If its entry is still reserved, the
    // object is half-built, so deserialization stops with an exception.
    if (identityMap$$2.containsKey(key$$0)) {
      if (identityMap$$2.isReserved(key$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            
      }
      return (TempoRota)identityMap$$2.get(key$$0);
    }
    TempoRota tempoRota$$3;
    int id$$1 = identityMap$$2.reserve();
    tempoRota$$3 = new TempoRota();

    // Placed in the map under the reserved id before any nested read.
    identityMap$$2.put(id$$1, tempoRota$$3);
    tempoRota$$3.hrSaida = (Time)parcel$$4.readSerializable();
    tempoRota$$3.hrEntrada = (Time)parcel$$4.readSerializable();

    tempoRota$$3.resultado = (Duration$$Parcelable.read(parcel$$4, identityMap$$2));
    tempoRota$$3.meta = (Duration$$Parcelable.read(parcel$$4, identityMap$$2));
    tempoRota$$3.data = (Date)parcel$$4.readSerializable();
    tempoRota$$3.mapa = (parcel$$4.readInt());
    tempoRota$$3.tipo = (parcel$$4.readString());
    tempoRota$$3.bateuMeta = parcel$$4.readInt() == 1;
    // Also mapped under the key from the parcel, so later references with that key return this
    // instance.
    identityMap$$2.put(key$$0, tempoRota$$3);
    return tempoRota$$3;
  }
}
