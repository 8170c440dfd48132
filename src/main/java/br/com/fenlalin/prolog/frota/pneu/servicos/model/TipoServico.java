/*
 * Names the three service kinds and ties each one to a fixed text, a label string, an icon and a
 * background drawable, so a screen that shows a service reads all four from the constant instead
 * of switching on it.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

/**
 * Tipos de serviço abertos num pneu: calibrar, inspecionar ou trocar (movimentar) o pneu.
 */
public enum TipoServico {
    /**
     * For all three constants the stored text equals the constant's name, but asString returns the
     * stored text, so renaming a constant leaves the text it yields unchanged.
     */
    CALIBRAGEM("CALIBRAGEM", R.string.text_pneu_os_tipo_calibragem,
            R.drawable.ic_servico_calibragem, R.drawable.background_servico_calibragem),
    INSPECAO("INSPECAO", R.string.text_pneu_os_tipo_inspecao,
            R.drawable.ic_servico_inspecao, R.drawable.background_servico_inspecao),
    MOVIMENTACAO("MOVIMENTACAO", R.string.text_pneu_os_tipo_movimentacao,
            R.drawable.ic_servico_movimentacao, R.drawable.background_servico_movimentacao);

    @NonNull
    private final String stringRepresentation;
    @StringRes
    private final int stringRes;
    @DrawableRes
    private final int iconRes;
    @DrawableRes
    private final int backgroundRes;

    /**
     * The resource ids are resolved at compile time through R; the enum only stores them and never
     * loads the resources itself.
     */
    TipoServico(@NonNull final String stringRepresentation,
                @StringRes final int stringRes,
                @DrawableRes final int iconRes,
                @DrawableRes final int backgroundRes) {
        this.stringRepresentation = stringRepresentation;
        this.stringRes = stringRes;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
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
    public int getBackgroundRes() {
        return backgroundRes;
    }
}
