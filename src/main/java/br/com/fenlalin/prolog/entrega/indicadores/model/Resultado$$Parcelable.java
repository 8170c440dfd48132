/*
 * Wraps a Resultado so it can pass through an Android Parcel, writing and reading its three fields
 * in a fixed order. The static write and read share an IdentityCollection. An instance already
 * seen in the same operation is therefore stored only as its integer key and restored as the same
 * object. CREATOR rebuilds wrappers through read, and getParcel returns the wrapped Resultado.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Resultado$$Parcelable implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.entrega.indicadores.model.Resultado> {

private br.com.fenlalin.prolog.entrega.indicadores.model.Resultado resultado$$0;

public Resultado$$Parcelable(br.com.fenlalin.prolog.entrega.indicadores.model.Resultado resultado$$2) {
this.resultado$$0 = resultado$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(resultado$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(br.com.fenlalin.prolog.entrega.indicadores.model.Resultado resultado$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
int identity$$0 = identityMap$$0.getKey(resultado$$1);
// A known instance is written as its key alone. Writing the same Resultado twice with one
// collection emits key plus fields, then just the key.
if (identity$$0 != -1) {
parcel$$1.writeInt(identity$$0);
} else {
parcel$$1.writeInt(identityMap$$0.put(resultado$$1));
// This field order must match the reads in read, or values land in the wrong fields.
parcel$$1.writeString(resultado$$1.tipoIndicador);
parcel$$1.writeString(resultado$$1.resultado);
parcel$$1.writeInt(resultado$$1.bateuMeta ? 1 : 0);
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public br.com.fenlalin.prolog.entrega.indicadores.model.Resultado getParcel() {
return resultado$$0;
}

public static final Parcelable.Creator<Resultado$$Parcelable> CREATOR = new Parcelable.Creator<Resultado$$Parcelable>() {


@Override
public Resultado$$Parcelable[] newArray(int size) {
return new Resultado$$Parcelable[size];
}

@Override
public Resultado$$Parcelable createFromParcel(Parcel parcel$$2) {
return new Resultado$$Parcelable(read(parcel$$2, new IdentityCollection()));
}
};

public static br.com.fenlalin.prolog.entrega.indicadores.model.Resultado read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
int identity$$1 = parcel$$3.readInt();
if (identityMap$$1.containsKey(identity$$1)) {
// A reserved key means the object is referenced while still being built, which this
// constructor-based rebuild cannot resolve, so reading stops.
if (identityMap$$1.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (br.com.fenlalin.prolog.entrega.indicadores.model.Resultado) identityMap$$1.get(identity$$1);
} else {
int reservation$$0 = identityMap$$1.reserve();
String tipoIndicador$$1 = parcel$$3.readString();
String resultado$$3 = parcel$$3.readString();
// Only 1 reads back as true; any other stored int gives false.
boolean bateuMeta$$1 = parcel$$3.readInt() == 1;
br.com.fenlalin.prolog.entrega.indicadores.model.Resultado resultado$$4 = new br.com.fenlalin.prolog.entrega.indicadores.model.Resultado(tipoIndicador$$1, resultado$$3, bateuMeta$$1);
identityMap$$1.put(reservation$$0, resultado$$4);
identityMap$$1.put(identity$$1, resultado$$4);
return resultado$$4;
}
}

}
