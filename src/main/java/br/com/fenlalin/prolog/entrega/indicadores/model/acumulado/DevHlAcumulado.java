/*
 * Quantity-based accumulated indicator that adds only a type key, a display name and three label
 * and value pairs. The values come from the inherited ok and not-ok totals.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

@Parcel
public class DevHlAcumulado extends IndicadorQtdAcumulado {

    public static final String DEV_HL_ACUMULADO = "DEV_HL_ACUMULADO";

    @Override
    public String getTipo() {
        return DEV_HL_ACUMULADO;
    }

    @Override
    public String getNome(final Context context) {
        return context.getString(R.string.text_indicador_relatorio_devolucao_hectolitro);
    }

    @Override
    public String[] getNomesPropriedades(final Context context) {
        // Labels line up by index with the values built in getValoresProprieades.
        final String[] nomesPropriedade = new String[3];

        nomesPropriedade[0] = context.getString(R.string.text_indicador_carregados);
        nomesPropriedade[1] = context.getString(R.string.text_indicador_entregues);
        nomesPropriedade[2] = context.getString(R.string.text_indicador_devolvidos);

        return nomesPropriedade;
    }

    @Override
    public String[] getValoresProprieades() {
        final String[] valoresPropriedades = new String[3];
        // The loaded count is the sum of both totals: totalOk 40 and totalNok 2 give "42", "40",
        // "2". The int addition wraps past Integer.MAX_VALUE.
        valoresPropriedades[0] = String.valueOf(totalOk + totalNok);
        valoresPropriedades[1] = String.valueOf(totalOk);
        valoresPropriedades[2] = String.valueOf(totalNok);

        return valoresPropriedades;
    }
}
