/*
 * Packs a ServicoCalibragem into an Android Parcel and rebuilds it field by field, and write and
 * read must keep the same fixed order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read. Those methods also pass it on to
 * the nested Pneu and Colaborador writers and readers. Every object is preceded by an int key, so
 * an instance that was already written in the same parcel is sent as its key alone.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServicoCalibragem$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoCalibragem> {

	/**
	 * The wrapped instance that getParcel returns: either the one given to the constructor or one
	 * rebuilt from a parcel.
	 */
	private br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoCalibragem servicoCalibragem$$0;

	public ServicoCalibragem$$Parcelable(br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoCalibragem servicoCalibragem$$2) {
		servicoCalibragem$$0 = servicoCalibragem$$2;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void writeToParcel(Parcel parcel$$1, int flags) {
		// A new identity map for each call, so keys only refer to instances inside this one
		// parcel.
		write(servicoCalibragem$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoCalibragem servicoCalibragem$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
		// getKey returns -1 for an instance not yet written here. Any other value is its earlier
		// key, and writing only that key lets read return the same object.
		int key$$0 = identityMap$$0.getKey(servicoCalibragem$$2);
		if (key$$0 != -1) {
			parcel$$3.writeInt(key$$0);
		} else {
			// put registers the instance and returns its new key, which is written ahead of the
			// fields.
			parcel$$3.writeInt(identityMap$$0.put(servicoCalibragem$$2));
			// Nullable Long layout: codigo 42 writes int 1 and then long 42, while null writes
			// only int -1.
			if (servicoCalibragem$$2.codigo == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(servicoCalibragem$$2.codigo);
			}
			if (servicoCalibragem$$2.codUnidade == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(servicoCalibragem$$2.codUnidade);
			}
			if (servicoCalibragem$$2.codAfericao == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(servicoCalibragem$$2.codAfericao);
			}
			// Enums travel by constant name, or as null, and read rebuilds them with Enum.valueOf
			// on the same class.
			parcel$$3.writeString(servicoCalibragem$$2.tipoServico == null ? null : servicoCalibragem$$2.tipoServico.name());
			if (servicoCalibragem$$2.codVeiculo == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(servicoCalibragem$$2.codVeiculo);
			}
			parcel$$3.writeString(servicoCalibragem$$2.placaVeiculo);
			parcel$$3.writeString(servicoCalibragem$$2.identificadorFrota);
			// The nested object is written inline at this exact position and shares the identity
			// map and flags.
			br.com.fenlalin.prolog.frota.pneu.model.Pneu$$Parcelable.write(servicoCalibragem$$2.pneuComProblema, parcel$$3, flags$$0, identityMap$$0);
			// Dates go through Java serialization, which also carries null.
			parcel$$3.writeSerializable(servicoCalibragem$$2.dataHoraAbertura);
			parcel$$3.writeSerializable(servicoCalibragem$$2.dataHoraFechamento);
			br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable.write(servicoCalibragem$$2.colaboradorResponsavelFechamento, parcel$$3, flags$$0, identityMap$$0);
			parcel$$3.writeLong(servicoCalibragem$$2.kmVeiculoMomentoFechamento);
			parcel$$3.writeDouble(servicoCalibragem$$2.pressaoColetadaFechamento);
			parcel$$3.writeLong(servicoCalibragem$$2.tempoRealizacaoServicoInMillis);
			parcel$$3.writeString(servicoCalibragem$$2.formaColetaDadosFechamento == null ? null : servicoCalibragem$$2.formaColetaDadosFechamento.name());
			// Booleans are stored as 1 or 0.
			parcel$$3.writeInt(servicoCalibragem$$2.fechadoAutomaticamenteMovimentacao ? 1 : 0);
			parcel$$3.writeInt(servicoCalibragem$$2.fechadoAutomaticamenteIntegracao ? 1 : 0);
			parcel$$3.writeInt(servicoCalibragem$$2.fechadoAutomaticamenteAfericao ? 1 : 0);
		}
	}

	@Override
	public br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoCalibragem getParcel() {
		return servicoCalibragem$$0;
	}

	public static final Parcelable.Creator<ServicoCalibragem$$Parcelable> CREATOR = new Parcelable.Creator<ServicoCalibragem$$Parcelable>() {
		@Override
		public ServicoCalibragem$$Parcelable createFromParcel(Parcel parcel$$5) {
			// Rebuilds the instance with a fresh identity map and wraps it.
			return new ServicoCalibragem$$Parcelable(ServicoCalibragem$$Parcelable.read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public ServicoCalibragem$$Parcelable[] newArray(int size) {
			return new ServicoCalibragem$$Parcelable[size];
		}
	};

	@SuppressWarnings("unchecked")
	public static br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoCalibragem read(Parcel parcel$$7, IdentityCollection identityMap$$1) {
		// The first int is the key that write produced. A key already in the map is a
		// back-reference to an instance read earlier in this parcel.
		int key$$1 = parcel$$7.readInt();
		if (identityMap$$1.containsKey(key$$1)) {
		    // A reserved key belongs to an instance still being built, so reading stops with
		    // ParcelerRuntimeException instead of returning a half-filled object.
		    if (identityMap$$1.isReserved(key$$1)) {
		        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
		    }
		    return (br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoCalibragem) identityMap$$1.get(key$$1);
		}
		// Reserving a slot and storing the empty instance before its fields are read lets a nested
		// reference to it resolve to this same object.
		int reservation$$0 = identityMap$$1.reserve();
		// The no-argument constructor sets tipoServico to CALIBRAGEM, but the value read below
		// overwrites it, even with null.
		br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoCalibragem servicoCalibragem$$4 = new br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoCalibragem();
		identityMap$$1.put(reservation$$0, servicoCalibragem$$4);
		// These reads mirror the writes one for one, so reordering or adding a field on one side
		// only shifts every later value. A flag below zero means null; otherwise a long follows.
		servicoCalibragem$$4.codigo = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		servicoCalibragem$$4.codUnidade = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		servicoCalibragem$$4.codAfericao = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		String string$$0 = parcel$$7.readString();
		// Enum.valueOf throws IllegalArgumentException for a name that is not a TipoServico
		// constant.
		servicoCalibragem$$4.tipoServico = string$$0 == null ? null : (br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico.class, string$$0);
		servicoCalibragem$$4.codVeiculo = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		servicoCalibragem$$4.placaVeiculo = parcel$$7.readString();
		servicoCalibragem$$4.identificadorFrota = parcel$$7.readString();
		servicoCalibragem$$4.pneuComProblema = br.com.fenlalin.prolog.frota.pneu.model.Pneu$$Parcelable.read(parcel$$7, identityMap$$1);
		servicoCalibragem$$4.dataHoraAbertura = (java.util.Date) parcel$$7.readSerializable();
		servicoCalibragem$$4.dataHoraFechamento = (java.util.Date) parcel$$7.readSerializable();
		servicoCalibragem$$4.colaboradorResponsavelFechamento = br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable.read(parcel$$7, identityMap$$1);
		servicoCalibragem$$4.kmVeiculoMomentoFechamento = parcel$$7.readLong();
		servicoCalibragem$$4.pressaoColetadaFechamento = parcel$$7.readDouble();
		servicoCalibragem$$4.tempoRealizacaoServicoInMillis = parcel$$7.readLong();
		String string$$1 = parcel$$7.readString();
		servicoCalibragem$$4.formaColetaDadosFechamento = string$$1 == null ? null : (br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum.class, string$$1);
		// Any int other than 1 reads as false.
		servicoCalibragem$$4.fechadoAutomaticamenteMovimentacao = parcel$$7.readInt() == 1;
		servicoCalibragem$$4.fechadoAutomaticamenteIntegracao = parcel$$7.readInt() == 1;
		servicoCalibragem$$4.fechadoAutomaticamenteAfericao = parcel$$7.readInt() == 1;
		// Files the finished instance under the key read at the start.
		identityMap$$1.put(key$$1, servicoCalibragem$$4);
		return servicoCalibragem$$4;
	}

	@Override
	public int describeContents() {
		// The parcel holds no file descriptors.
		return 0;
	}

}
