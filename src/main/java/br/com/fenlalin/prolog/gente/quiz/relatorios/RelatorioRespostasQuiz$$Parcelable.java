/*
 * Wraps a RelatorioRespostasQuiz so Android can carry it in a Parcel, following Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR each start a fresh IdentityCollection and pass
 * it to the static write and read. Those methods put an identity int before the fields, so an
 * instance already handled in the same pass is written as its id alone and read back as the same
 * object. write and read must keep the same field order: newReport, granularity, subtitle,
 * description, hasPeriodo, title.
 */
package br.com.fenlalin.prolog.gente.quiz.relatorios;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RelatorioRespostasQuiz$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz> {

    /**
     * The wrapped report: what getParcel returns and what writeToParcel serializes.
     */
    private br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz relatorioRespostasQuiz$$0;

    public static final Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz$$Parcelable> CREATOR = new Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz$$Parcelable>() {
        @Override
        public br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each decode gets its own identity table, so shared references are only matched
            // within this one read.
            return new br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz$$Parcelable[] newArray(int size) {
            return new br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz$$Parcelable[size];
        }
    };

    public RelatorioRespostasQuiz$$Parcelable(br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz relatorioRespostasQuiz$$2) {
        relatorioRespostasQuiz$$0 = relatorioRespostasQuiz$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A new table per write means ids start over for every parcel, matching the fresh table
        // that createFromParcel uses.
        write(relatorioRespostasQuiz$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz relatorioRespostasQuiz$$4, Parcel parcel$$6, int flags$$2, IdentityCollection identityMap$$2) {
        // getKey gives -1 when this instance has not yet been written in the current pass.
        int identity$$3 = identityMap$$2.getKey(relatorioRespostasQuiz$$4);
        if (identity$$3 != -1) {
            // A repeated instance is written as its id with no fields, and read resolves that id
            // to the object it already built.
            parcel$$6.writeInt(identity$$3);
        } else {
            // The instance is registered before its fields are written, so any later reference to
            // it in this pass becomes just its id.
            int identity$$4 = identityMap$$2.put(relatorioRespostasQuiz$$4);
            parcel$$6.writeInt(identity$$4);
            // Booleans go as int 1 or 0, and read counts only 1 as true.
            parcel$$6.writeInt(relatorioRespostasQuiz$$4.newReport ? 1 : 0);
            parcel$$6.writeString(relatorioRespostasQuiz$$4.granularity);
            parcel$$6.writeString(relatorioRespostasQuiz$$4.subtitle);
            parcel$$6.writeString(relatorioRespostasQuiz$$4.description);
            parcel$$6.writeInt(relatorioRespostasQuiz$$4.hasPeriodo ? 1 : 0);
            parcel$$6.writeString(relatorioRespostasQuiz$$4.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz getParcel() {
        return relatorioRespostasQuiz$$0;
    }

    public static br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz read(Parcel parcel$$7, IdentityCollection identityMap$$4) {
        int identity$$5 = parcel$$7.readInt();
        // A known id means this object was already decoded in this pass, so the stored instance is
        // reused instead of reading fields.
        if (identityMap$$4.containsKey(identity$$5)) {
            // A reserved id belongs to an object still being built, so reaching it again means a
            // reference cycle that cannot be resolved.
            if (identityMap$$4.isReserved(identity$$5)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz) identityMap$$4.get(identity$$5);
        }
        // A placeholder slot marks the new instance as under construction while its fields are
        // read.
        int reservation$$8 = identityMap$$4.reserve();
        // The no-arg constructor fills defaults through super, and every field is then overwritten
        // from the parcel in write order.
        br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioRespostasQuiz relatorioRespostasQuiz$$8 = new RelatorioRespostasQuiz();
        identityMap$$4.put(reservation$$8, relatorioRespostasQuiz$$8);
        relatorioRespostasQuiz$$8.newReport = parcel$$7.readInt() == 1;
        relatorioRespostasQuiz$$8.granularity = parcel$$7.readString();
        relatorioRespostasQuiz$$8.subtitle = parcel$$7.readString();
        relatorioRespostasQuiz$$8.description = parcel$$7.readString();
        relatorioRespostasQuiz$$8.hasPeriodo = parcel$$7.readInt() == 1;
        relatorioRespostasQuiz$$8.title = parcel$$7.readString();
        // The object is also stored under the id read from the stream, so later occurrences of
        // that id resolve to it.
        identityMap$$4.put(identity$$5, relatorioRespostasQuiz$$8);
        return relatorioRespostasQuiz$$8;
    }
}
