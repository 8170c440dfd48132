/*
 * Lists the probe validation states. Each state carries a string equal to its constant name, and
 * toString returns that string.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator

enum class ProbeValidationStatus(val status: String) {
    NEVER_VALIDATED("NEVER_VALIDATED"),
    PENDING_VALIDATION("PENDING_VALIDATION"),
    WITH_PROBLEM("WITH_PROBLEM"),
    READY_TO_USE("READY_TO_USE");

    override fun toString(): String = this.status

    /**
     * fromString is an instance member, so it must be called on some constant. The match ignores
     * case, so "ready_to_use" yields READY_TO_USE, while null or an unknown text throws
     * IllegalArgumentException.
     */
    fun fromString(text: String?): ProbeValidationStatus =
        values().find { text.equals(it.status, ignoreCase = true) }
            ?: throw IllegalArgumentException(
                String.format("Nenhum enum com valor %s encontrado", text)
            )
}
