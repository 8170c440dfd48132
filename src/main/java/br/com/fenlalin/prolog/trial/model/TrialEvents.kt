package br.com.fenlalin.prolog.trial.model

/**
 * Eventos do [br.com.fenlalin.prolog.commons.ProLogBus] sobre os testes da empresa.
 */
object TrialEvents {
    /**
     * Os dados dos testes da empresa, guardados nas preferências, foram atualizados.
     */
    class TrialInfoRefreshed
}
