/*
 * Enumerates the settings actions for probe validation, each carrying a stored label.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.model

enum class ProbeValidationSettingsAction(private val configuration: String) {
    BLOCK("BLOCK"),
    WARN("WARN"),
    CONFIGURATION_NOT_SET("CONFIGURATION_NOT_SET");

    /**
     * Returns the stored label, which for each declared constant is identical to its name.
     */
    override fun toString(): String {
        return configuration
    }
}
