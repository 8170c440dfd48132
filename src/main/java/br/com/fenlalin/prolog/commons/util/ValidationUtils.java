/*
 * Format checks for e-mail addresses and IMEI numbers. Both return false for null rather than
 * throwing.
 */
package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public final class ValidationUtils {

    private static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    private ValidationUtils() {
    }

    public static boolean isEmailValid(@Nullable final String email) {
        // Whitespace around the address is ignored, but the whole trimmed string must match.
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * Um IMEI válido tem 15 dígitos e o último é o dígito verificador de Luhn.
     */
    public static boolean isValidImei(@Nullable final String imei) {
        if (imei == null || imei.length() != 15) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            final char c = imei.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            // Luhn rule: every second digit from the left (indices 1, 3 up to 13) is doubled, and
            // 9 is subtracted when the product has two digits. Example: "490154203237518" sums to
            // 60, so it is valid.
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
