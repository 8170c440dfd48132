/*
 * Collapses the group dropdown on dismissal by setting its expanded state to false through the
 * activity.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.MutableState

class GroupDropdownDismissListener(
    private val groupDropdownExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        PurchaseMovementActivity.setGroupDropdownExpanded(groupDropdownExpanded, false)
    }
}
