/*
 * Flattens a CaixaViagem into an Android Parcel and rebuilds it, using an IdentityCollection so an
 * instance reached more than once in one parcel is written once and read back as the same object.
 * write emits an identity key and then the fields. read consumes the key, returns an already
 * rebuilt instance when the key is known, and otherwise reads the fields in the same order.
 * CREATOR and writeToParcel start a fresh IdentityCollection per parcel, so keys never carry over
 * between parcels.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CaixaViagem. Here resultado and meta are doubles, unlike the Duration fields
 * of the time items.
 */
public class CaixaViagem$$Parcelable
    implements Parcelable, ParcelWrapper<CaixaViagem>
{

  private CaixaViagem caixaViagem$$0;

  public static final Creator<CaixaViagem$$Parcelable> CREATOR
      = new Creator<CaixaViagem$$Parcelable>()
  {


    public CaixaViagem$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new CaixaViagem$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }


    public CaixaViagem$$Parcelable[] newArray(int size)
    {
      return new CaixaViagem$$Parcelable[size];
    }

  };


  public CaixaViagem$$Parcelable(CaixaViagem caixaViagem$$2)
  {
    caixaViagem$$0 = caixaViagem$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
      write(caixaViagem$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(
      CaixaViagem caixaViagem$$2,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1
  )
  {
    int identity$$0 = identityMap$$1.getKey(caixaViagem$$2);
    // getKey gives -1 for an instance not yet written; otherwise only its key goes out. Example:
    // the same CaixaViagem written twice writes key k with its fields, then k alone, and read
    // returns one object for both.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(caixaViagem$$2));
      // Field order must match read exactly, since Parcel values carry no names: resultado, meta,
      // cxsCarregadas, viagens, data, mapa, tipo, bateuMeta.
      parcel$$3.writeDouble(caixaViagem$$2.resultado);
      parcel$$3.writeDouble(caixaViagem$$2.meta);
      parcel$$3.writeInt(caixaViagem$$2.cxsCarregadas);
      parcel$$3.writeInt(caixaViagem$$2.viagens);
      parcel$$3.writeSerializable(caixaViagem$$2.data);
      parcel$$3.writeInt(caixaViagem$$2.mapa);
      parcel$$3.writeString(caixaViagem$$2.tipo);
      // bateuMeta travels as an int, and read takes only 1 as true.
      parcel$$3.writeInt(caixaViagem$$2.bateuMeta ? 1 : 0);
    }
  }

  public CaixaViagem getParcel()
  {
        return caixaViagem$$0;
  }

  public int describeContents()
  {
        return 0;
  }

  public static CaixaViagem read(Parcel parcel$$4,IdentityCollection identityMap$$2)
  {
    int key$$0 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(key$$0)) {
      if (identityMap$$2.isReserved(key$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CaixaViagem)identityMap$$2.get(key$$0);
    }
    CaixaViagem caixaViagem$$3;
    int id$$1 = identityMap$$2.reserve();
    caixaViagem$$3 = new CaixaViagem();

    identityMap$$2.put(id$$1, caixaViagem$$3);
    caixaViagem$$3.resultado = (parcel$$4.readDouble());
    caixaViagem$$3.meta = (parcel$$4.readDouble());
    caixaViagem$$3.cxsCarregadas = (parcel$$4.readInt());
    caixaViagem$$3.viagens = (parcel$$4.readInt());
    caixaViagem$$3.data = (Date)parcel$$4.readSerializable();
    caixaViagem$$3.mapa = (parcel$$4.readInt());
    caixaViagem$$3.tipo = (parcel$$4.readString());
    caixaViagem$$3.bateuMeta = parcel$$4.readInt() == 1;
    identityMap$$2.put(key$$0, caixaViagem$$3);
    return caixaViagem$$3;
  }

}
