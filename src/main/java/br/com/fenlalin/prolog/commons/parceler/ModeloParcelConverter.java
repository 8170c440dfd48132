/*
 * Converts a single Modelo for Parceler by writing it as a Parcels.wrap Parcelable. It reads it
 * back with Modelo's class loader and unwraps it.
 */
package br.com.fenlalin.prolog.commons.parceler;

import android.os.Parcel;

import br.com.fenlalin.prolog.commons.veiculo.Modelo;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

public final class ModeloParcelConverter implements ParcelConverter<Modelo> {

    @Override
    public void toParcel(Modelo input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public Modelo fromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(Modelo.class.getClassLoader()));
    }
}
