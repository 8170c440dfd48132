/*
 * Turns a Treinamento into an Android Parcel and rebuilds it, wrapping the instance so it can be
 * passed as a Parcelable. write and read must visit the fields in exactly the same order. Each
 * object is preceded by an identity key from a shared IdentityCollection, so an object met twice
 * is written once and later referenced by its key alone. Nested Cargo objects go through
 * Cargo$$Parcelable with the same identity map, so a cargo shared between entries is still shared
 * after reading.
 */
package br.com.fenlalin.prolog.gente.treinamento.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.colaborador.Cargo;
import br.com.fenlalin.prolog.commons.colaborador.Cargo$$Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Treinamento$$Parcelable
    implements Parcelable, ParcelWrapper<Treinamento>
{

    private Treinamento treinamento$$0;

    public Treinamento$$Parcelable(Treinamento treinamento)
    {
        treinamento$$0 = treinamento;
    }

    /**
     * Reads the identity key first. A key whose object is already built returns that same
     * instance. A key that is still only reserved means the object is reached again through its
     * own fields while being built, and that raises an exception.
     */
    public static Treinamento read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Treinamento)identityMap.get(identity);
        } else
        {
            // The reservation is made before any field is read, so a nested read that meets this
            // identity sees it as still under construction.
            int reservation = identityMap.reserve();
            Treinamento treinamento = new Treinamento();
            identityMap.put(reservation, treinamento);
            // A nullable Long uses a marker int: a negative marker means null, otherwise a long
            // follows. For example, marker 1 followed by 42 gives codigo 42.
            treinamento.codigo = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            treinamento.codUnidade = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            treinamento.dataLiberacao = (Date)parcel.readSerializable();
            treinamento.dataHoraCadastro = (Date)parcel.readSerializable();
            treinamento.titulo = parcel.readString();
            treinamento.urlArquivo = parcel.readString();
            // A negative size restores a null list, while size 0 gives an empty list, so null and
            // empty stay distinct across the round trip.
            int cargosSize = parcel.readInt();
            ArrayList<Cargo> cargos = null;
            if(cargosSize >= 0)
            {
                cargos = new ArrayList<>(cargosSize);
                for(int index = 0; index < cargosSize; index++)
                    cargos.add(Cargo$$Parcelable.read(parcel, identityMap));
            }
            treinamento.cargosLiberados = cargos;
            int urlsSize = parcel.readInt();
            ArrayList<String> urls = null;
            if(urlsSize >= 0)
            {
                urls = new ArrayList<>(urlsSize);
                for(int index = 0; index < urlsSize; index++)
                    urls.add(parcel.readString());
            }
            treinamento.urlsImagensArquivo = urls;
            treinamento.descricao = parcel.readString();
            // The final identity is bound to the finished object only here, so later references to
            // this key return it.
            identityMap.put(identity, treinamento);
            return treinamento;
        }
    }

    public static final android.os.Parcelable.Creator<Treinamento$$Parcelable> CREATOR = new Creator();

    public int describeContents()
    {
        return 0;
    }

    public Treinamento getParcel()
    {
        return treinamento$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Each top-level write starts with a fresh identity map, so keys are shared only within
        // one parcel write.
        write(treinamento$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Treinamento treinamento, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet written. Otherwise only its key is written and its
        // fields are not repeated.
        int key = identityMap.getKey(treinamento);
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(treinamento));
        // Null is written as marker -1 with no long; a value is written as marker 1 followed by
        // the long, matching read.
        if(treinamento.codigo == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeLong(treinamento.codigo);
        }
        if(treinamento.codUnidade == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeLong(treinamento.codUnidade);
        }
        // dataLiberacao is written before dataHoraCadastro and read expects the same order;
        // reordering either side shifts every later field.
        parcel.writeSerializable(treinamento.dataLiberacao);
        parcel.writeSerializable(treinamento.dataHoraCadastro);
        parcel.writeString(treinamento.titulo);
        parcel.writeString(treinamento.urlArquivo);
        // -1 stands for a null list; otherwise the size comes before the elements so read knows
        // how many to consume.
        if(treinamento.cargosLiberados == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(treinamento.cargosLiberados.size());
            for(Cargo cargo : treinamento.cargosLiberados)
                Cargo$$Parcelable.write(cargo, parcel, flags, identityMap);
        }
        if(treinamento.urlsImagensArquivo == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(treinamento.urlsImagensArquivo.size());
            for(String url : treinamento.urlsImagensArquivo)
                parcel.writeString(url);
        }
        parcel.writeString(treinamento.descricao);
    }

    private static final class Creator
        implements android.os.Parcelable.Creator<Treinamento$$Parcelable>
    {

        public Treinamento$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Treinamento$$Parcelable(Treinamento$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Treinamento$$Parcelable[] newArray(int size)
        {
            return new Treinamento$$Parcelable[size];
        }

        private Creator()
        {
        }
    }

}
