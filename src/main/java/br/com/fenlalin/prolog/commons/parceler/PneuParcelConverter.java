/*
 * Converts a single Pneu for Parceler by wrapping it into a Parcelable on write. On read it loads
 * that Parcelable with Pneu's class loader and unwraps it.
 */
package br.com.fenlalin.prolog.commons.parceler;

import android.os.Parcel;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

public final class PneuParcelConverter implements ParcelConverter<Pneu> {

    @Override
    public void toParcel(final Pneu input, final Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public Pneu fromParcel(final Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(Pneu.class.getClassLoader()));
    }
}
