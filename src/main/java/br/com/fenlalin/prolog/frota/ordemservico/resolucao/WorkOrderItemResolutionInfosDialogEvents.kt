package br.com.fenlalin.prolog.frota.ordemservico.resolucao

import br.com.fenlalin.prolog.commons.medias.AndroidMedia
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem

import java.util.Date
import java.util.HashMap

class WorkOrderItemResolutionInfosDialogEvents {

    /**
     * Este evento é disparado quando o usuário clicou em confirmar para resolver os itens da
     * ordem de serviço.
     *
     * Ele carrega o id do caller que disparou o evento e quaisquer outras informações que
     * possam ser úteis sobre o evento.
     */
    data class OnConfirmResolucaoItem(val callerId: Int,
                                      val observacao: String,
                                      val dataHoraInicioResolucao: Date,
                                      val dataHoraFimResolucao: Date,
                                      val novoKmVeiculo: Int,
                                      val custoExtra: Double,
                                      val additionalData: HashMap<String, Any>?,
                                      val attachments: List<AndroidMedia>?,
                                      val servicesPerformed: List<WorkOrderServicesResolutionVisualizationItem>?,
                                      val productsUsed: List<WorkOrderResolutionProductListingItem>?) {
        /**
         * Usamos este método para determinar se um componente em específico, seja ele uma activity
         * ou fragment, pode atender este evento.
         *
         * @param eventHandler o objeto que irá consumir este evento
         * @param requiredAdditionalData os dados chaves que precisam ser comparados com a additionalData
         *
         *
         * @return true se o componente recebido como parâmetro é o caller que disparou este evento
         * e todas as chaves requeridas estão presentes na additionalData
         */
        fun canBeHandledBy(eventHandler: Any, vararg requiredAdditionalData: String): Boolean {
            // Matching is by identity hash, so the caller must have put its own hashCode() in
            // callerId; a handler that overrides hashCode could match an event it did not fire.
            if (callerId != eventHandler.hashCode()) {
                return false
            } else if (requiredAdditionalData.isEmpty()) {
                return true
            } else if (additionalData != null) {
                // Every requested key must be present; one missing key rejects the whole event.
                for (key in requiredAdditionalData) {
                    if (!additionalData.containsKey(key)) {
                        return false
                    }
                }
                return true
            }

            // Keys were required but additionalData is null, so nothing can satisfy them.
            return false
        }

        /**
         * Returns null both for a missing key and for a null map, so callers cannot tell the two
         * apart.
         */
        fun getAdditionalData(key: String): Any? {
            return if (additionalData != null && additionalData.containsKey(key)) {
                additionalData[key]
            } else null
        }
    }

    /**
     * Este evento é disparado quando o usuário desistiu de realizar a resolução dos itens.
     */
    class OnCancelResolucaoItem
}
