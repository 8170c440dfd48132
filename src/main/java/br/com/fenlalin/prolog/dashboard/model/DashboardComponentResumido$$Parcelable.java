/*
 * Moves a DashboardComponentResumido through an Android Parcel. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read, which can also take
 * a shared collection. Ints and strings are written directly, and the identificadorTipo enum
 * travels as its constant name.
 */
package br.com.fenlalin.prolog.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable de {@link DashboardComponentResumido} no formato do Parceler: identidade e, na primeira vez que a
 * instância aparece, os campos na ordem em que {@link #read} os lê.
 */
public class DashboardComponentResumido$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido> {

  /**
   * The wrapped component, written by writeToParcel and returned unchanged by getParcel.
   */
  private br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido dashboardComponentResumido$$0;

  public DashboardComponentResumido$$Parcelable(br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido dashboardComponentResumido$$2) {
    dashboardComponentResumido$$0 = dashboardComponentResumido$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(dashboardComponentResumido$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(final br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido dashboardComponentResumido$$1,
      Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means the component has not been written in this pass. A repeat emits only its identity,
    // so read hands back the same instance.
    int identity$$0 = identityMap$$0.getKey(dashboardComponentResumido$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }
    else {
      // put registers the instance and returns the new identity, which precedes the fields in the
      // stream.
      identity$$0 = identityMap$$0.put(dashboardComponentResumido$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeInt(dashboardComponentResumido$$1.codigoComponente);
      parcel$$1.writeString(dashboardComponentResumido$$1.titulo);
      parcel$$1.writeString(dashboardComponentResumido$$1.subtitulo);
      parcel$$1.writeString(dashboardComponentResumido$$1.descricao);
      br.com.fenlalin.prolog.dashboard.model.IdentificadorTipoComponente identificadorTipo$$0 = dashboardComponentResumido$$1.identificadorTipo;
      // The enum is stored by name(), and null becomes a null string so read can restore null.
      parcel$$1.writeString((identificadorTipo$$0 == null) ? null : identificadorTipo$$0.name());
      // codigoComponente and codAgrupamento are plain ints with no null marker.
      parcel$$1.writeInt(dashboardComponentResumido$$1.codAgrupamento);
      parcel$$1.writeString(dashboardComponentResumido$$1.nomeAgrupamento);
      parcel$$1.writeString(dashboardComponentResumido$$1.requestUrl);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido getParcel() {
    return dashboardComponentResumido$$0;
  }

  /**
   * The Creator rebuilds through read with a fresh IdentityCollection, so identities from another
   * parcel never leak in.
   */
  public static final Parcelable.Creator<DashboardComponentResumido$$Parcelable> CREATOR = new Parcelable.Creator<DashboardComponentResumido$$Parcelable>() {
    @Override
    public DashboardComponentResumido$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new DashboardComponentResumido$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public DashboardComponentResumido$$Parcelable[] newArray(int size) {
      return new DashboardComponentResumido$$Parcelable[size];
    }
  };

  public static br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido read(Parcel parcel$$3,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known identity still reserved throws ParcelerRuntimeException; otherwise the earlier
    // instance is returned without reading more data.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido)identityMap$$1.get(identity$$1);
    }
    int isNull$$0;
    int identity$$2;
    // Reserves a slot and registers the empty component before any field is read.
    identity$$2 = identityMap$$1.reserve();
    br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido dashboardComponentResumido$$7 = new br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido();
    identityMap$$1.put(identity$$2, dashboardComponentResumido$$7);
    // Fields are read in the order write emitted them: codigoComponente, titulo, subtitulo,
    // descricao, identificadorTipo, codAgrupamento, nomeAgrupamento, requestUrl. Changing one side
    // alone misaligns every later field.
    dashboardComponentResumido$$7.codigoComponente = parcel$$3.readInt();
    dashboardComponentResumido$$7.titulo = parcel$$3.readString();
    dashboardComponentResumido$$7.subtitulo = parcel$$3.readString();
    dashboardComponentResumido$$7.descricao = parcel$$3.readString();
    String identificadorTipo$$1 = parcel$$3.readString();
    // Enum.valueOf throws IllegalArgumentException for a name that matches no
    // IdentificadorTipoComponente constant; a null string skips the lookup and yields null.
    dashboardComponentResumido$$7.identificadorTipo = (identificadorTipo$$1 == null) ? null : Enum.valueOf(br.com.fenlalin.prolog.dashboard.model.IdentificadorTipoComponente.class, identificadorTipo$$1);
    dashboardComponentResumido$$7.codAgrupamento = parcel$$3.readInt();
    dashboardComponentResumido$$7.nomeAgrupamento = parcel$$3.readString();
    dashboardComponentResumido$$7.requestUrl = parcel$$3.readString();
    // Binds the identity read from the stream to the built component so later references in the
    // same read resolve to it.
    identityMap$$1.put(identity$$1, dashboardComponentResumido$$7);
    return dashboardComponentResumido$$7;
  }

}
