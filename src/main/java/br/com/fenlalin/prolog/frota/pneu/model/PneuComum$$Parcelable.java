/*
 * Writes a PneuComum into an Android Parcel and rebuilds it, tracking handled objects in a
 * Parceler IdentityCollection. Its layout is the same as PneuAnalise$$Parcelable's without
 * recapadora and codigoColeta, so the fields start at codAuxiliar right after the identity key.
 * write delegates nested objects to their own $$Parcelable writers with a shared identity map.
 * read reassembles the fields in exactly the written order. writeToParcel and CREATOR each start
 * with an empty map, so keys never cross parcels.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.veiculo.Banda$$Parcelable;
import br.com.fenlalin.prolog.commons.veiculo.Marca$$Parcelable;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu$$Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Adapts one PneuComum to Android's Parcelable; getParcel returns the wrapped instance.
 */
public class PneuComum$$Parcelable
    implements Parcelable, ParcelWrapper<PneuComum>
{

  private PneuComum pneuComum$$0;

  public PneuComum$$Parcelable(PneuComum pneuComum$$2) {
    pneuComum$$0 = pneuComum$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per top-level write keeps keys local to this parcel.
    write(pneuComum$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Callable with an outer identity map, so a PneuComum reached twice from one root is written
   * fully once and as a bare key afterwards.
   */
  public static void write(PneuComum pneuComum$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0 .getKey(pneuComum$$1);
    if (key$$0 != -1) {
      // Repeat visit: only the key is written, and read turns it back into the existing instance.
      parcel$$1 .writeInt(key$$0);
    } else {
      // The key is written before the fields so that cycles through nested objects end at a key
      // instead of recursing.
      parcel$$1 .writeInt(identityMap$$0 .put(pneuComum$$1));
      parcel$$1 .writeString(pneuComum$$1 .codAuxiliar);
      Sulcos$$Parcelable.write(pneuComum$$1 .sulcosAfericao, parcel$$1, flags$$0, identityMap$$0);
      // A null enum is written as a null string; otherwise its name(), which read turns back
      // through Enum.valueOf.
      if (pneuComum$$1 .tipo != null) {
        parcel$$1 .writeString(pneuComum$$1 .tipo.name());
      } else {
        parcel$$1 .writeString(null);
      }
      parcel$$1 .writeDouble(pneuComum$$1 .pressaoAtual);
      // -1 stands for a null list; otherwise the size comes first, then each element through
      // PneuFotoCadastro$$Parcelable.
      if (pneuComum$$1 .fotosCadastro == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(pneuComum$$1 .fotosCadastro.size());
        for (PneuFotoCadastro pneuFotoCadastro$$0 : pneuComum$$1 .fotosCadastro) {
          PneuFotoCadastro$$Parcelable.write(pneuFotoCadastro$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1 .writeString(pneuComum$$1 .dot);
      // Nullable Long layout: codRegionalAlocado = null writes just -1, and 12 writes 1 followed
      // by the long 12.
      if (pneuComum$$1 .codRegionalAlocado == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeLong(pneuComum$$1 .codRegionalAlocado);
      }
      Marca$$Parcelable.write(pneuComum$$1 .marca, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeInt(pneuComum$$1 .posicaoOriginal);
      // true becomes 1 and false becomes 0.
      parcel$$1 .writeInt(pneuComum$$1 .problemaPressao ? 1 : 0);
      parcel$$1 .writeInt(pneuComum$$1 .temSulcosAtuais ? 1 : 0);
      if (pneuComum$$1 .vidaAtual != null) {
        parcel$$1 .writeString(pneuComum$$1 .vidaAtual.name());
      } else {
        parcel$$1 .writeString(null);
      }
      parcel$$1 .writeDouble(pneuComum$$1 .pressaoCorreta);
      parcel$$1 .writeDouble(pneuComum$$1 .pressaoAfericao);
      Banda$$Parcelable.write(pneuComum$$1 .banda, parcel$$1, flags$$0, identityMap$$0);
      Sulcos$$Parcelable.write(pneuComum$$1 .sulcosAtuais, parcel$$1, flags$$0, identityMap$$0);
      if (pneuComum$$1 .codigo == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeLong(pneuComum$$1 .codigo);
      }
      parcel$$1 .writeInt(pneuComum$$1 .posicaoAtual);
      // valor is written through Java serialization and cast back to BigDecimal by read.
      parcel$$1 .writeSerializable(pneuComum$$1 .valor);
      parcel$$1 .writeString(pneuComum$$1 .codPneuProblema);
      parcel$$1 .writeInt(pneuComum$$1 .pneuNovoNuncaRodado ? 1 : 0);
      ModeloPneu$$Parcelable.write(pneuComum$$1 .modelo, parcel$$1, flags$$0, identityMap$$0);
      if (pneuComum$$1 .codUnidadeAlocado == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeLong(pneuComum$$1 .codUnidadeAlocado);
      }
      parcel$$1 .writeInt(pneuComum$$1 .vidasTotal);
      parcel$$1 .writeInt(pneuComum$$1 .problemaSulco ? 1 : 0);
      if (pneuComum$$1 .problemas == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(pneuComum$$1 .problemas.size());
        // Null problems are written as null strings so that the reader rebuilds a list of the same
        // size.
        for (Pneu.Problema problema$$0 : pneuComum$$1 .problemas) {
          if (problema$$0 != null) {
            parcel$$1 .writeString(problema$$0 .name());
          } else {
            parcel$$1 .writeString(null);
          }
        }
      }
      parcel$$1 .writeString(pneuComum$$1 .codigoCliente);
      Pneu$Dimensao$$Parcelable.write(pneuComum$$1 .dimensao, parcel$$1, flags$$0, identityMap$$0);
      if (pneuComum$$1 .status != null) {
        parcel$$1 .writeString(pneuComum$$1 .status.name());
      } else {
        parcel$$1 .writeString(null);
      }
    }
  }

  @Override
  public PneuComum getParcel() {
    return pneuComum$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads the identity key first; only a key absent from the map leads to building a new PneuComum
   * from the following fields.
   */
  public static PneuComum read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int PneuComum__ID$$0 = parcel$$2 .readInt();
    // Known key: returns the instance already built, so shared references stay shared. A key that
    // is still only reserved throws ParcelerRuntimeException.
    if (identityMap$$1 .containsKey(PneuComum__ID$$0)) {
      if (identityMap$$1 .isReserved(PneuComum__ID$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((PneuComum) identityMap$$1 .get(PneuComum__ID$$0));
    }
    // The new object is put in the map under a reserved key before its fields are read.
    int key$$2 = identityMap$$1 .reserve();
    // The constructor's PNEU_COMUM type is replaced below by the tipo read from the parcel.
    PneuComum pneuComum$$3 = new PneuComum();
    identityMap$$1 .put(key$$2, pneuComum$$3);
    pneuComum$$3 .codAuxiliar = parcel$$2 .readString();
    pneuComum$$3 .sulcosAfericao = Sulcos$$Parcelable.read(parcel$$2, identityMap$$1);
    String string$$1 = parcel$$2 .readString();
    PneuTipo pneuTipo$$0;
    if (string$$1 != null) {
      pneuTipo$$0 = Enum.valueOf(PneuTipo.class, string$$1);
    } else {
      pneuTipo$$0 = null;
    }
    pneuComum$$3 .tipo = pneuTipo$$0;
    pneuComum$$3 .pressaoAtual = parcel$$2 .readDouble();
    int fotosCadastro$$0 = parcel$$2 .readInt();
    ArrayList<PneuFotoCadastro> fotosCadastro$$1;
    // A negative count means null; 0 gives an empty list, and n reads n records in order.
    if (fotosCadastro$$0 < 0) {
      fotosCadastro$$1 = null;
    } else {
      fotosCadastro$$1 = new ArrayList<PneuFotoCadastro>(fotosCadastro$$0);
      for (int fotosCadastro$$2 = 0; fotosCadastro$$2 < fotosCadastro$$0; fotosCadastro$$2++) {
        fotosCadastro$$1 .add(PneuFotoCadastro$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    pneuComum$$3 .fotosCadastro = fotosCadastro$$1;
    pneuComum$$3 .dot = parcel$$2 .readString();
    int codRegionalAlocado$$0 = parcel$$2 .readInt();
    Long codRegionalAlocado$$1;
    if (codRegionalAlocado$$0 < 0) {
      codRegionalAlocado$$1 = null;
    } else {
      codRegionalAlocado$$1 = parcel$$2 .readLong();
    }
    pneuComum$$3 .codRegionalAlocado = codRegionalAlocado$$1;
    pneuComum$$3 .marca = Marca$$Parcelable.read(parcel$$2, identityMap$$1);
    pneuComum$$3 .posicaoOriginal = parcel$$2 .readInt();
    pneuComum$$3 .problemaPressao = parcel$$2 .readInt() == 1;
    pneuComum$$3 .temSulcosAtuais = parcel$$2 .readInt() == 1;
    String string$$2 = parcel$$2 .readString();
    VidaAtual vidaAtual$$0;
    if (string$$2 != null) {
      vidaAtual$$0 = Enum.valueOf(VidaAtual.class, string$$2);
    } else {
      vidaAtual$$0 = null;
    }
    pneuComum$$3 .vidaAtual = vidaAtual$$0;
    pneuComum$$3 .pressaoCorreta = parcel$$2 .readDouble();
    pneuComum$$3 .pressaoAfericao = parcel$$2 .readDouble();
    pneuComum$$3 .banda = Banda$$Parcelable.read(parcel$$2, identityMap$$1);
    pneuComum$$3 .sulcosAtuais = Sulcos$$Parcelable.read(parcel$$2, identityMap$$1);
    int codigo$$0 = parcel$$2 .readInt();
    Long codigo$$1;
    // The -1 flag restores null; any other flag is followed by the long value.
    if (codigo$$0 < 0) {
      codigo$$1 = null;
    } else {
      codigo$$1 = parcel$$2 .readLong();
    }
    pneuComum$$3 .codigo = codigo$$1;
    pneuComum$$3 .posicaoAtual = parcel$$2 .readInt();
    pneuComum$$3 .valor = (BigDecimal) parcel$$2 .readSerializable();
    pneuComum$$3 .codPneuProblema = parcel$$2 .readString();
    pneuComum$$3 .pneuNovoNuncaRodado = parcel$$2 .readInt() == 1;
    pneuComum$$3 .modelo = ModeloPneu$$Parcelable.read(parcel$$2, identityMap$$1);
    int codUnidadeAlocado$$0 = parcel$$2 .readInt();
    Long codUnidadeAlocado$$1;
    if (codUnidadeAlocado$$0 < 0) {
      codUnidadeAlocado$$1 = null;
    } else {
      codUnidadeAlocado$$1 = parcel$$2 .readLong();
    }
    pneuComum$$3 .codUnidadeAlocado = codUnidadeAlocado$$1;
    pneuComum$$3 .vidasTotal = parcel$$2 .readInt();
    pneuComum$$3 .problemaSulco = parcel$$2 .readInt() == 1;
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
          // An unknown name makes Enum.valueOf throw IllegalArgumentException, ending the read.
          problema$$1 = Enum.valueOf(Pneu.Problema.class, string$$3);
        } else {
          problema$$1 = null;
        }
        problemas$$1 .add(problema$$1);
      }
    }
    pneuComum$$3 .problemas = problemas$$1;
    pneuComum$$3 .codigoCliente = parcel$$2 .readString();
    pneuComum$$3 .dimensao = Pneu$Dimensao$$Parcelable.read(parcel$$2, identityMap$$1);
    String string$$0 = parcel$$2 .readString();
    StatusPneu statusPneu$$0;
    if (string$$0 != null) {
      statusPneu$$0 = Enum.valueOf(StatusPneu.class, string$$0);
    } else {
      statusPneu$$0 = null;
    }
    pneuComum$$3 .status = statusPneu$$0;
    // Registers the finished object under the parcel's own ID for later references in this parcel.
    identityMap$$1 .put(PneuComum__ID$$0, pneuComum$$3);
    return pneuComum$$3;
  }

  public static final Parcelable.Creator<PneuComum$$Parcelable> CREATOR = new Parcelable.Creator<PneuComum$$Parcelable>() {
    @Override
    public PneuComum$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each rebuild starts with an empty identity map.
      return new PneuComum$$Parcelable(PneuComum$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public PneuComum$$Parcelable[] newArray(int size) {
      return new PneuComum$$Parcelable[size];
    }
  };
}
