/*
 * Suspending source of group filters, returned as a Deferred list of GroupFilterDto.
 */
package br.com.fenlalin.prolog.commons.data

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilterDto

import kotlinx.coroutines.Deferred

interface GroupRepository {

    suspend fun getFilterAsync(): Deferred<List<GroupFilterDto>>
}
