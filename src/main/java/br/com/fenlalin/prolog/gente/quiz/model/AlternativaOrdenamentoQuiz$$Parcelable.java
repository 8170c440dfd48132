/*
 * Turns an AlternativaOrdenamentoQuiz into an Android Parcelable and back using Parceler. The
 * static write and read do the work and take an IdentityCollection, so one collection can be
 * shared across an object graph; writeToParcel and CREATOR each begin with a new one. A record is
 * an identity int, followed on first sight of the instance by ordemSelecionada, ordemCorreta,
 * codigo, tipo, ordemExibicao, respostaOutros and alternativa. read must consume that exact order.
 */
package br.com.fenlalin.prolog.gente.quiz.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlternativaOrdenamentoQuiz$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz>
{

  /**
   * getParcel hands back this reference unchanged.
   */
  private br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz alternativaOrdenamentoQuiz$$0;

  /**
   * The Parcelable contract requires this static CREATOR; newArray only allocates an empty typed
   * array.
   */
  public static final Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz$$Parcelable> CREATOR
      = new Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz$$Parcelable>() {
    @Override
    public br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz$$Parcelable(
          read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz$$Parcelable[] newArray(int size) {
      return new br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz$$Parcelable[size];
    }
  };

  public AlternativaOrdenamentoQuiz$$Parcelable(br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz alternativaOrdenamentoQuiz$$2) {
    alternativaOrdenamentoQuiz$$0 = alternativaOrdenamentoQuiz$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$6, int flags) {
    write(alternativaOrdenamentoQuiz$$0, parcel$$6, flags, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz alternativaOrdenamentoQuiz$$3, Parcel parcel$$7, int flags$$3, IdentityCollection identityMap$$3) {
    int identity$$2 = identityMap$$3.getKey(alternativaOrdenamentoQuiz$$3);
    // getKey found an existing identity, so only that int is written, and the reader resolves it
    // to the instance it already built.
    if (identity$$2 != -1) {
      parcel$$7.writeInt(identity$$2);
    } else {
      parcel$$7.writeInt(identityMap$$3.put(alternativaOrdenamentoQuiz$$3));
      // Both orders are primitive ints, so they need no null marker; they precede the fields
      // inherited from Alternativa.
      parcel$$7.writeInt(alternativaOrdenamentoQuiz$$3.ordemSelecionada);
      parcel$$7.writeInt(alternativaOrdenamentoQuiz$$3.ordemCorreta);
      // codigo 7 is written as 1 then 7L, while null is written as -1 with nothing after it.
      if (alternativaOrdenamentoQuiz$$3.codigo == null) {
        parcel$$7.writeInt(-1);
      } else {
        parcel$$7.writeInt(1);
        parcel$$7.writeLong(alternativaOrdenamentoQuiz$$3.codigo);
      }
      parcel$$7.writeInt(alternativaOrdenamentoQuiz$$3.tipo);
      parcel$$7.writeInt(alternativaOrdenamentoQuiz$$3.ordemExibicao);
      parcel$$7.writeString(alternativaOrdenamentoQuiz$$3.respostaOutros);
      parcel$$7.writeString(alternativaOrdenamentoQuiz$$3.alternativa);
    }
  }

  @Override
  public br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz getParcel() {
    return alternativaOrdenamentoQuiz$$0;
  }

  /**
   * Returns 0 because the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz read(Parcel parcel$$8, IdentityCollection identityMap$$4) {
    int identity$$3 = parcel$$8.readInt();
    // For an identity seen before, the same instance is returned, unless it is still reserved and
    // unfinished, which aborts with ParcelerRuntimeException.
    if (identityMap$$4.containsKey(identity$$3)) {
      if (identityMap$$4.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz) identityMap$$4.get(identity$$3);
    } else {
      // Reserving and storing the blank object first means its entry exists in the map while its
      // fields are still being read.
      int reservation$$3 = identityMap$$4.reserve();
      br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz alternativaOrdenamentoQuiz$$1 = new br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz();
      identityMap$$4.put(reservation$$3, alternativaOrdenamentoQuiz$$1);
      alternativaOrdenamentoQuiz$$1.ordemSelecionada = parcel$$8.readInt();
      alternativaOrdenamentoQuiz$$1.ordemCorreta = parcel$$8.readInt();
      // The marker is read first; a negative value yields null without consuming a long.
      alternativaOrdenamentoQuiz$$1.codigo = (parcel$$8.readInt() < 0)
          ? null : parcel$$8.readLong();
      alternativaOrdenamentoQuiz$$1.tipo = parcel$$8.readInt();
      alternativaOrdenamentoQuiz$$1.ordemExibicao = parcel$$8.readInt();
      alternativaOrdenamentoQuiz$$1.respostaOutros = parcel$$8.readString();
      alternativaOrdenamentoQuiz$$1.alternativa = parcel$$8.readString();
      // Stores the finished object under the identity read at the top, so later references to it
      // resolve here.
      identityMap$$4.put(identity$$3, alternativaOrdenamentoQuiz$$1);
      return alternativaOrdenamentoQuiz$$1;
    }
  }

}
