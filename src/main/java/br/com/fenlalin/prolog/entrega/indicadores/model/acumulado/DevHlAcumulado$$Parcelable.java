/*
 * Wraps a DevHlAcumulado so it can pass through an Android Parcel, using an IdentityCollection so
 * each instance is written and rebuilt once per operation. write emits a key, then the six fields
 * only on first sight. read either returns the object already tied to that key or builds a new
 * one. It registers the new object under a reservation, fills it in the same field order, then
 * registers it under the key.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DevHlAcumulado$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado> {

private br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado devHlAcumulado$$0;

public DevHlAcumulado$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado devHlAcumulado$$2) {
this.devHlAcumulado$$0 = devHlAcumulado$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(devHlAcumulado$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado devHlAcumulado$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
int identity$$0 = identityMap$$0.getKey(devHlAcumulado$$1);
if (identity$$0 != -1) {
// Repeated instance: only its key is written, and read returns the object built from the first
// occurrence.
parcel$$1.writeInt(identity$$0);
} else {
parcel$$1.writeInt(identityMap$$0.put(devHlAcumulado$$1));
{
// Fields go out as int, double, double, int, String, int. totalNok, totalOk, resultado and meta
// come from parent types, and read must consume this exact sequence.
parcel$$1.writeInt(devHlAcumulado$$1.totalNok);
parcel$$1.writeDouble(devHlAcumulado$$1.resultado);
parcel$$1.writeDouble(devHlAcumulado$$1.meta);
parcel$$1.writeInt(devHlAcumulado$$1.totalOk);
parcel$$1.writeString(devHlAcumulado$$1.tipo);
parcel$$1.writeInt(devHlAcumulado$$1.bateuMeta ? 1 : 0);
}
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado getParcel() {
return devHlAcumulado$$0;
}

public static final Parcelable.Creator<DevHlAcumulado$$Parcelable> CREATOR = new Parcelable.Creator<DevHlAcumulado$$Parcelable>() {


@Override
public DevHlAcumulado$$Parcelable[] newArray(int size) {
return new DevHlAcumulado$$Parcelable[size];
}

@Override
public DevHlAcumulado$$Parcelable createFromParcel(Parcel parcel$$2) {
return new DevHlAcumulado$$Parcelable(read(parcel$$2, new IdentityCollection()));
}
};

public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
int identity$$1 = parcel$$3.readInt();
if (identityMap$$1.containsKey(identity$$1)) {
if (identityMap$$1.isReserved(identity$$1)) {
// The key is known but still reserved, so the object is mid-construction and reading cannot
// continue.
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado) identityMap$$1.get(identity$$1);
} else {
int reservation$$0 = identityMap$$1.reserve();
br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado devHlAcumulado$$3 = new br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado();
// Registered under its reservation before any field is read.
identityMap$$1.put(reservation$$0, devHlAcumulado$$3);
devHlAcumulado$$3.totalNok = parcel$$3.readInt();
devHlAcumulado$$3.resultado = parcel$$3.readDouble();
devHlAcumulado$$3.meta = parcel$$3.readDouble();
devHlAcumulado$$3.totalOk = parcel$$3.readInt();
devHlAcumulado$$3.tipo = parcel$$3.readString();
devHlAcumulado$$3.bateuMeta = parcel$$3.readInt() == 1;
// Now also findable by the key written in write, so later back-references resolve to this same
// object.
identityMap$$1.put(identity$$1, devHlAcumulado$$3);
return devHlAcumulado$$3;
}
}

}
