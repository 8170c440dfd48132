package br.com.fenlalin.prolog.commons;

import androidx.annotation.DimenRes;

import br.com.fenlalin.prolog.app.ProLogApplication;

/**
 * Leitura de dimensões dos recursos.
 */
public final class Dimens {

    private Dimens() {
    }

    /**
     * @return a dimensão em pixels para a densidade da tela do aparelho.
     */
    public static int getDimensionDensityAwareAsPx(@DimenRes final int dimenRes) {
        // Reads through the application context, so it works only after
        // ProLogApplication.onCreate; a non-zero size never rounds to 0 px.
        return ProLogApplication.getContext().getResources().getDimensionPixelSize(dimenRes);
    }
}
