/*
 * Priority levels for a NOK alternative; the ordinal follows declaration order, so CRITICAL is 0.
 */
package br.com.fenlalin.prolog.frota.checklist._model

enum class NokAlternativePriorityEnum {
    CRITICAL,
    HIGH,
    LOW,
}
