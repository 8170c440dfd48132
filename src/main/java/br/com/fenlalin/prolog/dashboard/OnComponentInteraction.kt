package br.com.fenlalin.prolog.dashboard

import android.view.View

import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido

/**
 * Click events from a component's view. The clicked view is passed along with the summary of its
 * component.
 */
interface OnComponentInteraction {

    /**
     * O usuário clicou no botão de abrir um componente chamado [componentResumido].
     *
     * @param componentResumido Objeto do componente clicado.
     */
    fun onClickOpenComponentButton(view: View, componentResumido: DashboardComponentResumido)

    /**
     * O usuário clicou no botão de info de um componente chamado [componentResumido].
     *
     * @param componentResumido Objeto do componente clicado.
     */
    fun onClickInfoComponentButton(view: View, componentResumido: DashboardComponentResumido)
}
