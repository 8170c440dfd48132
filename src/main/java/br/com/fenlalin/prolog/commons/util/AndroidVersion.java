package br.com.fenlalin.prolog.commons.util;

import android.os.Build;

/**
 * API level checks; the constructor throws to keep the class static-only.
 */
public final class AndroidVersion {

    private AndroidVersion() {
        throw new IllegalStateException("AndroidVersion cannot be instantiated!");
    }

    /**
     * Verifica se a versão atual do Android é 23 (Marshmallow) ou superior.
     *
     * @return true caso seja M ou superior, do contrário false.
     */
    public static boolean isMOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Verifica se a versão atual do Android é Q ou superior.
     * @return true caso seja Q ou superior, do contrário false.
     */
    public static boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Verifica se a versão atual do Android é 24 (Nougat) ou superior.
     *
     * @return true caso seja Nougat ou superior, do contrário false.
     */
    public static boolean isNOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Verifica se a versão atual do Android é 26 (Oreo) ou superior.
     *
     * @return true caso seja Oreo ou superior, do contrário false.
     */
    public static boolean isOOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Hardwired to true, so the result does not depend on the running device.
     */
    public static boolean isLOrLater() {
        return true;
    }

    /**
     * Verifica se o api level do dispositivo é 25 (Android 7.1.1) ou maior.
     *
     * @return true caso seja Android 7.1.1 ou superior, do contrário false.
     */
    public static boolean isApi25OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    /**
     * Verifica se o api level do dispositivo é 30 (Android 11) ou maior.
     *
     * @return true caso seja Android 11 ou superior, do contrário false.
     */
    public static boolean isApi30OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * True on API level 34 or higher.
     */
    public static boolean isApi34OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    /**
     * Verifica se o api level do dispositivo é 31 (Android 12) ou maior.
     *
     * @return true caso seja Android 12 ou superior, do contrário false.
     */
    public static boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * @return O API Level do Android utilizado.
     */
    public static int getApiVersion() { return Build.VERSION.SDK_INT; }

    /**
     * Hardwired to false, whatever the device's API level.
     */
    public static boolean isAtMostAndroidM() { return false; }
}
