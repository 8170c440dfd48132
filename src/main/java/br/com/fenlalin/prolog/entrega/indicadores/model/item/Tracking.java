/*
 * Quantity indicator item of type TRACKING that shows a total, a correct count and an incorrect
 * count.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

@Parcel
public class Tracking extends IndicadorItemQtd {

    public static final String TRACKING = "TRACKING";

    /**
     * Static arrays shared by all Tracking instances. Labels are null until
     * inicializaNomesPropriedades runs, and each getValoresProprieades call overwrites the values.
     */
    private static final String[] sNomesPropriedades = new String[3];
    private static final String[] sValoresPropriedades = new String[3];

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_relatorio_tracking);
    }

    @Override
    public void inicializaNomesPropriedades(Context context) {
        sNomesPropriedades[0] = context.getString(R.string.text_commons_total).toLowerCase();
        sNomesPropriedades[1] = context.getString(R.string.text_indicador_corretos).toLowerCase();
        sNomesPropriedades[2] = context.getString(R.string.text_indicador_incorretos).toLowerCase();
    }

    @Override
    public String[] getNomesPropriedades() {
        return sNomesPropriedades;
    }

    @Override
    public String[] getValoresProprieades() {
        // The total is derived rather than stored: with ok 8 and nok 2 the array becomes "10",
        // "8", "2", matching the total, correct and incorrect labels.
        sValoresPropriedades[0] = String.valueOf(this.ok + this.nok);
        sValoresPropriedades[1] = String.valueOf(this.ok);
        sValoresPropriedades[2] = String.valueOf(this.nok);
        return sValoresPropriedades;
    }

    @Override
    public String getTipo() {
        return TRACKING;
    }
}
