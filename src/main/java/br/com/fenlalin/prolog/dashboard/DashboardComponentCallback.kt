package br.com.fenlalin.prolog.dashboard

import br.com.fenlalin.prolog.dashboard.data.DashboardComponentRequest

/**
 * Interface que é utilizada para repassar um callback para a activity informando se houve sucesso
 * em obter o DashboardComponent baseado no objeto DashboardComponentResumido informado.
 */
interface DashboardComponentCallback {

    /**
     * Informa ao callback que o componente foi recebido com sucesso. O [componentRequest] contém o objeto
     * do componente dependendo do tipo será diferente, e o seu [DashboardComponentResumido].
     */
    fun onComponentReceived(componentRequest: DashboardComponentRequest)

    /**
     * Informa ao callback que houve um erro ao obter o [DashboardComponent] especificado pelo objeto
     * DashboardComponentResumido. Você pode obter o objeto [DashboardComponentResumido] através do método
     * [DashboardComponentRequest.getDashboardComponentResumido].
     */
    fun onRequestComponentError(componentRequest: DashboardComponentRequest)

    /**
     * Informa ao callback que obteve sucesso em recarregar o componente. O [componentRequest] contém o objeto
     * do componente dependendo do tipo será diferente, e o seu [DashboardComponentResumido]. O seu objeto
     * [DashboardComponentRequest] possui todas as informações necessárias a respeito do componente.
     * O [adapterPosition] informa de qual posição do Adapter o componente foi clicado para ter a sua View
     * recarregada.
     *
     *
     * @param componentRequest Objeto que é montado contendo as informações necessárias a respeito do componente.
     * @param adapterPosition A posição do item no Adapter que teve o componente recarregado.
     */
    fun onRetrySucceded(componentRequest: DashboardComponentRequest, adapterPosition: Int)

    /**
     * Informa ao callback que houve um erro ao obter o [DashboardComponent] especificado pelo objeto
     * DashboardComponentResumido. Você pode pegar o objeto [DashboardComponentResumido] através do método
     * [DashboardComponentRequest.getDashboardComponentResumido].
     *
     * @param componentRequest Objeto que é montado contendo as informações necessárias a respeito do componente.
     * @param adapterPosition A posição do item no Adapter que teve o componente recarregado.
     */
    fun onRetryFailed(componentRequest: DashboardComponentRequest, adapterPosition: Int)
}
