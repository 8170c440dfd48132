/*
 * Writes a Quiz into an Android Parcel and rebuilds it, in one fixed order of fields that write
 * and read must share. The collaborator and each question are written through their own Parcelable
 * classes with the same IdentityCollection. A question or collaborator reached twice in one parcel
 * is therefore written once and read back as one instance. Nullable Longs and the question list
 * carry a leading int marker, and booleans travel as ints.
 */
package br.com.fenlalin.prolog.gente.quiz.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Quiz$$Parcelable implements Parcelable, ParcelWrapper<Quiz> {

    private Quiz quiz$$0;

    /**
     * Android calls this to rebuild the wrapper; each call starts a new identity collection.
     */
    public static final Parcelable.Creator<Quiz$$Parcelable> CREATOR = new Parcelable.Creator<Quiz$$Parcelable>() {
        @Override
        public Quiz$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Quiz$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Quiz$$Parcelable[] newArray(int size) {
            return new Quiz$$Parcelable[size];
        }
    };

    public Quiz$$Parcelable(Quiz quiz$$2) {
        quiz$$0 = quiz$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(quiz$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Quiz quiz$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means this quiz is new in this parcel; otherwise only its existing key is written.
        int identity$$0 = identityMap$$0.getKey(quiz$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(quiz$$1));
            // A null codigo writes -1 alone, while 7 writes 1 and then 7L; read maps any negative
            // marker back to null.
            if (quiz$$1.codigo == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(quiz$$1.codigo);
            }
            if (quiz$$1.codModeloQuiz == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(quiz$$1.codModeloQuiz);
            }
            parcel$$1.writeString(quiz$$1.nome);
            Colaborador$$Parcelable.write(quiz$$1.colaborador, parcel$$1, flags, identityMap$$0);
            // A null list writes -1 and reads back as null; three questions write 3, then each
            // question in list order.
            if (quiz$$1.perguntas == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(quiz$$1.perguntas.size());
                for (PerguntaQuiz perguntaQuiz$$0 : quiz$$1.perguntas) {
                    PerguntaQuiz$$Parcelable.write(perguntaQuiz$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            // Written as a Serializable, so read must cast it back to Date.
            parcel$$1.writeSerializable(quiz$$1.dataHoraRealizacao);
            parcel$$1.writeLong(quiz$$1.tempoRealizacaoInMillis);
            parcel$$1.writeInt(quiz$$1.qtdRespostasCorretas);
            parcel$$1.writeInt(quiz$$1.qtdRespostasErradas);
            // 1 for approved, 0 otherwise; read takes only 1 as true.
            parcel$$1.writeInt(quiz$$1.aprovado ? 1 : 0);
        }
    }

    @Override
    public Quiz getParcel() {
        return quiz$$0;
    }

    public static Quiz read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A key seen earlier returns that instance instead of reading any fields.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Quiz) identityMap$$1.get(identity$$1);
        }
        // The new quiz enters the collection before its collaborator and questions are read with
        // that same collection.
        int reservation$$0 = identityMap$$1.reserve();
        Quiz quiz$$3 = new Quiz();
        identityMap$$1.put(reservation$$0, quiz$$3);
        quiz$$3.codigo = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
        quiz$$3.codModeloQuiz = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
        quiz$$3.nome = parcel$$3.readString();
        quiz$$3.colaborador = Colaborador$$Parcelable.read(parcel$$3, identityMap$$1);
        int size$$0 = parcel$$3.readInt();
        ArrayList<PerguntaQuiz> list$$0 = null;
        if (size$$0 >= 0) {
            list$$0 = new ArrayList<>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(PerguntaQuiz$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        quiz$$3.perguntas = list$$0;
        // The cast matches the Date written by writeSerializable.
        quiz$$3.dataHoraRealizacao = (Date) parcel$$3.readSerializable();
        quiz$$3.tempoRealizacaoInMillis = parcel$$3.readLong();
        quiz$$3.qtdRespostasCorretas = parcel$$3.readInt();
        quiz$$3.qtdRespostasErradas = parcel$$3.readInt();
        quiz$$3.aprovado = parcel$$3.readInt() == 1;
        // Ties the key read first to the finished quiz.
        identityMap$$1.put(identity$$1, quiz$$3);
        return quiz$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
