/*
 * Scrolls a ScrollView by the distance that brings a given view toward the middle of its visible
 * height, either at once or smoothly, and logs the numbers used.
 */
package br.com.fenlalin.prolog.commons.util

import android.view.View
import android.widget.ScrollView

import br.com.fenlalin.prolog.commons.log.ProLogger

fun ScrollView.scrollToView(view: View) {
    internalScrollToView(this, view, false)
}

fun ScrollView.smoothScrollToView(view: View) {
    internalScrollToView(this, view, true)
}

fun internalScrollToView(
    scrollView: ScrollView,
    view: View,
    smoothScroll: Boolean
) {
    ProLogger.d("ScrollView", "Scroll para a view: $view")

    val location = IntArray(2)

    // location[1] is the view's top in screen coordinates. For a view at 1500 in a 1000-pixel-tall
    // ScrollView, the scroll moves by 1500 - 500 = 1000 pixels. A negative result scrolls up.
    view.getLocationOnScreen(location)

    val posY: Int = location[1]

    val height = scrollView.height

    // Posiciona a view no meio da altura do ScrollView
    if (smoothScroll) {
        scrollView.smoothScrollBy(0, posY - height / 2)
    } else {
        scrollView.scrollBy(0, posY - height / 2)
    }

    ProLogger.d("ScrollView", "Position: $posY")
    ProLogger.d("ScrollView", "Height tela: $height")
    ProLogger.d("ScrollView", "Scroll para: ${posY - height / 2}")
}
