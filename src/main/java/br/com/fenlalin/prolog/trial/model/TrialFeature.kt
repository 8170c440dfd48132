package br.com.fenlalin.prolog.trial.model

/**
 * Funcionalidades que uma empresa pode usar em período de teste.
 */
enum class TrialFeature {
    /**
     * The sole value, so a non-null PrologTrial.feature is always CHECKLIST.
     */
    CHECKLIST
}
