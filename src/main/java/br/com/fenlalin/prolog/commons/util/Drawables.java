package br.com.fenlalin.prolog.commons.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Classe que facilita o uso de Drawables como funções e etc.
 */

public final class Drawables {

    private Drawables() {
        throw new IllegalStateException("Drawables cannot be instantiated!");
    }

    /**
     * Retorna o Drawable do recurso informado usando o {@link ContextCompat}.
     */
    public static Drawable getDrawable(final Context context, @DrawableRes final int resId) {
        // Returns null when the resource cannot be resolved, depending on ContextCompat.
        return ContextCompat.getDrawable(context, resId);
    }

    public static String getPathFromResource(@DrawableRes final int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://"
                + ProLogUtils.getApplicationPackage()
                + "/"
                + resId).toString();
    }
}
