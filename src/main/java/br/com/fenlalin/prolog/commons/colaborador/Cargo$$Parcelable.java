/*
 * Writes a Cargo into an Android Parcel and rebuilds it, as the Parcelable wrapper Parceler uses.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, while the static write and read
 * take one as a parameter. This lets wrappers of enclosing objects such as Colaborador share the
 * collection, so an instance reached twice is written once and afterwards sent only as its
 * identity int. write and read must keep the same order: identity, codigo null flag, codigo, nome.
 */
package br.com.fenlalin.prolog.commons.colaborador;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable de {@link Cargo} no formato do Parceler: identidade e, na primeira vez que a
 * instância aparece, os campos na ordem em que {@link #read} os lê.
 */
public class Cargo$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.colaborador.Cargo> {

  private br.com.fenlalin.prolog.commons.colaborador.Cargo cargo$$0;

  public Cargo$$Parcelable(br.com.fenlalin.prolog.commons.colaborador.Cargo cargo$$2) {
    cargo$$0 = cargo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(cargo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(final br.com.fenlalin.prolog.commons.colaborador.Cargo cargo$$1,
      Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this instance has not been written to this parcel yet; otherwise only its identity
    // goes out.
    int identity$$0 = identityMap$$0.getKey(cargo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      identity$$0 = identityMap$$0.put(cargo$$1);
      parcel$$1.writeInt(identity$$0);
      // A nullable Long becomes a flag, -1 for null or 1 followed by the value; read tests the
      // flag with < 0.
      if (cargo$$1.codigo == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(cargo$$1.codigo);
      }
      parcel$$1.writeString(cargo$$1.nome);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.commons.colaborador.Cargo getParcel() {
    return cargo$$0;
  }

  public static final Parcelable.Creator<Cargo$$Parcelable> CREATOR = new Parcelable.Creator<Cargo$$Parcelable>() {
    @Override
    public Cargo$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Cargo$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Cargo$$Parcelable[] newArray(int size) {
      return new Cargo$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.commons.colaborador.Cargo read(Parcel parcel$$3,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // The identity refers to an object whose reading has not finished, so read stops with an
      // error instead of returning it.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.commons.colaborador.Cargo)identityMap$$1.get(identity$$1);
    }
    int isNull$$0;
    int identity$$2;
    identity$$2 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.commons.colaborador.Cargo cargo$$7 = new br.com.fenlalin.prolog.commons.colaborador.Cargo();
    identityMap$$1.put(identity$$2, cargo$$7);
    isNull$$0 = parcel$$3.readInt();
    // Example: flag -1 gives a null codigo and consumes no long; flag 1 means the next long is the
    // codigo.
    cargo$$7.codigo = isNull$$0 < 0 ? null : parcel$$3.readLong();
    cargo$$7.nome = parcel$$3.readString();
    // The instance is registered under the parcel's identity only after all its fields are read,
    // so later references to it in the same parcel resolve to this instance.
    identityMap$$1.put(identity$$1, cargo$$7);
    return cargo$$7;
  }

}
