/*
 * Lets Android carry a RelatorioEstratificacaoRespostasQuiz inside a Parcel and rebuild it.
 * writeToParcel and CREATOR.createFromParcel each create a new IdentityCollection and call the
 * static write and read, which track instances already handled so that each one is written in full
 * only once. write emits a key followed by six fields, and read takes them back in that same
 * order, so the field list in one must match the other exactly.
 */
package br.com.fenlalin.prolog.gente.quiz.relatorios;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("ALL")
public class RelatorioEstratificacaoRespostasQuiz$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz> {

  /**
   * The report being wrapped. It is exposed through getParcel and serialized by writeToParcel.
   */
  private br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz relatorio$$0;

  public RelatorioEstratificacaoRespostasQuiz$$Parcelable(br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz relatorio$$2) {
    relatorio$$0 = relatorio$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int i) {
    write(relatorio$$0, parcel$$0, i, new org.parceler.IdentityCollection());
  }

  public static void write(br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz relatorio$$1, android.os.Parcel parcel$$1, int i, org.parceler.IdentityCollection identity$$0) {
    // A result of -1 means this instance is new to the collection. Any other key is written alone,
    // and the fields are left out.
    int identity$$1 = identity$$0.getKey(relatorio$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // The key returned by put goes first, so read can register the rebuilt object under it.
      // Booleans become 1 or 0 (newReport false writes 0). String fields are written as they are,
      // including a null subtitle.
      parcel$$1.writeInt(identity$$0.put(relatorio$$1));
      parcel$$1.writeInt(relatorio$$1.newReport ? 1 : 0);
      parcel$$1.writeString(relatorio$$1.granularity);
      parcel$$1.writeString(relatorio$$1.subtitle);
      parcel$$1.writeString(relatorio$$1.description);
      parcel$$1.writeInt(relatorio$$1.hasPeriodo ? 1 : 0);
      parcel$$1.writeString(relatorio$$1.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz getParcel() {
    return relatorio$$0;
  }

  /**
   * The first int is either a fresh key or a reference to an object already rebuilt in this read.
   * A known key returns the earlier instance without reading any fields.
   */
  public static br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity$$2) {
    int id$$0 = parcel$$3.readInt();
    if (identity$$2.containsKey(id$$0)) {
        // A reserved key means the referenced object is still being built. Deserialization is
        // aborted rather than returning an incomplete instance.
        if (identity$$2.isReserved(id$$0)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
      return (br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz) identity$$2.get(id$$0);
    }
    // The object is placed in a reserved slot before its fields are read, so it can be found while
    // the read is still in progress.
    int id$$1 = identity$$2.reserve();
    br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz relatorio$$3 = new br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz();
    identity$$2.put(id$$1, relatorio$$3);
    // Must follow write's field order. Only the value 1 decodes to true.
    relatorio$$3.newReport = parcel$$3.readInt() == 1;
    relatorio$$3.granularity = parcel$$3.readString();
    relatorio$$3.subtitle = parcel$$3.readString();
    relatorio$$3.description = parcel$$3.readString();
    relatorio$$3.hasPeriodo = parcel$$3.readInt() == 1;
    relatorio$$3.title = parcel$$3.readString();
    // Registers the result under the stream's key as well, so later references to that key in the
    // same parcel resolve to this object.
    identity$$2.put(id$$0, relatorio$$3);
    return relatorio$$3;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz$$Parcelable> CREATOR = new Parcelable.Creator<br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz$$Parcelable>() {
    @SuppressWarnings({ "unchecked" })
    @Override
    public br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      // A fresh IdentityCollection per top-level call keeps keys local to one parcel.
      return new br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    @Override
    public br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz$$Parcelable[] newArray(int size) {
      return new br.com.fenlalin.prolog.gente.quiz.relatorios.RelatorioEstratificacaoRespostasQuiz$$Parcelable[size];
    }
  };
}
