/*
 * Declares a single callback that fires when a slide is selected.
 */
package br.com.fenlalin.prolog.login.contato

interface OnSlideSelectedListener {
    fun onSlideSelected()
}
