/*
 * Lets a GerenciamentoFadigas cross an Android Parcel through Parceler's ParcelWrapper. The static
 * write sends an identity number, then consumoAlimento, fumando, semCinto, oclusao and celular as
 * five ints. The static read consumes that exact sequence into a new instance. writeToParcel and
 * createFromParcel each open a fresh IdentityCollection, so identity numbers are local to one
 * pass. An instance seen again in the same pass is sent only as its number.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class GerenciamentoFadigas$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas> {

    private br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas gerenciamentoFadigas$$0;

    public GerenciamentoFadigas$$Parcelable(br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas gerenciamentoFadigas$$2) {
        gerenciamentoFadigas$$0 = gerenciamentoFadigas$$2;
    }

    @Override
    public int describeContents() {
        // The payload holds only ints, so no special-content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(gerenciamentoFadigas$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas gerenciamentoFadigas$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // -1 here means the instance is new to this pass and must be written in full.
        int identity$$0 = identityMap$$0.getKey(gerenciamentoFadigas$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The number goes out before the fields so read can register the rebuilt object under
            // it. The five ints must stay in the order consumoAlimento, fumando, semCinto,
            // oclusao, celular, matching read. Because every field is an int, a mismatch would
            // raise no error and would simply shift counts between fields.
            parcel$$1.writeInt(identityMap$$0.put(gerenciamentoFadigas$$1));
            parcel$$1.writeInt(gerenciamentoFadigas$$1.consumoAlimento);
            parcel$$1.writeInt(gerenciamentoFadigas$$1.fumando);
            parcel$$1.writeInt(gerenciamentoFadigas$$1.semCinto);
            parcel$$1.writeInt(gerenciamentoFadigas$$1.oclusao);
            parcel$$1.writeInt(gerenciamentoFadigas$$1.celular);
        }
    }

    @Override
    public br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas getParcel() {
        return gerenciamentoFadigas$$0;
    }

    public static final Parcelable.Creator<GerenciamentoFadigas$$Parcelable> CREATOR = new Parcelable.Creator<GerenciamentoFadigas$$Parcelable>() {

        @Override
        public GerenciamentoFadigas$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new GerenciamentoFadigas$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public GerenciamentoFadigas$$Parcelable[] newArray(int size) {
            return new GerenciamentoFadigas$$Parcelable[size];
        }
    };

    public static br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known number refers to an instance already met in this read. If it is only reserved,
        // that instance is still being filled.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas) identityMap$$1.get(identity$$1);
        } else {
            // The reservation goes in before any field is read, so a reference back to this object
            // during construction is caught as a loop.
            int reservation$$0 = identityMap$$1.reserve();
            br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas gerenciamentoFadigas$$3 = new br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas();
            identityMap$$1.put(reservation$$0, gerenciamentoFadigas$$3);
            gerenciamentoFadigas$$3.consumoAlimento = parcel$$3.readInt();
            gerenciamentoFadigas$$3.fumando = parcel$$3.readInt();
            gerenciamentoFadigas$$3.semCinto = parcel$$3.readInt();
            gerenciamentoFadigas$$3.oclusao = parcel$$3.readInt();
            gerenciamentoFadigas$$3.celular = parcel$$3.readInt();
            // Registering under the parcel's number lets later references with that number return
            // this same instance.
            identityMap$$1.put(identity$$1, gerenciamentoFadigas$$3);
            return gerenciamentoFadigas$$3;
        }
    }

}
