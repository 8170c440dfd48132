/*
 * Converts a TempoInternoAcumuladoMedia to and from an Android Parcel. Each top-level write or
 * read starts its own IdentityCollection, and the static methods pass that same table down to
 * Duration$$Parcelable for both duration fields. The Parcel then holds an identity int, the
 * resultado and meta durations, a string and a boolean stored as an int. A repeated instance is
 * written as its key only, and read back as the object already rebuilt.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TempoInternoAcumuladoMedia$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia>
{

  /**
   * The wrapped instance that writeToParcel serializes and getParcel returns.
   */
  private br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia tempoInternoAcumuladoMedia$$0;

  public TempoInternoAcumuladoMedia$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia tempoInternoAcumuladoMedia$$2) {
    tempoInternoAcumuladoMedia$$0 = tempoInternoAcumuladoMedia$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(tempoInternoAcumuladoMedia$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * A key of -1 from getKey marks an instance not yet written in this pass. It is registered, and
   * the key that put returns is written ahead of its fields. A known instance gets only its key.
   * The durations are written through the same identity table, so read has to consume them in this
   * same order with that table.
   */
  public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia tempoInternoAcumuladoMedia$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(tempoInternoAcumuladoMedia$$2);
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      parcel$$3 .writeInt(identityMap$$0.put(tempoInternoAcumuladoMedia$$2));
      br.com.fenlalin.prolog.commons.Duration$$Parcelable.write(tempoInternoAcumuladoMedia$$2.resultado, parcel$$3 , flags, identityMap$$0);
      br.com.fenlalin.prolog.commons.Duration$$Parcelable.write(tempoInternoAcumuladoMedia$$2.meta, parcel$$3 , flags, identityMap$$0);
      parcel$$3 .writeString(tempoInternoAcumuladoMedia$$2.tipo);
      // True is written as 1 and false as 0; read accepts only 1 as true.
      parcel$$3 .writeInt(tempoInternoAcumuladoMedia$$2.bateuMeta ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that no file descriptors are written.
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia getParcel() {
    return tempoInternoAcumuladoMedia$$0;
  }

  /**
   * Android locates this field by the exact name CREATOR, so it must stay static and keep that
   * name.
   */
  public static final Parcelable.Creator<TempoInternoAcumuladoMedia$$Parcelable> CREATOR = new Parcelable.Creator<TempoInternoAcumuladoMedia$$Parcelable>() {
    @Override
    public TempoInternoAcumuladoMedia$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new TempoInternoAcumuladoMedia$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public TempoInternoAcumuladoMedia$$Parcelable[] newArray(int size) {
      return new TempoInternoAcumuladoMedia$$Parcelable[size];
    }
  };

  /**
   * Reads the key, returning the registered object if it is known. Otherwise it reserves a slot,
   * creates the instance and stores it under the reservation before reading the two durations,
   * which use the same table. It then stores the instance under the key read from the parcel.
   */
  public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // Thrown when a key is found but only reserved: the data points back at an instance that
        // is still being read.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia tempoInternoAcumuladoMedia$$1 = new br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia();
    identityMap$$1.put(reservation$$0, tempoInternoAcumuladoMedia$$1);
    tempoInternoAcumuladoMedia$$1.resultado = br.com.fenlalin.prolog.commons.Duration$$Parcelable.read(parcel$$5, identityMap$$1);
    tempoInternoAcumuladoMedia$$1.meta = br.com.fenlalin.prolog.commons.Duration$$Parcelable.read(parcel$$5, identityMap$$1);
    tempoInternoAcumuladoMedia$$1.tipo = parcel$$5.readString();
    tempoInternoAcumuladoMedia$$1.bateuMeta = parcel$$5.readInt() == 1;
    // Registers the finished instance so a repeated key in this read returns the same object.
    identityMap$$1.put(identity$$1, tempoInternoAcumuladoMedia$$1);
    return tempoInternoAcumuladoMedia$$1;
  }

}
