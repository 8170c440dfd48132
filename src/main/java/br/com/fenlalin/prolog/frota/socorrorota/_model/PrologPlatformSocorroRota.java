package br.com.fenlalin.prolog.frota.socorrorota._model;

/**
 * The platform an action on a roadside-help request was made from. The app always sends ANDROID.
 */
public enum PrologPlatformSocorroRota {
    /**
     * No fields; each constant is only its name and position.
     */
    ANDROID,
    WEBSITE
}
