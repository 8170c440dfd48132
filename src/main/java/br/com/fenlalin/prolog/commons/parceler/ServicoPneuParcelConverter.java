/*
 * Converts a single Servico for Parceler by writing it as a Parcels.wrap Parcelable. It reads it
 * back with Servico's class loader and unwraps it.
 */
package br.com.fenlalin.prolog.commons.parceler;

import android.os.Parcel;

import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

public final class ServicoPneuParcelConverter implements ParcelConverter<Servico> {

    @Override
    public void toParcel(Servico input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public Servico fromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(Servico.class.getClassLoader()));
    }
}
