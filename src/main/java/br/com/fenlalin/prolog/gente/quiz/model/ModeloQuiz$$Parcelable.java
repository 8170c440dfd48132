/*
 * Moves a ModeloQuiz through an Android Parcel with Parceler, including its PerguntaQuiz list, its
 * Treinamento and its Cargo list. write and read pass their single IdentityCollection on to
 * PerguntaQuiz$$Parcelable, Treinamento$$Parcelable and Cargo$$Parcelable. Object identities are
 * therefore tracked across the whole graph, not per object. The order in write must equal the
 * order in read: codigo, dataHoraAbertura, perguntas, materialApoio, funcoesLiberadas,
 * porcentagemAprovacao, nome, dataHoraFechamento, descricao.
 */
package br.com.fenlalin.prolog.gente.quiz.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.gente.treinamento.model.Treinamento$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ModeloQuiz$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz>
{

  private br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz modeloQuiz$$0;

  /**
   * Android uses this to unmarshal the wrapper. Each createFromParcel starts a new
   * IdentityCollection, so shared references are recognized only within one parcel.
   */
  public static final Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz$$Parcelable> CREATOR
      = new Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz$$Parcelable>() {
    @Override
    public br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz$$Parcelable createFromParcel(Parcel parcel$$13) {
      return new br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz$$Parcelable(
          read(parcel$$13, new IdentityCollection()));
    }

    @Override
    public br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz$$Parcelable[] newArray(int size) {
      return new br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz$$Parcelable[size];
    }
  };

  public ModeloQuiz$$Parcelable(br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz modeloQuiz$$2) {
    modeloQuiz$$0 = modeloQuiz$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$14, int flags) {
    write(modeloQuiz$$0, parcel$$14, flags, new IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz modeloQuiz$$3, Parcel parcel$$15, int flags$$3, IdentityCollection identityMap$$3) {
    int identity$$2 = identityMap$$3.getKey(modeloQuiz$$3);
    // A ModeloQuiz already written with this collection costs only its identity int.
    if (identity$$2 != -1) {
      parcel$$15.writeInt(identity$$2);
    } else {
      parcel$$15.writeInt(identityMap$$3.put(modeloQuiz$$3));
      // Uses the same nullable-Long encoding as the other wrappers: -1 for null, otherwise 1 and
      // then the long.
      if (modeloQuiz$$3.codigo == null) {
        parcel$$15.writeInt(-1);
      } else {
        parcel$$15.writeInt(1);
        parcel$$15.writeLong(modeloQuiz$$3.codigo);
      }
      // Dates go through Java serialization and are read back with readSerializable and a cast to
      // Date.
      parcel$$15.writeSerializable(modeloQuiz$$3.dataHoraAbertura);
      // Lists carry a count prefix: -1 for null, 0 for an empty list, otherwise the size followed
      // by that many element records. Three questions, for example, give 3 and then three
      // PerguntaQuiz records.
      if (modeloQuiz$$3.perguntas == null) {
        parcel$$15.writeInt(-1);
      } else {
        parcel$$15.writeInt(modeloQuiz$$3.perguntas.size());
        for (br.com.fenlalin.prolog.gente.quiz.model.PerguntaQuiz perguntaQuiz$$1 : modeloQuiz$$3.perguntas) {
          br.com.fenlalin.prolog.gente.quiz.model.PerguntaQuiz$$Parcelable.write(perguntaQuiz$$1, parcel$$15, flags$$3, identityMap$$3);
        }
      }
      // materialApoio is written inline by its own wrapper, using the shared identity map.
      Treinamento$$Parcelable.write(modeloQuiz$$3.materialApoio, parcel$$15, flags$$3, identityMap$$3);
      if (modeloQuiz$$3.funcoesLiberadas == null) {
        parcel$$15.writeInt(-1);
      } else {
        parcel$$15.writeInt(modeloQuiz$$3.funcoesLiberadas.size());
        for (br.com.fenlalin.prolog.commons.colaborador.Cargo cargo$$1 : modeloQuiz$$3.funcoesLiberadas) {
          br.com.fenlalin.prolog.commons.colaborador.Cargo$$Parcelable.write(cargo$$1, parcel$$15, flags$$3, identityMap$$3);
        }
      }
      parcel$$15.writeDouble(modeloQuiz$$3.porcentagemAprovacao);
      parcel$$15.writeString(modeloQuiz$$3.nome);
      parcel$$15.writeSerializable(modeloQuiz$$3.dataHoraFechamento);
      parcel$$15.writeString(modeloQuiz$$3.descricao);
    }
  }

  @Override
  public br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz getParcel() {
    return modeloQuiz$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Mirrors write. A repeated identity returns the instance already built, and one still reserved
   * aborts with ParcelerRuntimeException.
   */
  public static br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz read(Parcel parcel$$16, IdentityCollection identityMap$$4)
  {
    int identity$$3 = parcel$$16.readInt();
    if (identityMap$$4.containsKey(identity$$3)) {
      if (identityMap$$4.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz) identityMap$$4.get(identity$$3);
    } else {
      // The blank ModeloQuiz is registered before any nested read, so the identity map holds it
      // while its children are decoded.
      int reservation$$3 = identityMap$$4.reserve();
      br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz modeloQuiz$$1 = new br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz();
      identityMap$$4.put(reservation$$3, modeloQuiz$$1);
      modeloQuiz$$1.codigo = (parcel$$16.readInt() < 0)
          ? null : parcel$$16.readLong();
      modeloQuiz$$1.dataHoraAbertura = (java.util.Date) parcel$$16.readSerializable();
      // A negative count restores null, which keeps a null list distinct from an empty one.
      int sRecordCount$$1 = parcel$$16.readInt();
      java.util.ArrayList<br.com.fenlalin.prolog.gente.quiz.model.PerguntaQuiz> perguntaQuizList$$1;
      if (sRecordCount$$1 < 0) {
        perguntaQuizList$$1 = null;
      } else {
        // A non-null list comes back as an ArrayList sized to the count, whatever List type was
        // written.
        perguntaQuizList$$1 = new java.util.ArrayList<br.com.fenlalin.prolog.gente.quiz.model.PerguntaQuiz>(sRecordCount$$1);
        for (int sRecordIndex$$0 = 0; sRecordIndex$$0 < sRecordCount$$1; sRecordIndex$$0++) {
          perguntaQuizList$$1.add(br.com.fenlalin.prolog.gente.quiz.model.PerguntaQuiz$$Parcelable.read(parcel$$16, identityMap$$4));
        }
      }
      modeloQuiz$$1.perguntas = perguntaQuizList$$1;
      // Nested reads consume the parcel in place, so this one must run exactly between the
      // perguntas records and the funcoesLiberadas count.
      modeloQuiz$$1.materialApoio = Treinamento$$Parcelable.read(parcel$$16, identityMap$$4);
      // funcoesLiberadas uses the same count-prefixed decoding, with each element read by
      // Cargo$$Parcelable.
      int sRecordCount$$2 = parcel$$16.readInt();
      java.util.ArrayList<br.com.fenlalin.prolog.commons.colaborador.Cargo> cargoList$$1;
      if (sRecordCount$$2 < 0) {
        cargoList$$1 = null;
      } else {
        cargoList$$1 = new java.util.ArrayList<br.com.fenlalin.prolog.commons.colaborador.Cargo>(sRecordCount$$2);
        for (int sRecordIndex$$1 = 0; sRecordIndex$$1 < sRecordCount$$2; sRecordIndex$$1++) {
          cargoList$$1.add(br.com.fenlalin.prolog.commons.colaborador.Cargo$$Parcelable.read(parcel$$16, identityMap$$4));
        }
      }
      modeloQuiz$$1.funcoesLiberadas = cargoList$$1;
      modeloQuiz$$1.porcentagemAprovacao = parcel$$16.readDouble();
      modeloQuiz$$1.nome = parcel$$16.readString();
      modeloQuiz$$1.dataHoraFechamento = (java.util.Date) parcel$$16.readSerializable();
      modeloQuiz$$1.descricao = parcel$$16.readString();
      // Registers the complete object under the identity read at the start.
      identityMap$$4.put(identity$$3, modeloQuiz$$1);
      return modeloQuiz$$1;
    }
  }

}
