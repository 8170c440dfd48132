/*
 * Immutable indicator result holding a type, a result string and a goal flag, set only through the
 * constructor that the Parcel wrapper also calls.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Resultado {
	public final String tipoIndicador;
	public final String resultado;
	public final boolean bateuMeta;

	@ParcelConstructor
	public Resultado(final String tipoIndicador, final String resultado, final boolean bateuMeta) {
		this.tipoIndicador = tipoIndicador;
		this.resultado = resultado;
		this.bateuMeta = bateuMeta;
	}
}
