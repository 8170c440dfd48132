/*
 * The two answer outcomes for an item; ChecklistItemDto.answeredOk tests for OK.
 */
package br.com.fenlalin.prolog.frota.checklist._model

enum class ItemAnswerTypeEnum {
    OK,
    NOK
}
