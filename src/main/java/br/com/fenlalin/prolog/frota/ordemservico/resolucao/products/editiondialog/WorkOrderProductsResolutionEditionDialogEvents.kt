/*
 * Defines the event the product edition dialog raises on confirm, carrying the edited product and
 * its settings as one immutable payload.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEdition
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceItem

import java.math.BigDecimal

class WorkOrderProductsResolutionEditionDialogEvents {
    /**
     * Only notes and positionClicked may be null. Every other value must be supplied when the
     * event is built.
     */
    class OnBtnConfirm(val product: WorkOrderResolutionProductEdition,
                       val servicesRelated: List<WorkOrderResolutionProductEditionServiceItem>,
                       val cost: BigDecimal,
                       val quantity: BigDecimal,
                       val notes: String?,
                       val useInventory: Boolean,
                       val positionClicked: Int?)
}
