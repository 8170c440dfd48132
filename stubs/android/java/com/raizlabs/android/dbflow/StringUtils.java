/*
 * Stand-in for DBFlow 4 (not served by the registry): the one string helper the app calls.
 */
package com.raizlabs.android.dbflow;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return true when the string is null or has no characters.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
