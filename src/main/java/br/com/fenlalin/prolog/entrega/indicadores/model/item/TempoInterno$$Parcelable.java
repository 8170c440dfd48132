/*
 * Lets a TempoInterno cross Android process or component boundaries inside a Parcel, using
 * Parceler's IdentityCollection to track instances already handled in one pass. writeToParcel and
 * CREATOR.createFromParcel each start a fresh identity map and delegate to the static write and
 * read. Other wrappers can call those two methods with a shared map when a TempoInterno is nested
 * inside them. The two Duration values are handed to Duration$$Parcelable under that same map.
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

public class TempoInterno$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoInterno>
{

  /**
   * The wrapped instance: set by the constructor, returned by getParcel, and serialized by
   * writeToParcel.
   */
  private br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoInterno tempoInterno$$0;

  public static final Parcelable.Creator<TempoInterno$$Parcelable> CREATOR
      = new Parcelable.Creator<TempoInterno$$Parcelable>()
  {


    public TempoInterno$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new TempoInterno$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }


    public TempoInterno$$Parcelable[] newArray(int size)
    {
      return new TempoInterno$$Parcelable[size];
    }

  };

  public TempoInterno$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoInterno
      tempoInterno$$2)
  {
    tempoInterno$$0 = tempoInterno$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    write(tempoInterno$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(
      br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoInterno
      tempoInterno$$2,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1
  )
  {
    // getKey gives -1 for an instance not yet written in this pass. A repeat reference writes only
    // its existing key, so read returns the same object and shared references stay shared.
    int identity$$3 = identityMap$$1.getKey(tempoInterno$$2);
    if (identity$$3 != -1) {
      parcel$$3.writeInt(identity$$3);
    } else {
      // put registers the instance and returns its new key, which precedes the field data.
      parcel$$3.writeInt(identityMap$$1.put(tempoInterno$$2));
      parcel$$3.writeSerializable(tempoInterno$$2.hrEntrada);
      parcel$$3.writeSerializable(tempoInterno$$2.hrFechamento);
      Duration$$Parcelable.write(tempoInterno$$2.resultado, parcel$$3,
          flags, identityMap$$1);
      Duration$$Parcelable.write(tempoInterno$$2.meta, parcel$$3,
          flags, identityMap$$1);
      parcel$$3.writeSerializable(tempoInterno$$2.data);
      parcel$$3.writeInt(tempoInterno$$2.mapa);
      parcel$$3.writeString(tempoInterno$$2.tipo);
      // The boolean travels as an int, 1 or 0, and read treats only 1 as true.
      parcel$$3.writeInt(tempoInterno$$2.bateuMeta ? 1 : 0);
    }
  }

  public br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoInterno getParcel()
  {
    return tempoInterno$$0;
  }

  public int describeContents()
  {
    return 0;
  }

  public static br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoInterno read(
      Parcel parcel$$4,
      IdentityCollection identityMap$$2
  )
  {
    int key$$0 = parcel$$4.readInt();
    // A key that is still only reserved belongs to an object whose construction hasn't finished,
    // so the read is aborted rather than returning it.
    if (identityMap$$2.containsKey(key$$0)) {
      if (identityMap$$2.isReserved(key$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoInterno) identityMap$$2
          .get(key$$0);
    }
    TempoInterno tempoInterno$$3;
    int id$$1 = identityMap$$2.reserve();
    tempoInterno$$3 = new TempoInterno();

    identityMap$$2.put(id$$1, tempoInterno$$3);
    // Reads must mirror write() exactly: hrEntrada, hrFechamento, resultado, meta, data, mapa,
    // tipo, bateuMeta. Any mismatch shifts every later value.
    tempoInterno$$3.hrEntrada = ((Time) parcel$$4.readSerializable());
    tempoInterno$$3.hrFechamento = ((Time) parcel$$4.readSerializable());
    tempoInterno$$3.resultado = (Duration$$Parcelable.read(parcel$$4, identityMap$$2));
    tempoInterno$$3.meta = (Duration$$Parcelable.read(parcel$$4, identityMap$$2));
    tempoInterno$$3.data = ((Date) parcel$$4.readSerializable());
    tempoInterno$$3.mapa = (parcel$$4.readInt());
    tempoInterno$$3.tipo = (parcel$$4.readString());
    tempoInterno$$3.bateuMeta = parcel$$4.readInt() == 1;
    // Stored again under the key read from the parcel, so later back-references carrying that key
    // resolve here.
    identityMap$$2.put(key$$0, tempoInterno$$3);
    return tempoInterno$$3;
  }

}
