/*
 * Common read-only view of an indicator's name, result, goal flag and property values.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model;

import android.content.Context;

public interface IndicadorProvider {
    String getNome(Context context);

    String getResultado();

    boolean isBateuMeta();

    String[] getValoresProprieades();
}
