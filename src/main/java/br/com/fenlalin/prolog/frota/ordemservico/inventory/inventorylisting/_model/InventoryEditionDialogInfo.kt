/*
 * Holds the editable state of an inventory edition dialog for one product. The name, identifier
 * and unit of measurement are fixed. The edition index and four parameters each live in their own
 * Compose MutableState, and are read and written through plain properties. Composables reading
 * these properties recompose when a setter changes the value.
 */
package br.com.fenlalin.prolog.frota.ordemservico.inventory.inventorylisting._model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

class InventoryEditionDialogInfo(
    editionIndex: Int,
    val productName: String,
    val productIdentifier: String?,
    val productUnitOfMeasurementEnum: ProductUnitOfMeasurementEnum,
    criticallyIndex: Long? = null,
    leadTime: Long? = null,
    minimumQuantity: String? = null,
    location: String? = null
) {
    /**
     * Each value is wrapped in MutableState, so composition tracks reads and recomposes after
     * writes, unlike plain fields.
     */
    private val editionIndexState: MutableState<Int> = mutableStateOf(editionIndex)
    private val criticalityIndexState: MutableState<Long?> = mutableStateOf(criticallyIndex)
    private val leadTimeState: MutableState<Long?> = mutableStateOf(leadTime)
    private val minimumQuantityState: MutableState<String?> = mutableStateOf(minimumQuantity)
    private val locationState: MutableState<String?> = mutableStateOf(location)

    /**
     * Has no setter and its state is private, so it keeps the value given at construction.
     */
    val editionIndex: Int
        get() = editionIndexState.value
    var criticalityIndex: Long?
        get() = criticalityIndexState.value
        set(value) {
            criticalityIndexState.value = value
        }

    /**
     * Held as a plain Long, not the Duration that the update DTO carries.
     */
    var leadTime: Long?
        get() = leadTimeState.value
        set(value) {
            leadTimeState.value = value
        }

    /**
     * Kept as text rather than the BigDecimal used by the update DTO.
     */
    var minimumQuantity: String?
        get() = minimumQuantityState.value
        set(value) {
            minimumQuantityState.value = value
        }

    var location: String?
        get() = locationState.value
        set(value) {
            locationState.value = value
        }
}
