package br.com.fenlalin.prolog.trial.model

/**
 * Um período de teste ativo da empresa (resposta de `api/v3/trials`).
 *
 * @property feature a funcionalidade em teste.
 * @property daysLeft dias que restam do teste; 0 ou menos quando acabou.
 * @property shouldShowTrialWarning se o aviso de fim do teste deve ser mostrado ao usuário.
 */
data class PrologTrial(
        val feature: TrialFeature?,
        val daysLeft: Int,
        val shouldShowTrialWarning: Boolean
)
