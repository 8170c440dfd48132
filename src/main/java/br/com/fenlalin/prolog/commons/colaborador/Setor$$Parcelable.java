/*
 * Moves a Setor through an Android Parcel by way of the static write and read. Each of these gets
 * a fresh IdentityCollection from writeToParcel or the CREATOR. The collection maps every instance
 * to an identity int, so an instance seen again is written as that int alone and read back as the
 * same object.
 */
package br.com.fenlalin.prolog.commons.colaborador;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Setor$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.colaborador.Setor> {

  private br.com.fenlalin.prolog.commons.colaborador.Setor setor$$0;

  public Setor$$Parcelable(br.com.fenlalin.prolog.commons.colaborador.Setor setor$$2) {
    setor$$0 = setor$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(setor$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(final br.com.fenlalin.prolog.commons.colaborador.Setor setor$$1,
      Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(setor$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      // A first sighting gets a new identity, and it is written before the fields so read can
      // register the object under it.
      identity$$0 = identityMap$$0.put(setor$$1);
      parcel$$1.writeInt(identity$$0);
      // A null codigo is written as -1 with no long after it; a value such as 3L is written as 1
      // then 3.
      if (setor$$1.codigo == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(setor$$1.codigo);
      }
      parcel$$1.writeString(setor$$1.nome);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.commons.colaborador.Setor getParcel() {
    return setor$$0;
  }

  public static final Parcelable.Creator<Setor$$Parcelable> CREATOR = new Parcelable.Creator<Setor$$Parcelable>() {
    @Override
    public Setor$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Setor$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Setor$$Parcelable[] newArray(int size) {
      return new Setor$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.commons.colaborador.Setor read(Parcel parcel$$3,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known, finished identity returns the shared instance, while a reserved one signals an
    // instance loop and throws ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.commons.colaborador.Setor)identityMap$$1.get(identity$$1);
    }
    int isNull$$0;
    int identity$$2;
    identity$$2 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.commons.colaborador.Setor setor$$7 = new br.com.fenlalin.prolog.commons.colaborador.Setor();
    identityMap$$1.put(identity$$2, setor$$7);
    // Reads mirror write: a negative flag leaves codigo null without reading a long, and nome
    // follows.
    isNull$$0 = parcel$$3.readInt();
    setor$$7.codigo = isNull$$0 < 0 ? null : parcel$$3.readLong();
    setor$$7.nome = parcel$$3.readString();
    identityMap$$1.put(identity$$1, setor$$7);
    return setor$$7;
  }

}
