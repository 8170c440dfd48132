/*
 * Callback that receives the request of a component the user wants reloaded.
 */
package br.com.fenlalin.prolog.dashboard.view

import br.com.fenlalin.prolog.dashboard.data.DashboardComponentRequest

internal interface OnRetryListener {
    fun onClickRetry(componentRequest: DashboardComponentRequest)
}
