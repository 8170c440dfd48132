/*
 * Lets Android pass a ColaboradorRealizacaoChecklist inside a Parcel using the Parceler library.
 * write flattens the object field by field, reading its private fields through InjectionUtil, and
 * read rebuilds it through the ten-argument constructor in the same order. An IdentityCollection
 * shared across one write or read pass lets an instance already seen travel as just its integer
 * key. Because of this, read must consume values in exactly the order write produced them. Android
 * rebuilds the wrapper through CREATOR, and getParcel hands back the wrapped object.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ColaboradorRealizacaoChecklist$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist> {

	/**
	 * The wrapped instance, set by the constructor and returned unchanged by getParcel.
	 */
	private br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist colaboradorRealizacaoChecklist$$0;

	public ColaboradorRealizacaoChecklist$$Parcelable(br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist colaboradorRealizacaoChecklist$$2) {
		colaboradorRealizacaoChecklist$$0 = colaboradorRealizacaoChecklist$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		// Each top-level write starts a fresh IdentityCollection, so keys are only meaningful
		// within this one parcel.
		write(colaboradorRealizacaoChecklist$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist colaboradorRealizacaoChecklist$$2, android.os.Parcel parcel$$1, int flags, IdentityCollection identity$$2) {
		// getKey gives -1 when this instance has not yet been written in the current pass.
		int identity$$3 = identity$$2.getKey(colaboradorRealizacaoChecklist$$2);
		if (identity$$3 != -1) {
			// An instance already written is sent as its key alone, so two references to the same
			// object stay one object after read.
			parcel$$1.writeInt(identity$$3);
		} else {
			// The new key goes first, and read uses it to register the rebuilt instance before any
			// later reference to it.
			parcel$$1.writeInt(identity$$2.put(colaboradorRealizacaoChecklist$$2));
			// A nullable Long is encoded as a marker int followed by the value. For example, null
			// writes just -1, while 42 writes 1 and then 42L; read treats any negative marker as
			// null.
			if (InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codEmpresaColaborador") == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeLong(((java.lang.Long) InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codEmpresaColaborador")).longValue());
			}
			if (InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codUnidadeColaborador") == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeLong(((java.lang.Long) InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codUnidadeColaborador")).longValue());
			}
			// Strings go straight to writeString, which also carries null, so no marker is needed.
			parcel$$1.writeString((java.lang.String) InjectionUtil.getField(java.lang.String.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "nomeUnidadeColaborador"));
			if (InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codRegionalColaborador") == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeLong(((java.lang.Long) InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codRegionalColaborador")).longValue());
			}
			parcel$$1.writeString((java.lang.String) InjectionUtil.getField(java.lang.String.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "nomeRegionalColaborador"));
			if (InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codColaborador") == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeLong(((java.lang.Long) InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codColaborador")).longValue());
			}
			parcel$$1.writeString((java.lang.String) InjectionUtil.getField(java.lang.String.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "cpfColaborador"));
			parcel$$1.writeString((java.lang.String) InjectionUtil.getField(java.lang.String.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "nomeColaborador"));
			if (InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codCargoColaborador") == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeLong(((java.lang.Long) InjectionUtil.getField(java.lang.Long.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "codCargoColaborador")).longValue());
			}
			// The enum is stored by its constant name, and a null level stays null.
			java.lang.String string$$0_ = ((br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao) InjectionUtil.getField(br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "nivelAcessoColaborador")) == null ? null : ((br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao) InjectionUtil.getField(br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao.class, br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist.class, colaboradorRealizacaoChecklist$$2, "nivelAcessoColaborador")).name();
			parcel$$1.writeString(string$$0_);
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the content flags are 0.
		return 0;
	}

	@Override
	public br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist getParcel() {
		return colaboradorRealizacaoChecklist$$0;
	}

	/**
	 * Android calls this creator to rebuild the wrapper, and newArray supplies typed arrays of it.
	 */
	public static final Parcelable.Creator<ColaboradorRealizacaoChecklist$$Parcelable> CREATOR = new Parcelable.Creator<ColaboradorRealizacaoChecklist$$Parcelable>() {


		@Override
		public ColaboradorRealizacaoChecklist$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
			// Reading starts with a fresh IdentityCollection, matching writeToParcel.
			return new ColaboradorRealizacaoChecklist$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public ColaboradorRealizacaoChecklist$$Parcelable[] newArray(int size) {
			return new ColaboradorRealizacaoChecklist$$Parcelable[size];
		}

	};

	/**
	 * Reverses write: it reads the identity key first, then returns either an instance already
	 * rebuilt in this pass or a new one built from the following fields.
	 */
	public static br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist read(android.os.Parcel parcel$$4, IdentityCollection identity$$5) {
		int identity$$6 = parcel$$4.readInt();
		// A known key means the instance was already rebuilt earlier in this parcel, so no field
		// data follows it.
		if (identity$$5.containsKey(identity$$6)) {
			// A reserved slot is an object still being built. Reaching it again means a reference
			// loop that constructor-based rebuilding cannot resolve, so reading stops with an
			// exception.
			if (identity$$5.isReserved(identity$$6)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist) identity$$5.get(identity$$6);
		} else {
			// Reserves a slot before reading fields so that a self-reference met during reading is
			// caught as a loop.
			int index0 = identity$$5.reserve();
			final java.lang.Long aLong0;
			// Matches write's marker int, where a negative value means null and no long follows.
			if (parcel$$4.readInt() < 0) {
				aLong0 = null;
			} else {
				aLong0 = Long.valueOf(parcel$$4.readLong());
			}
			final java.lang.Long aLong1;
			if (parcel$$4.readInt() < 0) {
				aLong1 = null;
			} else {
				aLong1 = Long.valueOf(parcel$$4.readLong());
			}
			final java.lang.String aString0 = parcel$$4.readString();
			final java.lang.Long aLong2;
			if (parcel$$4.readInt() < 0) {
				aLong2 = null;
			} else {
				aLong2 = Long.valueOf(parcel$$4.readLong());
			}
			final java.lang.String aString1 = parcel$$4.readString();
			final java.lang.Long aLong3;
			if (parcel$$4.readInt() < 0) {
				aLong3 = null;
			} else {
				aLong3 = Long.valueOf(parcel$$4.readLong());
			}
			final java.lang.String aString2 = parcel$$4.readString();
			final java.lang.String aString3 = parcel$$4.readString();
			final java.lang.Long aLong4;
			if (parcel$$4.readInt() < 0) {
				aLong4 = null;
			} else {
				aLong4 = Long.valueOf(parcel$$4.readLong());
			}
			final br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao nivelAcessoInformacao0;
			String string$$1_ = parcel$$4.readString();
			// A name that matches no NivelAcessoInformacao constant makes Enum.valueOf throw
			// IllegalArgumentException.
			nivelAcessoInformacao0 = string$$1_ != null ? (br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao) Enum.valueOf(br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao.class, string$$1_) : null;
			// Argument order must match the parameter order of the @ParcelConstructor.
			br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist colaboradorRealizacaoChecklist$$1 = new br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist(aLong0, aLong1, aString0, aLong2, aString1, aLong3, aString2, aString3, aLong4, nivelAcessoInformacao0);
			// Fills the reserved slot, which also clears its reserved state for later lookups.
			identity$$5.put(index0, colaboradorRealizacaoChecklist$$1);
			// Also registers the instance under the key from the stream, so later back-references
			// to that key return this same object.
			identity$$5.put(identity$$6, colaboradorRealizacaoChecklist$$1);
			return colaboradorRealizacaoChecklist$$1;
		}
	}

}
