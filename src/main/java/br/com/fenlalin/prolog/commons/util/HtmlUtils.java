package br.com.fenlalin.prolog.commons.util;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

public final class HtmlUtils {

    private HtmlUtils() {
    }

    /**
     * Converte um texto com marcação HTML simples (negrito, itálico, quebras de linha) em texto formatado.
     */
    @NonNull
    public static Spanned fromHtml(@Nullable final String html) {
        // Null becomes empty text instead of throwing. Legacy mode separates block elements such
        // as <p> with two line breaks.
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
