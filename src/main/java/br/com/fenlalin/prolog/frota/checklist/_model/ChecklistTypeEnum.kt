/*
 * The two checklist directions, IN and OUT.
 */
package br.com.fenlalin.prolog.frota.checklist._model

enum class ChecklistTypeEnum {

    IN,
    OUT
}
