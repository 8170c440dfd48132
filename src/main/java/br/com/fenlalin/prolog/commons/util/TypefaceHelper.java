/*
 * Loads fonts from assets/fonts by file name and keeps each in a process-wide map, so each name is
 * read from assets at most once. A font that fails to load falls back to Typeface.DEFAULT, and
 * that fallback is cached under the name as well.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Carrega (uma vez) as fontes de assets/fonts. Se a fonte não existir, usa a fonte padrão.
 */
public final class TypefaceHelper {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private TypefaceHelper() {
    }

    @NonNull
    public static Typeface get(@NonNull final Context context, @NonNull final String fontName) {
        // Locking the map makes check, load and put a single step, so two threads asking for the
        // same new name do not both load it.
        synchronized (CACHE) {
            Typeface typeface = CACHE.get(fontName);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                } catch (final RuntimeException e) {
                    typeface = Typeface.DEFAULT;
                }
                CACHE.put(fontName, typeface);
            }
            return typeface;
        }
    }
}
