/*
 * Builds a platform AlertDialog with a title and message and shows it at once, adding each button
 * or the cancel listener only when it is supplied.
 */
package br.com.fenlalin.prolog.commons.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * JvmOverloads lets Java callers leave out trailing optional arguments.
 */
@JvmOverloads
fun showInfoDialog(
    context: Context,
    title: String,
    message: String,
    positiveButtonText: String? = null,
    positiveButtonListener: DialogInterface.OnClickListener? = null,
    negativeButtonText: String? = null,
    negativeButtonListener: DialogInterface.OnClickListener? = null,
    onCancelListener: DialogInterface.OnCancelListener? = null
) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(title)
    builder.setMessage(message)

    // A null text leaves the button out entirely, so a listener passed without its text is
    // ignored.
    if (positiveButtonText != null)
        builder.setPositiveButton(positiveButtonText, positiveButtonListener)

    if (negativeButtonText != null)
        builder.setNegativeButton(negativeButtonText, negativeButtonListener)

    if (onCancelListener != null)
        builder.setOnCancelListener(onCancelListener)

    // show() creates and displays the dialog in one call.
    builder.show()
}
