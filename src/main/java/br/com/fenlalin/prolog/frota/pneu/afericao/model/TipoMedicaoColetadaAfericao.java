/*
 * Enumerates what a measurement collects and binds each kind to its display resources: a label
 * string, an icon, the icon's background and the header layout of the measurement list. Each
 * constant passes four resource ids to the constructor in that order, and the getters hand them
 * back unchanged. asString returns the constant's name, so renaming a constant changes that value.
 * PneuAfericaoAvulsa treats a missing type as SULCO_PRESSAO.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

/**
 * O que é medido numa aferição: apenas sulcos, apenas pressão ou os dois. O nome da constante é o
 * valor trocado com o servidor.
 */
public enum TipoMedicaoColetadaAfericao {
    SULCO(R.string.text_pneu_afericao_tipo_sulco,
            R.drawable.ic_afericao_sulco,
            R.drawable.partial_afericao_background_sulco,
            R.layout.header_medidas_afericao_sulco),
    PRESSAO(R.string.text_pneu_afericao_tipo_pressao,
            R.drawable.ic_afericao_pressao,
            R.drawable.partial_afericao_background_pressao,
            R.layout.header_medidas_afericao_pressao),
    SULCO_PRESSAO(R.string.text_pneu_afericao_tipo_sulco_pressao,
            R.drawable.ic_afericao_sulco_pressao,
            R.drawable.partial_afericao_background_sulco_pressao,
            R.layout.header_medidas_afericao_sulco_pressao);

    @StringRes
    private final int stringRes;
    @DrawableRes
    private final int iconRes;
    @DrawableRes
    private final int iconBackgroundRes;
    @LayoutRes
    private final int headerLayoutId;

    /**
     * Argument order matters: all four are ints, so swapping two in a constant compiles but shows
     * the wrong resource.
     */
    TipoMedicaoColetadaAfericao(@StringRes final int stringRes,
                                @DrawableRes final int iconRes,
                                @DrawableRes final int iconBackgroundRes,
                                @LayoutRes final int headerLayoutId) {
        this.stringRes = stringRes;
        this.iconRes = iconRes;
        this.iconBackgroundRes = iconBackgroundRes;
        this.headerLayoutId = headerLayoutId;
    }

    /**
     * Same as name(); for example, SULCO_PRESSAO gives "SULCO_PRESSAO".
     */
    @NonNull
    public String asString() {
        return name();
    }

    @StringRes
    public int getStringRes() {
        return stringRes;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @DrawableRes
    public int getIconBackgroundRes() {
        return iconBackgroundRes;
    }

    /**
     * Cabeçalho da lista de medidas de uma aferição realizada com este tipo de medição.
     */
    @LayoutRes
    public int getHeaderLayoutId() {
        return headerLayoutId;
    }
}
