/*
 * Converts a single PneuServicoRealizado for Parceler. toParcel writes it as a Parcels.wrap
 * Parcelable.
 */
package br.com.fenlalin.prolog.commons.parceler;

import android.os.Parcel;

import br.com.fenlalin.prolog.frota.pneu.model.PneuServicoRealizado;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

public final class PneuServicoRealizadoParcelConverter implements ParcelConverter<PneuServicoRealizado> {

    @Override
    public void toParcel(final PneuServicoRealizado input, final Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public PneuServicoRealizado fromParcel(final Parcel parcel) {
        // Mirrors toParcel: reads the one Parcelable written there, using PneuServicoRealizado's
        // class loader, then unwraps it.
        return Parcels.unwrap(parcel.readParcelable(PneuServicoRealizado.class.getClassLoader()));
    }
}
