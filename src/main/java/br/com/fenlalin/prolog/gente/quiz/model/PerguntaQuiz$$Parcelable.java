/*
 * Writes a PerguntaQuiz, with its alternatives, into an Android Parcel and rebuilds it from one,
 * field by field. Every object starts with an int key from an IdentityCollection that is shared by
 * the whole write or read. The alternatives are written through their own Parcelable classes with
 * that same collection, so an object reached twice is written in full once and afterwards only as
 * its key. CREATOR and writeToParcel are the entry points Android calls, and each starts a fresh
 * collection, so keys only have meaning inside one parcel.
 */
package br.com.fenlalin.prolog.gente.quiz.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.questoes.Alternativa$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * write() emits fields in a fixed sequence and read() consumes them in that same sequence. Each
 * alternative is preceded by an int naming its class (0 Alternativa, 1 AlternativaEscolhaQuiz,
 * 2 AlternativaOrdenamentoQuiz), so a choice or ordering alternative comes back as that subclass.
 */
public class PerguntaQuiz$$Parcelable implements Parcelable, ParcelWrapper<PerguntaQuiz> {

    /**
     * Tags written before each alternative. write and read must use the same values, since the tag
     * alone decides which reader consumes the bytes that follow.
     */
    private static final int ALTERNATIVA = 0;
    private static final int ALTERNATIVA_ESCOLHA = 1;
    private static final int ALTERNATIVA_ORDENAMENTO = 2;

    private PerguntaQuiz perguntaQuiz$$0;

    /**
     * Used by Android to rebuild the wrapper, and the question inside it, from a parcel written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<PerguntaQuiz$$Parcelable> CREATOR = new Parcelable.Creator<PerguntaQuiz$$Parcelable>() {
        @Override
        public PerguntaQuiz$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new PerguntaQuiz$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PerguntaQuiz$$Parcelable[] newArray(int size) {
            return new PerguntaQuiz$$Parcelable[size];
        }
    };

    public PerguntaQuiz$$Parcelable(PerguntaQuiz perguntaQuiz$$2) {
        perguntaQuiz$$0 = perguntaQuiz$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(perguntaQuiz$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(PerguntaQuiz perguntaQuiz$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means this question has not yet been written in this parcel.
        int identity$$0 = identityMap$$0.getKey(perguntaQuiz$$1);
        if (identity$$0 != -1) {
            // Already written: only its key goes in, and read returns the instance it built for
            // that key.
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new key goes in ahead of the fields, matching the first readInt in read.
            parcel$$1.writeInt(identityMap$$0.put(perguntaQuiz$$1));
            // Nullable Long as a marker plus a value: null writes -1 alone, while 42 writes 1 and
            // then 42L; read takes any negative marker as null and then reads no long.
            if (perguntaQuiz$$1.codigo == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(perguntaQuiz$$1.codigo);
            }
            parcel$$1.writeString(perguntaQuiz$$1.pergunta);
            parcel$$1.writeString(perguntaQuiz$$1.urlImagem);
            parcel$$1.writeString(perguntaQuiz$$1.tipo);
            parcel$$1.writeInt(perguntaQuiz$$1.ordemExibicao);
            // -1 keeps a null list apart from an empty one: null writes -1 and comes back null,
            // while an empty list writes 0 and comes back as an empty ArrayList.
            if (perguntaQuiz$$1.alternativas == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(perguntaQuiz$$1.alternativas.size());
                for (Alternativa alternativa$$0 : perguntaQuiz$$1.alternativas) {
                    if (alternativa$$0 instanceof AlternativaEscolhaQuiz) {
                        parcel$$1.writeInt(ALTERNATIVA_ESCOLHA);
                        AlternativaEscolhaQuiz$$Parcelable.write((AlternativaEscolhaQuiz) alternativa$$0, parcel$$1, flags, identityMap$$0);
                    } else if (alternativa$$0 instanceof AlternativaOrdenamentoQuiz) {
                        parcel$$1.writeInt(ALTERNATIVA_ORDENAMENTO);
                        AlternativaOrdenamentoQuiz$$Parcelable.write((AlternativaOrdenamentoQuiz) alternativa$$0, parcel$$1, flags, identityMap$$0);
                    } else {
                        parcel$$1.writeInt(ALTERNATIVA);
                        Alternativa$$Parcelable.write(alternativa$$0, parcel$$1, flags, identityMap$$0);
                    }
                }
            }
            // Stored as 1 or 0; read treats only 1 as true.
            parcel$$1.writeInt(perguntaQuiz$$1.acertou ? 1 : 0);
        }
    }

    @Override
    public PerguntaQuiz getParcel() {
        return perguntaQuiz$$0;
    }

    public static PerguntaQuiz read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known key returns the instance already built for it, so shared references come back as
        // one object.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PerguntaQuiz) identityMap$$1.get(identity$$1);
        }
        // The new question is put in the collection before its fields and alternatives are read
        // with that same collection.
        int reservation$$0 = identityMap$$1.reserve();
        PerguntaQuiz perguntaQuiz$$3 = new PerguntaQuiz();
        identityMap$$1.put(reservation$$0, perguntaQuiz$$3);
        perguntaQuiz$$3.codigo = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
        perguntaQuiz$$3.pergunta = parcel$$3.readString();
        perguntaQuiz$$3.urlImagem = parcel$$3.readString();
        perguntaQuiz$$3.tipo = parcel$$3.readString();
        perguntaQuiz$$3.ordemExibicao = parcel$$3.readInt();
        int size$$0 = parcel$$3.readInt();
        ArrayList<Alternativa> list$$0 = null;
        if (size$$0 >= 0) {
            list$$0 = new ArrayList<>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                // The default branch takes tag 0 and any other value, reading a plain Alternativa.
                switch (parcel$$3.readInt()) {
                    case ALTERNATIVA_ESCOLHA:
                        list$$0.add(AlternativaEscolhaQuiz$$Parcelable.read(parcel$$3, identityMap$$1));
                        break;
                    case ALTERNATIVA_ORDENAMENTO:
                        list$$0.add(AlternativaOrdenamentoQuiz$$Parcelable.read(parcel$$3, identityMap$$1));
                        break;
                    default:
                        list$$0.add(Alternativa$$Parcelable.read(parcel$$3, identityMap$$1));
                        break;
                }
            }
        }
        perguntaQuiz$$3.alternativas = list$$0;
        perguntaQuiz$$3.acertou = parcel$$3.readInt() == 1;
        // Maps the key read at the start to the finished question, for later references in the
        // same parcel.
        identityMap$$1.put(identity$$1, perguntaQuiz$$3);
        return perguntaQuiz$$3;
    }

    @Override
    public int describeContents() {
        // 0: nothing in this parcel needs special handling such as a file descriptor.
        return 0;
    }
}
