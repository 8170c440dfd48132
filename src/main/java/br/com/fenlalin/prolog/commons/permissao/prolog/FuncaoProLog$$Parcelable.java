/*
 * Writes a FuncaoProLog into an Android Parcel and rebuilds it, wrapping the instance so it can be
 * passed as a Parcelable. write and read share an IdentityCollection, so an instance already seen
 * in the same pass is written as just its key and read back as the same object. The field order,
 * codigo as an int then descricao as a string, must match between write and read. writeToParcel
 * and CREATOR each start a fresh collection for a top-level call.
 */
package br.com.fenlalin.prolog.commons.permissao.prolog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FuncaoProLog$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog>
{

  private br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog funcaoProLog$$0;

  public FuncaoProLog$$Parcelable(br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog funcaoProLog$$2) {
    funcaoProLog$$0 = funcaoProLog$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
    write(funcaoProLog$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog funcaoProLog$$2, android.os.Parcel parcel$$3, int flags$$1, IdentityCollection identityCollection$$1) {
    // getKey returns -1 when this instance has not yet been written in the current pass; any other
    // value is the key from an earlier write.
    int identity$$1 = identityCollection$$1.getKey(funcaoProLog$$2);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // A new instance gets a fresh key written first, so a later reference to the same object
      // needs only that int.
      parcel$$3.writeInt(identityCollection$$1.put(funcaoProLog$$2));
      parcel$$3.writeInt(funcaoProLog$$2.codigo);
      parcel$$3.writeString(funcaoProLog$$2.descricao);
    }
  }

  @Override
  public br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog getParcel() {
    return funcaoProLog$$0;
  }

  public static final android.os.Parcelable.Creator<br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog$$Parcelable> CREATOR = new android.os.Parcelable.Creator<br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog$$Parcelable>() {
    public br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      return new br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    public br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog$$Parcelable[] newArray(int size) {
      return new br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog read(android.os.Parcel parcel$$6, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$6.readInt();
    // A key already in the collection means this instance was read earlier; a reserved key means
    // it is still being built.
    if (identityCollection$$2.containsKey(identity$$2)) {
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog) identityCollection$$2.get(identity$$2));
    }
    // The reservation holds a slot while the fields are read, and the final put under the parcel's
    // key makes later back-references resolve to this same instance.
    int reservation$$0 = identityCollection$$2.reserve();
    br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog funcaoProLog$$1 = new br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog();
    identityCollection$$2.put(reservation$$0, funcaoProLog$$1);
    funcaoProLog$$1.codigo = parcel$$6.readInt();
    funcaoProLog$$1.descricao = parcel$$6.readString();
    identityCollection$$2.put(identity$$2, funcaoProLog$$1);
    return funcaoProLog$$1;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
