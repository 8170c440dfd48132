/*
 * Wraps a Regional, with its list of Unidade, for transfer in an Android Parcel. writeToParcel and
 * the CREATOR each create a fresh IdentityCollection for the static write and read. write emits an
 * identity int, then codigo, nome and the list, passing the same collection to
 * Unidade$$Parcelable.write for each element. read consumes the ints and fields in exactly that
 * order and rebuilds the Regional and its list.
 */
package br.com.fenlalin.prolog.commons.colaborador;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Regional$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.colaborador.Regional> {

  private br.com.fenlalin.prolog.commons.colaborador.Regional regional$$0;

  public Regional$$Parcelable(br.com.fenlalin.prolog.commons.colaborador.Regional regional$$2) {
    regional$$0 = regional$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(regional$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(final br.com.fenlalin.prolog.commons.colaborador.Regional regional$$1,
      Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // An identity other than -1 means this instance was already written to this parcel, so only
    // that int goes out.
    int identity$$0 = identityMap$$0.getKey(regional$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      identity$$0 = identityMap$$0.put(regional$$1);
      parcel$$1.writeInt(identity$$0);
      if (regional$$1.codigo == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(regional$$1.codigo);
      }
      parcel$$1.writeString(regional$$1.nome);
      // The list is written as its size followed by each element, and null becomes -1. This keeps
      // a null list and an empty list (size 0) distinct when read back.
      if (regional$$1.listUnidade == null) {
        parcel$$1.writeInt(-1);
      }
      else {
        parcel$$1.writeInt(regional$$1.listUnidade.size());
        for (br.com.fenlalin.prolog.commons.colaborador.Unidade unidade$$4 : regional$$1.listUnidade) {
          // The same IdentityCollection is handed down, so nested writes share the identity
          // numbering of this top-level write.
          br.com.fenlalin.prolog.commons.colaborador.Unidade$$Parcelable.write(unidade$$4, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.commons.colaborador.Regional getParcel() {
    return regional$$0;
  }

  public static final Parcelable.Creator<Regional$$Parcelable> CREATOR = new Parcelable.Creator<Regional$$Parcelable>() {
    @Override
    public Regional$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Regional$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Regional$$Parcelable[] newArray(int size) {
      return new Regional$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.commons.colaborador.Regional read(Parcel parcel$$3,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known identity returns the instance already built for it. If that identity is still
    // reserved, its own read has not finished, and this stops with ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.commons.colaborador.Regional)identityMap$$1.get(identity$$1);
    }
    int isNull$$0;
    int identity$$2;
    identity$$2 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.commons.colaborador.Regional regional$$7 = new br.com.fenlalin.prolog.commons.colaborador.Regional();
    identityMap$$1.put(identity$$2, regional$$7);
    isNull$$0 = parcel$$3.readInt();
    regional$$7.codigo = isNull$$0 < 0 ? null : parcel$$3.readLong();
    regional$$7.nome = parcel$$3.readString();
    // isNull$$0 is reused here. A negative value yields a null list; otherwise it is the element
    // count, so 2 reads two Unidade in written order.
    isNull$$0 = parcel$$3.readInt();
    java.util.ArrayList<br.com.fenlalin.prolog.commons.colaborador.Unidade> list$$1 = isNull$$0 < 0 ? null : new java.util.ArrayList<br.com.fenlalin.prolog.commons.colaborador.Unidade>(isNull$$0);
    if (list$$1 != null) {
      for (int iter$$0 = 0; iter$$0 < isNull$$0; iter$$0++) {
        list$$1.add(br.com.fenlalin.prolog.commons.colaborador.Unidade$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    regional$$7.listUnidade = list$$1;
    // Registering under identity$$1 only at the end means later references to this identity in the
    // same parcel resolve to the finished instance.
    identityMap$$1.put(identity$$1, regional$$7);
    return regional$$7;
  }

}
