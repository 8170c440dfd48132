/*
 * Wraps a CaixaViagemAcumulado so it can pass through an Android Parcel. write stores an identity
 * key followed by six fields, or only the key when that instance was already written with the same
 * IdentityCollection. read mirrors this and returns the earlier object for a known key. read
 * creates the empty object first and registers it before filling its fields.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CaixaViagemAcumulado$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado> {

private br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado caixaViagemAcumulado$$0;

public CaixaViagemAcumulado$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado caixaViagemAcumulado$$2) {
this.caixaViagemAcumulado$$0 = caixaViagemAcumulado$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(caixaViagemAcumulado$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado caixaViagemAcumulado$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
int identity$$0 = identityMap$$0.getKey(caixaViagemAcumulado$$1);
if (identity$$0 != -1) {
parcel$$1.writeInt(identity$$0);
} else {
// put assigns the new key that read later uses to find this instance.
parcel$$1.writeInt(identityMap$$0.put(caixaViagemAcumulado$$1));
{
// Six values go out in this exact sequence: int, double, int, double, String, and the boolean as
// an int. read must consume them in the same order and types.
parcel$$1.writeInt(caixaViagemAcumulado$$1.viagensTotal);
parcel$$1.writeDouble(caixaViagemAcumulado$$1.resultado);
parcel$$1.writeInt(caixaViagemAcumulado$$1.cxsCarregadasTotal);
parcel$$1.writeDouble(caixaViagemAcumulado$$1.meta);
parcel$$1.writeString(caixaViagemAcumulado$$1.tipo);
parcel$$1.writeInt(caixaViagemAcumulado$$1.bateuMeta ? 1 : 0);
}
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado getParcel() {
return caixaViagemAcumulado$$0;
}

public static final Parcelable.Creator<CaixaViagemAcumulado$$Parcelable> CREATOR = new Parcelable.Creator<CaixaViagemAcumulado$$Parcelable>() {


@Override
public CaixaViagemAcumulado$$Parcelable[] newArray(int size) {
return new CaixaViagemAcumulado$$Parcelable[size];
}

@Override
public CaixaViagemAcumulado$$Parcelable createFromParcel(Parcel parcel$$2) {
return new CaixaViagemAcumulado$$Parcelable(read(parcel$$2, new IdentityCollection()));
}
};

public static br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
int identity$$1 = parcel$$3.readInt();
if (identityMap$$1.containsKey(identity$$1)) {
// Reserved means the key is known but its object is not yet complete, which is treated as a cycle
// that cannot be rebuilt.
if (identityMap$$1.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado) identityMap$$1.get(identity$$1);
} else {
int reservation$$0 = identityMap$$1.reserve();
br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado caixaViagemAcumulado$$3 = new br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado();
// Registering before any field is read lets the partly built object be found by its reservation.
identityMap$$1.put(reservation$$0, caixaViagemAcumulado$$3);
caixaViagemAcumulado$$3.viagensTotal = parcel$$3.readInt();
caixaViagemAcumulado$$3.resultado = parcel$$3.readDouble();
caixaViagemAcumulado$$3.cxsCarregadasTotal = parcel$$3.readInt();
caixaViagemAcumulado$$3.meta = parcel$$3.readDouble();
caixaViagemAcumulado$$3.tipo = parcel$$3.readString();
// Only 1 restores true. tipo read above replaces whatever value it held after construction.
caixaViagemAcumulado$$3.bateuMeta = parcel$$3.readInt() == 1;
identityMap$$1.put(identity$$1, caixaViagemAcumulado$$3);
return caixaViagemAcumulado$$3;
}
}

}
