package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import org.parceler.Parcel;

/**
 * Caixas por viagem de um mapa: caixas carregadas divididas pelas viagens. Ao contrário dos
 * indicadores de percentual, resultado e meta são quantidades de caixas e não são multiplicados
 * por 100.
 */
@Parcel
public class CaixaViagem extends IndicadorItem {

    /**
     * getTipo returns this value for every CaixaViagem.
     */
    public static final String CAIXA_VIAGEM = "CAIXA_VIAGEM";

    public int cxsCarregadas;
    public int viagens;
    public double resultado;
    public double meta;

    /**
     * Dois slots, caixas carregadas e viagens, na mesma ordem para nomes e valores.
     */
    private static final String[] sNomesPropriedades = new String[2];
    /**
     * Both arrays are static and shared by every CaixaViagem. getValoresProprieades overwrites
     * them and returns the same array on each call, and names stay null until
     * inicializaNomesPropriedades has run.
     */
    private static final String[] sValoresPropriedades = new String[2];

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_relatorio_caixa_viagem);
    }

    @Override
    public void inicializaNomesPropriedades(Context context) {
        // Slot 0 labels cxsCarregadas and slot 1 labels viagens, in the same order
        // getValoresProprieades fills.
        sNomesPropriedades[0] = context.getString(R.string.text_indicador_total_caixas).toLowerCase();
        sNomesPropriedades[1] = context.getString(R.string.text_indicador_total_mapas).toLowerCase();
    }

    @Override
    public String[] getNomesPropriedades() {
        return sNomesPropriedades;
    }

    @Override
    public String[] getValoresProprieades() {
        // For example, 120 boxes over 4 trips give the values "120" and "4".
        sValoresPropriedades[0] = String.valueOf(cxsCarregadas);
        sValoresPropriedades[1] = String.valueOf(viagens);
        return sValoresPropriedades;
    }

    @Override
    public String getMeta() {
        return FormatUtils.round(meta, 2);
    }

    @Override
    public String getResultado() {
        return FormatUtils.round(resultado, 2);
    }

    @Override
    public String getTipo() {
        return CAIXA_VIAGEM;
    }
}
