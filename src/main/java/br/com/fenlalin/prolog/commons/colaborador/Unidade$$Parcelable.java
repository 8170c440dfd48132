/*
 * Writes a Unidade into an Android Parcel and rebuilds it from one. write and read must handle the
 * fields in the same order: codigo, nome, codRegionalPertencente, then the equipes list. Each
 * instance is keyed by an integer identity held in an IdentityCollection. Nested Equipe values go
 * through Equipe$$Parcelable with that same collection, so identities are shared by the whole
 * object graph. writeToParcel and CREATOR each start a new collection, so identities only repeat
 * within one top-level write or read.
 */
package br.com.fenlalin.prolog.commons.colaborador;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable de {@link Unidade} no formato do Parceler: identidade e, na primeira vez que a
 * instância aparece, os campos na ordem em que {@link #read} os lê.
 */
public class Unidade$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.colaborador.Unidade> {

  /**
   * The Unidade wrapped for writing, or the one rebuilt by CREATOR; getParcel returns it.
   */
  private br.com.fenlalin.prolog.commons.colaborador.Unidade unidade$$0;

  public Unidade$$Parcelable(br.com.fenlalin.prolog.commons.colaborador.Unidade unidade$$2) {
    unidade$$0 = unidade$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per call means repeated instances are only matched inside this one
    // graph.
    write(unidade$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(final br.com.fenlalin.prolog.commons.colaborador.Unidade unidade$$1,
      Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A key other than -1 means this exact instance was already written earlier in the same graph.
    // Only its identity is written again, and read returns the instance it already built.
    int identity$$0 = identityMap$$0.getKey(unidade$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      // The instance is registered before its fields are written, so a later reference to it
      // through its equipes writes just the identity.
      identity$$0 = identityMap$$0.put(unidade$$1);
      parcel$$1.writeInt(identity$$0);
      // A nullable Long is written as a marker int: -1 for null, or 1 followed by the value. For
      // example, codigo 42 writes 1 then 42. read treats any negative marker as null.
      if (unidade$$1.codigo == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(unidade$$1.codigo);
      }
      // writeString encodes null itself, so no marker is needed.
      parcel$$1.writeString(unidade$$1.nome);
      if (unidade$$1.codRegionalPertencente == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(unidade$$1.codRegionalPertencente);
      }
      // The size doubles as the null marker. A null list writes -1; an empty list writes 0 and
      // reads back as an empty list, not null.
      if (unidade$$1.equipes == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(unidade$$1.equipes.size());
        for (br.com.fenlalin.prolog.commons.colaborador.Equipe item$$0 : unidade$$1.equipes) {
          br.com.fenlalin.prolog.commons.colaborador.Equipe$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.commons.colaborador.Unidade getParcel() {
    return unidade$$0;
  }

  public static final Parcelable.Creator<Unidade$$Parcelable> CREATOR = new Parcelable.Creator<Unidade$$Parcelable>() {
    @Override
    public Unidade$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Reading starts its own IdentityCollection, mirroring writeToParcel.
      return new Unidade$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Unidade$$Parcelable[] newArray(int size) {
      return new Unidade$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.commons.colaborador.Unidade read(Parcel parcel$$3,
      IdentityCollection identityMap$$1) {
    // The first int is always the identity that write put first.
    int identity$$1 = parcel$$3.readInt();
    // An identity already in the map was read earlier in this graph, so that same instance is
    // returned. If it is still only reserved, its object is not finished and reading stops with an
    // exception.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.commons.colaborador.Unidade)identityMap$$1.get(identity$$1);
    }
    int isNull$$0;
    int identity$$2;
    identity$$2 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.commons.colaborador.Unidade unidade$$7 = new br.com.fenlalin.prolog.commons.colaborador.Unidade();
    identityMap$$1.put(identity$$2, unidade$$7);
    isNull$$0 = parcel$$3.readInt();
    unidade$$7.codigo = isNull$$0 < 0 ? null : parcel$$3.readLong();
    unidade$$7.nome = parcel$$3.readString();
    isNull$$0 = parcel$$3.readInt();
    unidade$$7.codRegionalPertencente = isNull$$0 < 0 ? null : parcel$$3.readLong();
    isNull$$0 = parcel$$3.readInt();
    // A negative marker means a null list. Otherwise the marker is the element count and is used
    // as the initial capacity.
    java.util.ArrayList<br.com.fenlalin.prolog.commons.colaborador.Equipe> list$$equipes = isNull$$0 < 0 ? null : new java.util.ArrayList<br.com.fenlalin.prolog.commons.colaborador.Equipe>(isNull$$0);
    if (list$$equipes != null) {
      for (int iter$$0 = 0; iter$$0 < isNull$$0; iter$$0++) {
        list$$equipes.add(br.com.fenlalin.prolog.commons.colaborador.Equipe$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    unidade$$7.equipes = list$$equipes;
    // Maps the identity read from the parcel to this instance, so later references to it in the
    // same graph resolve to this object.
    identityMap$$1.put(identity$$1, unidade$$7);
    return unidade$$7;
  }

}
