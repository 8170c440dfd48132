/*
 * Shows a snackbar on the given view with one action button that runs the callback; the duration
 * defaults to long, and Java callers may omit it.
 */
package br.com.fenlalin.prolog.commons.ui

import android.view.View
import com.google.android.material.snackbar.Snackbar

@JvmOverloads
fun snack(
    view: View,
    msg: String,
    actionTitle: String,
    onAction: () -> Unit,
    snackBarLength: Int = Snackbar.LENGTH_LONG,
) {
    val snackBar = Snackbar.make(view, msg, snackBarLength)
    snackBar
        .setAction(actionTitle) {
            onAction()
        }.show()
}
