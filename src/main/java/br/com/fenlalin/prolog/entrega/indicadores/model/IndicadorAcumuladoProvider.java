/*
 * Adds to IndicadorProvider what accumulated indicators show: property labels, a type key and
 * formatted goal text.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model;

import android.content.Context;
import android.text.Spanned;

public interface IndicadorAcumuladoProvider extends IndicadorProvider {

    String[] getNomesPropriedades(Context context);

    String getTipo();

    Spanned getMeta(Context context);
}
