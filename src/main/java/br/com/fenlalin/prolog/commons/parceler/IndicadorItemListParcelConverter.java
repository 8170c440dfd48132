/*
 * Lets Parceler store a list of IndicadorItem. The ArrayList base class handles the list, and each
 * element travels as a Parcels.wrap Parcelable.
 */
package br.com.fenlalin.prolog.commons.parceler;

import android.os.Parcel;

import br.com.fenlalin.prolog.entrega.indicadores.model.item.IndicadorItem;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public final class IndicadorItemListParcelConverter extends ArrayListParcelConverter<IndicadorItem> {

    @Override
    public void itemToParcel(IndicadorItem input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public IndicadorItem itemFromParcel(Parcel parcel) {
        // Reading must mirror itemToParcel: one Parcelable per element, loaded with
        // IndicadorItem's class loader and then unwrapped.
        return Parcels.unwrap(parcel.readParcelable(IndicadorItem.class.getClassLoader()));
    }
}
