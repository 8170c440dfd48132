/*
 * Turns a TreinamentoColaborador into an Android Parcel and rebuilds it, using an identity-key
 * scheme. Each object is preceded by a key, and a repeat is written as the key alone. A key met
 * while its object is still being read raises an exception. The nested Colaborador is handled by
 * Colaborador$$Parcelable with the same identity map. write and read must keep the same field
 * order: colaborador, then codTreinamento, then dataVisualizacao.
 */
package br.com.fenlalin.prolog.gente.treinamento.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TreinamentoColaborador$$Parcelable
    implements Parcelable, ParcelWrapper<TreinamentoColaborador>
{

    private TreinamentoColaborador treinamentoColaborador$$0;

    public TreinamentoColaborador$$Parcelable(TreinamentoColaborador treinamentoColaborador)
    {
        treinamentoColaborador$$0 = treinamentoColaborador;
    }

    public static TreinamentoColaborador read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (TreinamentoColaborador)identityMap.get(identity);
        } else
        {
            // Reserving before reading the nested Colaborador means a reference back to this
            // object is seen as still under construction.
            int reservation = identityMap.reserve();
            TreinamentoColaborador treinamentoColaborador = new TreinamentoColaborador();
            identityMap.put(reservation, treinamentoColaborador);
            treinamentoColaborador.colaborador = Colaborador$$Parcelable.read(parcel, identityMap);
            // A negative marker means null; otherwise the long follows. For example, marker 1 then
            // 7 gives codTreinamento 7.
            treinamentoColaborador.codTreinamento = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            treinamentoColaborador.dataVisualizacao = (Date)parcel.readSerializable();
            identityMap.put(identity, treinamentoColaborador);
            return treinamentoColaborador;
        }
    }

    public static final android.os.Parcelable.Creator<TreinamentoColaborador$$Parcelable> CREATOR = new Creator();

    public int describeContents()
    {
        return 0;
    }

    public TreinamentoColaborador getParcel()
    {
        return treinamentoColaborador$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new identity map for each top-level write keeps keys local to this parcel.
        write(treinamentoColaborador$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TreinamentoColaborador treinamentoColaborador, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // A key other than -1 means this object was already written in this parcel, so only the
        // key is emitted.
        int key = identityMap.getKey(treinamentoColaborador);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identityMap.put(treinamentoColaborador));
            Colaborador$$Parcelable.write(treinamentoColaborador.colaborador, parcel, flags, identityMap);
            if(treinamentoColaborador.codTreinamento == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeLong(treinamentoColaborador.codTreinamento);
            }
            // The date goes through Serializable, so both null and a Date come back through
            // readSerializable.
            parcel.writeSerializable(treinamentoColaborador.dataVisualizacao);
        }
    }

    private static final class Creator
        implements android.os.Parcelable.Creator<TreinamentoColaborador$$Parcelable>
    {

        public TreinamentoColaborador$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TreinamentoColaborador$$Parcelable(TreinamentoColaborador$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TreinamentoColaborador$$Parcelable[] newArray(int size)
        {
            return new TreinamentoColaborador$$Parcelable[size];
        }

        private Creator()
        {
        }
    }

}
