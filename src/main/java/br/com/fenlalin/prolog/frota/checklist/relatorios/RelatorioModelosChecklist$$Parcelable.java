/*
 * Serializes RelatorioModelosChecklist to and from an Android Parcel through Parceler's identity
 * scheme: each instance is written once with its key and fields, then referenced by key alone. The
 * instance methods wrap the static write and read with a fresh IdentityCollection. Both static
 * methods must walk the six fields in the same order, or every field after the mismatch is
 * misread.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioModelosChecklist$$Parcelable implements Parcelable, ParcelWrapper<RelatorioModelosChecklist> {

	private RelatorioModelosChecklist relatorioModelosChecklist;

	public static final Parcelable.Creator<RelatorioModelosChecklist$$Parcelable> CREATOR = new Creator<RelatorioModelosChecklist$$Parcelable>() {

		@Override
		public RelatorioModelosChecklist$$Parcelable createFromParcel(Parcel parcel) {
			// A new collection per parcel means identity keys never carry over between parcels.
			return new RelatorioModelosChecklist$$Parcelable(RelatorioModelosChecklist$$Parcelable.read(parcel,
					new IdentityCollection()));
		}

		@Override
		public RelatorioModelosChecklist$$Parcelable[] newArray(int size) {
			return new RelatorioModelosChecklist$$Parcelable[size];
		}

	};

	public RelatorioModelosChecklist$$Parcelable(RelatorioModelosChecklist relatorioModelosChecklist) {
		this.relatorioModelosChecklist = relatorioModelosChecklist;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(relatorioModelosChecklist, parcel, flags, new IdentityCollection());
	}

	public static void write(RelatorioModelosChecklist relatorio, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// -1 marks an instance not yet written with this collection.
		int identity = identityCollection.getKey(relatorio);
		if (identity != -1) {
			// Already written: only a reference to its identity key is stored
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(relatorio));
			parcel.writeInt(relatorio.newReport ? 1 : 0);
			parcel.writeString(relatorio.granularity);
			parcel.writeString(relatorio.subtitle);
			parcel.writeString(relatorio.description);
			parcel.writeInt(relatorio.hasPeriodo ? 1 : 0);
			parcel.writeString(relatorio.title);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public RelatorioModelosChecklist getParcel() {
		return relatorioModelosChecklist;
	}

	public static RelatorioModelosChecklist read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		// A key already present is a back-reference, and no field data follows it in the parcel.
		if (identityCollection.containsKey(identity)) {
			// A key that is still only reserved belongs to an object that is mid-construction, so
			// reading cannot go on.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (RelatorioModelosChecklist) identityCollection.get(identity);
		}
		// Reserving the slot before reading any field is what lets a reference to this object
		// during its own read be detected as a loop.
		int reserved = identityCollection.reserve();
		RelatorioModelosChecklist relatorio = new RelatorioModelosChecklist();
		identityCollection.put(reserved, relatorio);
		// Any int other than 1 reads back as false, so only a written 1 round-trips as true.
		relatorio.newReport = parcel.readInt() == 1;
		relatorio.granularity = parcel.readString();
		relatorio.subtitle = parcel.readString();
		relatorio.description = parcel.readString();
		relatorio.hasPeriodo = parcel.readInt() == 1 ? true : false;
		relatorio.title = parcel.readString();
		// Re-registers the object under the parcel's key so later references carrying that key get
		// this instance.
		identityCollection.put(identity, relatorio);
		return relatorio;
	}
}
