/*
 * Shows an alert asking the user to log in again. The positive button logs out in kill-app mode
 * and finishes the host activity; the neutral button only closes the alert. show replaces any
 * instance already added under the same tag in one transaction. commitAllowingStateLoss lets it
 * run even after the host has saved its state, but the add may then be lost on restore.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.login.LogoutManager;

public final class RealizarLoginCheckConfiguracaoDialog extends BaseDialog {

    public static void show(@NonNull final FragmentManager fm) {
        final FragmentTransaction ft = fm.beginTransaction();
        // Removing the previous dialog under this tag keeps at most one of these dialogs added by
        // show.
        final Fragment prev = fm.findFragmentByTag("dialog_realizar_login_check_configuracao");
        if (prev != null) {
            ft.remove(prev);
        }
        final RealizarLoginCheckConfiguracaoDialog fragment = new RealizarLoginCheckConfiguracaoDialog();
        ft.add(fragment, "dialog_realizar_login_check_configuracao");
        ft.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Activity activity = getActivity();
        // Without an activity there is nothing to build the alert on, so the base dialog is
        // returned instead.
        if (activity != null) {
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.text_checklist_realizar_login_dialog_title)
                    .setIcon(R.drawable.ic_person_authentication)
                    .setMessage(HtmlUtils.fromHtml(getString(R.string.text_checklist_realizar_login_dialog_message)))
                    .setNeutralButton(
                            R.string.text_checklist_realizar_login_dialog_cancel,
                            null)
                    .setPositiveButton(
                            R.string.text_checklist_realizar_login_dialog_ok,
                            (dialogInterface, which) -> {
                                // The activity captured when the dialog was built is passed to
                                // logout and then finished.
                                LogoutManager
                                        .getInstance()
                                        .logout(LogoutManager.LOGOUT_MODE_KILL_APP, activity);
                                activity.finish();
                            })
                    .create();

            final int positive = ContextCompat.getColor(activity, R.color.teal);
            final int neutral = ContextCompat.getColor(activity, R.color.darker_gray);
            // Button colors are set in the show listener because AlertDialog creates its buttons
            // only when it is shown; getButton returns null before that.
            dialog.setOnShowListener(dialogInterface -> {
                final Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                final Button buttonNeutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                buttonPositive.setTextColor(positive);
                buttonNeutral.setTextColor(neutral);
            });
            return dialog;
        } else {
            return super.onCreateDialog(savedInstanceState);
        }
    }
}
