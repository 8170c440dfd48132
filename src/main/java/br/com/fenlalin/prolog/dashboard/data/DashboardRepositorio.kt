package br.com.fenlalin.prolog.dashboard.data

import android.content.Context

import br.com.fenlalin.prolog.dashboard.model.DashboardPilarComponents
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent

import rx.Observable

/**
 * Failures are delivered through the returned Observable rather than thrown.
 */
interface DashboardRepositorio {

    /**
     * Baixa os componentes do dashboard do colaborador, agrupados por pilar.
     */
    fun getComponentesColaborador(context: Context): Observable<MutableList<DashboardPilarComponents>>

    /**
     * Baixa um componente específico a partir da [url], para as unidades informadas em [codUnidades].
     */
    fun getComponenteEspecifico(context: Context,
                                url: String,
                                codUnidades: MutableList<Long>): Observable<DashboardComponent>
}
