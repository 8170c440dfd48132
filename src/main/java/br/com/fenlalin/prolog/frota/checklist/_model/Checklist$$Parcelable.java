/*
 * Moves a Checklist into an Android Parcel and back. write emits the fields in a fixed order and
 * read consumes them in exactly that order, so any change to one must be mirrored in the other.
 * Both hand the same IdentityCollection down to the Colaborador and PerguntaRespostaChecklist
 * wrappers, so an object met twice is written once and read back as one shared instance.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper of {@link Checklist} (written as the Parceler annotation processor would generate
 * it): fields are written and read in the same order, with an identity key first so a repeated
 * instance is written once.
 */
public class Checklist$$Parcelable implements Parcelable, ParcelWrapper<Checklist> {

  private Checklist checklist$$0;

  public static final Parcelable.Creator<Checklist$$Parcelable> CREATOR = new Parcelable.Creator<Checklist$$Parcelable>() {
    @Override
    public Checklist$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts an empty identity map, so keys from one parcel never
      // resolve to objects from another.
      return new Checklist$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Checklist$$Parcelable[] newArray(int size) {
      return new Checklist$$Parcelable[size];
    }
  };

  public Checklist$$Parcelable(Checklist checklist) {
    checklist$$0 = checklist;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(checklist$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Checklist checklist, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this map already wrote this instance, so only the key is emitted
    // and the reader returns the object it built earlier.
    int identity = identityMap.getKey(checklist);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(checklist));
      // Nullable Long fields carry a flag int first: -1 for null, else 1 and then the value; read
      // treats any negative flag as null.
      if (checklist.codigo == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(checklist.codigo);
      }
      if (checklist.codModelo == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(checklist.codModelo);
      }
      Colaborador$$Parcelable.write(checklist.colaborador, parcel, flags, identityMap);
      // Long.MIN_VALUE stands for a null date, and read maps it back to null.
      parcel.writeLong(checklist.data == null ? Long.MIN_VALUE : checklist.data.getTime());
      parcel.writeString(checklist.placaVeiculo);
      parcel.writeLong(checklist.kmAtualVeiculo);
      // The char travels as an int and read casts it back, so 'S' goes out as 83 and returns as
      // 'S'.
      parcel.writeInt(checklist.tipo);
      parcel.writeLong(checklist.tempoRealizacaoCheckInMillis);
      parcel.writeInt(checklist.qtdItensOk);
      parcel.writeInt(checklist.qtdItensNok);
      parcel.writeString(checklist.observacao);
      if (checklist.assinatura == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // The signature goes out as UUID text, creation millis and image URL, the order read
        // passes them to the AssinaturaChecklistInsercao constructor; the code and date are
        // dereferenced, so both must be set whenever assinatura is.
        parcel.writeString(checklist.assinatura.getCodigoVinculoAssinatura().toString());
        parcel.writeLong(checklist.assinatura.getCreatedAt().getTime());
        parcel.writeString(checklist.assinatura.getUrlImagemAssinatura());
      }
      // Lists are written as -1 for null, else the size followed by each element; an empty list
      // writes 0 and comes back empty, not null.
      if (checklist.listRespostas == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(checklist.listRespostas.size());
        for (PerguntaRespostaChecklist item : checklist.listRespostas) {
          PerguntaRespostaChecklist$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public Checklist getParcel() {
    return checklist$$0;
  }

  public static Checklist read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the object already built; a key that is still only reserved means that
    // object is unfinished, so reading stops.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Checklist) identityMap.get(identity);
    }
    // The new Checklist is stored under a fresh reservation before its fields are read, and under
    // the parcel's key once they are all set, so later occurrences of that key return it.
    int reservation = identityMap.reserve();
    Checklist checklist = new Checklist();
    identityMap.put(reservation, checklist);
    checklist.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
    checklist.codModelo = parcel.readInt() < 0 ? null : parcel.readLong();
    checklist.colaborador = Colaborador$$Parcelable.read(parcel, identityMap);
    long data$$time = parcel.readLong();
    checklist.data = data$$time == Long.MIN_VALUE ? null : new java.util.Date(data$$time);
    checklist.placaVeiculo = parcel.readString();
    checklist.kmAtualVeiculo = parcel.readLong();
    checklist.tipo = (char) parcel.readInt();
    checklist.tempoRealizacaoCheckInMillis = parcel.readLong();
    checklist.qtdItensOk = parcel.readInt();
    checklist.qtdItensNok = parcel.readInt();
    checklist.observacao = parcel.readString();
    if (parcel.readInt() < 0) {
      checklist.assinatura = null;
    } else {
      final java.util.UUID codigoAssinatura = java.util.UUID.fromString(parcel.readString());
      final java.util.Date createdAt = new java.util.Date(parcel.readLong());
      checklist.assinatura = new AssinaturaChecklistInsercao(codigoAssinatura, createdAt, parcel.readString());
    }
    int listRespostas$$length = parcel.readInt();
    // A negative length yields null, and the loop below then runs zero times.
    java.util.ArrayList<PerguntaRespostaChecklist> listRespostas$$list = listRespostas$$length < 0 ? null : new java.util.ArrayList<PerguntaRespostaChecklist>(listRespostas$$length);
    for (int i = 0; i < listRespostas$$length; i++) {
      listRespostas$$list.add(PerguntaRespostaChecklist$$Parcelable.read(parcel, identityMap));
    }
    checklist.listRespostas = listRespostas$$list;
    identityMap.put(identity, checklist);
    return checklist;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
