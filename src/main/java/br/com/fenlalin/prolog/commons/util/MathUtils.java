package br.com.fenlalin.prolog.commons.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtils {

    private MathUtils() {
    }

    /**
     * @return o n-ésimo dígito do número, contando da esquerda a partir de 1
     * (ex.: getNthDigit(312, 1) == 3, getNthDigit(312, 3) == 2).
     */
    public static int getNthDigit(final long number, final int n) {
        // The sign is dropped, so getNthDigit(-312, 1) == 3.
        final String digits = String.valueOf(Math.abs(number));
        if (n < 1 || n > digits.length()) {
            throw new IllegalArgumentException("O número " + number + " não tem o dígito " + n);
        }
        return Character.digit(digits.charAt(n - 1), 10);
    }

    /**
     * @return o valor truncado (sem arredondar) em 2 casas decimais, ex.: 7.4999 -> 7.49.
     */
    public static double truncateWith2Places(final double value) {
        // valueOf uses the double's shortest decimal text, so 0.29 stays 0.29 instead of 0.28.
        // DOWN truncates toward zero, so -7.4999 gives -7.49. NaN or infinity throws
        // NumberFormatException.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).doubleValue();
    }
}
