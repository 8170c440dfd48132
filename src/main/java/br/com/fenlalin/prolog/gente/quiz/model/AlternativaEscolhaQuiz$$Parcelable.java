/*
 * Wraps an AlternativaEscolhaQuiz as an Android Parcelable using Parceler's identity tracking.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to
 * the static write and read. Other wrappers can call those two methods with a collection they
 * share. write emits an identity int and, for an instance not yet seen, its fields; read consumes
 * them in exactly that order, so any field change must be mirrored in both.
 */
package br.com.fenlalin.prolog.gente.quiz.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlternativaEscolhaQuiz$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz>
{

  private br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz alternativaEscolhaQuiz$$0;

  /**
   * Android looks up this static CREATOR by name to rebuild the wrapper from a Parcel.
   */
  public static final Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz$$Parcelable> CREATOR
      = new Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz$$Parcelable>() {
    @Override
    public br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz$$Parcelable(
          read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz$$Parcelable[] newArray(int size) {
      return new br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz$$Parcelable[size];
    }
  };

  public AlternativaEscolhaQuiz$$Parcelable(br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz alternativaEscolhaQuiz$$2) {
    alternativaEscolhaQuiz$$0 = alternativaEscolhaQuiz$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(alternativaEscolhaQuiz$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz alternativaEscolhaQuiz$$3, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(alternativaEscolhaQuiz$$3);
    // An instance already written with this collection is emitted as its identity int alone, so a
    // repeated reference costs four bytes and reads back as the same object.
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0.put(alternativaEscolhaQuiz$$3));
      // Booleans travel as ints, 1 for true and 0 for false.
      parcel$$2.writeInt(alternativaEscolhaQuiz$$3.correta ? 1 : 0);
      parcel$$2.writeInt(alternativaEscolhaQuiz$$3.selecionada ? 1 : 0);
      // The nullable Long codigo gets a marker int: -1 alone for null, otherwise 1 followed by the
      // long, so codigo 42 becomes 1 then 42.
      if (alternativaEscolhaQuiz$$3.codigo == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeLong(alternativaEscolhaQuiz$$3.codigo);
      }
      // tipo, ordemExibicao, respostaOutros and alternativa come from Alternativa and are written
      // after the subclass flags.
      parcel$$2.writeInt(alternativaEscolhaQuiz$$3.tipo);
      parcel$$2.writeInt(alternativaEscolhaQuiz$$3.ordemExibicao);
      parcel$$2.writeString(alternativaEscolhaQuiz$$3.respostaOutros);
      parcel$$2.writeString(alternativaEscolhaQuiz$$3.alternativa);
    }
  }

  @Override
  public br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz getParcel() {
    return alternativaEscolhaQuiz$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known identity means the object was already read with this collection. One still reserved
    // is mid-construction, an instance loop that ends reading with ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz) identityMap$$1.get(identity$$1);
    } else {
      // The blank object is registered under a reserved key before its fields are read, then
      // stored under its written identity once complete.
      int reservation$$1 = identityMap$$1.reserve();
      br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz alternativaEscolhaQuiz$$1 = new br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz();
      identityMap$$1.put(reservation$$1, alternativaEscolhaQuiz$$1);
      // Any int other than 1 reads as false.
      alternativaEscolhaQuiz$$1.correta = parcel$$3.readInt() == 1;
      alternativaEscolhaQuiz$$1.selecionada = parcel$$3.readInt() == 1;
      // A negative marker means null and no long follows, matching the -1 that write emits.
      alternativaEscolhaQuiz$$1.codigo = (parcel$$3.readInt() < 0)
          ? null : parcel$$3.readLong();
      alternativaEscolhaQuiz$$1.tipo = parcel$$3.readInt();
      alternativaEscolhaQuiz$$1.ordemExibicao = parcel$$3.readInt();
      alternativaEscolhaQuiz$$1.respostaOutros = parcel$$3.readString();
      alternativaEscolhaQuiz$$1.alternativa = parcel$$3.readString();
      identityMap$$1.put(identity$$1, alternativaEscolhaQuiz$$1);
      return alternativaEscolhaQuiz$$1;
    }
  }

}
