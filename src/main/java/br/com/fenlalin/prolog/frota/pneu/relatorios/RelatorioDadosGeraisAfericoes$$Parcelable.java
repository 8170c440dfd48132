/*
 * Lets a RelatorioDadosGeraisAfericoes travel through an Android Parcel by writing and reading six
 * report fields in one fixed order. writeToParcel and CREATOR each start an empty
 * IdentityCollection and then hand off to the static write and read. The collection gives every
 * instance an integer key. An instance met a second time is written as its key alone and read back
 * as the same object. After unmarshalling, getParcel returns the rebuilt report.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioDadosGeraisAfericoes$$Parcelable
  implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes>
{

  private br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes relatorio;

  public RelatorioDadosGeraisAfericoes$$Parcelable(br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes relatorio$$2) {
    relatorio = relatorio$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Keys start over with each top-level write, which matches the empty collection that
    // createFromParcel hands to read.
    write(relatorio, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes relatorio$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A result other than -1 means this collection has already written this exact instance, so
    // only its key is sent and read resolves it to the object it built earlier.
    int identity$$0 = identityMap$$0.getKey(relatorio$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key that put assigns goes out before the fields. Every later write must keep the same
      // order as the reads in read. For example, newReport true and hasPeriodo false produce the
      // ints 1 and 0, with the three strings between them.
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
  public br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes getParcel() {
    return relatorio;
  }

  /**
   * Reads the key first. A key seen before returns the object already built for it; a new key
   * builds a fresh report from the six fields.
   */
  public static br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes relatorio$$0;
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an instance whose fields are still being read, so a reference
      // back to it cannot be resolved and read throws.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes) identityMap$$1.get(identity$$1);
    } else {
            // The new object is stored under a reserved key before any field is read and under the
            // parcel's key only afterwards, which marks it as under construction in the meantime.
            int key$$0 = identityMap$$1.reserve();
      relatorio$$0 = new br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes();
      identityMap$$1.put(key$$0, relatorio$$0);
      // Booleans were written as 1 or 0, so any other stored int reads as false.
      relatorio$$0.newReport = parcel$$2.readInt() == 1;
      relatorio$$0.granularity = parcel$$2.readString();
      relatorio$$0.subtitle = parcel$$2.readString();
      relatorio$$0.description = parcel$$2.readString();
      relatorio$$0.hasPeriodo = parcel$$2.readInt() == 1;
      relatorio$$0.title = parcel$$2.readString();
      identityMap$$1.put(identity$$1, relatorio$$0);
    }
    return relatorio$$0;
  }

  /**
   * Android looks up this static CREATOR field to unmarshal the wrapper, and newArray returns an
   * array whose slots are all null.
   */
  public static final Parcelable.Creator<br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes$$Parcelable> CREATOR = new Parcelable.Creator<br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes$$Parcelable>() {
        @Override
        public br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes$$Parcelable[] newArray(int size) {
            return new br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioDadosGeraisAfericoes$$Parcelable[size];
        }
    };
}
