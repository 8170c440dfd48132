/*
 * Implements the dashboard repository on the Retrofit DashboardRest service. Each call first
 * checks connectivity. When offline, it returns an Observable that fails with
 * NoNetworkConnectionException and makes no request. Otherwise it returns the REST Observable with
 * any error replaced by the one ProLogExceptionMapper produces.
 */
package br.com.fenlalin.prolog.dashboard.data

import android.content.Context

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.util.Preconditions
import br.com.fenlalin.prolog.dashboard.model.DashboardPilarComponents
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent

import rx.Observable

class DashboardRepositorioImpl : BaseRepositorio(), DashboardRepositorio {

    override fun getComponentesColaborador(context: Context): Observable<MutableList<DashboardPilarComponents>> {
        // Connectivity is checked when the method is called, not when the Observable is
        // subscribed, so a later subscription does not check again.
        if (!isThereInternetConnection(context)) {
            return Observable.error(NoNetworkConnectionException())
        }

        // Mapping errors here means subscribers see the exceptions produced by
        // ProLogExceptionMapper rather than raw Retrofit or IO failures.
        return getRestService(DashboardRest::class.java)
                .componentesColaborador()
                .onErrorResumeNext { Observable.error(ProLogExceptionMapper.map(it)) }
    }

    override fun getComponenteEspecifico(context: Context,
                                         url: String,
                                         codUnidades: MutableList<Long>): Observable<DashboardComponent> {

        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(url, "url não pode ser null!")
        Preconditions.checkNotNull(codUnidades, "codUnidades não pode ser null!")

        // The connectivity check runs after the argument checks, so an offline call still
        // validates its arguments first.
        if (!isThereInternetConnection(context)) {
            return Observable.error(NoNetworkConnectionException())
        }

        // The caller's url becomes the full request target, and codUnidades goes out as a query
        // parameter.
        return getRestService(DashboardRest::class.java)
                .getComponenteEspecifico(url, codUnidades)
                .onErrorResumeNext { Observable.error(ProLogExceptionMapper.map(it)) }
    }
}
