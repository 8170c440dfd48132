package br.com.fenlalin.prolog.commons.signature

/**
 * This enum class is used to specify the process type a signature belongs to.
 */
enum class SignatureProcessType {
    /**
     * Default for signatures whose process has not been set with setProcessInformation.
     */
    UNKNOWN,
    CHECKLIST
}
