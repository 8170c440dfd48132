/*
 * Carries a service's id, name and observation for an edition dialog, with the cost stored as a
 * currency-formatted string.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model

import br.com.fenlalin.prolog.commons.util.CurrencyUtils

class WorkOrderResolutionServiceEditionDialogInfos(
        var serviceId: Long?,
        var serviceName: String?,
        cost: Double?,
        var observation: String?
) {
    var cost: String? = null

    /**
     * A null cost stays null; otherwise CurrencyUtils formats it for the default locale.
     */
    init {
        this.cost = cost?.let(CurrencyUtils::formatToDefaultLocaleCurrency)
    }
}
