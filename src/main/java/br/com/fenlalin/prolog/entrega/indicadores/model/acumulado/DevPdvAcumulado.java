/*
 * Supplies the name, three labels with matching values, and the type key for one accumulated
 * indicator, all built from string resources and the inherited counters totalOk and totalNok.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;

import br.com.fenlalin.prolog.R;

import org.parceler.Parcel;

@Parcel
public class DevPdvAcumulado extends IndicadorQtdAcumulado {
    public static final String DEV_PDV_ACUMULADO = "DEV_PDV_ACUMULADO";

    @Override
    public String getNome(final Context context) {
        return context.getString(R.string.text_indicador_relatorio_devolucao_pdv);
    }

    @Override
    public String[] getNomesPropriedades(final Context context) {
        return new String[]{context.getString(R.string.text_indicador_carregados),
                context.getString(R.string.text_indicador_entregues),
                context.getString(R.string.text_indicador_devolvidos)};
    }

    @Override
    public String[] getValoresProprieades() {
        // Index order matches the labels: the combined total, then totalOk, then totalNok. For
        // example, totalOk 25 and totalNok 5 yield "30", "25", "5".
        return new String[]{String.valueOf(totalOk + totalNok),
                String.valueOf(totalOk),
                String.valueOf(totalNok)};
    }

    @Override
    public String getTipo() {
        return DEV_PDV_ACUMULADO;
    }
}
