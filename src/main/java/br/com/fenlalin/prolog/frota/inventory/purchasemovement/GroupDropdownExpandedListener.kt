/*
 * Relays the group dropdown's requested expanded flag, true or false, to the activity's setter
 * without changing it.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.MutableState

class GroupDropdownExpandedListener(
    private val groupDropdownExpanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        PurchaseMovementActivity.setGroupDropdownExpanded(groupDropdownExpanded, expanded)
    }
}
