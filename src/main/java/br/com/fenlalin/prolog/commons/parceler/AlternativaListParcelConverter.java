/*
 * Lets Parceler store a list of Alternativa. The ArrayList base class handles the list, and each
 * element is wrapped with Parcels.wrap, then read back with Alternativa's class loader and
 * unwrapped.
 */
package br.com.fenlalin.prolog.commons.parceler;

import android.os.Parcel;

import br.com.fenlalin.prolog.commons.questoes.Alternativa;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public final class AlternativaListParcelConverter extends ArrayListParcelConverter<Alternativa> {

	@Override
	public void itemToParcel(Alternativa input, Parcel parcel) {
		parcel.writeParcelable(Parcels.wrap(input), 0);
	}

	@Override
	public Alternativa itemFromParcel(Parcel parcel) {
		return Parcels.unwrap(parcel.readParcelable(Alternativa.class.getClassLoader()));
	}
}
