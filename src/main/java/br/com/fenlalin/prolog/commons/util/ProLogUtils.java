/*
 * Static accessors for build and runtime facts: the debug flag and version code come from the
 * generated BuildConfig, the package name from the application context, and the clock source from
 * the device's automatic date and time setting.
 */
package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.BuildConfig;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.FonteDataHora;

public final class ProLogUtils {

    private static final String PROLOG_WEB_PRODUCT_URL = "https://prolog.example/";

    private ProLogUtils() {
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    @NonNull
    public static String getApplicationPackage() {
        // Read from the running application context, so it gives the installed package name.
        return ProLogApplication.getContext().getPackageName();
    }

    @NonNull
    public static String getPrologWebProductUrl() {
        return PROLOG_WEB_PRODUCT_URL;
    }

    /**
     * @return de onde vem a hora do aparelho: da rede (hora automática ligada) ou do relógio local.
     */
    @NonNull
    public static FonteDataHora getFonteDataHoraCelular() {
        // Returns REDE_CELULAR only when AndroidUtils.isDateAndTimeAutomatic reports true for the
        // application context, and LOCAL_CELULAR in every other case; no further check is made.
        return AndroidUtils.isDateAndTimeAutomatic(ProLogApplication.getContext())
                ? FonteDataHora.REDE_CELULAR
                : FonteDataHora.LOCAL_CELULAR;
    }
}
