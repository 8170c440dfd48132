package br.com.fenlalin.prolog.dashboard

import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido

/**
 * Turns summaries into full components. Results go to the callback rather than being returned, so
 * they may arrive asynchronously, one notification per component.
 */
interface DashboardComponentProvider {

    /**
     * Informa ao provider que é necessário obter todos os componentes que estão contidos na lista
     * [componentsResumidos]. Quando for obter um componente e o mesmo for baixado com sucesso, deve
     * ser informado para o [componentCallback].
     *
     * @param componentsResumidos Lista de resumos dos componentes que devem ser obtidos.
     * @param componentCallback Callback que é informado quando um componente for obtido.
     */
    fun getComponents(
            componentsResumidos: List<DashboardComponentResumido>,
            componentCallback: DashboardComponentCallback)


    /**
     * Informa ao provider que é necessário obter o componente novamente. Quando for obter um componente
     * e o mesmo for baixado com sucesso, deve ser informado para o [componentCallback].
     *
     * @param componentResumido Resumo do componente que deve ser recarregado.
     * @param componentCallback Callback que é informado quando um componente for obtido.
     * @param position A posição do componente no Adapter.
     */
    fun retryComponent(
            componentResumido: DashboardComponentResumido,
            componentCallback: DashboardComponentCallback,
            position: Int)
}
