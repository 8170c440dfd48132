/*
 * Vehicle-level maintenance state, with NO_PLAN where plan status has NO_FORECAST.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model

enum class MaintenanceVehicleStatus {
    UP_TO_DATE,
    NOT_PERFORMED,
    NO_PLAN
}
