/*
 * Wraps a RelatorioPrevisaoTrocaEstratificado so Android can send it through a Parcel, relying on
 * Parceler's IdentityCollection so each instance is written once and later occurrences are written
 * as its key. writeToParcel and CREATOR.createFromParcel each begin with a new IdentityCollection
 * and hand off to the static write and read. Those two static methods also accept a collection
 * shared with other objects in the same parcel. The field order in write and read must stay
 * identical: newReport, granularity, subtitle, description, hasPeriodo, title.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioPrevisaoTrocaEstratificado$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado> {

  /**
   * The wrapped report, returned by getParcel and written out by writeToParcel.
   */
  private br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado relatorioPrevisaoTrocaEstratificado$$0;

  public RelatorioPrevisaoTrocaEstratificado$$Parcelable(br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado relatorioPrevisaoTrocaEstratificado$$2) {
    relatorioPrevisaoTrocaEstratificado$$0 = relatorioPrevisaoTrocaEstratificado$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(relatorioPrevisaoTrocaEstratificado$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado relatorioPrevisaoTrocaEstratificado, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
    // -1 from getKey means this instance is not yet in the current collection.
    int identity$$0 = identityCollection$$0.getKey(relatorioPrevisaoTrocaEstratificado);
    if (identity$$0 != -1) {
      // A repeat of an already written instance is stored only as its key, so reading gives back
      // the same object rather than a duplicate.
      parcel$$0.writeInt(identity$$0);
    } else {
      // On the first occurrence put assigns and returns a new key; writing it ahead of the fields
      // lets read tell a full record from a back-reference.
      parcel$$0.writeInt(identityCollection$$0.put(relatorioPrevisaoTrocaEstratificado));
      // Booleans are written as 1 or 0, and read treats only 1 as true.
      parcel$$0.writeInt(relatorioPrevisaoTrocaEstratificado.newReport ? 1 : 0);
      parcel$$0.writeString(relatorioPrevisaoTrocaEstratificado.granularity);
      parcel$$0.writeString(relatorioPrevisaoTrocaEstratificado.subtitle);
      parcel$$0.writeString(relatorioPrevisaoTrocaEstratificado.description);
      parcel$$0.writeInt(relatorioPrevisaoTrocaEstratificado.hasPeriodo ? 1 : 0);
      parcel$$0.writeString(relatorioPrevisaoTrocaEstratificado.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado getParcel() {
    return relatorioPrevisaoTrocaEstratificado$$0;
  }

  /**
   * Android calls this to recreate the wrapper, and each top-level read starts with an empty
   * identity table.
   */
  public static final Parcelable.Creator<RelatorioPrevisaoTrocaEstratificado$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioPrevisaoTrocaEstratificado$$Parcelable>() {
    @Override
    public RelatorioPrevisaoTrocaEstratificado$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new RelatorioPrevisaoTrocaEstratificado$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public RelatorioPrevisaoTrocaEstratificado$$Parcelable[] newArray(int size) {
      return new RelatorioPrevisaoTrocaEstratificado$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A key seen before in this parcel returns the already built instance without consuming any
    // field data.
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key marks an object whose construction has not finished; meeting it again is a
      // cycle, so reading fails with an exception rather than returning a half-built object.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado) identityCollection$$1.get(identity$$1);
    }
    // The report is built with its no-argument constructor and placed under a newly reserved key
    // before the fields are read into it directly.
    int key$$0 = identityCollection$$1.reserve();
    br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado relatorioPrevisaoTrocaEstratificado = new br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaEstratificado();
    identityCollection$$1.put(key$$0, relatorioPrevisaoTrocaEstratificado);
    relatorioPrevisaoTrocaEstratificado.newReport = parcel$$1.readInt() == 1;
    relatorioPrevisaoTrocaEstratificado.granularity = parcel$$1.readString();
    relatorioPrevisaoTrocaEstratificado.subtitle = parcel$$1.readString();
    relatorioPrevisaoTrocaEstratificado.description = parcel$$1.readString();
    relatorioPrevisaoTrocaEstratificado.hasPeriodo = parcel$$1.readInt() == 1;
    relatorioPrevisaoTrocaEstratificado.title = parcel$$1.readString();
    // Stores the completed instance under the key that came from the parcel, so any later
    // reference in this parcel returns it.
    identityCollection$$1.put(identity$$1, relatorioPrevisaoTrocaEstratificado);
    return relatorioPrevisaoTrocaEstratificado;
  }
}
