/*
 * Carries the qtdeCorretivas and qtdePreventivas integer counts for one PrioridadeAlternativa; as
 * a data class, events compare by value.
 */
package br.com.fenlalin.prolog.frota.ordemservico.listagem.itens

import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa

data class OnQuantitiesUpdatedEvent(
    val priority: PrioridadeAlternativa,
    val qtdeCorretivas: Int,
    val qtdePreventivas: Int
)
