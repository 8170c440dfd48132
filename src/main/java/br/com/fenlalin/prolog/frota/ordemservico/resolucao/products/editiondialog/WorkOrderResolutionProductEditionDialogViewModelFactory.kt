/*
 * Builds the edition dialog's ViewModel, forwarding the arguments it was given in the same order.
 * It finds the constructor by reflection on the class it is asked for.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEdition
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceRelated

import java.math.BigDecimal

class WorkOrderResolutionProductEditionDialogViewModelFactory(
        private val branchOfficeId: Long,
        private val product: WorkOrderResolutionProductEdition?,
        private val servicesRelated: ArrayList<WorkOrderResolutionProductEditionServiceRelated>?,
        private val cost: BigDecimal?,
        private val quantity: BigDecimal?,
        private val notes: String?,
        private val useInventory: Boolean?,
        private val position: Int?,
        private val workOrderResolutionProductEditionServicesRelated: ArrayList<WorkOrderResolutionProductEditionServiceRelated>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The parameter types must match the constructor exactly, or getConstructor throws. The
        // nullable Boolean and Int parameters compile to the boxed types, so javaObjectType is
        // needed. Long::class.java is the primitive type, which matches the non-null
        // branchOfficeId. position is passed in as positionClicked.
        return modelClass.getConstructor(Long::class.java,
                WorkOrderResolutionProductEdition::class.java,
                List::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                ArrayList::class.java)
                .newInstance(branchOfficeId,
                        product,
                        servicesRelated,
                        cost,
                        quantity,
                        notes,
                        useInventory,
                        position,
                        workOrderResolutionProductEditionServicesRelated)
    }
}
