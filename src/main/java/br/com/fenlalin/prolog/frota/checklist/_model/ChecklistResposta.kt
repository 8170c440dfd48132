package br.com.fenlalin.prolog.frota.checklist._model

/**
 * A resposta de uma pergunta no checklist enviado ao servidor: as alternativas NOK da pergunta,
 * cada uma dizendo se foi marcada.
 */
data class ChecklistResposta(
    val codPergunta: Long?,
    val alternativasRespostas: List<ChecklistAlternativaResposta>
)
