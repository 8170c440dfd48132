package br.com.fenlalin.prolog.commons.util

/**
 * Enum criado para padronizar o tipo de internet do android.
 */
enum class InternetConnectionType {
    /**
     * Possible states of the device's network connection.
     */
    WIFI,
    MOBILE_DATA,
    NONE,
    UNKNOWN
}
