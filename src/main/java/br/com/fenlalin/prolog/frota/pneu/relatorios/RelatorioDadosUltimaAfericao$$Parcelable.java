/*
 * Wraps a RelatorioDadosUltimaAfericao so it can be written to and read from an Android Parcel.
 * The static write sends an identity key followed by six fields, and read consumes them in exactly
 * that order. An IdentityCollection scoped to one pass replaces a repeated instance with its key
 * and restores it as the same object. CREATOR rebuilds the wrapper around the report that read
 * returns, and getParcel hands that report back.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioDadosUltimaAfericao$$Parcelable
  implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao>
{

  /**
   * Either the report supplied for writing or the one read restored; getParcel returns this
   * reference directly.
   */
  private br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao relatorio;

  public RelatorioDadosUltimaAfericao$$Parcelable(br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao relatorio$$2) {
    relatorio = relatorio$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(relatorio, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao relatorio$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 marks an instance not yet written through this collection. Otherwise only its earlier key
    // is written.
    int identity$$0 = identityMap$$0.getKey(relatorio$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Writes the key that put assigns, then the fields in the order read expects: an int, three
      // strings, an int and a string. For example, newReport false and hasPeriodo true write 0 and
      // then 1.
      parcel$$1.writeInt(identityMap$$0.put(relatorio$$1));
      parcel$$1.writeInt(relatorio$$1.newReport ? 1 : 0);
      parcel$$1.writeString(relatorio$$1.granularity);
      parcel$$1.writeString(relatorio$$1.subtitle);
      parcel$$1.writeString(relatorio$$1.description);
      parcel$$1.writeInt(relatorio$$1.hasPeriodo ? 1 : 0);
      parcel$$1.writeString(relatorio$$1.title);
    }
  }

  @Override
  public br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao getParcel() {
    return relatorio;
  }

  /**
   * Reads the key first. A known key returns its existing object, and an unknown key causes a new
   * report to be built from the fields that follow.
   */
  public static br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao relatorio$$0;
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key names an instance whose fields are still being read, so a loop back to it
      // ends reading with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao) identityMap$$1.get(identity$$1);
    } else {
            // Storing the blank object under a reserved key before any field is read is what makes
            // a loop back to it detectable above.
            int key$$0 = identityMap$$1.reserve();
      relatorio$$0 = new br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao();
      identityMap$$1.put(key$$0, relatorio$$0);
      // Only a stored 1 becomes true.
      relatorio$$0.newReport = parcel$$2.readInt() == 1;
      relatorio$$0.granularity = parcel$$2.readString();
      relatorio$$0.subtitle = parcel$$2.readString();
      relatorio$$0.description = parcel$$2.readString();
      relatorio$$0.hasPeriodo = parcel$$2.readInt() == 1;
      relatorio$$0.title = parcel$$2.readString();
      // After this, any later occurrence of the same key in this read returns this instance.
      identityMap$$1.put(identity$$1, relatorio$$0);
    }
    return relatorio$$0;
  }

  /**
   * Android locates this CREATOR by name; each createFromParcel uses a new IdentityCollection, and
   * newArray returns null-filled arrays.
   */
  public static final Parcelable.Creator<br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao$$Parcelable> CREATOR = new Parcelable.Creator<br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao$$Parcelable>() {
        @Override
        public br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao$$Parcelable[] newArray(int size) {
            return new br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosUltimaAfericao$$Parcelable[size];
        }
    };
}
