/*
 * Holds one answer option of a checklist item, deriving criticality from its priority.
 */
package br.com.fenlalin.prolog.frota.checklist._model

data class ChecklistAnswerOptionDto(
    val nokAlternativeDescription: String,
    val answerAlternativeFreeTextInput: String?,
    val urlsMediasNokAlternatives: List<String>?,
    val alternativeType: NokAlternativeType,
    val nokAlternativeSelected: Boolean,
    val nokAlternativePriority: NokAlternativePriorityEnum

) {
    /**
     * Recomputed on each read; only CRITICAL priority yields true.
     */
    val isCritical: Boolean
        get() = nokAlternativePriority == NokAlternativePriorityEnum.CRITICAL
}
