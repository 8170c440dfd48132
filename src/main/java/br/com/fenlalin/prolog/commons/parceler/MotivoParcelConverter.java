/*
 * Converts a single Motivo for Parceler by writing it as a Parcels.wrap Parcelable. fromParcel
 * reads it with Motivo's class loader and unwraps it.
 */
package br.com.fenlalin.prolog.commons.parceler;

import android.os.Parcel;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.Motivo;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

public final class MotivoParcelConverter implements ParcelConverter<Motivo> {

    @Override
    public void toParcel(Motivo input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public Motivo fromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(Motivo.class.getClassLoader()));
    }
}
