/*
 * Wraps android.util.Log so logging can differ by build mode. Debug-level calls write only when
 * ProLogUtils.isDebug() is true, while info, warning and error calls always write; outside debug
 * their tag passes through normalizeTagIfNotInDebug, which shortens tags longer than 23
 * characters.
 */
package br.com.fenlalin.prolog.commons.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.util.ProLogUtils;

/**
 * Classe responsável por imprimir os logs no logcat. Os logs de debug só aparecem se o app
 * estiver no modo debug.
 */
public final class ProLogger {
    /**
     * Throwing here also blocks instantiation through reflection, not only through the private
     * access.
     */
    private ProLogger() {
        // Classe deve apenas fornecer métodos estáticos
        throw new IllegalStateException("ProLogger cannot be instantiated!");
    }

    public static void d(@NonNull final String tag, @NonNull final String message) {
        if (ProLogUtils.isDebug()) {
            Log.d(tag, message);
        }
    }

    /**
     * message is a String.format pattern, e.g. d(TAG, "%d itens", 3) logs "3 itens"; formatting
     * happens only in debug, so a bad pattern throws only in debug builds.
     */
    @SuppressWarnings("unused")
    public static void d(@NonNull final String tag,
                         @NonNull final String message, @NonNull Object... args) {
        if (ProLogUtils.isDebug()) {
            Log.d(tag, String.format(message, args));
        }
    }

    /**
     * Info, warning and error calls log in every build; only their tag may be shortened.
     */
    public static void i(@NonNull final String tag, @NonNull final String message) {
        Log.i(normalizeTagIfNotInDebug(tag), message);
    }

    public static void i(@NonNull final String tag,
                         @NonNull final String message, @Nullable Throwable t) {
        Log.i(normalizeTagIfNotInDebug(tag), message, t);
    }

    public static void w(@NonNull final String tag, @NonNull final String message) {
        Log.w(normalizeTagIfNotInDebug(tag), message);
    }

    public static void w(@NonNull final String tag,
                         @NonNull final String message, @Nullable Throwable t) {
        Log.w(normalizeTagIfNotInDebug(tag), message, t);
    }

    public static void e(@NonNull final String tag,
                         @NonNull final String message, @Nullable Throwable t) {
        Log.e(normalizeTagIfNotInDebug(tag), message, t);
    }

    public static void e(@NonNull final String tag, @NonNull final String message) {
        Log.e(normalizeTagIfNotInDebug(tag), message);
    }

    // Tamanho máximo de tag que um log pode ter, 23 caracteres.
    private static final int MAX_TAG_LENGTH = 23;

    @NonNull
    private static String normalizeTagIfNotInDebug(@NonNull final String tag) {
        // Example: a 30-character tag logs as its first 23 characters outside debug, but unchanged
        // in debug; a tag of 23 or fewer characters is never changed.
        return tag.length() > MAX_TAG_LENGTH && !ProLogUtils.isDebug() ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
