/*
 * Writes a DiagramaVeiculo and its set of EixoVeiculo into an Android Parcel and rebuilds it. Each
 * axle goes through EixoVeiculo$$Parcelable with the same IdentityCollection, so identities are
 * tracked across the whole diagram. writeToParcel and CREATOR each open a fresh collection. write
 * and read must keep the order identity, codigo, nome, axle count, axles.
 */
package br.com.fenlalin.prolog.commons.veiculo.diagrama;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DiagramaVeiculo$$Parcelable implements Parcelable, ParcelWrapper<DiagramaVeiculo> {

    private DiagramaVeiculo diagramaVeiculo$$0;

    public static final Creator<DiagramaVeiculo$$Parcelable> CREATOR = new Creator<DiagramaVeiculo$$Parcelable>() {

        @Override
        public DiagramaVeiculo$$Parcelable createFromParcel(Parcel in) {
            return new DiagramaVeiculo$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public DiagramaVeiculo$$Parcelable[] newArray(int size) {
            return new DiagramaVeiculo$$Parcelable[size];
        }
    };

    public DiagramaVeiculo$$Parcelable(DiagramaVeiculo diagramaVeiculo$$2) {
        diagramaVeiculo$$0 = diagramaVeiculo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(diagramaVeiculo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(DiagramaVeiculo diagramaVeiculo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the diagram has not yet been written in this pass; otherwise only its identity
        // int is emitted.
        int identity = identityMap.getKey(diagramaVeiculo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(diagramaVeiculo));
            // The short codigo widens to an int here and is cast back to short on read, so its
            // value survives.
            parcel.writeInt(diagramaVeiculo.codigo);
            parcel.writeString(diagramaVeiculo.nome);
            // The count doubles as a null marker: null eixos writes -1 and an empty set writes 0,
            // so read can tell them apart.
            if (diagramaVeiculo.eixos == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(diagramaVeiculo.eixos.size());
                // Axles follow in the set's iteration order and share identityMap with the
                // diagram.
                for (EixoVeiculo item : diagramaVeiculo.eixos) {
                    EixoVeiculo$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static DiagramaVeiculo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A known identity still reserved throws ParcelerRuntimeException; a finished one is
            // returned as the same instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (DiagramaVeiculo) identityMap.get(identity);
            }
        } else {
            int reservedIdentity = identityMap.reserve();
            DiagramaVeiculo diagramaVeiculo$$1 = new DiagramaVeiculo();
            // The diagram is registered before its fields and axles are read, so nested reads see
            // it under its reserved identity.
            identityMap.put(reservedIdentity, diagramaVeiculo$$1);
            diagramaVeiculo$$1.codigo = (short) parcel.readInt();
            diagramaVeiculo$$1.nome = parcel.readString();
            final int size$$0 = parcel.readInt();
            if (size$$0 < 0) {
                diagramaVeiculo$$1.eixos = null;
            } else {
                // With a count of 2, two axles are read in stream order into a LinkedHashSet,
                // which keeps that order. A count of 0 gives an empty set, not null.
                final java.util.Set<EixoVeiculo> set$$0 = new java.util.LinkedHashSet<>();
                for (int i = 0; i < size$$0; i++) {
                    set$$0.add(EixoVeiculo$$Parcelable.read(parcel, identityMap));
                }
                diagramaVeiculo$$1.eixos = set$$0;
            }
            // Binds the stream's identity to the built diagram for later back-references.
            identityMap.put(identity, diagramaVeiculo$$1);
            return diagramaVeiculo$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DiagramaVeiculo getParcel() {
        return diagramaVeiculo$$0;
    }
}
