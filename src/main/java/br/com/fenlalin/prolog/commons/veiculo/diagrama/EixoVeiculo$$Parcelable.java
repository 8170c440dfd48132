/*
 * Serializes one EixoVeiculo into an Android Parcel and back: an identity int, then posicao,
 * quantidadePneus and direcional, all as ints. DiagramaVeiculo$$Parcelable calls the static write
 * and read with the diagram's IdentityCollection. writeToParcel and CREATOR use a fresh collection
 * when an axle travels alone.
 */
package br.com.fenlalin.prolog.commons.veiculo.diagrama;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EixoVeiculo$$Parcelable implements Parcelable, ParcelWrapper<EixoVeiculo> {

    private EixoVeiculo eixoVeiculo$$0;

    public static final Creator<EixoVeiculo$$Parcelable> CREATOR = new Creator<EixoVeiculo$$Parcelable>() {

        @Override
        public EixoVeiculo$$Parcelable createFromParcel(Parcel in) {
            return new EixoVeiculo$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public EixoVeiculo$$Parcelable[] newArray(int size) {
            return new EixoVeiculo$$Parcelable[size];
        }
    };

    public EixoVeiculo$$Parcelable(EixoVeiculo eixoVeiculo$$2) {
        eixoVeiculo$$0 = eixoVeiculo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(eixoVeiculo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(EixoVeiculo eixoVeiculo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this axle instance is new to the pass; a repeat writes only its identity so
        // read returns the same object.
        int identity = identityMap.getKey(eixoVeiculo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(eixoVeiculo));
            parcel.writeInt(eixoVeiculo.posicao);
            parcel.writeInt(eixoVeiculo.quantidadePneus);
            // The boolean goes as 1 or 0, and read treats only 1 as true, so any other int becomes
            // false.
            parcel.writeInt(eixoVeiculo.direcional ? 1 : 0);
        }
    }

    public static EixoVeiculo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity throws ParcelerRuntimeException; otherwise the already built
            // axle is reused.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (EixoVeiculo) identityMap.get(identity);
            }
        } else {
            int reservedIdentity = identityMap.reserve();
            EixoVeiculo eixoVeiculo$$1 = new EixoVeiculo();
            // The axle is registered before its fields; the three ints must then be read in the
            // order write emitted them.
            identityMap.put(reservedIdentity, eixoVeiculo$$1);
            eixoVeiculo$$1.posicao = parcel.readInt();
            eixoVeiculo$$1.quantidadePneus = parcel.readInt();
            eixoVeiculo$$1.direcional = parcel.readInt() == 1;
            // Maps the stream identity to the finished axle so later references in the same read
            // resolve to it.
            identityMap.put(identity, eixoVeiculo$$1);
            return eixoVeiculo$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EixoVeiculo getParcel() {
        return eixoVeiculo$$0;
    }
}
