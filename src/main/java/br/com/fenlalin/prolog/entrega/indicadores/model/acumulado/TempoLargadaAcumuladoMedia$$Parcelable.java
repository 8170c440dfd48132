/*
 * Converts a TempoLargadaAcumuladoMedia to and from an Android Parcel. The CREATOR and
 * writeToParcel each open a new IdentityCollection and call the static read and write. Those
 * methods share that table with Duration$$Parcelable for the resultado and meta durations. The
 * Parcel layout is the identity int, both durations, the tipo string and bateuMeta as an int. An
 * instance repeated within a pass is stored as its key only.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TempoLargadaAcumuladoMedia$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia>
{

  /**
   * Wrapped instance that is serialized on write and returned by getParcel.
   */
  private br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia tempoLargadaAcumuladoMedia$$0;

  public TempoLargadaAcumuladoMedia$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia tempoLargadaAcumuladoMedia$$2) {
    tempoLargadaAcumuladoMedia$$0 = tempoLargadaAcumuladoMedia$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(tempoLargadaAcumuladoMedia$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Writes only the key when getKey finds the instance (any value but -1). Otherwise it registers
   * the instance and writes the new key, the two durations through the shared identity table, tipo
   * and bateuMeta. read must follow this exact order.
   */
  public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia tempoLargadaAcumuladoMedia$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(tempoLargadaAcumuladoMedia$$2);
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      parcel$$3 .writeInt(identityMap$$0.put(tempoLargadaAcumuladoMedia$$2));
      br.com.fenlalin.prolog.commons.Duration$$Parcelable.write(tempoLargadaAcumuladoMedia$$2.resultado, parcel$$3 , flags, identityMap$$0);
      br.com.fenlalin.prolog.commons.Duration$$Parcelable.write(tempoLargadaAcumuladoMedia$$2.meta, parcel$$3 , flags, identityMap$$0);
      parcel$$3 .writeString(tempoLargadaAcumuladoMedia$$2.tipo);
      // Stored as 1 for true and 0 for false; only 1 reads back as true.
      parcel$$3 .writeInt(tempoLargadaAcumuladoMedia$$2.bateuMeta ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // Zero states that no file descriptors are part of the contents.
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia getParcel() {
    return tempoLargadaAcumuladoMedia$$0;
  }

  /**
   * Android needs this static field named CREATOR to recreate the wrapper; renaming it stops the
   * Parcel from being read back.
   */
  public static final Parcelable.Creator<TempoLargadaAcumuladoMedia$$Parcelable> CREATOR = new Parcelable.Creator<TempoLargadaAcumuladoMedia$$Parcelable>() {
    @Override
    public TempoLargadaAcumuladoMedia$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new TempoLargadaAcumuladoMedia$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public TempoLargadaAcumuladoMedia$$Parcelable[] newArray(int size) {
      return new TempoLargadaAcumuladoMedia$$Parcelable[size];
    }
  };

  /**
   * Reads the key and returns the instance already registered for it if there is one. Otherwise it
   * reserves a slot, creates the instance and records it under the reservation. It then reads both
   * durations with the same table, then tipo and bateuMeta, and finally records the instance under
   * the key.
   */
  public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A reserved key means the data loops back to an instance still under construction, which
        // cannot be resolved, so an exception is thrown.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia tempoLargadaAcumuladoMedia$$1 = new br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia();
    identityMap$$1.put(reservation$$0, tempoLargadaAcumuladoMedia$$1);
    tempoLargadaAcumuladoMedia$$1.resultado = br.com.fenlalin.prolog.commons.Duration$$Parcelable.read(parcel$$5, identityMap$$1);
    tempoLargadaAcumuladoMedia$$1.meta = br.com.fenlalin.prolog.commons.Duration$$Parcelable.read(parcel$$5, identityMap$$1);
    tempoLargadaAcumuladoMedia$$1.tipo = parcel$$5.readString();
    tempoLargadaAcumuladoMedia$$1.bateuMeta = parcel$$5.readInt() == 1;
    // Registering under the key lets later references to it in this read resolve to this instance.
    identityMap$$1.put(identity$$1, tempoLargadaAcumuladoMedia$$1);
    return tempoLargadaAcumuladoMedia$$1;
  }

}
