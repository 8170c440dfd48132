/*
 * Lets a DevNfAcumulado travel inside an Android Parcel by flattening its fields with the Parceler
 * library's IdentityCollection scheme. writeToParcel passes the wrapped object to the static
 * write, and CREATOR.createFromParcel rebuilds it through the static read. Each top-level call
 * starts a fresh IdentityCollection. An object goes out as an identity int followed by six field
 * values, and read must take them back in exactly that order.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DevNfAcumulado$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado>
{

  /**
   * The wrapped instance, set by the constructor and returned unchanged by getParcel.
   */
  private br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado devNfAcumulado$$0;

  public DevNfAcumulado$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado
 devNfAcumulado$$2) {
    devNfAcumulado$$0 = devNfAcumulado$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado$$Parcelable.write(devNfAcumulado$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado
 devNfAcumulado$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet met in this pass. An object already met gets only its
    // stored id written, and read then resolves that id from its own map instead of decoding
    // fields.
    int identity$$0 = identityMap$$0.getKey(devNfAcumulado$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(devNfAcumulado$$1));
      // This field order is a wire format shared with read: int, double, double, int, String, then
      // the flag as 1 or 0. Changing one side alone shifts every later value into the wrong field.
      parcel$$1.writeInt(devNfAcumulado$$1.totalNok);
      parcel$$1.writeDouble(devNfAcumulado$$1.resultado);
      parcel$$1.writeDouble(devNfAcumulado$$1.meta);
      parcel$$1.writeInt(devNfAcumulado$$1.totalOk);
      parcel$$1.writeString(devNfAcumulado$$1.tipo);
      parcel$$1.writeInt(devNfAcumulado$$1.bateuMeta ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado getParcel() {
    return devNfAcumulado$$0;
  }

  public static DevNfAcumulado read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado) identityMap$$1.get(identity$$1);
    }
    // The empty instance is registered under a reserved id before any field is read. A reference
    // back to it during this read would therefore hit the reserved-id check above and throw
    // instead of recursing.
    int reservedId = identityMap$$1.reserve();
    DevNfAcumulado devNfAcumulado$$4 = new DevNfAcumulado();
    identityMap$$1.put(reservedId, devNfAcumulado$$4);
    devNfAcumulado$$4.totalNok = parcel$$2.readInt();
    devNfAcumulado$$4.resultado = parcel$$2.readDouble();
    devNfAcumulado$$4.meta = parcel$$2.readDouble();
    devNfAcumulado$$4.totalOk = parcel$$2.readInt();
    devNfAcumulado$$4.tipo = parcel$$2.readString();
    // Only an exact 1 decodes to true; any other int yields false.
    devNfAcumulado$$4.bateuMeta = parcel$$2.readInt() == 1;
    identityMap$$1.put(identity$$1, devNfAcumulado$$4);
    return devNfAcumulado$$4;
  }

  public static final Parcelable.Creator<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado$$Parcelable> CREATOR = new Parcelable.Creator<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado$$Parcelable>() {
    @Override
    public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new DevNfAcumulado$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado$$Parcelable[] newArray(int size) {
      return new DevNfAcumulado$$Parcelable[size];
    }
  };
}
