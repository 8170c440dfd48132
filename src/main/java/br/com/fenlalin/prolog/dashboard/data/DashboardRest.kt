/*
 * Declares the Retrofit endpoints. One call uses a fixed path for the collaborator's components
 * grouped by pillar, and the other takes its whole URL from the caller.
 */
package br.com.fenlalin.prolog.dashboard.data

import br.com.fenlalin.prolog.dashboard.model.DashboardPilarComponents
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

import rx.Observable

interface DashboardRest {

    @GET("v2/dashboards/componentes")
    fun componentesColaborador(): Observable<MutableList<DashboardPilarComponents>>

    @GET
    fun getComponenteEspecifico(@Url url: String,
                                @Query("codUnidades") codUnidades: MutableList<Long>): Observable<DashboardComponent>
}
