/*
 * Greys out or restores a menu item by tinting its icon and recolouring its title with a color
 * span over the whole text, using colors from Colors. Disabling uses tertiary_text for both.
 * Enabling uses primary_text for the title and secondary_text for the icon. Neither path changes
 * the item's enabled flag, so only its look changes.
 */
package br.com.fenlalin.prolog.commons.util

import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem

import br.com.fenlalin.prolog.R

object NavigationUtils {

    fun disableMenuItem(menuItem: MenuItem) {
        makeMenuItemIconGray(menuItem)
        makeMenuItemTextGray(menuItem)
    }

    private fun makeMenuItemTextGray(menuItem: MenuItem) {
        val spanString = SpannableString(menuItem.title)
        spanString.setSpan(
            ForegroundColorSpan(Colors.getColor(R.color.tertiary_text)), 0, spanString.length, 0
        )
        menuItem.title = spanString
    }

    private fun makeMenuItemIconGray(menuItem: MenuItem) {
        val icon = menuItem.icon
        // mutate comes before tinting so that the color filter is not shared with other drawables
        // built from the same resource; a null icon is skipped.
        icon?.mutate()
        icon?.setColorFilter(
            Colors.getColor(R.color.tertiary_text),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    fun enableMenuItem(menuItem: MenuItem) {
        makeMenuItemIconBlack(menuItem)
        makeMenuItemTextBlack(menuItem)
    }

    private fun makeMenuItemTextBlack(menuItem: MenuItem) {
        val spanString = SpannableString(menuItem.title)
        spanString.setSpan(
            ForegroundColorSpan(Colors.getColor(R.color.primary_text)), 0, spanString.length, 0
        )
        menuItem.title = spanString
    }

    private fun makeMenuItemIconBlack(menuItem: MenuItem) {
        val icon = menuItem.icon
        icon?.mutate()
        icon?.setColorFilter(
            Colors.getColor(R.color.secondary_text),
            PorterDuff.Mode.SRC_ATOP
        )
    }
}
