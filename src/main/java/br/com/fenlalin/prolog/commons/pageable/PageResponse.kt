/*
 * Groups concrete page types, one per DTO kind, each passing its six constructor arguments
 * unchanged and in order to PrologPage, which fixes the element type per subclass. Because they
 * are inner classes, building any of them requires an existing PageResponse instance.
 */
package br.com.fenlalin.prolog.commons.pageable

import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model.InventoryMovementProcessDto
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderDto

/**
 * Esse container serve como uma abstração sobre as inner classes, que são utilizadas como templates de acordo
 * com o tipo que o servidor nos retorne.
 */
class PageResponse {
    /**
     * Page whose content holds VehicleDto entries.
     */
    inner class VehiclePage(
        content: List<VehicleDto>,
        pageSize: Int,
        pageNumber: Int,
        numberOfElements: Int,
        empty: Boolean,
        lastPage: Boolean
    ) : PrologPage<VehicleDto>(
        content,
        pageSize,
        pageNumber,
        numberOfElements,
        empty,
        lastPage
    )

    /**
     * Same shape as VehiclePage, with WorkOrderDto as the element type.
     */
    inner class WorkOrderPage(
        content: List<WorkOrderDto>,
        pageSize: Int,
        pageNumber: Int,
        numberOfElements: Int,
        empty: Boolean,
        lastPage: Boolean
    ) : PrologPage<WorkOrderDto>(
        content,
        pageSize,
        pageNumber,
        numberOfElements,
        empty,
        lastPage
    )

    /**
     * Same shape again, with InventoryMovementProcessDto as the element type.
     */
    inner class InventoryMovementProcessPage(
        content: List<InventoryMovementProcessDto>,
        pageSize: Int,
        pageNumber: Int,
        numberOfElements: Int,
        empty: Boolean,
        lastPage: Boolean
    ) : PrologPage<InventoryMovementProcessDto>(
        content,
        pageSize,
        pageNumber,
        numberOfElements,
        empty,
        lastPage
    )
}
