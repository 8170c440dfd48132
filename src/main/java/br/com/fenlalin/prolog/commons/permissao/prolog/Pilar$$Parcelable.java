/*
 * Writes a Pilar, including its list of FuncaoProLog, into an Android Parcel and reads it back,
 * wrapping the instance as a Parcelable. One IdentityCollection is passed down to
 * FuncaoProLog$$Parcelable.write and read, so a function shared by several entries, or listed
 * twice, is written once and read back as a single object. The order is identity key, codigo, list
 * size, then each function, then nome; write and read must keep it in step.
 */
package br.com.fenlalin.prolog.commons.permissao.prolog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pilar$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.permissao.prolog.Pilar>
{

  private br.com.fenlalin.prolog.commons.permissao.prolog.Pilar pilar$$0;

  public Pilar$$Parcelable(br.com.fenlalin.prolog.commons.permissao.prolog.Pilar pilar$$2) {
    pilar$$0 = pilar$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$5, int flags$$2) {
    write(pilar$$0, parcel$$5, flags$$2, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.commons.permissao.prolog.Pilar pilar$$2, android.os.Parcel parcel$$5, int flags$$4, IdentityCollection identityCollection$$3) {
    int identity$$3 = identityCollection$$3.getKey(pilar$$2);
    if (identity$$3 != -1) {
      parcel$$5.writeInt(identity$$3);
    } else {
      parcel$$5.writeInt(identityCollection$$3.put(pilar$$2));
      parcel$$5.writeInt(pilar$$2.codigo);
      // A null list is written as size -1 so read can restore null rather than an empty list; an
      // empty list writes 0.
      if (pilar$$2.funcoes == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(pilar$$2.funcoes.size());
        for (br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog fUNCAO : pilar$$2.funcoes) {
          br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog$$Parcelable.write(fUNCAO, parcel$$5, flags$$4, identityCollection$$3);
        }
      }
      parcel$$5.writeString(pilar$$2.nome);
    }
  }

  @Override
  public br.com.fenlalin.prolog.commons.permissao.prolog.Pilar getParcel() {
    return pilar$$0;
  }

  public static final Creator<br.com.fenlalin.prolog.commons.permissao.prolog.Pilar$$Parcelable> CREATOR = new Creator<br.com.fenlalin.prolog.commons.permissao.prolog.Pilar$$Parcelable>() {
    public br.com.fenlalin.prolog.commons.permissao.prolog.Pilar$$Parcelable createFromParcel(android.os.Parcel parcel$$7) {
      return new br.com.fenlalin.prolog.commons.permissao.prolog.Pilar$$Parcelable(read(parcel$$7, new IdentityCollection()));
    }

    public br.com.fenlalin.prolog.commons.permissao.prolog.Pilar$$Parcelable[] newArray(int size) {
      return new br.com.fenlalin.prolog.commons.permissao.prolog.Pilar$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.commons.permissao.prolog.Pilar read(android.os.Parcel parcel$$8, IdentityCollection identityCollection$$4) {
    int identity$$4 = parcel$$8.readInt();
    // This key belongs to an instance read earlier in this pass; a key that is still reserved
    // belongs to one being built, which cannot be returned yet.
    if (identityCollection$$4.containsKey(identity$$4)) {
      if (identityCollection$$4.isReserved(identity$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((br.com.fenlalin.prolog.commons.permissao.prolog.Pilar) identityCollection$$4.get(identity$$4));
    }
    int reservation$$1 = identityCollection$$4.reserve();
    br.com.fenlalin.prolog.commons.permissao.prolog.Pilar pilar$$1 = new br.com.fenlalin.prolog.commons.permissao.prolog.Pilar();
    identityCollection$$4.put(reservation$$1, pilar$$1);
    pilar$$1.codigo = parcel$$8.readInt();
    int size$$2;
    size$$2 = parcel$$8.readInt();
    List<br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog> list$$1;
    // Any negative size, which write only produces as -1 for a null list, restores funcoes as
    // null; size 0 yields an empty ArrayList.
    if (size$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog>(size$$2);
      for (int i$$1 = 0; i$$1 < size$$2; i$$1++) {
        // Each element is read with the same IdentityCollection, so a function written as a
        // back-reference key comes back as the instance already read.
        list$$1.add(
          br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog$$Parcelable.read(parcel$$8, identityCollection$$4));
      }
    }
    pilar$$1.funcoes = list$$1;
    pilar$$1.nome = parcel$$8.readString();
    // Registering under the parcel's key only after all fields are read is what lets later
    // back-references find this Pilar.
    identityCollection$$4.put(identity$$4, pilar$$1);
    return pilar$$1;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
