/*
 * Moves a PerguntaRespostaChecklist into a Parcel and back, with write and read walking the same
 * fields in the same order: code, display order, question text, single-choice flag, URL, then the
 * alternatives list and the media list. Elements of both lists go through their own wrappers with
 * the caller's IdentityCollection, so shared instances stay shared.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper of {@link PerguntaRespostaChecklist} (written as the Parceler annotation processor would generate
 * it): fields are written and read in the same order, with an identity key first so a repeated
 * instance is written once.
 */
public class PerguntaRespostaChecklist$$Parcelable implements Parcelable, ParcelWrapper<PerguntaRespostaChecklist> {

  private PerguntaRespostaChecklist perguntaRespostaChecklist$$0;

  public static final Parcelable.Creator<PerguntaRespostaChecklist$$Parcelable> CREATOR = new Parcelable.Creator<PerguntaRespostaChecklist$$Parcelable>() {
    @Override
    public PerguntaRespostaChecklist$$Parcelable createFromParcel(Parcel parcel) {
      return new PerguntaRespostaChecklist$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PerguntaRespostaChecklist$$Parcelable[] newArray(int size) {
      return new PerguntaRespostaChecklist$$Parcelable[size];
    }
  };

  public PerguntaRespostaChecklist$$Parcelable(PerguntaRespostaChecklist perguntaRespostaChecklist) {
    perguntaRespostaChecklist$$0 = perguntaRespostaChecklist;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write gets a fresh identity map; when this question is nested inside a
    // Checklist, the Checklist wrapper passes its own map instead.
    write(perguntaRespostaChecklist$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PerguntaRespostaChecklist perguntaRespostaChecklist, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An already-written instance emits only its key; otherwise put assigns a new key, which is
    // written before the fields so read can register the object under it.
    int identity = identityMap.getKey(perguntaRespostaChecklist);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(perguntaRespostaChecklist));
      // -1 marks a null code; 1 is followed by the long value.
      if (perguntaRespostaChecklist.codigo == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(perguntaRespostaChecklist.codigo);
      }
      parcel.writeInt(perguntaRespostaChecklist.ordemExibicao);
      parcel.writeString(perguntaRespostaChecklist.pergunta);
      // The boolean goes out as 1 or 0, and read accepts only 1 as true, so any other int would
      // read as false.
      parcel.writeInt(perguntaRespostaChecklist.singleChoice ? 1 : 0);
      parcel.writeString(perguntaRespostaChecklist.url);
      // Both lists use -1 for null and otherwise the size before the elements, so an empty list
      // (0) stays distinct from null after the round trip.
      if (perguntaRespostaChecklist.alternativasResposta == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(perguntaRespostaChecklist.alternativasResposta.size());
        for (AlternativaChecklist item : perguntaRespostaChecklist.alternativasResposta) {
          AlternativaChecklist$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      if (perguntaRespostaChecklist.midias == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(perguntaRespostaChecklist.midias.size());
        for (MidiaResposta item : perguntaRespostaChecklist.midias) {
          MidiaResposta$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public PerguntaRespostaChecklist getParcel() {
    return perguntaRespostaChecklist$$0;
  }

  public static PerguntaRespostaChecklist read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the instance already read; if that key is only reserved, the instance is
    // unfinished and a ParcelerRuntimeException stops reading.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PerguntaRespostaChecklist) identityMap.get(identity);
    }
    // The instance is registered under a reservation before its fields are read, then under the
    // parcel's key at the end, once every field is filled.
    int reservation = identityMap.reserve();
    PerguntaRespostaChecklist perguntaRespostaChecklist = new PerguntaRespostaChecklist();
    identityMap.put(reservation, perguntaRespostaChecklist);
    perguntaRespostaChecklist.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
    perguntaRespostaChecklist.ordemExibicao = parcel.readInt();
    perguntaRespostaChecklist.pergunta = parcel.readString();
    perguntaRespostaChecklist.singleChoice = parcel.readInt() == 1;
    perguntaRespostaChecklist.url = parcel.readString();
    int alternativasResposta$$length = parcel.readInt();
    java.util.ArrayList<AlternativaChecklist> alternativasResposta$$list = alternativasResposta$$length < 0 ? null : new java.util.ArrayList<AlternativaChecklist>(alternativasResposta$$length);
    for (int i = 0; i < alternativasResposta$$length; i++) {
      alternativasResposta$$list.add(AlternativaChecklist$$Parcelable.read(parcel, identityMap));
    }
    perguntaRespostaChecklist.alternativasResposta = alternativasResposta$$list;
    int midias$$length = parcel.readInt();
    // The media list is read after the alternatives list because write emits them in that order;
    // swapping either side would misread every later value.
    java.util.ArrayList<MidiaResposta> midias$$list = midias$$length < 0 ? null : new java.util.ArrayList<MidiaResposta>(midias$$length);
    for (int i = 0; i < midias$$length; i++) {
      midias$$list.add(MidiaResposta$$Parcelable.read(parcel, identityMap));
    }
    perguntaRespostaChecklist.midias = midias$$list;
    identityMap.put(identity, perguntaRespostaChecklist);
    return perguntaRespostaChecklist;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
