/*
 * Flattens a whole Veiculo into an Android Parcel and rebuilds it. Each nested restricao, tipo,
 * diagrama, modelo, marca, eixos and tire goes to its own wrapper's static write or read. One
 * IdentityCollection is used throughout, so an object referenced twice is written once and
 * restored as one instance. read must consume values in exactly the order write emits them.
 * vehicleMake goes through the platform's own Parcelable mechanism, outside the id map. The
 * private identificadorFrota is reached by field name through InjectionUtil.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.veiculo.diagrama.DiagramaVeiculo$$Parcelable;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao$$Parcelable;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu$$Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Veiculo$$Parcelable implements Parcelable, ParcelWrapper<Veiculo> {

    private Veiculo veiculo;

    public Veiculo$$Parcelable(Veiculo veiculo) {
        this.veiculo = veiculo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(veiculo, parcel, flags, new IdentityCollection());
    }

    public static void write(Veiculo veiculo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the vehicle is new to this pass. Otherwise only its id is written.
        int id = identityMap.getKey(veiculo);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(veiculo);
            parcel.writeInt(id);
            // Each nested write puts its id, and on first sight its fields, at this exact point in
            // the stream. The reader must call the matching read at the same position.
            Restricao$$Parcelable.write(veiculo.restricao, parcel, flags, identityMap);
            if (veiculo.codigo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(veiculo.codigo);
            }
            parcel.writeInt(veiculo.ativo ? 1 : 0);
            TipoVeiculo$$Parcelable.write(veiculo.tipo, parcel, flags, identityMap);
            DiagramaVeiculo$$Parcelable.write(veiculo.diagrama, parcel, flags, identityMap);
            ModeloVeiculo$$Parcelable.write(veiculo.modelo, parcel, flags, identityMap);
            // identificadorFrota is private, so it is read by name through reflection. Renaming
            // the field would only fail at runtime.
            parcel.writeString(
                    InjectionUtil.getField(
                            String.class,
                            Veiculo.class,
                            veiculo,
                            "identificadorFrota"
                    )
            );
            parcel.writeLong(veiculo.kmAtual);
            // Handled by the platform's Parcelable support, so it is not tracked in the id map.
            parcel.writeParcelable(veiculo.vehicleMake, flags);
            if (veiculo.codUnidadeAlocado == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(veiculo.codUnidadeAlocado);
            }
            if (veiculo.codRegionalAlocado == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(veiculo.codRegionalAlocado);
            }
            Marca$$Parcelable.write(veiculo.marca, parcel, flags, identityMap);
            Eixos$$Parcelable.write(veiculo.eixos, parcel, flags, identityMap);
            // A null list is written as -1. Otherwise the size comes first and then each tire, so
            // two tires write 2 and two tire records. An empty list writes 0 and reads back empty,
            // not null.
            if (veiculo.pneus == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(veiculo.pneus.size());
                for (Pneu pneu : veiculo.pneus) {
                    Pneu$$Parcelable.write(pneu, parcel, flags, identityMap);
                }
            }
            parcel.writeString(veiculo.placa);
            // Written with Java serialization; read casts the value back to Date.
            parcel.writeSerializable(veiculo.dataHoraUltimaSincronizacaoUtc);
        }
    }

    @Override
    public Veiculo getParcel() {
        return veiculo;
    }

    public static Veiculo read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        Veiculo veiculo1;
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            veiculo1 = (Veiculo) identityMap.get(id);
        } else {
            int reservedId = identityMap.reserve();
            // Fields are read in the same order write emitted them, starting with restricao and
            // ending with the date.
            veiculo1 = new Veiculo();
            identityMap.put(reservedId, veiculo1);
            veiculo1.restricao = Restricao$$Parcelable.read(parcel, identityMap);
            veiculo1.codigo = parcel.readInt() < 0 ? null : parcel.readLong();
            veiculo1.ativo = parcel.readInt() == 1;
            veiculo1.tipo = TipoVeiculo$$Parcelable.read(parcel, identityMap);
            veiculo1.diagrama = DiagramaVeiculo$$Parcelable.read(parcel, identityMap);
            veiculo1.modelo = ModeloVeiculo$$Parcelable.read(parcel, identityMap);
            // Sets the private field by name, matching the reflective read in write.
            InjectionUtil.setField(Veiculo.class, veiculo1, "identificadorFrota", parcel.readString());
            veiculo1.kmAtual = parcel.readLong();
            // This wrapper's class loader is used to find the Parcelable class stored for
            // vehicleMake.
            veiculo1.vehicleMake = parcel.readParcelable(Veiculo$$Parcelable.class.getClassLoader());
            veiculo1.codUnidadeAlocado = parcel.readInt() < 0 ? null : parcel.readLong();
            veiculo1.codRegionalAlocado = parcel.readInt() < 0 ? null : parcel.readLong();
            veiculo1.marca = Marca$$Parcelable.read(parcel, identityMap);
            veiculo1.eixos = Eixos$$Parcelable.read(parcel, identityMap);
            // A negative size means the list was null. Otherwise that many tire records follow.
            int size = parcel.readInt();
            ArrayList<Pneu> arrayList;
            if (size < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList<>(size);
                for (int i = 0; i < size; ++i) {
                    arrayList.add(Pneu$$Parcelable.read(parcel, identityMap));
                }
            }
            veiculo1.pneus = arrayList;
            veiculo1.placa = parcel.readString();
            veiculo1.dataHoraUltimaSincronizacaoUtc = (Date) parcel.readSerializable();
            // The vehicle is stored under its parcel id only after all nested objects are read.
            identityMap.put(id, veiculo1);
        }
        return veiculo1;
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<Veiculo$$Parcelable> CREATOR = new Creator<Veiculo$$Parcelable>() {
        @Override
        public Veiculo$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel starts with a fresh IdentityCollection, so ids never carry
            // over between parcels.
            return new Veiculo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Veiculo$$Parcelable[] newArray(int size) {
            return new Veiculo$$Parcelable[size];
        }
    };
}
