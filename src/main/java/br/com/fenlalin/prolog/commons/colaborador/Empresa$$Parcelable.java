/*
 * Writes an Empresa into an Android Parcel and rebuilds it, including its list of Regional
 * objects. Each Regional is passed through Regional's wrapper with the same IdentityCollection. A
 * Regional already present in the parcel is written again only as its identity, and read returns
 * that same instance. write and read keep the order identity, codigo flag and value, nome,
 * logoThumbnailUrl, list size, list items.
 */
package br.com.fenlalin.prolog.commons.colaborador;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable de {@link Empresa} no formato do Parceler: identidade e, na primeira vez que a
 * instância aparece, os campos na ordem em que {@link #read} os lê.
 */
public class Empresa$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.colaborador.Empresa> {

  private br.com.fenlalin.prolog.commons.colaborador.Empresa empresa$$0;

  public Empresa$$Parcelable(br.com.fenlalin.prolog.commons.colaborador.Empresa empresa$$2) {
    empresa$$0 = empresa$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(empresa$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(final br.com.fenlalin.prolog.commons.colaborador.Empresa empresa$$1,
      Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // Only the identity is written for an Empresa already in this parcel.
    int identity$$0 = identityMap$$0.getKey(empresa$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      identity$$0 = identityMap$$0.put(empresa$$1);
      parcel$$1.writeInt(identity$$0);
      // codigo uses the flag -1 for null, or 1 followed by the value.
      if (empresa$$1.codigo == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(empresa$$1.codigo);
      }
      parcel$$1.writeString(empresa$$1.nome);
      parcel$$1.writeString(empresa$$1.logoThumbnailUrl);
      // The list is prefixed by -1 when null or by its size. Example: two regionals write 2
      // followed by two Regional records, and an empty list writes 0.
      if (empresa$$1.listRegional == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(empresa$$1.listRegional.size());
        for (br.com.fenlalin.prolog.commons.colaborador.Regional item$$0 : empresa$$1.listRegional) {
          br.com.fenlalin.prolog.commons.colaborador.Regional$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.commons.colaborador.Empresa getParcel() {
    return empresa$$0;
  }

  public static final Parcelable.Creator<Empresa$$Parcelable> CREATOR = new Parcelable.Creator<Empresa$$Parcelable>() {
    @Override
    public Empresa$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Empresa$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Empresa$$Parcelable[] newArray(int size) {
      return new Empresa$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.commons.colaborador.Empresa read(Parcel parcel$$3,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.commons.colaborador.Empresa)identityMap$$1.get(identity$$1);
    }
    int isNull$$0;
    int identity$$2;
    identity$$2 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.commons.colaborador.Empresa empresa$$7 = new br.com.fenlalin.prolog.commons.colaborador.Empresa();
    identityMap$$1.put(identity$$2, empresa$$7);
    isNull$$0 = parcel$$3.readInt();
    empresa$$7.codigo = isNull$$0 < 0 ? null : parcel$$3.readLong();
    empresa$$7.nome = parcel$$3.readString();
    empresa$$7.logoThumbnailUrl = parcel$$3.readString();
    // The same int serves as null flag and size. A negative value yields a null list; otherwise it
    // is the capacity and the count of items to read, so an empty list comes back as an empty
    // ArrayList, not null.
    isNull$$0 = parcel$$3.readInt();
    java.util.ArrayList<br.com.fenlalin.prolog.commons.colaborador.Regional> list$$listRegional = isNull$$0 < 0 ? null : new java.util.ArrayList<br.com.fenlalin.prolog.commons.colaborador.Regional>(isNull$$0);
    if (list$$listRegional != null) {
      for (int iter$$0 = 0; iter$$0 < isNull$$0; iter$$0++) {
        // Items are read in the order they were written; one seen earlier in the parcel comes back
        // as the shared instance.
        list$$listRegional.add(br.com.fenlalin.prolog.commons.colaborador.Regional$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    empresa$$7.listRegional = list$$listRegional;
    // The Empresa is bound to the parcel's identity only after its list is complete, so a later
    // reference in the same parcel resolves to it.
    identityMap$$1.put(identity$$1, empresa$$7);
    return empresa$$7;
  }

}
