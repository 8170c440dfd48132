/*
 * Wraps a VeiculoAcoplamentoHistoricoVeiculo so it can travel in an Android Parcel. It copies the
 * seven private fields by name through InjectionUtil reflection rather than through getters and
 * setters. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and
 * delegate to the static write and read. Those two must walk the fields in the same order:
 * motorizado, km, nomePosicao, acao, identificadorFrota, codPosicao, placa. The identity map lets
 * an instance seen twice within one parcel be written once and read back as the same object.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VeiculoAcoplamentoHistoricoVeiculo$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculo> {

    /**
     * The wrapped instance, handed back unchanged by getParcel.
     */
    private br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculo veiculo;

    public VeiculoAcoplamentoHistoricoVeiculo$$Parcelable(br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculo veiculo) {
        this.veiculo = veiculo;
    }

    @Override
    public br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculo getParcel() {
        return veiculo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        VeiculoAcoplamentoHistoricoVeiculo$$Parcelable.write(veiculo, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes an int identity first. If the instance is already in identityMap, only that key is
     * written and the fields are skipped. Otherwise the key returned by put is written, followed
     * by every field.
     */
    public static void write(br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculo veiculo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(veiculo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(veiculo));
            // Nullable boxed fields use a marker int: -1 for null, or 1 followed by the value. For
            // motorizado the value is itself an int, so true is written as 1, 1, false as 1, 0,
            // and null as just -1.
            if (InjectionUtil.getField(java.lang.Boolean.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "motorizado") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(((java.lang.Boolean)InjectionUtil.getField(java.lang.Boolean.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "motorizado")).booleanValue() ? 1 : 0);
            }
            if (InjectionUtil.getField(java.lang.Long.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "km") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((java.lang.Long)InjectionUtil.getField(java.lang.Long.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "km")).longValue());
            }
            // Strings are written without a marker, since Parcel.writeString records null on its
            // own.
            parcel.writeString((java.lang.String)InjectionUtil.getField(java.lang.String.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "nomePosicao"));
            parcel.writeString((java.lang.String)InjectionUtil.getField(java.lang.String.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "acao"));
            parcel.writeString((java.lang.String)InjectionUtil.getField(java.lang.String.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "identificadorFrota"));
            if (InjectionUtil.getField(java.lang.Long.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "codPosicao") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(((java.lang.Long)InjectionUtil.getField(java.lang.Long.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "codPosicao")).longValue());
            }
            parcel.writeString((java.lang.String)InjectionUtil.getField(java.lang.String.class, VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "placa"));
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point Android uses to rebuild the wrapper. Each call starts a new IdentityCollection,
     * so identities are shared only within a single read.
     */
    public static final Parcelable.Creator<VeiculoAcoplamentoHistoricoVeiculo$$Parcelable> CREATOR = new Parcelable.Creator<VeiculoAcoplamentoHistoricoVeiculo$$Parcelable>() {
        @Override
        public VeiculoAcoplamentoHistoricoVeiculo$$Parcelable createFromParcel(Parcel parcel) {
            return new VeiculoAcoplamentoHistoricoVeiculo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VeiculoAcoplamentoHistoricoVeiculo$$Parcelable[] newArray(int size) {
            return new VeiculoAcoplamentoHistoricoVeiculo$$Parcelable[size];
        }
    };

    /**
     * Mirror of write. An identity already in identityMap returns the earlier instance. An
     * identity that is reserved but not yet filled means that object is still being built, and
     * this is reported as a loop.
     */
    public static br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculo) identityMap.get(identity);
        }
        // Registers the empty instance under a reserved key before any field is read, then under
        // the written identity at the end. The reads below must follow the order of write exactly,
        // because each field is found only by its position in the parcel.
        int reservation = identityMap.reserve();
        VeiculoAcoplamentoHistoricoVeiculo veiculo = new VeiculoAcoplamentoHistoricoVeiculo();
        identityMap.put(reservation, veiculo);
        // Reads the marker first. A negative marker means null and no second int is consumed;
        // otherwise a second int of 1 means true and any other value means false.
        java.lang.Boolean motorizado = parcel.readInt() < 0
                ? null : parcel.readInt() == 1;
        InjectionUtil.setField(VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "motorizado", motorizado);
        java.lang.Long km = parcel.readInt() < 0
                ? null : parcel.readLong();
        InjectionUtil.setField(VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "km", km);
        InjectionUtil.setField(VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "nomePosicao", parcel.readString());
        InjectionUtil.setField(VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "acao", parcel.readString());
        InjectionUtil.setField(VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "identificadorFrota", parcel.readString());
        java.lang.Long codPosicao = parcel.readInt() < 0
                ? null : parcel.readLong();
        InjectionUtil.setField(VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "codPosicao", codPosicao);
        InjectionUtil.setField(VeiculoAcoplamentoHistoricoVeiculo.class, veiculo, "placa", parcel.readString());
        identityMap.put(identity, veiculo);
        return veiculo;
    }

}
