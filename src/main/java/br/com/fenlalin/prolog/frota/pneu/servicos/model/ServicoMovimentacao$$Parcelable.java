/*
 * Serializes a ServicoMovimentacao into an Android Parcel and rebuilds it, one field after another
 * in an order that write and read must share exactly. writeToParcel and CREATOR each begin with a
 * new IdentityCollection. The static write and read pass that collection on to the nested Pneu,
 * Sulcos and Colaborador writers and readers. Every object is prefixed by an int key, so an
 * instance met again in the same parcel is represented by its key alone.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServicoMovimentacao$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao> {

	/**
	 * Held instance returned by getParcel; it is either the caller's object or one read from a
	 * parcel.
	 */
	private br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao servicoMovimentacao$$0;

	public ServicoMovimentacao$$Parcelable(br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao servicoMovimentacao$$2) {
		servicoMovimentacao$$0 = servicoMovimentacao$$2;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void writeToParcel(Parcel parcel$$1, int flags) {
		// A fresh identity map means keys are only meaningful within this parcel.
		write(servicoMovimentacao$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao servicoMovimentacao$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
		// getKey returns -1 for an instance not yet written. Any other result is its earlier key,
		// written alone so read can return the object it already built.
		int key$$0 = identityMap$$0.getKey(servicoMovimentacao$$2);
		if (key$$0 != -1) {
			parcel$$3.writeInt(key$$0);
		} else {
			// Registers the instance and writes its new key before the fields.
			parcel$$3.writeInt(identityMap$$0.put(servicoMovimentacao$$2));
			// pneuNovo and pneuComProblema are both written through the same identity map, so both
			// take part in one shared instance numbering.
			br.com.fenlalin.prolog.frota.pneu.model.Pneu$$Parcelable.write(servicoMovimentacao$$2.pneuNovo, parcel$$3, flags$$0, identityMap$$0);
			// The subclass fields come first, before all inherited fields, and read must take them
			// in this same order.
			br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.write(servicoMovimentacao$$2.sulcosColetadosFechamento, parcel$$3, flags$$0, identityMap$$0);
			// Nullable Long: codAfericao 15 would write int 1 and then long 15, while null writes
			// only int -1.
			if (servicoMovimentacao$$2.codigo == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(servicoMovimentacao$$2.codigo);
			}
			if (servicoMovimentacao$$2.codUnidade == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(servicoMovimentacao$$2.codUnidade);
			}
			if (servicoMovimentacao$$2.codAfericao == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(servicoMovimentacao$$2.codAfericao);
			}
			// Written as the constant name, or null.
			parcel$$3.writeString(servicoMovimentacao$$2.tipoServico == null ? null : servicoMovimentacao$$2.tipoServico.name());
			if (servicoMovimentacao$$2.codVeiculo == null) {
			    parcel$$3.writeInt(-1);
			} else {
			    parcel$$3.writeInt(1);
			    parcel$$3.writeLong(servicoMovimentacao$$2.codVeiculo);
			}
			parcel$$3.writeString(servicoMovimentacao$$2.placaVeiculo);
			parcel$$3.writeString(servicoMovimentacao$$2.identificadorFrota);
			// Same nested Pneu writer as pneuNovo, now writing the tyre with the problem.
			br.com.fenlalin.prolog.frota.pneu.model.Pneu$$Parcelable.write(servicoMovimentacao$$2.pneuComProblema, parcel$$3, flags$$0, identityMap$$0);
			// Dates go through Java serialization, which also carries null.
			parcel$$3.writeSerializable(servicoMovimentacao$$2.dataHoraAbertura);
			parcel$$3.writeSerializable(servicoMovimentacao$$2.dataHoraFechamento);
			br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable.write(servicoMovimentacao$$2.colaboradorResponsavelFechamento, parcel$$3, flags$$0, identityMap$$0);
			parcel$$3.writeLong(servicoMovimentacao$$2.kmVeiculoMomentoFechamento);
			parcel$$3.writeDouble(servicoMovimentacao$$2.pressaoColetadaFechamento);
			parcel$$3.writeLong(servicoMovimentacao$$2.tempoRealizacaoServicoInMillis);
			parcel$$3.writeString(servicoMovimentacao$$2.formaColetaDadosFechamento == null ? null : servicoMovimentacao$$2.formaColetaDadosFechamento.name());
			// Booleans are stored as 1 for true and 0 for false.
			parcel$$3.writeInt(servicoMovimentacao$$2.fechadoAutomaticamenteMovimentacao ? 1 : 0);
			parcel$$3.writeInt(servicoMovimentacao$$2.fechadoAutomaticamenteIntegracao ? 1 : 0);
			parcel$$3.writeInt(servicoMovimentacao$$2.fechadoAutomaticamenteAfericao ? 1 : 0);
		}
	}

	@Override
	public br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao getParcel() {
		return servicoMovimentacao$$0;
	}

	public static final Parcelable.Creator<ServicoMovimentacao$$Parcelable> CREATOR = new Parcelable.Creator<ServicoMovimentacao$$Parcelable>() {
		@Override
		public ServicoMovimentacao$$Parcelable createFromParcel(Parcel parcel$$5) {
			// Reads the instance with a fresh identity map and wraps it.
			return new ServicoMovimentacao$$Parcelable(ServicoMovimentacao$$Parcelable.read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public ServicoMovimentacao$$Parcelable[] newArray(int size) {
			return new ServicoMovimentacao$$Parcelable[size];
		}
	};

	@SuppressWarnings("unchecked")
	public static br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao read(Parcel parcel$$7, IdentityCollection identityMap$$1) {
		// The key written first by write. If it is already known, the object was rebuilt earlier
		// in this parcel and is returned as is.
		int key$$1 = parcel$$7.readInt();
		if (identityMap$$1.containsKey(key$$1)) {
		    // A reserved key marks an instance that is still being built, so reading stops with
		    // ParcelerRuntimeException.
		    if (identityMap$$1.isReserved(key$$1)) {
		        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
		    }
		    return (br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao) identityMap$$1.get(key$$1);
		}
		// The empty instance is registered before its fields so a nested back-reference can find
		// it.
		int reservation$$0 = identityMap$$1.reserve();
		// The no-argument constructor sets tipoServico, but the value read from the parcel
		// replaces it, even with null.
		br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao servicoMovimentacao$$4 = new br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao();
		identityMap$$1.put(reservation$$0, servicoMovimentacao$$4);
		// Read first because write put pneuNovo and then the grooves ahead of the inherited
		// fields.
		servicoMovimentacao$$4.pneuNovo = br.com.fenlalin.prolog.frota.pneu.model.Pneu$$Parcelable.read(parcel$$7, identityMap$$1);
		servicoMovimentacao$$4.sulcosColetadosFechamento = br.com.fenlalin.prolog.frota.pneu.model.Sulcos$$Parcelable.read(parcel$$7, identityMap$$1);
		// Every read pairs with a write in the same position, so adding, removing or reordering a
		// field on one side corrupts every later value. A negative flag means null; otherwise a
		// long follows.
		servicoMovimentacao$$4.codigo = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		servicoMovimentacao$$4.codUnidade = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		servicoMovimentacao$$4.codAfericao = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		String string$$0 = parcel$$7.readString();
		// Enum.valueOf throws IllegalArgumentException when the name is not a TipoServico
		// constant.
		servicoMovimentacao$$4.tipoServico = string$$0 == null ? null : (br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico.class, string$$0);
		servicoMovimentacao$$4.codVeiculo = parcel$$7.readInt() < 0 ? null : parcel$$7.readLong();
		servicoMovimentacao$$4.placaVeiculo = parcel$$7.readString();
		servicoMovimentacao$$4.identificadorFrota = parcel$$7.readString();
		servicoMovimentacao$$4.pneuComProblema = br.com.fenlalin.prolog.frota.pneu.model.Pneu$$Parcelable.read(parcel$$7, identityMap$$1);
		servicoMovimentacao$$4.dataHoraAbertura = (java.util.Date) parcel$$7.readSerializable();
		servicoMovimentacao$$4.dataHoraFechamento = (java.util.Date) parcel$$7.readSerializable();
		servicoMovimentacao$$4.colaboradorResponsavelFechamento = br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable.read(parcel$$7, identityMap$$1);
		servicoMovimentacao$$4.kmVeiculoMomentoFechamento = parcel$$7.readLong();
		servicoMovimentacao$$4.pressaoColetadaFechamento = parcel$$7.readDouble();
		servicoMovimentacao$$4.tempoRealizacaoServicoInMillis = parcel$$7.readLong();
		String string$$1 = parcel$$7.readString();
		servicoMovimentacao$$4.formaColetaDadosFechamento = string$$1 == null ? null : (br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum) Enum.valueOf(br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum.class, string$$1);
		// Only 1 reads as true; any other int is false.
		servicoMovimentacao$$4.fechadoAutomaticamenteMovimentacao = parcel$$7.readInt() == 1;
		servicoMovimentacao$$4.fechadoAutomaticamenteIntegracao = parcel$$7.readInt() == 1;
		servicoMovimentacao$$4.fechadoAutomaticamenteAfericao = parcel$$7.readInt() == 1;
		// Files the finished instance under the key read at the start.
		identityMap$$1.put(key$$1, servicoMovimentacao$$4);
		return servicoMovimentacao$$4;
	}

	@Override
	public int describeContents() {
		// There are no file descriptors in the parcel, so there are no content flags.
		return 0;
	}

}
