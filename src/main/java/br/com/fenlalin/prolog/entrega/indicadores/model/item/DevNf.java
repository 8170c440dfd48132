package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

/**
 * An item with ok and nok counts whose first shown value is their sum. Its name and value arrays
 * are static and shared by every DevNf.
 */
@Parcel
public class DevNf extends IndicadorItemQtd {

    public static final String DEV_NF = "DEV_NF";

    /**
     * There are three slots, total, loaded, delivered and returned, in that order for both names and
     * values. Both arrays are static and shared.
     */
    private static final String[] sNomesPropriedades = new String[3];
    private static final String[] sValoresPropriedades = new String[3];

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_relatorio_devolucao_nota_fiscal);
    }

    @Override
    public void inicializaNomesPropriedades(Context context) {
        // The slots are loaded, delivered and returned, the order getValoresProprieades fills with
        // ok + nok, ok and nok.
        sNomesPropriedades[0] = context.getString(R.string.text_indicador_carregadas).toLowerCase();
        sNomesPropriedades[1] = context.getString(R.string.text_indicador_entregues).toLowerCase();
        sNomesPropriedades[2] = context.getString(R.string.text_indicador_devolvidas).toLowerCase();
    }

    @Override
    public String[] getNomesPropriedades() {
        return sNomesPropriedades;
    }

    @Override
    public String[] getValoresProprieades() {
        // Total is ok plus nok. For example, 40 delivered and 2 returned give "42" loaded.
        sValoresPropriedades[0] = String.valueOf(this.ok + this.nok);
        sValoresPropriedades[1] = String.valueOf(this.ok);
        sValoresPropriedades[2] = String.valueOf(this.nok);
        // Callers get the shared array, so its contents change when any DevNf is asked again.
        return sValoresPropriedades;
    }

    @Override
    public String getTipo() {
        return DEV_NF;
    }
}
