/*
 * Two kinds of NOK alternative: a selection or a free text input.
 */
package br.com.fenlalin.prolog.frota.checklist._model

enum class NokAlternativeType {

    SELECTION, FREE_TEXT_INPUT
}
