/*
 * Shows the two dialogs used when a probe is not ready. Both are built through showDialog with an
 * attention title and the message resource the caller passes, and both are created with canCancel
 * and cancelable set to false. They share a neutral button that opens ProbeValidationActivity and
 * finishes the calling activity. They differ only in the positive button.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ui.dialogcreator.showDialog
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.ProbeValidationActivity

class ProbeValidationDialogCreator {

    companion object {

        /**
         * No positiveButtonAction is passed, so unlike the block dialog, the positive button here
         * never finishes parentActivity.
         */
        fun showWarnDialog(parentActivity: Activity, @StringRes messageStringRes: Int) {
            showDialog(
                activity = parentActivity,
                titleText = R.string.text_commons_atencao,
                messageText = messageStringRes,
                positiveButtonMessage = R.string.text_probe_validation_warn_positive_button,
                neutralButtonMessage = R.string.text_probe_validation_dialog_neutral_button_message,
                neutralButtonAction = {
                    parentActivity
                        .startActivity(Intent(parentActivity, ProbeValidationActivity::class.java))
                    parentActivity.finish()
                },
                canCancel = false,
                cancelable = false
            )
        }

        /**
         * The positive button finishes parentActivity, which ends the current screen. There is no
         * path that stays on it.
         */
        fun showBlockDialog(parentActivity: Activity, @StringRes messageStringRes: Int) {
            showDialog(
                activity = parentActivity,
                titleText = R.string.text_commons_atencao,
                messageText = messageStringRes,
                positiveButtonMessage = R.string.text_probe_validation_block_cancel_inspection,
                positiveButtonAction = {
                    parentActivity.finish()
                },
                neutralButtonMessage = R.string.text_probe_validation_dialog_neutral_button_message,
                neutralButtonAction = {
                    parentActivity
                        .startActivity(Intent(parentActivity, ProbeValidationActivity::class.java))
                    parentActivity.finish()
                },
                canCancel = false,
                cancelable = false
            )
        }

    }
}
