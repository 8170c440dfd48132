/*
 * Writes a RelatorioResumoFaleConosco into an Android Parcel and rebuilds it, wrapping the report
 * so it can travel as a Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read, which share that map to emit an
 * object only once per parcel and refer to repeats by key. read must consume fields in exactly the
 * order write emits them: newReport, granularity, subtitle, description, hasPeriodo, title.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioResumoFaleConosco$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco> {

    public static final Parcelable.Creator<RelatorioResumoFaleConosco$$Parcelable> CREATOR = new Parcelable.Creator<RelatorioResumoFaleConosco$$Parcelable>() {
        @Override
        public RelatorioResumoFaleConosco$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new RelatorioResumoFaleConosco$$Parcelable(RelatorioResumoFaleConosco$$Parcelable.read(parcel$$2,
                    new IdentityCollection()));
        }

        @Override
        public RelatorioResumoFaleConosco$$Parcelable[] newArray(int size) {
            return new RelatorioResumoFaleConosco$$Parcelable[size];
        }
    };

    private br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco relatorioResumoFaleConosco$$0;

    public RelatorioResumoFaleConosco$$Parcelable(br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco relatorioResumoFaleConosco$$2) {
        relatorioResumoFaleConosco$$0 = relatorioResumoFaleConosco$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(relatorioResumoFaleConosco$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco relatorioResumoFaleConosco$$1, Parcel parcel$$1, int flags$$0,
            IdentityCollection identityMap$$0) {
        // getKey gives -1 when this report has not yet been written with this map; any other value
        // means it has, so only that key is written and the fields are skipped. Writing the same
        // report twice with one map gives its fields once, then just its key.
        int identity$$0 = identityMap$$0.getKey(relatorioResumoFaleConosco$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(relatorioResumoFaleConosco$$1));
            // Booleans go as ints, 1 for true and 0 for false; read turns them back by comparing
            // with 1, so reordering or adding a field here needs the same change in read.
            parcel$$1.writeInt(relatorioResumoFaleConosco$$1.newReport ? 1 : 0);
            parcel$$1.writeString(relatorioResumoFaleConosco$$1.granularity);
            parcel$$1.writeString(relatorioResumoFaleConosco$$1.subtitle);
            parcel$$1.writeString(relatorioResumoFaleConosco$$1.description);
            parcel$$1.writeInt(relatorioResumoFaleConosco$$1.hasPeriodo ? 1 : 0);
            parcel$$1.writeString(relatorioResumoFaleConosco$$1.title);
        }
    }

    @Override
    public br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco getParcel() {
        return relatorioResumoFaleConosco$$0;
    }

    public static br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known key means the report was already rebuilt from this parcel or is still being
        // built; a reserved key is the second case, and reading cannot go on.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco) identityMap$$1.get(identity$$1));
        }
        int reservation$$0 = identityMap$$1.reserve();
        // The no-arg constructor fills in its defaults, which the reads below overwrite with the
        // parceled values; the finished object is then stored under the key read from the parcel
        // so later references to it resolve to this instance.
        br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco relatorioResumoFaleConosco$$4 = new br.com.fenlalin.prolog.gente.fale_conosco.relatorios.RelatorioResumoFaleConosco();
        identityMap$$1.put(reservation$$0, relatorioResumoFaleConosco$$4);
        relatorioResumoFaleConosco$$4.newReport = parcel$$3.readInt() == 1;
        relatorioResumoFaleConosco$$4.granularity = parcel$$3.readString();
        relatorioResumoFaleConosco$$4.subtitle = parcel$$3.readString();
        relatorioResumoFaleConosco$$4.description = parcel$$3.readString();
        relatorioResumoFaleConosco$$4.hasPeriodo = parcel$$3.readInt() == 1;
        relatorioResumoFaleConosco$$4.title = parcel$$3.readString();
        identityMap$$1.put(identity$$1, relatorioResumoFaleConosco$$4);
        return relatorioResumoFaleConosco$$4;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are carried in this parcel.
        return 0;
    }

}
