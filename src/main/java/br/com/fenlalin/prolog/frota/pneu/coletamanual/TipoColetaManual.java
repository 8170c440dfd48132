/*
 * Lists the kinds of manual reading, each with the maximum number of characters its input accepts
 * and the string resource that labels it, and derives the display suffix from the constant. The
 * dialog uses the limit for its length filter, the resource for its label and the suffix beside
 * the field. from translates a BoxMedicaoAfericao into the matching constant.
 */
package br.com.fenlalin.prolog.frota.pneu.coletamanual;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoAfericao;

public enum TipoColetaManual {
    SULCO_EXTERNO(6, R.string.text_pneu_afericao_manual_sulco_externo),
    SULCO_CENTRAL_EXTERNO(6, R.string.text_pneu_afericao_manual_sulco_central_externo),
    SULCO_CENTRAL_INTERNO(6, R.string.text_pneu_afericao_manual_sulco_central_interno),
    SULCO_INTERNO(6, R.string.text_pneu_afericao_manual_sulco_interno),
    PRESSAO(3, R.string.text_pneu_afericao_manual_pressao);

    private static final String SUFIXO_SULCO = "mm";
    private static final String SUFIXO_PRESSAO = "psi";
    /**
     * Fed into InputFilter.LengthFilter: 6 for every SULCO constant, 3 for PRESSAO.
     */
    private final int maximoCaracteresColeta;
    @StringRes
    private final int stringResTipoColeta;

    TipoColetaManual(int maximoCaracteresColeta, int stringResTipoColeta) {
        this.maximoCaracteresColeta = maximoCaracteresColeta;
        this.stringResTipoColeta = stringResTipoColeta;
    }

    /**
     * Maps each listed BoxMedicaoAfericao case to the constant of the same name; any other value
     * falls through the switch and yields PRESSAO.
     */
    @NonNull
    public static TipoColetaManual from(@NonNull final BoxMedicaoAfericao boxMedicao) {
        switch (boxMedicao) {
            case SULCO_EXTERNO:
                return SULCO_EXTERNO;
            case SULCO_CENTRAL_EXTERNO:
                return SULCO_CENTRAL_EXTERNO;
            case SULCO_CENTRAL_INTERNO:
                return SULCO_CENTRAL_INTERNO;
            case SULCO_INTERNO:
                return SULCO_INTERNO;
            case PRESSAO:
                return PRESSAO;
        }
        return PRESSAO;
    }

    public int getMaximoCaracteresColeta() {
        return maximoCaracteresColeta;
    }

    @StringRes
    public int getStringResTipoColeta() {
        return stringResTipoColeta;
    }

    /**
     * Any constant other than PRESSAO returns mm.
     */
    @NonNull
    public String getSufixo() {
        if (this == PRESSAO) {
            return SUFIXO_PRESSAO;
        }
        return SUFIXO_SULCO;
    }
}
