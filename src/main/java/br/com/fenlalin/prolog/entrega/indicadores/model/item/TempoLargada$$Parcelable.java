/*
 * Moves a TempoLargada through an Android Parcel. writeToParcel and CREATOR start a new
 * IdentityCollection and call the static write or read, which nested wrappers can also call with
 * their own map. Each object is written as its identity key, followed by its fields the first time
 * it is seen. resultado and meta go through Duration$$Parcelable under the same map.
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

public class TempoLargada$$Parcelable
    implements Parcelable, ParcelWrapper<TempoLargada>
{

  /**
   * The TempoLargada this wrapper carries; getParcel returns it and writeToParcel serializes it.
   */
  private TempoLargada tempoLargada$$0;

  public static final Parcelable.Creator<TempoLargada$$Parcelable> CREATOR
      = new Parcelable.Creator<TempoLargada$$Parcelable>()
  {


    public TempoLargada$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new TempoLargada$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }


    public TempoLargada$$Parcelable[] newArray(int size)
    {
      return new TempoLargada$$Parcelable[size];
    }

  };


  public TempoLargada$$Parcelable(TempoLargada tempoLargada$$2)
  {
    tempoLargada$$0 = tempoLargada$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    write(tempoLargada$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(TempoLargada tempoLargada$$2,Parcel parcel$$3,int flags,IdentityCollection identityMap$$1)
  {
    // A result other than -1 means this instance was already written in the current pass. Only its
    // key is emitted, and the reader maps that key back to the same object.
    int identity$$3 = identityMap$$1.getKey(tempoLargada$$2);
    if (identity$$3 != -1) {
      parcel$$3.writeInt(identity$$3);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(tempoLargada$$2));
      // The field order here (hrSaida, hrMatinal, resultado, meta, data, mapa, tipo, bateuMeta) is
      // the contract read() depends on.
      parcel$$3.writeSerializable(tempoLargada$$2.hrSaida);
      parcel$$3.writeSerializable(tempoLargada$$2.hrMatinal);
      Duration$$Parcelable.write(tempoLargada$$2.resultado, parcel$$3, flags, identityMap$$1);
      Duration$$Parcelable.write(tempoLargada$$2.meta, parcel$$3, flags, identityMap$$1);
      parcel$$3.writeSerializable(tempoLargada$$2.data);
      parcel$$3.writeInt(tempoLargada$$2.mapa);
      parcel$$3.writeString(tempoLargada$$2.tipo);
      parcel$$3.writeInt(tempoLargada$$2.bateuMeta ? 1 : 0);
    }
  }

  public TempoLargada getParcel()
  {
        return tempoLargada$$0;
  }

  public int describeContents()
  {
        return 0;
  }

  public static TempoLargada read(Parcel parcel$$4,IdentityCollection identityMap$$2)
  {
    int key$$0 = parcel$$4.readInt();
    // A known key returns the earlier instance. A key still reserved means its object is
    // mid-construction, which is an instance loop, so an exception is thrown.
    if (identityMap$$2.containsKey(key$$0)) {
      if (identityMap$$2.isReserved(key$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TempoLargada)identityMap$$2.get(key$$0);
    }
    TempoLargada tempoLargada$$3;
    int id$$1 = identityMap$$2.reserve();
    tempoLargada$$3 = new TempoLargada();

    // Registered before the Duration fields are read, which use the same map.
    identityMap$$2.put(id$$1, tempoLargada$$3);
    tempoLargada$$3.hrSaida = (Time)parcel$$4.readSerializable();
    tempoLargada$$3.hrMatinal = (Time)parcel$$4.readSerializable();
    tempoLargada$$3.resultado = (Duration$$Parcelable.read(parcel$$4, identityMap$$2));
    tempoLargada$$3.meta = (Duration$$Parcelable.read(parcel$$4, identityMap$$2));
    tempoLargada$$3.data = (Date)parcel$$4.readSerializable();
    tempoLargada$$3.mapa = (parcel$$4.readInt());
    tempoLargada$$3.tipo = (parcel$$4.readString());
    // Only 1 decodes as true, matching the 1/0 written for bateuMeta.
    tempoLargada$$3.bateuMeta = parcel$$4.readInt() == 1;
    identityMap$$2.put(key$$0, tempoLargada$$3);
    return tempoLargada$$3;
  }
}
