/*
 * Null-tolerant string helpers cover null and empty checks, conversion between null and "",
 * trimming, digit extraction, insertion at an index, integer detection, accent removal and
 * abbreviation. Every method is static and keeps no state. trimToNull and emptyToNull build on
 * trim and isNullOrEmpty, so a string made only of whitespace ends up null.
 */
package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.Normalizer;

public final class StringUtils {

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(@Nullable final String string) {
        return string == null || string.isEmpty();
    }

    @NonNull
    public static String nullToEmpty(@Nullable final String string) {
        return string == null ? "" : string;
    }

    @Nullable
    public static String emptyToNull(@Nullable final String string) {
        return isNullOrEmpty(string) ? null : string;
    }

    @Nullable
    public static String trim(@Nullable final String string) {
        return string == null ? null : string.trim();
    }

    @NonNull
    public static String trimToEmpty(@Nullable final String string) {
        return string == null ? "" : string.trim();
    }

    @Nullable
    public static String trimToNull(@Nullable final String string) {
        final String trimmed = trim(string);
        // Trimming comes first, so "  " becomes "" and then null. A null input passes through trim
        // as null.
        return isNullOrEmpty(trimmed) ? null : trimmed;
    }

    /**
     * @return apenas os dígitos (0-9) da string, na ordem em que aparecem; "" para null.
     */
    @NonNull
    public static String getOnlyNumbers(@Nullable final String string) {
        if (string == null) {
            return "";
        }
        // The capacity is the input length, the most digits the result can hold. Example: "(11)
        // 98765-4321" gives "11987654321".
        final StringBuilder builder = new StringBuilder(string.length());
        for (int i = 0; i < string.length(); i++) {
            final char c = string.charAt(i);
            // Only ASCII 0-9 is kept, so digits from other Unicode scripts are dropped.
            if (c >= '0' && c <= '9') {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Insere {@code toInsert} na posição {@code position} de {@code string}. Se a posição passar do
     * tamanho da string, a string volta sem mudança.
     */
    @NonNull
    public static String insertStringAtSpecificPosition(@NonNull final String string,
                                                        @NonNull final String toInsert,
                                                        final int position) {
        // A position equal to the length is allowed and appends at the end. A negative position
        // also returns the string unchanged. Example: ("12345", "-", 2) gives "12-345".
        if (position < 0 || position > string.length()) {
            return string;
        }
        return string.substring(0, position) + toInsert + string.substring(position);
    }

    /**
     * @return true se a string inteira for um número inteiro (com sinal opcional).
     */
    public static boolean isIntegerValue(@Nullable final String string) {
        if (isNullOrEmpty(string)) {
            return false;
        }
        try {
            // Integer.parseInt accepts one leading '+' or '-' but no spaces, so " 7" gives false.
            // Values outside the int range, such as "3000000000", also give false.
            Integer.parseInt(string);
            return true;
        } catch (final NumberFormatException e) {
            return false;
        }
    }

    @Nullable
    public static String stripAccents(@Nullable final String string) {
        if (string == null) {
            return null;
        }
        // NFD splits an accented letter into its base letter plus a combining mark, so "ã" becomes
        // "a" followed by a combining tilde. The regex then removes marks in the Combining
        // Diacritical Marks block, leaving "a". Letters with no decomposition, such as "ø", stay
        // as they are.
        final String decomposed = Normalizer.normalize(string, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /**
     * Abrevia a string para no máximo {@code maxWidth} caracteres, terminando com {@code abbrevMarker}
     * quando foi cortada.
     */
    @Nullable
    public static String abbreviate(@Nullable final String string,
                                    @NonNull final String abbrevMarker,
                                    final int maxWidth) {
        if (string == null || string.length() <= maxWidth) {
            return string;
        }
        // Example: ("Recapagem", "...", 6) keeps 3 characters and returns "Rec...". When the
        // marker is at least as long as maxWidth, keep is clamped to 0 and the result is the
        // marker alone.
        final int keep = Math.max(0, maxWidth - abbrevMarker.length());
        return string.substring(0, keep) + abbrevMarker;
    }
}
