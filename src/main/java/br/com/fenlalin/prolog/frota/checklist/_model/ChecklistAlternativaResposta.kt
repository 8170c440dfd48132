package br.com.fenlalin.prolog.frota.checklist._model

/**
 * Uma alternativa NOK de uma pergunta no checklist enviado ao servidor; respostaTipoOutros é o
 * texto digitado quando a alternativa é do tipo "outros".
 */
data class ChecklistAlternativaResposta(
    val codAlternativa: Long?,
    val alternativaSelecionada: Boolean,
    val tipoOutros: Boolean,
    val respostaTipoOutros: String?
)
