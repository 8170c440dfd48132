/*
 * Splits a list of component summaries by type. One function keeps the items whose
 * identificadorTipo equals the given type, and the other keeps every item that does not.
 */
package br.com.fenlalin.prolog.dashboard.data

import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido
import br.com.fenlalin.prolog.dashboard.model.IdentificadorTipoComponente

import java.util.ArrayList

/**
 * Retorna apenas os componentes do [tipoComponente] especificado.
 */
fun filterByTipoComponent(
        tipoComponente: IdentificadorTipoComponente,
        componentsResumidos: List<DashboardComponentResumido>): List<DashboardComponentResumido> {

    // The result is a new list in input order, the input is left untouched, and an empty input
    // gives an empty list.
    val componentsNaoColaborador = ArrayList<DashboardComponentResumido>()
    componentsResumidos.forEach {
        if (it.identificadorTipo == tipoComponente) {
            componentsNaoColaborador.add(it)
        }
    }
    return componentsNaoColaborador
}

/**
 * Retorna todos os componentes que não forem do [tipoComponente] especificado.
 */
fun getAllExceptTipoComponent(
        tipoComponente: IdentificadorTipoComponente,
        componentsResumidos: List<DashboardComponentResumido>): List<DashboardComponentResumido> {

    // This is the complement of filterByTipoComponent for the same type. For example, types [A, B,
    // A] filtered on A give [A, A] there and [B] here.
    val responseComponents = ArrayList<DashboardComponentResumido>()
    componentsResumidos.forEach {
        if (it.identificadorTipo != tipoComponente) {
            responseComponents.add(it)
        }
    }
    return responseComponents
}
