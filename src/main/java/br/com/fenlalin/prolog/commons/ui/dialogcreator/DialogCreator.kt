/*
 * Builds and shows an AlertDialog from string resource ids in one call. The positive button is
 * always added, while negative and neutral buttons appear only when their label id is non-null,
 * each running its callback on click. The cancel flags are set on the created dialog just before
 * it is shown.
 */
package br.com.fenlalin.prolog.commons.ui.dialogcreator

import android.app.AlertDialog
import android.content.Context

/**
 * Lets Java callers leave out trailing defaulted arguments through generated overloads.
 */
@JvmOverloads
fun showSimpleDialog(
    context: Context,
    titleStringRes: Int,
    messageStringRes: Int,
    positiveButtonMessageStringRes: Int,
    onPositiveButtonClicked: () -> Unit = {},
    negativeButtonMessageStringRes: Int? = null,
    onNegativeButtonClicked: () -> Unit = {},
    neutralButtonMessageStringRes: Int? = null,
    onNeutralButtonClickListener: () -> Unit = {},
    cancelableOnTouchOutside: Boolean = false,
    cancelable: Boolean = false
) {
    val dialogBuilder = AlertDialog.Builder(context)
    dialogBuilder.setTitle(titleStringRes)
    dialogBuilder.setMessage(messageStringRes)
    dialogBuilder.setPositiveButton(positiveButtonMessageStringRes) { _, _ ->
        onPositiveButtonClicked()
    }

    if (negativeButtonMessageStringRes != null) {
        dialogBuilder.setNegativeButton(negativeButtonMessageStringRes) { _, _ ->
            onNegativeButtonClicked()
        }
    }

    if (neutralButtonMessageStringRes != null) {
        dialogBuilder.setNeutralButton(neutralButtonMessageStringRes) { _, _ ->
            onNeutralButtonClickListener()
        }
    }
    val dialog = dialogBuilder.create()
    // Both flags default to false, so by default neither an outside touch nor back press closes
    // the dialog.
    dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside)
    dialog.setCancelable(cancelable)
    dialog.show()
}
