/*
 * Flattens a PneuEstoque into an Android Parcel and rebuilds it field by field. Its layout matches
 * the PneuEmUso wrapper from codAuxiliar onward, without the leading codVeiculo, posicaoAplicado
 * and placa values. writeToParcel and CREATOR each create an IdentityCollection and hand it to the
 * static write or read, which share it with the nested Sulcos, PneuFotoCadastro, Marca, Banda,
 * ModeloPneu and Pneu$Dimensao helpers. Both methods must keep the same field order, since the
 * parcel carries no field names and a single mismatch misreads everything after it.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PneuEstoque$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque> {

	/**
	 * Wrapped instance; writeToParcel flattens it and getParcel returns it unchanged.
	 */
	private br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque pneuEstoque$$0;

	public PneuEstoque$$Parcelable(br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque pneuEstoque$$2) {
		pneuEstoque$$0 = pneuEstoque$$2;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void writeToParcel(Parcel parcel$$1, int flags) {
		// Each call starts a new IdentityCollection, so references are deduplicated only inside
		// this parcel.
		write(pneuEstoque$$0, parcel$$1, flags, new IdentityCollection());
	}

	/**
	 * Writes the identity key first. When getKey finds the object (any result but -1), that key
	 * alone is written and read returns the instance it already rebuilt. Otherwise put assigns a
	 * new key, which is written before all the fields.
	 */
	public static void write(br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque pneuEstoque$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
		int key$$0 = identityMap$$0.getKey(pneuEstoque$$2);
		if (key$$0 != -1) {
			parcel$$3.writeInt(key$$0);
		} else {
			parcel$$3.writeInt(identityMap$$0.put(pneuEstoque$$2));
			parcel$$3.writeString(pneuEstoque$$2.codAuxiliar);
			// Nested writers receive the same identityMap, so all objects in this parcel draw keys
			// from one collection.
			br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.write(pneuEstoque$$2.sulcosAfericao, parcel$$3, flags$$0, identityMap$$0);
			// tipo is sent by constant name; a null enum becomes a null string and comes back as
			// null.
			parcel$$3.writeString(pneuEstoque$$2.tipo == null ? null : pneuEstoque$$2.tipo.name());
			parcel$$3.writeDouble(pneuEstoque$$2.pressaoAtual);
			// -1 stands for a null list; otherwise the size precedes the elements, so an empty
			// list (size 0) reads back empty, not null.
			if (pneuEstoque$$2.fotosCadastro == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(pneuEstoque$$2.fotosCadastro.size());
			    for (br.com.fenlalin.prolog.frota.pneu.model.PneuFotoCadastro pneuFotoCadastro$$0 : pneuEstoque$$2.fotosCadastro) {
			        br.com.fenlalin.prolog.frota.pneu.model.PneuFotoCadastro$$Parcelable.write(pneuFotoCadastro$$0, parcel$$3, flags$$0, identityMap$$0);
			    }
			}
			parcel$$3.writeString(pneuEstoque$$2.dot);
			// Nullable Longs use a marker int: -1 for null, or 1 followed by the value.
			// codRegionalAlocado = 7 writes 1 then 7L, while null writes just -1, so read skips
			// readLong.
			if (pneuEstoque$$2.codRegionalAlocado == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(pneuEstoque$$2.codRegionalAlocado);
			}
			br.com.fenlalin.prolog.commons.veiculo.Marca$$Parcelable.write(pneuEstoque$$2.marca, parcel$$3, flags$$0, identityMap$$0);
			parcel$$3.writeInt(pneuEstoque$$2.posicaoOriginal);
			// Booleans become 1 or 0 and read back as true only for 1.
			parcel$$3.writeInt(pneuEstoque$$2.problemaPressao ? 1 : 0);
			parcel$$3.writeInt(pneuEstoque$$2.temSulcosAtuais ? 1 : 0);
			parcel$$3.writeString(pneuEstoque$$2.vidaAtual == null ? null : pneuEstoque$$2.vidaAtual.name());
			parcel$$3.writeDouble(pneuEstoque$$2.pressaoCorreta);
			parcel$$3.writeDouble(pneuEstoque$$2.pressaoAfericao);
			br.com.fenlalin.prolog.commons.veiculo.Banda$$Parcelable.write(pneuEstoque$$2.banda, parcel$$3, flags$$0, identityMap$$0);
			br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.write(pneuEstoque$$2.sulcosAtuais, parcel$$3, flags$$0, identityMap$$0);
			if (pneuEstoque$$2.codigo == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(pneuEstoque$$2.codigo);
			}
			parcel$$3.writeInt(pneuEstoque$$2.posicaoAtual);
			// BigDecimal valor is written with Java serialization and cast back on read.
			parcel$$3.writeSerializable(pneuEstoque$$2.valor);
			parcel$$3.writeString(pneuEstoque$$2.codPneuProblema);
			parcel$$3.writeInt(pneuEstoque$$2.pneuNovoNuncaRodado ? 1 : 0);
			br.com.fenlalin.prolog.commons.veiculo.ModeloPneu$$Parcelable.write(pneuEstoque$$2.modelo, parcel$$3, flags$$0, identityMap$$0);
			if (pneuEstoque$$2.codUnidadeAlocado == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(pneuEstoque$$2.codUnidadeAlocado);
			}
			parcel$$3.writeInt(pneuEstoque$$2.vidasTotal);
			parcel$$3.writeInt(pneuEstoque$$2.problemaSulco ? 1 : 0);
			if (pneuEstoque$$2.problemas == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(pneuEstoque$$2.problemas.size());
			    for (br.com.fenlalin.prolog.frota.pneu.model.Pneu.Problema problema$$0 : pneuEstoque$$2.problemas) {
			        // Each problem is written by name, keeping null entries as null strings.
			        parcel$$3.writeString(problema$$0 == null ? null : problema$$0.name());
			    }
			}
			parcel$$3.writeString(pneuEstoque$$2.codigoCliente);
			br.com.fenlalin.prolog.frota.pneu.model.Pneu$Dimensao$$Parcelable.write(pneuEstoque$$2.dimensao, parcel$$3, flags$$0, identityMap$$0);
			parcel$$3.writeString(pneuEstoque$$2.status == null ? null : pneuEstoque$$2.status.name());
		}
	}

	@Override
	public br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque getParcel() {
		return pneuEstoque$$0;
	}

	/**
	 * Static CREATOR that Android finds by name; createFromParcel runs read with a new
	 * IdentityCollection and wraps the result.
	 */
	public static final Parcelable.Creator<PneuEstoque$$Parcelable> CREATOR = new Parcelable.Creator<PneuEstoque$$Parcelable>() {
		@Override
		public PneuEstoque$$Parcelable createFromParcel(Parcel parcel$$5) {
			return new PneuEstoque$$Parcelable(PneuEstoque$$Parcelable.read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public PneuEstoque$$Parcelable[] newArray(int size) {
			return new PneuEstoque$$Parcelable[size];
		}
	};

	@SuppressWarnings("unchecked")
	public static br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque read(Parcel parcel$$7, IdentityCollection identityMap$$1) {
		int key$$1 = parcel$$7.readInt();
		// A known key means this object was rebuilt earlier in this parcel, so that instance is
		// returned and shared references stay shared. A key that is still merely reserved has no
		// finished instance, so reading aborts with ParcelerRuntimeException.
		if (identityMap$$1.containsKey(key$$1)) {
		    if (identityMap$$1.isReserved(key$$1)) {
		        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
		    }
		    return (br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque) identityMap$$1.get(key$$1);
		}
		// Registering the new empty instance before reading fields lets a nested read that points
		// back here resolve to it instead of recursing without end.
		int reservation$$0 = identityMap$$1.reserve();
		br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque pneuEstoque$$4 = new br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque();
		identityMap$$1.put(reservation$$0, pneuEstoque$$4);
		pneuEstoque$$4.codAuxiliar = parcel$$7.readString();
		pneuEstoque$$4.sulcosAfericao = br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.read(parcel$$7, identityMap$$1);
		String string$$3 = parcel$$7.readString();
		// Enum.valueOf throws IllegalArgumentException if the stored name is not a constant of
		// PneuTipo; this tipo replaces whatever the constructor set.
		pneuEstoque$$4.tipo = string$$3 == null ? null : (br.com.fenlalin.prolog.frota.pneu.model.PneuTipo) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.model.PneuTipo.class, string$$3);
		pneuEstoque$$4.pressaoAtual = parcel$$7.readDouble();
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
		pneuEstoque$$4.fotosCadastro = list$$0;
		pneuEstoque$$4.dot = parcel$$7.readString();
		// Evaluation order matters: the marker int is read first, and readLong runs only when the
		// marker is not negative.
		pneuEstoque$$4.codRegionalAlocado = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		pneuEstoque$$4.marca = br.com.fenlalin.prolog.commons.veiculo.Marca$$Parcelable.read(parcel$$7, identityMap$$1);
		pneuEstoque$$4.posicaoOriginal = parcel$$7.readInt();
		pneuEstoque$$4.problemaPressao = parcel$$7.readInt() == 1;
		pneuEstoque$$4.temSulcosAtuais = parcel$$7.readInt() == 1;
		String string$$6 = parcel$$7.readString();
		pneuEstoque$$4.vidaAtual = string$$6 == null ? null : (br.com.fenlalin.prolog.frota.pneu.model.VidaAtual) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.model.VidaAtual.class, string$$6);
		pneuEstoque$$4.pressaoCorreta = parcel$$7.readDouble();
		pneuEstoque$$4.pressaoAfericao = parcel$$7.readDouble();
		pneuEstoque$$4.banda = br.com.fenlalin.prolog.commons.veiculo.Banda$$Parcelable.read(parcel$$7, identityMap$$1);
		pneuEstoque$$4.sulcosAtuais = br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.read(parcel$$7, identityMap$$1);
		pneuEstoque$$4.codigo = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		pneuEstoque$$4.posicaoAtual = parcel$$7.readInt();
		// A null valor round-trips as null through readSerializable.
		pneuEstoque$$4.valor = (java.math.BigDecimal) parcel$$7.readSerializable();
		pneuEstoque$$4.codPneuProblema = parcel$$7.readString();
		pneuEstoque$$4.pneuNovoNuncaRodado = parcel$$7.readInt() == 1;
		pneuEstoque$$4.modelo = br.com.fenlalin.prolog.commons.veiculo.ModeloPneu$$Parcelable.read(parcel$$7, identityMap$$1);
		pneuEstoque$$4.codUnidadeAlocado = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		pneuEstoque$$4.vidasTotal = parcel$$7.readInt();
		pneuEstoque$$4.problemaSulco = parcel$$7.readInt() == 1;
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
		pneuEstoque$$4.problemas = list$$1;
		pneuEstoque$$4.codigoCliente = parcel$$7.readString();
		pneuEstoque$$4.dimensao = br.com.fenlalin.prolog.frota.pneu.model.Pneu$Dimensao$$Parcelable.read(parcel$$7, identityMap$$1);
		String string$$14 = parcel$$7.readString();
		pneuEstoque$$4.status = string$$14 == null ? null : (br.com.fenlalin.prolog.frota.pneu.model.StatusPneu) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.model.StatusPneu.class, string$$14);
		// Registers the instance under the key read from the stream before returning it.
		identityMap$$1.put(key$$1, pneuEstoque$$4);
		return pneuEstoque$$4;
	}

	@Override
	public int describeContents() {
		// Zero: no file descriptors are part of the flattened data.
		return 0;
	}

}
