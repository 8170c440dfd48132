/*
 * A Parcelable record of one product movement with its direction, branch office, quantity and unit
 * price.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model

import android.os.Parcelable
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class MovementDto(val id: Long,
                   val product: ProductDto,
                   val type: MovementType,
                   val branchOffice: BranchOfficeDto,
                   val quantity: Double,
                   val unitPrice: BigDecimal) : Parcelable {

    /**
     * Worked out on each read and not parcelled. For example, quantity 2.5 times unit price 4.00
     * gives 10.0.
     */
    val totalPrice: Double
        get() = quantity.times(unitPrice.toDouble())
}
