/*
 * Holds the editable state of one product line in the edition dialog and exposes it to data
 * binding. Cost and quantity are kept as strings, and total is recomputed from them on every read.
 * Picking a product, or turning useInventory on, replaces cost with the product's average cost, so
 * the order of assignments in init decides which cost wins.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.commons.extension.format
import br.com.fenlalin.prolog.commons.util.BigDecimalUtils
import br.com.fenlalin.prolog.commons.util.CurrencyUtils
import java.math.BigDecimal

class WorkOrderResolutionProductEditionInfo(product: WorkOrderResolutionProductEdition?,
                                            cost: BigDecimal?,
                                            quantity: BigDecimal?,
                                            notes: String?,
                                            useInventory: Boolean
) : BaseObservable() {
    @get:Bindable
    var product: WorkOrderResolutionProductEdition? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.product)
            // Picking a product drops any typed cost. Cost becomes the average cost formatted to
            // two places, or null when the product has none.
            cost =
                    if (value?.averageCost != null)
                        value.averageCost.format(2)
                    else
                        null
        }

    @get:Bindable
    var cost: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.cost)
            notifyPropertyChanged(BR.total)
        }

    @get:Bindable
    var quantity: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.total)
        }

    @get:Bindable
    var total: String? = null
        get() {
            // Multiplies the parsed cost by the parsed quantity and formats the result as currency
            // through a double.
            val totalCost = BigDecimalUtils.fromString(cost).multiply(BigDecimalUtils.fromString(quantity))
            return CurrencyUtils.formatToDefaultLocaleCurrency(totalCost.toDouble())
        }

    @get:Bindable
    var notes: String? = null

    @get:Bindable
    var useInventory: Boolean = false
        set(value) {
            field = value
            if (useInventory) {
                this.product?.averageCost?.also {
                    this.cost = it.format(2)
                }
            }
            notifyPropertyChanged(BR.useInventory)
        }

    init {
        this.useInventory = useInventory
        // Setting product overwrites cost, so the passed cost is applied right after. Example:
        // cost 10, averageCost 12.5 and useInventory true give cost from 12.5, then 10, then 12.5
        // again at the last useInventory assignment.
        this.product = product
        this.cost = cost?.format(2)
        // Quantity uses the unit's decimal places, or 2 when there is no product.
        this.quantity = quantity?.format(
                product
                        ?.unitOfMeasurementEnum
                        ?.decimalPlacesQuantity
                        ?: 2
        )
        val localCost = cost ?: BigDecimal(0.0)
        val localQuantity = quantity ?: BigDecimal(0.0)
        this.total = localCost.multiply(localQuantity)
                .let {
                    CurrencyUtils.formatToDefaultLocaleCurrency(it)
                }
        this.notes = notes
        this.useInventory = useInventory
    }
}
