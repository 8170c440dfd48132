/*
 * Checks the group, branch office, date and item list before calling finishAdjustment. Every check
 * runs, so all missing fields get their error flag at once, and any failure skips the finish.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.util.Toasty

class FinishAdjustmentCallback(
    private val viewModel: AdjustmentMovementViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // Stays false only if all four checks pass.
            var hasError = false
            if (selectedGroup == null) {
                selectedGroupErrorEnabled = true
                hasError = true
            }
            if (selectedBranchOffice == null) {
                selectedBranchOfficeErrorEnabled = true
                hasError = true
            }
            if (adjustmentDate == null) {
                adjustmentDateErrorEnabled = true
                hasError = true
            }
            // No item left to move (list empty or every item deleted)
            if (items.all { it.isDeleted }) {
                Toasty.toast(R.string.text_adjustment_movement_products_no_movements_message)
                hasError = true
            }

            if (hasError) {
                return
            }

            finishAdjustment()
        }
    }
}
