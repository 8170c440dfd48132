/*
 * Carries an AlternativaChecklist through an Android Parcel. writeToParcel and CREATOR each open a
 * fresh IdentityCollection and call the static write and read methods, the only places that define
 * the layout. Besides plain ints and strings, the layout encodes enums by name and the nullable
 * codigo with a presence marker, so null values survive the trip.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper of {@link AlternativaChecklist} (written as the Parceler annotation processor would generate
 * it): fields are written and read in the same order, with an identity key first so a repeated
 * instance is written once.
 */
public class AlternativaChecklist$$Parcelable implements Parcelable, ParcelWrapper<AlternativaChecklist> {

  private AlternativaChecklist alternativaChecklist$$0;

  public static final Parcelable.Creator<AlternativaChecklist$$Parcelable> CREATOR = new Parcelable.Creator<AlternativaChecklist$$Parcelable>() {
    @Override
    public AlternativaChecklist$$Parcelable createFromParcel(Parcel parcel) {
      return new AlternativaChecklist$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AlternativaChecklist$$Parcelable[] newArray(int size) {
      return new AlternativaChecklist$$Parcelable[size];
    }
  };

  public AlternativaChecklist$$Parcelable(AlternativaChecklist alternativaChecklist) {
    alternativaChecklist$$0 = alternativaChecklist;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(alternativaChecklist$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AlternativaChecklist alternativaChecklist, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this instance is not yet written in this pass. Otherwise only the earlier key goes
    // out.
    int identity = identityMap.getKey(alternativaChecklist);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(alternativaChecklist));
      // selected goes out as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(alternativaChecklist.selected ? 1 : 0);
      // Enums travel as their name() string, or null when unset. read maps the name back with
      // valueOf, which throws IllegalArgumentException for a name that no constant has.
      parcel.writeString(alternativaChecklist.prioridade == null ? null : alternativaChecklist.prioridade.name());
      parcel.writeString(alternativaChecklist.anexoMidia == null ? null : alternativaChecklist.anexoMidia.name());
      // writeLong cannot take a null Long, so a marker comes first: -1 for null, or 1 followed by
      // the value.
      if (alternativaChecklist.codigo == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(alternativaChecklist.codigo);
      }
      parcel.writeInt(alternativaChecklist.tipo);
      parcel.writeInt(alternativaChecklist.ordemExibicao);
      parcel.writeString(alternativaChecklist.respostaOutros);
      parcel.writeString(alternativaChecklist.alternativa);
    }
  }

  @Override
  public AlternativaChecklist getParcel() {
    return alternativaChecklist$$0;
  }

  public static AlternativaChecklist read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key still reserved belongs to an instance whose read has not finished, an instance loop,
      // so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AlternativaChecklist) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    AlternativaChecklist alternativaChecklist = new AlternativaChecklist();
    // Registered under a reserved id before its fields are read. The object is stored under the
    // parcel's key only once complete.
    identityMap.put(reservation, alternativaChecklist);
    alternativaChecklist.selected = parcel.readInt() == 1;
    String prioridade$$name = parcel.readString();
    alternativaChecklist.prioridade = prioridade$$name == null ? null : PrioridadeAlternativa.valueOf(prioridade$$name);
    String anexoMidia$$name = parcel.readString();
    alternativaChecklist.anexoMidia = anexoMidia$$name == null ? null : br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum.valueOf(anexoMidia$$name);
    // The marker is read first, and the long only when the marker is not negative. For a null
    // codigo the next readInt therefore gets tipo. Example: marker -1 gives null, while 1 then 42
    // gives 42.
    alternativaChecklist.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
    alternativaChecklist.tipo = parcel.readInt();
    alternativaChecklist.ordemExibicao = parcel.readInt();
    // respostaOutros and alternativa may be null, and writeString and readString carry null as is.
    alternativaChecklist.respostaOutros = parcel.readString();
    alternativaChecklist.alternativa = parcel.readString();
    identityMap.put(identity, alternativaChecklist);
    return alternativaChecklist;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
