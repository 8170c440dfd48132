/*
 * Wraps an Equipe so Android can carry it in a Parcel. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and pass it to the static write and read. write and read exchange the
 * fields in one fixed order. Each instance is tagged with an identity int, so an instance already
 * in the map is written as that int alone and read back as the object already built.
 */
package br.com.fenlalin.prolog.commons.colaborador;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Equipe$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.colaborador.Equipe> {

  private br.com.fenlalin.prolog.commons.colaborador.Equipe equipe$$0;

  public Equipe$$Parcelable(br.com.fenlalin.prolog.commons.colaborador.Equipe equipe$$2) {
    equipe$$0 = equipe$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(equipe$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(final br.com.fenlalin.prolog.commons.colaborador.Equipe equipe$$1,
      Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // When getKey returns -1, the instance is new to this parcel and its fields follow; any other
    // value means only its identity is written.
    int identity$$0 = identityMap$$0.getKey(equipe$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      identity$$0 = identityMap$$0.put(equipe$$1);
      parcel$$1.writeInt(identity$$0);
      // The Long codigo is written as a flag and then its value: null gives -1 alone, and 7L gives
      // 1 followed by 7.
      if (equipe$$1.codigo == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(equipe$$1.codigo);
      }
      parcel$$1.writeString(equipe$$1.nome);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.commons.colaborador.Equipe getParcel() {
    return equipe$$0;
  }

  public static final Parcelable.Creator<Equipe$$Parcelable> CREATOR = new Parcelable.Creator<Equipe$$Parcelable>() {
    @Override
    public Equipe$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Equipe$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Equipe$$Parcelable[] newArray(int size) {
      return new Equipe$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.commons.colaborador.Equipe read(Parcel parcel$$3,
      IdentityCollection identityMap$$1) {
    // Reads must follow the order write used: identity, codigo flag, optional long, then nome.
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity belongs to an instance whose read has not finished, so instead of
      // returning a half-built object this stops with ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.commons.colaborador.Equipe)identityMap$$1.get(identity$$1);
    }
    int isNull$$0;
    int identity$$2;
    identity$$2 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.commons.colaborador.Equipe equipe$$7 = new br.com.fenlalin.prolog.commons.colaborador.Equipe();
    identityMap$$1.put(identity$$2, equipe$$7);
    isNull$$0 = parcel$$3.readInt();
    // Any negative flag means null, and no long is consumed.
    equipe$$7.codigo = isNull$$0 < 0 ? null : parcel$$3.readLong();
    equipe$$7.nome = parcel$$3.readString();
    identityMap$$1.put(identity$$1, equipe$$7);
    return equipe$$7;
  }

}
