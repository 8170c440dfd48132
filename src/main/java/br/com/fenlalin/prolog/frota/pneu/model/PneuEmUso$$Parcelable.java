/*
 * Flattens a PneuEmUso into an Android Parcel and rebuilds it field by field. writeToParcel and
 * CREATOR each create an IdentityCollection and pass it to the static write or read, which pass it
 * on to the nested Sulcos, PneuFotoCadastro, Marca, Banda, ModeloPneu and Pneu$Dimensao helpers.
 * read must consume values in exactly the order write emits them. A field added, dropped or moved
 * in one method but not the other shifts every later read and yields wrong values or an exception.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PneuEmUso$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso> {

	/**
	 * Instance held by this wrapper; writeToParcel serializes it and getParcel returns it
	 * unchanged.
	 */
	private br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso pneuEmUso$$0;

	public PneuEmUso$$Parcelable(br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso pneuEmUso$$2) {
		pneuEmUso$$0 = pneuEmUso$$2;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void writeToParcel(Parcel parcel$$1, int flags) {
		// A fresh IdentityCollection per call limits reference sharing to this one parcel; nothing
		// is remembered between separate writes.
		write(pneuEmUso$$0, parcel$$1, flags, new IdentityCollection());
	}

	/**
	 * Starts with an identity key. If identityMap already holds this object, getKey returns its
	 * key and only that int is written, and read hands back the same instance. A -1 from getKey
	 * means the object is unseen, so put records it, its new key is written, and every field
	 * follows.
	 */
	public static void write(br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso pneuEmUso$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
		int key$$0 = identityMap$$0.getKey(pneuEmUso$$2);
		if (key$$0 != -1) {
			parcel$$3.writeInt(key$$0);
		} else {
			parcel$$3.writeInt(identityMap$$0.put(pneuEmUso$$2));
			// Nullable Long encoding: null writes only -1, and a value writes 1 and then the long.
			// For codVeiculo = 42 the parcel gets int 1 then long 42, and read sees 1, which is
			// not below 0, so it reads the long. codRegionalAlocado, codigo and codUnidadeAlocado
			// use the same scheme.
			if (pneuEmUso$$2.codVeiculo == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(pneuEmUso$$2.codVeiculo);
			}
			parcel$$3.writeString(pneuEmUso$$2.posicaoAplicado);
			parcel$$3.writeString(pneuEmUso$$2.placa);
			parcel$$3.writeString(pneuEmUso$$2.codAuxiliar);
			// Nested writers receive the same identityMap, so every object in this parcel draws
			// its key from one collection.
			br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.write(pneuEmUso$$2.sulcosAfericao, parcel$$3, flags$$0, identityMap$$0);
			// Enums travel as their constant name, and null travels as a null string. read
			// rebuilds them with Enum.valueOf, which throws IllegalArgumentException for a name
			// that is not a constant of the enum.
			parcel$$3.writeString(pneuEmUso$$2.tipo == null ? null : pneuEmUso$$2.tipo.name());
			parcel$$3.writeDouble(pneuEmUso$$2.pressaoAtual);
			// Lists write -1 for null, otherwise the size followed by each element. An empty list
			// writes 0 and reads back as an empty ArrayList rather than null.
			if (pneuEmUso$$2.fotosCadastro == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(pneuEmUso$$2.fotosCadastro.size());
			    for (br.com.fenlalin.prolog.frota.pneu.model.PneuFotoCadastro pneuFotoCadastro$$0 : pneuEmUso$$2.fotosCadastro) {
			        br.com.fenlalin.prolog.frota.pneu.model.PneuFotoCadastro$$Parcelable.write(pneuFotoCadastro$$0, parcel$$3, flags$$0, identityMap$$0);
			    }
			}
			parcel$$3.writeString(pneuEmUso$$2.dot);
			if (pneuEmUso$$2.codRegionalAlocado == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(pneuEmUso$$2.codRegionalAlocado);
			}
			br.com.fenlalin.prolog.commons.veiculo.Marca$$Parcelable.write(pneuEmUso$$2.marca, parcel$$3, flags$$0, identityMap$$0);
			parcel$$3.writeInt(pneuEmUso$$2.posicaoOriginal);
			// Booleans are ints 1 or 0; read treats only 1 as true.
			parcel$$3.writeInt(pneuEmUso$$2.problemaPressao ? 1 : 0);
			parcel$$3.writeInt(pneuEmUso$$2.temSulcosAtuais ? 1 : 0);
			parcel$$3.writeString(pneuEmUso$$2.vidaAtual == null ? null : pneuEmUso$$2.vidaAtual.name());
			parcel$$3.writeDouble(pneuEmUso$$2.pressaoCorreta);
			parcel$$3.writeDouble(pneuEmUso$$2.pressaoAfericao);
			br.com.fenlalin.prolog.commons.veiculo.Banda$$Parcelable.write(pneuEmUso$$2.banda, parcel$$3, flags$$0, identityMap$$0);
			br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.write(pneuEmUso$$2.sulcosAtuais, parcel$$3, flags$$0, identityMap$$0);
			if (pneuEmUso$$2.codigo == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(pneuEmUso$$2.codigo);
			}
			parcel$$3.writeInt(pneuEmUso$$2.posicaoAtual);
			// valor goes through Java serialization; read casts the result back to BigDecimal.
			parcel$$3.writeSerializable(pneuEmUso$$2.valor);
			parcel$$3.writeString(pneuEmUso$$2.codPneuProblema);
			parcel$$3.writeInt(pneuEmUso$$2.pneuNovoNuncaRodado ? 1 : 0);
			br.com.fenlalin.prolog.commons.veiculo.ModeloPneu$$Parcelable.write(pneuEmUso$$2.modelo, parcel$$3, flags$$0, identityMap$$0);
			if (pneuEmUso$$2.codUnidadeAlocado == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(pneuEmUso$$2.codUnidadeAlocado);
			}
			parcel$$3.writeInt(pneuEmUso$$2.vidasTotal);
			parcel$$3.writeInt(pneuEmUso$$2.problemaSulco ? 1 : 0);
			if (pneuEmUso$$2.problemas == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(pneuEmUso$$2.problemas.size());
			    for (br.com.fenlalin.prolog.frota.pneu.model.Pneu.Problema problema$$0 : pneuEmUso$$2.problemas) {
			        // Null entries inside problemas are kept as null strings and restored as null
			        // elements.
			        parcel$$3.writeString(problema$$0 == null ? null : problema$$0.name());
			    }
			}
			parcel$$3.writeString(pneuEmUso$$2.codigoCliente);
			br.com.fenlalin.prolog.frota.pneu.model.Pneu$Dimensao$$Parcelable.write(pneuEmUso$$2.dimensao, parcel$$3, flags$$0, identityMap$$0);
			parcel$$3.writeString(pneuEmUso$$2.status == null ? null : pneuEmUso$$2.status.name());
		}
	}

	@Override
	public br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso getParcel() {
		return pneuEmUso$$0;
	}

	/**
	 * Android looks up this static field by name to rebuild the wrapper; createFromParcel starts
	 * its own IdentityCollection, mirroring writeToParcel.
	 */
	public static final Parcelable.Creator<PneuEmUso$$Parcelable> CREATOR = new Parcelable.Creator<PneuEmUso$$Parcelable>() {
		@Override
		public PneuEmUso$$Parcelable createFromParcel(Parcel parcel$$5) {
			return new PneuEmUso$$Parcelable(PneuEmUso$$Parcelable.read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public PneuEmUso$$Parcelable[] newArray(int size) {
			return new PneuEmUso$$Parcelable[size];
		}
	};

	@SuppressWarnings("unchecked")
	public static br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso read(Parcel parcel$$7, IdentityCollection identityMap$$1) {
		int key$$1 = parcel$$7.readInt();
		// A known key means this object was read earlier in the same parcel, so the stored
		// instance is returned and shared references stay shared.
		if (identityMap$$1.containsKey(key$$1)) {
		    // A key that is still only reserved has no usable instance behind it, so reading stops
		    // with ParcelerRuntimeException instead of returning a partial object.
		    if (identityMap$$1.isReserved(key$$1)) {
		        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
		    }
		    return (br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso) identityMap$$1.get(key$$1);
		}
		// The empty instance is registered before any field is read, so a nested reader that meets
		// a reference back to this object receives it rather than recursing.
		int reservation$$0 = identityMap$$1.reserve();
		// The tipo read from the parcel below replaces anything the constructor set through Pneu,
		// even when that stored value is null.
		br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso pneuEmUso$$4 = new br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso();
		identityMap$$1.put(reservation$$0, pneuEmUso$$4);
		// The marker is read first, and readLong is evaluated only when the marker is not
		// negative, so a null Long consumes a single int.
		pneuEmUso$$4.codVeiculo = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		pneuEmUso$$4.posicaoAplicado = parcel$$7.readString();
		pneuEmUso$$4.placa = parcel$$7.readString();
		pneuEmUso$$4.codAuxiliar = parcel$$7.readString();
		pneuEmUso$$4.sulcosAfericao = br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.read(parcel$$7, identityMap$$1);
		String string$$3 = parcel$$7.readString();
		pneuEmUso$$4.tipo = string$$3 == null ? null : (br.com.fenlalin.prolog.frota.pneu.model.PneuTipo) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.model.PneuTipo.class, string$$3);
		pneuEmUso$$4.pressaoAtual = parcel$$7.readDouble();
		int int$$0 = parcel$$7.readInt();
		java.util.List<br.com.fenlalin.prolog.frota.pneu.model.PneuFotoCadastro> list$$0;
		if (int$$0 < 0) {
		    list$$0 = null;
		} else {
		    list$$0 = new java.util.ArrayList<br.com.fenlalin.prolog.frota.pneu.model.PneuFotoCadastro>(int$$0);
		    for (int $i$$0 = 0; $i$$0 < int$$0; $i$$0++) {
		        list$$0.add(br.com.fenlalin.prolog.frota.pneu.model.PneuFotoCadastro$$Parcelable.read(parcel$$7, identityMap$$1));
		    }
		}
		pneuEmUso$$4.fotosCadastro = list$$0;
		pneuEmUso$$4.dot = parcel$$7.readString();
		pneuEmUso$$4.codRegionalAlocado = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		pneuEmUso$$4.marca = br.com.fenlalin.prolog.commons.veiculo.Marca$$Parcelable.read(parcel$$7, identityMap$$1);
		pneuEmUso$$4.posicaoOriginal = parcel$$7.readInt();
		pneuEmUso$$4.problemaPressao = parcel$$7.readInt() == 1;
		pneuEmUso$$4.temSulcosAtuais = parcel$$7.readInt() == 1;
		String string$$6 = parcel$$7.readString();
		pneuEmUso$$4.vidaAtual = string$$6 == null ? null : (br.com.fenlalin.prolog.frota.pneu.model.VidaAtual) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.model.VidaAtual.class, string$$6);
		pneuEmUso$$4.pressaoCorreta = parcel$$7.readDouble();
		pneuEmUso$$4.pressaoAfericao = parcel$$7.readDouble();
		pneuEmUso$$4.banda = br.com.fenlalin.prolog.commons.veiculo.Banda$$Parcelable.read(parcel$$7, identityMap$$1);
		pneuEmUso$$4.sulcosAtuais = br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.read(parcel$$7, identityMap$$1);
		pneuEmUso$$4.codigo = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		pneuEmUso$$4.posicaoAtual = parcel$$7.readInt();
		pneuEmUso$$4.valor = (java.math.BigDecimal) parcel$$7.readSerializable();
		pneuEmUso$$4.codPneuProblema = parcel$$7.readString();
		pneuEmUso$$4.pneuNovoNuncaRodado = parcel$$7.readInt() == 1;
		pneuEmUso$$4.modelo = br.com.fenlalin.prolog.commons.veiculo.ModeloPneu$$Parcelable.read(parcel$$7, identityMap$$1);
		pneuEmUso$$4.codUnidadeAlocado = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		pneuEmUso$$4.vidasTotal = parcel$$7.readInt();
		pneuEmUso$$4.problemaSulco = parcel$$7.readInt() == 1;
		int int$$1 = parcel$$7.readInt();
		java.util.List<br.com.fenlalin.prolog.frota.pneu.model.Pneu.Problema> list$$1;
		if (int$$1 < 0) {
		    list$$1 = null;
		} else {
		    list$$1 = new java.util.ArrayList<br.com.fenlalin.prolog.frota.pneu.model.Pneu.Problema>(int$$1);
		    for (int $i$$1 = 0; $i$$1 < int$$1; $i$$1++) {
		        String string$$11 = parcel$$7.readString();
		        list$$1.add(string$$11 == null ? null : (br.com.fenlalin.prolog.frota.pneu.model.Pneu.Problema) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.model.Pneu.Problema.class, string$$11));
		    }
		}
		pneuEmUso$$4.problemas = list$$1;
		pneuEmUso$$4.codigoCliente = parcel$$7.readString();
		pneuEmUso$$4.dimensao = br.com.fenlalin.prolog.frota.pneu.model.Pneu$Dimensao$$Parcelable.read(parcel$$7, identityMap$$1);
		String string$$14 = parcel$$7.readString();
		pneuEmUso$$4.status = string$$14 == null ? null : (br.com.fenlalin.prolog.frota.pneu.model.StatusPneu) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.model.StatusPneu.class, string$$14);
		// Final registration under the key read from the stream, so later references carrying that
		// key resolve to this instance.
		identityMap$$1.put(key$$1, pneuEmUso$$4);
		return pneuEmUso$$4;
	}

	@Override
	public int describeContents() {
		// Zero signals that the flattened data contains no file descriptors.
		return 0;
	}

}
