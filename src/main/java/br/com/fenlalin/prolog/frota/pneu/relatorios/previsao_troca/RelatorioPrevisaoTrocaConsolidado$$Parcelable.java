/*
 * Wraps a RelatorioPrevisaoTrocaConsolidado so Android can pass it through a Parcel, using
 * Parceler's IdentityCollection to write each instance once and refer back to it by key.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to
 * the static write and read. Those two static methods can also take a collection shared with other
 * objects in the same parcel. write and read must handle the six fields in the same order:
 * newReport, granularity, subtitle, description, hasPeriodo, title.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioPrevisaoTrocaConsolidado$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado> {

  /**
   * The wrapped report; getParcel returns it and writeToParcel serializes it.
   */
  private br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado relatorioPrevisaoTrocaConsolidado$$0;

  public RelatorioPrevisaoTrocaConsolidado$$Parcelable(br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado relatorioPrevisaoTrocaConsolidado$$2) {
    relatorioPrevisaoTrocaConsolidado$$0 = relatorioPrevisaoTrocaConsolidado$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(relatorioPrevisaoTrocaConsolidado$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado relatorioPrevisaoTrocaConsolidado, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
    // getKey yields -1 when this instance has not yet been written under the current collection.
    int identity$$0 = identityCollection$$0.getKey(relatorioPrevisaoTrocaConsolidado);
    if (identity$$0 != -1) {
      // Already written earlier in this parcel, so only its key goes out and read resolves it to
      // the same object instead of a second copy.
      parcel$$0.writeInt(identity$$0);
    } else {
      // First occurrence: put registers the instance and returns its new key, which comes before
      // the field data so read can tell a back-reference from a full record.
      parcel$$0.writeInt(identityCollection$$0.put(relatorioPrevisaoTrocaConsolidado));
      // Booleans travel as the ints 1 or 0, and read turns only 1 back into true.
      parcel$$0.writeInt(relatorioPrevisaoTrocaConsolidado.newReport ? 1 : 0);
      parcel$$0.writeString(relatorioPrevisaoTrocaConsolidado.granularity);
      parcel$$0.writeString(relatorioPrevisaoTrocaConsolidado.subtitle);
      parcel$$0.writeString(relatorioPrevisaoTrocaConsolidado.description);
      parcel$$0.writeInt(relatorioPrevisaoTrocaConsolidado.hasPeriodo ? 1 : 0);
      parcel$$0.writeString(relatorioPrevisaoTrocaConsolidado.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado getParcel() {
    return relatorioPrevisaoTrocaConsolidado$$0;
  }

  /**
   * Android's entry point for rebuilding the wrapper; each top-level read gets its own empty
   * identity table.
   */
  public static final Parcelable.Creator<RelatorioPrevisaoTrocaConsolidado$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioPrevisaoTrocaConsolidado$$Parcelable>() {
    @Override
    public RelatorioPrevisaoTrocaConsolidado$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new RelatorioPrevisaoTrocaConsolidado$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public RelatorioPrevisaoTrocaConsolidado$$Parcelable[] newArray(int size) {
      return new RelatorioPrevisaoTrocaConsolidado$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known key means this instance was already rebuilt earlier in the same parcel, so the
    // existing object is returned without reading any fields.
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an object still being built; reaching it again means a cycle
      // that cannot be finished, so reading stops with an exception.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado) identityCollection$$1.get(identity$$1);
    }
    // The report is created with its no-argument constructor and stored under a freshly reserved
    // key before any field is read; the fields are then set directly.
    int key$$0 = identityCollection$$1.reserve();
    br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado relatorioPrevisaoTrocaConsolidado = new br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca.RelatorioPrevisaoTrocaConsolidado();
    identityCollection$$1.put(key$$0, relatorioPrevisaoTrocaConsolidado);
    relatorioPrevisaoTrocaConsolidado.newReport = parcel$$1.readInt() == 1;
    relatorioPrevisaoTrocaConsolidado.granularity = parcel$$1.readString();
    relatorioPrevisaoTrocaConsolidado.subtitle = parcel$$1.readString();
    relatorioPrevisaoTrocaConsolidado.description = parcel$$1.readString();
    relatorioPrevisaoTrocaConsolidado.hasPeriodo = parcel$$1.readInt() == 1;
    relatorioPrevisaoTrocaConsolidado.title = parcel$$1.readString();
    // Registers the finished object under the key taken from the parcel, so later back-references
    // in this parcel return this same instance.
    identityCollection$$1.put(identity$$1, relatorioPrevisaoTrocaConsolidado);
    return relatorioPrevisaoTrocaConsolidado;
  }
}
