/*
 * Holds the kilometre dispersion indicator: planned and travelled kilometres, plus a result and a
 * goal stored as fractions. Its labels and values come back as two parallel three-slot arrays:
 * planned, travelled and dispersed. The @Parcel annotation lets Parceler carry it through
 * DispersaoKm$$Parcelable.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import org.parceler.Parcel;

@Parcel
public class DispersaoKm extends IndicadorItem {

    public static final String DISPERSAO_KM = "DISPERSAO_KM";

    public int kmPercorrido;
    public int kmPlanejado;
    public double resultado;
    public double meta;

    /**
     * Both arrays are static and shared by every instance. Labels stay null until
     * inicializaNomesPropriedades runs. Each call to getValoresProprieades overwrites the values
     * array, so a held reference shows the last instance that filled it.
     */
    private static final String[] sNomesPropriedades = new String[3];
    private static final String[] sValoresPropriedades = new String[3];

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_relatorio_dispersao_km);
    }

    @Override
    public void inicializaNomesPropriedades(Context context) {
        sNomesPropriedades[0] = context.getString(R.string.text_indicador_planejado).toLowerCase();
        sNomesPropriedades[1] = context.getString(R.string.text_indicador_percorrido).toLowerCase();
        sNomesPropriedades[2] = context.getString(R.string.text_indicador_disperso).toLowerCase();
    }

    @Override
    public String[] getNomesPropriedades() {
        return sNomesPropriedades;
    }

    @Override
    public String[] getValoresProprieades() {
        sValoresPropriedades[0] = String.valueOf(kmPlanejado);
        sValoresPropriedades[1] = String.valueOf(kmPercorrido);
        // Dispersion is travelled minus planned, for example 1050 - 1000 = 50; it is negative when
        // fewer kilometres were travelled than planned.
        sValoresPropriedades[2] = String.valueOf(kmPercorrido - kmPlanejado);
        return sValoresPropriedades;
    }

    @Override
    public String getMeta() {
        // The goal is a fraction, so 0.035 becomes 3.5 before rounding to two places, and "%%"
        // appends a literal percent sign.
        return String.format("%s%%", FormatUtils.round(meta * 100, 2));
    }

    @Override
    public String getResultado() {
        // Same conversion as getMeta, applied to resultado.
        return String.format("%s%%", FormatUtils.round(resultado * 100, 2));
    }

    @Override
    public String getTipo() {
        return DISPERSAO_KM;
    }
}
