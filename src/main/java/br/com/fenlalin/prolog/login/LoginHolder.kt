package br.com.fenlalin.prolog.login

import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.questoes.Alternativa
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloOfflineSupport

/**
 * Tudo o que o app precisa para sair da tela de login (resposta de `v2/colaboradores/login/app/`):
 * o colaborador, os dados de intervalo offline da sua unidade, as configurações de checklist da
 * empresa e as alternativas de relato a guardar no banco local.
 */
class LoginHolder(
        val colaborador: Colaborador,
        val intervaloOfflineSupport: IntervaloOfflineSupport,
        val checklistOfflineAtivoEmpresa: Boolean,
        val checklistDiferentesUnidadesAtivoEmpresa: Boolean,
        val alternativasRelato: List<Alternativa>?
) {
    /**
     * True only for a non-null, non-empty list. Null and empty both mean there is nothing to
     * store.
     */
    fun hasAlternativasToSave(): Boolean = !alternativasRelato.isNullOrEmpty()
}
