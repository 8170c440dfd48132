/*
 * Converts a TempoLargadaAcumuladoMapas to and from an Android Parcel. writeToParcel and
 * createFromParcel each create their own IdentityCollection and delegate to the static write and
 * read. Those two methods walk the fields in one fixed order: the identity int, resultado, meta,
 * mapasNok, mapasOk, tipo and bateuMeta. When an instance repeats within one pass, only its key is
 * stored, and reading returns the same object again.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TempoLargadaAcumuladoMapas$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas>
{

  /**
   * The instance wrapped by this Parcelable, serialized by writeToParcel and exposed through
   * getParcel.
   */
  private br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas tempoLargadaAcumuladoMapas$$0;

  public TempoLargadaAcumuladoMapas$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas tempoLargadaAcumuladoMapas$$2) {
    tempoLargadaAcumuladoMapas$$0 = tempoLargadaAcumuladoMapas$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(tempoLargadaAcumuladoMapas$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * getKey yields -1 for an instance not yet written with this table. In that case the key
   * returned by put is written, followed by every field. A repeated instance is written as its key
   * alone. Any change to the field list or order here must be repeated in read, since positions
   * alone identify each value.
   */
  public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas tempoLargadaAcumuladoMapas$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(tempoLargadaAcumuladoMapas$$2);
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      parcel$$3 .writeInt(identityMap$$0.put(tempoLargadaAcumuladoMapas$$2));
      parcel$$3 .writeDouble(tempoLargadaAcumuladoMapas$$2.resultado);
      parcel$$3 .writeDouble(tempoLargadaAcumuladoMapas$$2.meta);
      parcel$$3 .writeInt(tempoLargadaAcumuladoMapas$$2.mapasNok);
      parcel$$3 .writeInt(tempoLargadaAcumuladoMapas$$2.mapasOk);
      parcel$$3 .writeString(tempoLargadaAcumuladoMapas$$2.tipo);
      // Encoded as 1 or 0; on reading, any value other than 1 becomes false.
      parcel$$3 .writeInt(tempoLargadaAcumuladoMapas$$2.bateuMeta ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // Zero: nothing in the written contents is a file descriptor.
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas getParcel() {
    return tempoLargadaAcumuladoMapas$$0;
  }

  /**
   * Android reads this static field, by the name CREATOR, to rebuild the wrapper from a Parcel.
   */
  public static final Parcelable.Creator<TempoLargadaAcumuladoMapas$$Parcelable> CREATOR = new Parcelable.Creator<TempoLargadaAcumuladoMapas$$Parcelable>() {
    @Override
    public TempoLargadaAcumuladoMapas$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new TempoLargadaAcumuladoMapas$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public TempoLargadaAcumuladoMapas$$Parcelable[] newArray(int size) {
      return new TempoLargadaAcumuladoMapas$$Parcelable[size];
    }
  };

  /**
   * Reads the key and returns the already registered instance when it is known. For a new key it
   * reserves a slot, registers the empty instance there, fills the fields in write order and
   * registers it under the key. For example, a parcel holding key, 2.5, 3.0, 1, 4, tipo, 1 yields
   * resultado 2.5, meta 3.0, mapasNok 1, mapasOk 4 and bateuMeta true.
   */
  public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A key that is present but still reserved points at an object whose reading has not
        // finished, so reading stops with an exception.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas) identityMap$$1.get(identity$$1));
    }
    int reservation$$0 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas tempoLargadaAcumuladoMapas$$1 = new br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas();
    identityMap$$1.put(reservation$$0, tempoLargadaAcumuladoMapas$$1);
    tempoLargadaAcumuladoMapas$$1.resultado = parcel$$5.readDouble();
    tempoLargadaAcumuladoMapas$$1.meta = parcel$$5.readDouble();
    tempoLargadaAcumuladoMapas$$1.mapasNok = parcel$$5.readInt();
    tempoLargadaAcumuladoMapas$$1.mapasOk = parcel$$5.readInt();
    tempoLargadaAcumuladoMapas$$1.tipo = parcel$$5.readString();
    tempoLargadaAcumuladoMapas$$1.bateuMeta = parcel$$5.readInt() == 1;
    // From here on, the same key within this read returns this instance.
    identityMap$$1.put(identity$$1, tempoLargadaAcumuladoMapas$$1);
    return tempoLargadaAcumuladoMapas$$1;
  }

}
