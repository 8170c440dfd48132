/*
 * Flattens a RelatorioStatusAtualPneus into an Android Parcel and rebuilds it, following
 * Parceler's ParcelWrapper contract. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and then call the static write and read. Those two methods share one layout:
 * an identity int, then newReport, granularity, subtitle, description, hasPeriodo and title. The
 * IdentityCollection lets an instance met twice in one parcel be written once and afterwards
 * referenced only by its key.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioStatusAtualPneus$$Parcelable implements Parcelable, ParcelWrapper<RelatorioStatusAtualPneus>
{
  /**
   * Each top-level unparcel gets its own IdentityCollection, so keys from one parcel never resolve
   * to objects rebuilt from another.
   */
  public static final Creator<RelatorioStatusAtualPneus$$Parcelable> CREATOR =
      new Creator<RelatorioStatusAtualPneus$$Parcelable>() {
        @Override public RelatorioStatusAtualPneus$$Parcelable createFromParcel(Parcel parcel) {
          return new RelatorioStatusAtualPneus$$Parcelable(RelatorioStatusAtualPneus$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public RelatorioStatusAtualPneus$$Parcelable[] newArray(int size) {
          return new RelatorioStatusAtualPneus$$Parcelable[size];
        }
      };
  private RelatorioStatusAtualPneus relatorioStatusAtualPneus$$0;

  public RelatorioStatusAtualPneus$$Parcelable(RelatorioStatusAtualPneus relatorioStatusAtualPneus$$2) {
    relatorioStatusAtualPneus$$0 = relatorioStatusAtualPneus$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(relatorioStatusAtualPneus$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(RelatorioStatusAtualPneus relatorioStatusAtualPneus$$1, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
    // getKey returns -1 for an instance not yet written in this pass. Otherwise only its key goes
    // out, and read resolves that key to the object it already rebuilt.
    int identity$$0 = identityCollection$$0.getKey(relatorioStatusAtualPneus$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      identity$$0 = identityCollection$$0.put(relatorioStatusAtualPneus$$1);
      parcel$$0.writeInt(identity$$0);
      // Booleans travel as 1 or 0 ints. read must consume these six values in exactly this order,
      // or every later field shifts.
      parcel$$0.writeInt(relatorioStatusAtualPneus$$1.newReport ? 1 : 0);
      parcel$$0.writeString(relatorioStatusAtualPneus$$1.granularity);
      parcel$$0.writeString(relatorioStatusAtualPneus$$1.subtitle);
      parcel$$0.writeString(relatorioStatusAtualPneus$$1.description);
      parcel$$0.writeInt(relatorioStatusAtualPneus$$1.hasPeriodo ? 1 : 0);
      parcel$$0.writeString(relatorioStatusAtualPneus$$1.title);
    }
  }

  @Override
  public RelatorioStatusAtualPneus getParcel() {
    return relatorioStatusAtualPneus$$0;
  }

  @Override
  public int describeContents() {
    // Zero, meaning the parcel carries no file descriptors.
    return 0;
  }

  public static RelatorioStatusAtualPneus read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    RelatorioStatusAtualPneus relatorioStatusAtualPneus$$3;
    int identity$$1 = parcel$$1.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RelatorioStatusAtualPneus) identityCollection$$1.get(identity$$1);
    }
    // The slot is reserved before any field is read. A reference back to this instance met while
    // it is still being built then hits isReserved above and fails, instead of looping.
    int reservation$$0 = identityCollection$$1.reserve();
    relatorioStatusAtualPneus$$3 = new RelatorioStatusAtualPneus();
    identityCollection$$1.put(reservation$$0, relatorioStatusAtualPneus$$3);
    relatorioStatusAtualPneus$$3.newReport = parcel$$1.readInt() == 1;
    relatorioStatusAtualPneus$$3.granularity = parcel$$1.readString();
    relatorioStatusAtualPneus$$3.subtitle = parcel$$1.readString();
    relatorioStatusAtualPneus$$3.description = parcel$$1.readString();
    relatorioStatusAtualPneus$$3.hasPeriodo = parcel$$1.readInt() == 1;
    relatorioStatusAtualPneus$$3.title = parcel$$1.readString();
    identityCollection$$1.put(identity$$1, relatorioStatusAtualPneus$$3);
    return relatorioStatusAtualPneus$$3;
  }
}
