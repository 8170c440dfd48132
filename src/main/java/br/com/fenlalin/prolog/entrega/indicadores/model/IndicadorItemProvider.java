package br.com.fenlalin.prolog.entrega.indicadores.model;

import android.content.Context;
import android.text.Spanned;

public interface IndicadorItemProvider extends IndicadorProvider {

    /*
    *
    * Deve ser chamado em cada um dos indicadoresProvider criados a partir da lista de IndicadorItem
    * logo após sua criação.
    */
    void inicializaNomesPropriedades(Context context);

    /**
     * Returns the names prepared by inicializaNomesPropriedades, so that method must be called
     * first.
     */
    String[] getNomesPropriedades();

    Spanned getData(Context context);

    String getMeta();

    Spanned getMapa(Context context);
}
