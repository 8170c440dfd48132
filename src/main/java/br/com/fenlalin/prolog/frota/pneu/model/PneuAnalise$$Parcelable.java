/*
 * Writes a PneuAnalise into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * to track objects already handled. write emits an int identity key and then, for an object not
 * seen before, every field in one fixed order. Nested objects go to their own $$Parcelable
 * writers, which share the same identity map. read consumes exactly that order and assigns the
 * fields directly. writeToParcel and CREATOR each start a fresh identity map per top-level call.
 * Any change to the field order in write must be made in read too, or every later value is taken
 * from the wrong position.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.veiculo.Banda$$Parcelable;
import br.com.fenlalin.prolog.commons.veiculo.Marca$$Parcelable;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu$$Parcelable;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora$$Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one PneuAnalise so it can be passed where Android expects a Parcelable, and hands it back
 * through getParcel.
 */
public class PneuAnalise$$Parcelable
    implements Parcelable, ParcelWrapper<PneuAnalise>
{

  private PneuAnalise pneuAnalise$$0;

  public PneuAnalise$$Parcelable(PneuAnalise pneuAnalise$$2) {
    pneuAnalise$$0 = pneuAnalise$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write gets a new identity map, so keys are local to this parcel, just as
    // CREATOR reads with a new map.
    write(pneuAnalise$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Public and static so the writer of an enclosing object can pass in its own identity map. A
   * PneuAnalise met twice in one parcel is then written in full once, and after that only as its
   * key.
   */
  public static void write(PneuAnalise pneuAnalise$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(pneuAnalise$$1);
    // Already written in this parcel: only the key goes out, and read resolves it to the same
    // instance instead of reading fields.
    if (key$$0 != -1) {
      parcel$$1 .writeInt(key$$0);
    } else {
      // Registers the object and writes its new key before any field, so nested writes that reach
      // this same object again emit just the key.
      parcel$$1 .writeInt(identityMap$$0 .put(pneuAnalise$$1));
      // From here on, the order of values must match read field for field.
      Recapadora$$Parcelable.write(pneuAnalise$$1 .recapadora, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(pneuAnalise$$1 .codigoColeta);
      parcel$$1 .writeString(pneuAnalise$$1 .codAuxiliar);
      Sulcos$$Parcelable.write(pneuAnalise$$1 .sulcosAfericao, parcel$$1, flags$$0, identityMap$$0);
      // Enums travel as name(), with a null string for a null field. read maps them back with
      // Enum.valueOf, which throws for a name the enum does not have.
      if (pneuAnalise$$1 .tipo != null) {
        parcel$$1 .writeString(pneuAnalise$$1 .tipo.name());
      } else {
        parcel$$1 .writeString(null);
      }
      parcel$$1 .writeDouble(pneuAnalise$$1 .pressaoAtual);
      // A list is written as a count followed by each element. -1 marks a null list, so an empty
      // list (count 0) comes back empty and a null list comes back null.
      if (pneuAnalise$$1 .fotosCadastro == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(pneuAnalise$$1 .fotosCadastro.size());
        for (PneuFotoCadastro pneuFotoCadastro$$0 : pneuAnalise$$1 .fotosCadastro) {
          PneuFotoCadastro$$Parcelable.write(pneuFotoCadastro$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1 .writeString(pneuAnalise$$1 .dot);
      // A nullable Long writes a presence flag first. null writes only -1; codRegionalAlocado = 7
      // writes the int 1 and then the long 7.
      if (pneuAnalise$$1 .codRegionalAlocado == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeLong(pneuAnalise$$1 .codRegionalAlocado);
      }
      Marca$$Parcelable.write(pneuAnalise$$1 .marca, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeInt(pneuAnalise$$1 .posicaoOriginal);
      // Booleans are stored as the ints 1 or 0, and read treats only 1 as true.
      parcel$$1 .writeInt(pneuAnalise$$1 .problemaPressao ? 1 : 0);
      parcel$$1 .writeInt(pneuAnalise$$1 .temSulcosAtuais ? 1 : 0);
      if (pneuAnalise$$1 .vidaAtual != null) {
        parcel$$1 .writeString(pneuAnalise$$1 .vidaAtual.name());
      } else {
        parcel$$1 .writeString(null);
      }
      parcel$$1 .writeDouble(pneuAnalise$$1 .pressaoCorreta);
      parcel$$1 .writeDouble(pneuAnalise$$1 .pressaoAfericao);
      Banda$$Parcelable.write(pneuAnalise$$1 .banda, parcel$$1, flags$$0, identityMap$$0);
      Sulcos$$Parcelable.write(pneuAnalise$$1 .sulcosAtuais, parcel$$1, flags$$0, identityMap$$0);
      if (pneuAnalise$$1 .codigo == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeLong(pneuAnalise$$1 .codigo);
      }
      parcel$$1 .writeInt(pneuAnalise$$1 .posicaoAtual);
      // BigDecimal goes through Java serialization, and read casts the result back.
      parcel$$1 .writeSerializable(pneuAnalise$$1 .valor);
      parcel$$1 .writeString(pneuAnalise$$1 .codPneuProblema);
      parcel$$1 .writeInt(pneuAnalise$$1 .pneuNovoNuncaRodado ? 1 : 0);
      ModeloPneu$$Parcelable.write(pneuAnalise$$1 .modelo, parcel$$1, flags$$0, identityMap$$0);
      if (pneuAnalise$$1 .codUnidadeAlocado == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeLong(pneuAnalise$$1 .codUnidadeAlocado);
      }
      parcel$$1 .writeInt(pneuAnalise$$1 .vidasTotal);
      parcel$$1 .writeInt(pneuAnalise$$1 .problemaSulco ? 1 : 0);
      if (pneuAnalise$$1 .problemas == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(pneuAnalise$$1 .problemas.size());
        // null entries are kept as null strings, so the list's length and positions survive the
        // round trip.
        for (Pneu.Problema problema$$0 : pneuAnalise$$1 .problemas) {
          if (problema$$0 != null) {
            parcel$$1 .writeString(problema$$0 .name());
          } else {
            parcel$$1 .writeString(null);
          }
        }
      }
      parcel$$1 .writeString(pneuAnalise$$1 .codigoCliente);
      Pneu$Dimensao$$Parcelable.write(pneuAnalise$$1 .dimensao, parcel$$1, flags$$0, identityMap$$0);
      if (pneuAnalise$$1 .status != null) {
        parcel$$1 .writeString(pneuAnalise$$1 .status.name());
      } else {
        parcel$$1 .writeString(null);
      }
    }
  }

  @Override
  public PneuAnalise getParcel() {
    return pneuAnalise$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Mirrors write: it reads the identity key first, then either returns the instance already built
   * for that key or reads every field in the order write produced them.
   */
  public static PneuAnalise read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int PneuAnalise__ID$$0 = parcel$$2 .readInt();
    // A key seen before resolves to the existing instance, so shared references stay shared after
    // the round trip. A key that is still only reserved makes Parceler stop with an exception.
    if (identityMap$$1 .containsKey(PneuAnalise__ID$$0)) {
      if (identityMap$$1 .isReserved(PneuAnalise__ID$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((PneuAnalise) identityMap$$1 .get(PneuAnalise__ID$$0));
    }
    // The instance is stored under a freshly reserved key before any field is read, and under the
    // parcel's ID only at the end.
    int key$$2 = identityMap$$1 .reserve();
    // The constructor sets tipo to PNEU_ANALISE, but the parcel's value, which may be null,
    // overwrites it below.
    PneuAnalise pneuAnalise$$3 = new PneuAnalise();
    identityMap$$1 .put(key$$2, pneuAnalise$$3);
    pneuAnalise$$3 .recapadora = Recapadora$$Parcelable.read(parcel$$2, identityMap$$1);
    pneuAnalise$$3 .codigoColeta = parcel$$2 .readString();
    pneuAnalise$$3 .codAuxiliar = parcel$$2 .readString();
    pneuAnalise$$3 .sulcosAfericao = Sulcos$$Parcelable.read(parcel$$2, identityMap$$1);
    String string$$1 = parcel$$2 .readString();
    PneuTipo pneuTipo$$0;
    if (string$$1 != null) {
      pneuTipo$$0 = Enum.valueOf(PneuTipo.class, string$$1);
    } else {
      pneuTipo$$0 = null;
    }
    pneuAnalise$$3 .tipo = pneuTipo$$0;
    pneuAnalise$$3 .pressaoAtual = parcel$$2 .readDouble();
    int fotosCadastro$$0 = parcel$$2 .readInt();
    ArrayList<PneuFotoCadastro> fotosCadastro$$1;
    // A negative count is write's null marker. A count of 2, for example, reads two
    // PneuFotoCadastro records into a list presized to 2.
    if (fotosCadastro$$0 < 0) {
      fotosCadastro$$1 = null;
    } else {
      fotosCadastro$$1 = new ArrayList<PneuFotoCadastro>(fotosCadastro$$0);
      for (int fotosCadastro$$2 = 0; fotosCadastro$$2 < fotosCadastro$$0; fotosCadastro$$2++) {
        fotosCadastro$$1 .add(PneuFotoCadastro$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    pneuAnalise$$3 .fotosCadastro = fotosCadastro$$1;
    pneuAnalise$$3 .dot = parcel$$2 .readString();
    int codRegionalAlocado$$0 = parcel$$2 .readInt();
    Long codRegionalAlocado$$1;
    // Reads the long only when the flag is not negative, matching the -1 or 1 that write put
    // before it.
    if (codRegionalAlocado$$0 < 0) {
      codRegionalAlocado$$1 = null;
    } else {
      codRegionalAlocado$$1 = parcel$$2 .readLong();
    }
    pneuAnalise$$3 .codRegionalAlocado = codRegionalAlocado$$1;
    pneuAnalise$$3 .marca = Marca$$Parcelable.read(parcel$$2, identityMap$$1);
    pneuAnalise$$3 .posicaoOriginal = parcel$$2 .readInt();
    pneuAnalise$$3 .problemaPressao = parcel$$2 .readInt() == 1;
    pneuAnalise$$3 .temSulcosAtuais = parcel$$2 .readInt() == 1;
    String string$$2 = parcel$$2 .readString();
    VidaAtual vidaAtual$$0;
    if (string$$2 != null) {
      vidaAtual$$0 = Enum.valueOf(VidaAtual.class, string$$2);
    } else {
      vidaAtual$$0 = null;
    }
    pneuAnalise$$3 .vidaAtual = vidaAtual$$0;
    pneuAnalise$$3 .pressaoCorreta = parcel$$2 .readDouble();
    pneuAnalise$$3 .pressaoAfericao = parcel$$2 .readDouble();
    pneuAnalise$$3 .banda = Banda$$Parcelable.read(parcel$$2, identityMap$$1);
    pneuAnalise$$3 .sulcosAtuais = Sulcos$$Parcelable.read(parcel$$2, identityMap$$1);
    int codigo$$0 = parcel$$2 .readInt();
    Long codigo$$1;
    if (codigo$$0 < 0) {
      codigo$$1 = null;
    } else {
      codigo$$1 = parcel$$2 .readLong();
    }
    pneuAnalise$$3 .codigo = codigo$$1;
    pneuAnalise$$3 .posicaoAtual = parcel$$2 .readInt();
    // A null valor was written as a null serializable and comes back as null.
    pneuAnalise$$3 .valor = (BigDecimal) parcel$$2 .readSerializable();
    pneuAnalise$$3 .codPneuProblema = parcel$$2 .readString();
    pneuAnalise$$3 .pneuNovoNuncaRodado = parcel$$2 .readInt() == 1;
    pneuAnalise$$3 .modelo = ModeloPneu$$Parcelable.read(parcel$$2, identityMap$$1);
    int codUnidadeAlocado$$0 = parcel$$2 .readInt();
    Long codUnidadeAlocado$$1;
    if (codUnidadeAlocado$$0 < 0) {
      codUnidadeAlocado$$1 = null;
    } else {
      codUnidadeAlocado$$1 = parcel$$2 .readLong();
    }
    pneuAnalise$$3 .codUnidadeAlocado = codUnidadeAlocado$$1;
    pneuAnalise$$3 .vidasTotal = parcel$$2 .readInt();
    pneuAnalise$$3 .problemaSulco = parcel$$2 .readInt() == 1;
    int problemas$$0 = parcel$$2 .readInt();
    ArrayList<Pneu.Problema> problemas$$1;
    if (problemas$$0 < 0) {
      problemas$$1 = null;
    } else {
      problemas$$1 = new ArrayList<Pneu.Problema>(problemas$$0);
      for (int problemas$$2 = 0; problemas$$2 < problemas$$0; problemas$$2++) {
        Pneu.Problema problema$$1;
        String string$$3 = parcel$$2 .readString();
        if (string$$3 != null) {
          // Throws IllegalArgumentException for a name missing from Pneu.Problema; null names stay
          // null entries.
          problema$$1 = Enum.valueOf(Pneu.Problema.class, string$$3);
        } else {
          problema$$1 = null;
        }
        problemas$$1 .add(problema$$1);
      }
    }
    pneuAnalise$$3 .problemas = problemas$$1;
    pneuAnalise$$3 .codigoCliente = parcel$$2 .readString();
    pneuAnalise$$3 .dimensao = Pneu$Dimensao$$Parcelable.read(parcel$$2, identityMap$$1);
    String string$$0 = parcel$$2 .readString();
    StatusPneu statusPneu$$0;
    if (string$$0 != null) {
      statusPneu$$0 = Enum.valueOf(StatusPneu.class, string$$0);
    } else {
      statusPneu$$0 = null;
    }
    pneuAnalise$$3 .status = statusPneu$$0;
    // Later references to this ID in the same parcel return this object.
    identityMap$$1 .put(PneuAnalise__ID$$0, pneuAnalise$$3);
    return pneuAnalise$$3;
  }

  /**
   * Android calls this to rebuild the wrapper, and each call reads with a new identity map.
   */
  public static final Parcelable.Creator<PneuAnalise$$Parcelable> CREATOR = new Parcelable.Creator<PneuAnalise$$Parcelable>() {
    @Override
    public PneuAnalise$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new PneuAnalise$$Parcelable(PneuAnalise$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public PneuAnalise$$Parcelable[] newArray(int size) {
      return new PneuAnalise$$Parcelable[size];
    }
  };
}
