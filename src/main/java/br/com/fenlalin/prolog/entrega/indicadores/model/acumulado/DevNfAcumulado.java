/*
 * Supplies the name, three property labels with matching values, and the type key for one
 * accumulated indicator, taken from string resources and the inherited counters totalOk and
 * totalNok.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

@Parcel
public class DevNfAcumulado extends IndicadorQtdAcumulado {
    public static final String DEV_NF_ACUMULADO = "DEV_NF_ACUMULADO";

    @Override
    public String getNome(final Context context) {
        return context.getString(R.string.text_indicador_relatorio_devolucao_nota_fiscal);
    }

    @Override
    public String[] getNomesPropriedades(final Context context) {
        return new String[]{context.getString(R.string.text_indicador_carregadas),
                context.getString(R.string.text_indicador_entregues),
                context.getString(R.string.text_indicador_devolvidas)};
    }

    @Override
    public String[] getValoresProprieades() {
        // Values line up by index with the labels above, and the first is the sum. For example,
        // totalOk 40 and totalNok 3 give "43", "40", "3".
        return new String[]{String.valueOf(totalOk + totalNok),
                String.valueOf(totalOk),
                String.valueOf(totalNok)};
    }

    @Override
    public String getTipo() {
        return DEV_NF_ACUMULADO;
    }
}
