/*
 * Reads display flags from boolean resources through the application context, so resource
 * overrides decide whether the floating view and the terms-of-use shortcut are shown. The class
 * cannot be instantiated.
 */
package br.com.fenlalin.prolog.commons;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;

public final class ProLogWhiteLabel {

    private ProLogWhiteLabel() {
        throw new IllegalStateException("ProLogWhiteLabel cannot be instantiated!");
    }

    public static boolean deveExibirFloatingView() {
        return ProLogApplication.getContext().getResources().getBoolean(R.bool.bool_exibir_floating_view);
    }

    public static boolean deveExibirAtalhoTermosUso() {
        return ProLogApplication.getContext().getResources().getBoolean(R.bool.bool_exibir_termos_uso_login_e_menu);
    }
}
