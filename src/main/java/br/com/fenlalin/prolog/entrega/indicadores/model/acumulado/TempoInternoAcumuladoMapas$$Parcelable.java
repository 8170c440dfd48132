/*
 * Converts a TempoInternoAcumuladoMapas to and from an Android Parcel. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and pass it to the static write and read. Those
 * two methods must agree on the field sequence: an identity int, two doubles, two ints, a string
 * and a boolean stored as an int. The identity table lets an instance met again in the same pass
 * be written as its key alone and read back as the object already built.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TempoInternoAcumuladoMapas$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas>
{

  /**
   * The wrapped instance: writeToParcel serializes it and getParcel hands it back, exactly as the
   * constructor received it.
   */
  private br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas tempoInternoAcumuladoMapas$$0;

  public TempoInternoAcumuladoMapas$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas tempoInternoAcumuladoMapas$$2) {
    tempoInternoAcumuladoMapas$$0 = tempoInternoAcumuladoMapas$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(tempoInternoAcumuladoMapas$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Writes the instance's key first. getKey returning -1 means the instance has not been written
   * in this pass, so it is registered and its fields follow. Otherwise only the earlier key is
   * written, and read resolves it to the object it already built. The field order below must match
   * read step for step, because the Parcel stores no field names.
   */
  public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas tempoInternoAcumuladoMapas$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(tempoInternoAcumuladoMapas$$2);
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      parcel$$3 .writeInt(identityMap$$0.put(tempoInternoAcumuladoMapas$$2));
      parcel$$3 .writeDouble(tempoInternoAcumuladoMapas$$2.resultado);
      parcel$$3 .writeDouble(tempoInternoAcumuladoMapas$$2.meta);
      parcel$$3 .writeInt(tempoInternoAcumuladoMapas$$2.mapasNok);
      parcel$$3 .writeInt(tempoInternoAcumuladoMapas$$2.mapasOk);
      parcel$$3 .writeString(tempoInternoAcumuladoMapas$$2.tipo);
      // Stored as 1 or 0; read treats only 1 as true, so true gives 1, which reads back as true.
      parcel$$3 .writeInt(tempoInternoAcumuladoMapas$$2.bateuMeta ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are among the written contents.
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas getParcel() {
    return tempoInternoAcumuladoMapas$$0;
  }

  /**
   * Android finds this static field by the name CREATOR when rebuilding the wrapper, so its name
   * and type must stay as they are.
   */
  public static final Parcelable.Creator<TempoInternoAcumuladoMapas$$Parcelable> CREATOR = new Parcelable.Creator<TempoInternoAcumuladoMapas$$Parcelable>() {
    @Override
    public TempoInternoAcumuladoMapas$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new TempoInternoAcumuladoMapas$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public TempoInternoAcumuladoMapas$$Parcelable[] newArray(int size) {
      return new TempoInternoAcumuladoMapas$$Parcelable[size];
    }
  };

  /**
   * Reads the key, then either returns the instance already registered under it or builds a new
   * one. The empty instance is registered under a reservation before any field is read, and then
   * under the key from the parcel. That order lets the loop check below tell a finished object
   * from one still being filled.
   */
  public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A known key that is still only reserved means the data refers back to an object whose
        // fields are still being read, so reading stops with an exception.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas tempoInternoAcumuladoMapas$$1 = new br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas();
    identityMap$$1.put(reservation$$0, tempoInternoAcumuladoMapas$$1);
    tempoInternoAcumuladoMapas$$1.resultado = parcel$$5.readDouble();
    tempoInternoAcumuladoMapas$$1.meta = parcel$$5.readDouble();
    tempoInternoAcumuladoMapas$$1.mapasNok = parcel$$5.readInt();
    tempoInternoAcumuladoMapas$$1.mapasOk = parcel$$5.readInt();
    tempoInternoAcumuladoMapas$$1.tipo = parcel$$5.readString();
    tempoInternoAcumuladoMapas$$1.bateuMeta = parcel$$5.readInt() == 1;
    // Only after this put can a later repeat of the same key return this finished object.
    identityMap$$1.put(identity$$1, tempoInternoAcumuladoMapas$$1);
    return tempoInternoAcumuladoMapas$$1;
  }

}
