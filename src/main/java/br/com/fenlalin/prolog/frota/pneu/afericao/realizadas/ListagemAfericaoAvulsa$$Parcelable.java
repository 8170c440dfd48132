/*
 * Wraps a ListagemAfericaoAvulsa so it can travel through an Android Parcel, writing and reading
 * its fields in one fixed order. write and read share an IdentityCollection that maps each
 * instance to an integer key, so an object already written in the same pass is stored as just its
 * key and read back as that same instance. The order of fields in write must match read exactly:
 * the first boolean after the key feeds the constructor, and the rest are assigned afterwards.
 * CREATOR starts every top-level read with a fresh collection.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.realizadas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class  ListagemAfericaoAvulsa$$Parcelable implements Parcelable, ParcelWrapper<ListagemAfericaoAvulsa> {

  private ListagemAfericaoAvulsa listagemAfericaoAvulsa$$0;

  public  ListagemAfericaoAvulsa$$Parcelable(ListagemAfericaoAvulsa listagemAfericaoAvulsa$$2) {
    listagemAfericaoAvulsa$$0 = listagemAfericaoAvulsa$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(listagemAfericaoAvulsa$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ListagemAfericaoAvulsa listagemAfericaoAvulsa$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // An instance already written in this pass gets only its key, which read later resolves back
    // to the earlier object instead of building a copy.
    int key$$0 = identityCollection$$0.getKey(listagemAfericaoAvulsa$$1);
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
      return;
    }
    parcel$$1.writeInt(identityCollection$$0.put(listagemAfericaoAvulsa$$1));
    // mostrarTodasAfericoes goes first because read needs it for the constructor before any other
    // field; booleans are stored as 1 or 0.
    parcel$$1.writeInt(listagemAfericaoAvulsa$$1.mostrarTodasAfericoes ? 1 : 0);
    parcel$$1.writeInt(listagemAfericaoAvulsa$$1.newReport ? 1 : 0);
    parcel$$1.writeString(listagemAfericaoAvulsa$$1.granularity);
    parcel$$1.writeString(listagemAfericaoAvulsa$$1.subtitle);
    parcel$$1.writeString(listagemAfericaoAvulsa$$1.description);
    parcel$$1.writeInt(listagemAfericaoAvulsa$$1.hasPeriodo ? 1 : 0);
    parcel$$1.writeString(listagemAfericaoAvulsa$$1.title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ListagemAfericaoAvulsa getParcel() {
    return listagemAfericaoAvulsa$$0;
  }

  public static ListagemAfericaoAvulsa read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int id$$0 = parcel$$2.readInt();
    if (identityCollection$$1.containsKey(id$$0)) {
      // A reserved id belongs to an instance still being built, so meeting it again means a cycle
      // that cannot be resolved.
      if (identityCollection$$1.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ListagemAfericaoAvulsa) identityCollection$$1.get(id$$0);
    }
    // Reserving before construction is what lets a nested read of the same id be caught as a loop.
    int reservation$$0 = identityCollection$$1.reserve();
    ListagemAfericaoAvulsa listagemAfericaoAvulsa$$3 = new ListagemAfericaoAvulsa(
        parcel$$2.readInt() == 1
    );
    identityCollection$$1.put(reservation$$0, listagemAfericaoAvulsa$$3);
    listagemAfericaoAvulsa$$3.newReport = parcel$$2.readInt() == 1;
    listagemAfericaoAvulsa$$3.granularity = parcel$$2.readString();
    listagemAfericaoAvulsa$$3.subtitle = parcel$$2.readString();
    listagemAfericaoAvulsa$$3.description = parcel$$2.readString();
    listagemAfericaoAvulsa$$3.hasPeriodo = parcel$$2.readInt() == 1;
    listagemAfericaoAvulsa$$3.title = parcel$$2.readString();
    // Registering under the id taken from the parcel lets later back-references to that key return
    // this instance.
    identityCollection$$1.put(id$$0, listagemAfericaoAvulsa$$3);
    return listagemAfericaoAvulsa$$3;
  }

  public static final Parcelable.Creator<ListagemAfericaoAvulsa$$Parcelable> CREATOR = new Parcelable.Creator<ListagemAfericaoAvulsa$$Parcelable>() {
    @Override
    public ListagemAfericaoAvulsa$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new ListagemAfericaoAvulsa$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ListagemAfericaoAvulsa$$Parcelable[] newArray(int size) {
      return new ListagemAfericaoAvulsa$$Parcelable[size];
    }
  };
}
