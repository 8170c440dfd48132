/*
 * Holds one answered checklist item; answeredOk is worked out from itemAnswerType on each read and
 * is never stored.
 */
package br.com.fenlalin.prolog.frota.checklist._model

data class ChecklistItemDto (
    val formItemDescription: String,
    val itemAnswerType: ItemAnswerTypeEnum,
    val urlsMediasOkItems: List<String>,
    val nokAlternatives: List<ChecklistAnswerOptionDto>?
) {
    val answeredOk get() = itemAnswerType == ItemAnswerTypeEnum.OK
}
