/*
 * Random strings and integers, all drawn from one shared SecureRandom instance.
 */
package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.NonNull;

import java.security.SecureRandom;

public final class RandomUtils {

    private static final String ALPHANUMERIC =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtils() {
    }

    @NonNull
    public static String randomAlphanumeric(final int length) {
        final StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is chosen uniformly from the 62-character alphabet; a length of 0
            // gives "", and a negative length throws from the StringBuilder constructor.
            builder.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return builder.toString();
    }

    /**
     * @return um inteiro aleatório entre min e max, ambos inclusos.
     */
    public static int randomIntegerWithRange(final int min, final int max) {
        // The +1 makes max inclusive: min 3 and max 5 give nextInt(3), so 0 to 2, shifted to 3 to
        // 5. When min equals max the result is always min, and when max is below min the bound is
        // not positive and nextInt throws IllegalArgumentException.
        return RANDOM.nextInt(max - min + 1) + min;
    }
}
