/*
 * Shows a toast warning that a quantity is below the minimum quantity; it takes no input.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.util.Toasty

internal object QuantityLessThanMinimumToast : () -> Unit {
    override fun invoke() {
        Toasty.toast(R.string.text_inventory_listing_quantity_less_than_minimum_quantity)
    }
}
