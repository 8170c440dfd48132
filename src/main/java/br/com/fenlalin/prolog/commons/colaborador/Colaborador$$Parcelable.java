/*
 * Writes a Colaborador into an Android Parcel and rebuilds it, including its nested Cargo,
 * Empresa, Regional, Unidade, Equipe, Setor and Visao through their own wrappers. All nested write
 * and read calls receive the same IdentityCollection, so a shared instance is written in full only
 * the first time. Example: if regional is the same object as an entry of empresa.listRegional,
 * Empresa's write emits it in full and the later regional entry is just its identity int; read
 * then assigns that same instance to both places. write and read must follow the identical field
 * order.
 */
package br.com.fenlalin.prolog.commons.colaborador;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable de {@link Colaborador} no formato do Parceler: identidade e, na primeira vez que a
 * instância aparece, os campos na ordem em que {@link #read} os lê.
 */
public class Colaborador$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.colaborador.Colaborador> {

  private br.com.fenlalin.prolog.commons.colaborador.Colaborador colaborador$$0;

  public Colaborador$$Parcelable(br.com.fenlalin.prolog.commons.colaborador.Colaborador colaborador$$2) {
    colaborador$$0 = colaborador$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(colaborador$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(final br.com.fenlalin.prolog.commons.colaborador.Colaborador colaborador$$1,
      Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // An instance already in this parcel is written as its identity alone, with none of its
    // fields.
    int identity$$0 = identityMap$$0.getKey(colaborador$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      identity$$0 = identityMap$$0.put(colaborador$$1);
      parcel$$1.writeInt(identity$$0);
      // codigo and cpf are nullable Longs, each sent as -1, or as 1 followed by the value.
      if (colaborador$$1.codigo == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(colaborador$$1.codigo);
      }
      if (colaborador$$1.cpf == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(colaborador$$1.cpf);
      }
      parcel$$1.writeString(colaborador$$1.nome);
      parcel$$1.writeString(colaborador$$1.username);
      // dataNascimento goes through Java serialization and is cast back to Date in read.
      parcel$$1.writeSerializable(colaborador$$1.dataNascimento);
      // Nested objects go in the order funcao, empresa, regional, unidade, equipe, setor, followed
      // by codPermissao and visao. read consumes them in exactly this order, so any change must be
      // made on both sides.
      br.com.fenlalin.prolog.commons.colaborador.Cargo$$Parcelable.write(colaborador$$1.funcao, parcel$$1, flags$$0, identityMap$$0);
      br.com.fenlalin.prolog.commons.colaborador.Empresa$$Parcelable.write(colaborador$$1.empresa, parcel$$1, flags$$0, identityMap$$0);
      br.com.fenlalin.prolog.commons.colaborador.Regional$$Parcelable.write(colaborador$$1.regional, parcel$$1, flags$$0, identityMap$$0);
      br.com.fenlalin.prolog.commons.colaborador.Unidade$$Parcelable.write(colaborador$$1.unidade, parcel$$1, flags$$0, identityMap$$0);
      br.com.fenlalin.prolog.commons.colaborador.Equipe$$Parcelable.write(colaborador$$1.equipe, parcel$$1, flags$$0, identityMap$$0);
      br.com.fenlalin.prolog.commons.colaborador.Setor$$Parcelable.write(colaborador$$1.setor, parcel$$1, flags$$0, identityMap$$0);
      // codPermissao is a primitive int, so it has no null flag.
      parcel$$1.writeInt(colaborador$$1.codPermissao);
      br.com.fenlalin.prolog.commons.permissao.prolog.Visao$$Parcelable.write(colaborador$$1.visao, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.commons.colaborador.Colaborador getParcel() {
    return colaborador$$0;
  }

  public static final Parcelable.Creator<Colaborador$$Parcelable> CREATOR = new Parcelable.Creator<Colaborador$$Parcelable>() {
    @Override
    public Colaborador$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Colaborador$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Colaborador$$Parcelable[] newArray(int size) {
      return new Colaborador$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.commons.colaborador.Colaborador read(Parcel parcel$$3,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity means its object is still being read, so the loop is reported as an
      // error.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.commons.colaborador.Colaborador)identityMap$$1.get(identity$$1);
    }
    int isNull$$0;
    int identity$$2;
    // The new instance sits under a reserved identity while its fields and nested objects are
    // read; the parcel's own identity is bound only at the end, just before returning.
    identity$$2 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.commons.colaborador.Colaborador colaborador$$7 = new br.com.fenlalin.prolog.commons.colaborador.Colaborador();
    identityMap$$1.put(identity$$2, colaborador$$7);
    isNull$$0 = parcel$$3.readInt();
    colaborador$$7.codigo = isNull$$0 < 0 ? null : parcel$$3.readLong();
    isNull$$0 = parcel$$3.readInt();
    colaborador$$7.cpf = isNull$$0 < 0 ? null : parcel$$3.readLong();
    colaborador$$7.nome = parcel$$3.readString();
    colaborador$$7.username = parcel$$3.readString();
    colaborador$$7.dataNascimento = ((java.util.Date) parcel$$3.readSerializable());
    // Each nested read returns the instance already built when its identity was seen earlier in
    // this parcel.
    colaborador$$7.funcao = br.com.fenlalin.prolog.commons.colaborador.Cargo$$Parcelable.read(parcel$$3, identityMap$$1);
    colaborador$$7.empresa = br.com.fenlalin.prolog.commons.colaborador.Empresa$$Parcelable.read(parcel$$3, identityMap$$1);
    colaborador$$7.regional = br.com.fenlalin.prolog.commons.colaborador.Regional$$Parcelable.read(parcel$$3, identityMap$$1);
    colaborador$$7.unidade = br.com.fenlalin.prolog.commons.colaborador.Unidade$$Parcelable.read(parcel$$3, identityMap$$1);
    colaborador$$7.equipe = br.com.fenlalin.prolog.commons.colaborador.Equipe$$Parcelable.read(parcel$$3, identityMap$$1);
    colaborador$$7.setor = br.com.fenlalin.prolog.commons.colaborador.Setor$$Parcelable.read(parcel$$3, identityMap$$1);
    colaborador$$7.codPermissao = parcel$$3.readInt();
    colaborador$$7.visao = br.com.fenlalin.prolog.commons.permissao.prolog.Visao$$Parcelable.read(parcel$$3, identityMap$$1);
    identityMap$$1.put(identity$$1, colaborador$$7);
    return colaborador$$7;
  }

}
