/*
 * Two entry points build an AlertDialog from string resources. The Context version only forwards
 * its arguments to showSimpleDialog. The Activity version assembles the dialog itself and adds
 * each optional button only when its label is given.
 */
package br.com.fenlalin.prolog.commons.ui.dialogcreator

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes

/**
 * Mostra um AlertDialog com título, mensagem, botão positivo e, opcionalmente, botão negativo.
 */
fun showDialog(
    context: Context,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButtonText: Int,
    onPositiveButtonClicked: () -> Unit = {},
    @StringRes negativeButtonText: Int? = null,
    onNegativeButtonClicked: () -> Unit = {},
    cancelable: Boolean = true
) {
    // Here one cancelable flag drives both touch-outside dismissal and general cancelling.
    showSimpleDialog(
        context = context,
        titleStringRes = title,
        messageStringRes = message,
        positiveButtonMessageStringRes = positiveButtonText,
        onPositiveButtonClicked = onPositiveButtonClicked,
        negativeButtonMessageStringRes = negativeButtonText,
        onNegativeButtonClicked = onNegativeButtonClicked,
        cancelableOnTouchOutside = cancelable,
        cancelable = cancelable
    )
}

/**
 * Mostra um AlertDialog sobre a Activity, com botão positivo e, opcionalmente, botões neutro e
 * negativo. Nada é mostrado se a Activity já está terminando.
 */
fun showDialog(
    activity: Activity,
    @StringRes titleText: Int,
    @StringRes messageText: Int,
    @StringRes positiveButtonMessage: Int,
    positiveButtonAction: () -> Unit = {},
    @StringRes negativeButtonMessage: Int? = null,
    negativeButtonAction: () -> Unit = {},
    @StringRes neutralButtonMessage: Int? = null,
    neutralButtonAction: () -> Unit = {},
    canCancel: Boolean = true,
    cancelable: Boolean = true
) {
    // Returns early when the Activity is finishing, so no dialog window is added to a closing
    // screen.
    if (activity.isFinishing) {
        return
    }
    val builder = AlertDialog.Builder(activity)
        .setTitle(titleText)
        .setMessage(messageText)
        .setPositiveButton(positiveButtonMessage) { _, _ -> positiveButtonAction() }
    // A null label leaves the button out entirely, so its action can never run.
    if (negativeButtonMessage != null) {
        builder.setNegativeButton(negativeButtonMessage) { _, _ -> negativeButtonAction() }
    }
    if (neutralButtonMessage != null) {
        builder.setNeutralButton(neutralButtonMessage) { _, _ -> neutralButtonAction() }
    }
    val dialog = builder.create()
    // canCancel covers touches outside the dialog; cancelable, set next, covers the back key and
    // cancel calls.
    dialog.setCanceledOnTouchOutside(canCancel)
    dialog.setCancelable(cancelable)
    dialog.show()
}
