/*
 * Offers to update the app and, on Yes, sends the user to the app's store listing. openPlayStore
 * tries the store app's market URI first, then the web listing. If neither can be opened, it shows
 * a separate dialog. show swallows anything thrown while showing, so a dialog that cannot be
 * committed is silently skipped.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class UpdateAppDialog extends DialogFragment {
    private static final String TAG = UpdateAppDialog.class.getSimpleName();

    public static void show(@NonNull final FragmentManager fm) {
        // The earlier update_app dialog is removed in the transaction that show(ft, tag) commits
        // onto the back stack.
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = fm.findFragmentByTag("update_app");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        final UpdateAppDialog newFragment = new UpdateAppDialog();
        try {
            newFragment.show(ft, "update_app");
        } catch (Throwable t) {
            // no-op
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only Yes and Not now are offered. Both dismiss explicitly, Yes only after the store
        // intent has been attempted.
        final DialogInterface.OnClickListener listener = (dialog, click) -> {
            switch (click) {
                case DialogInterface.BUTTON_POSITIVE:
                    openPlayStore("br.com.fenlalin.prolog");
                    dismiss();
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    dismiss();
                    break;
                default:
                    break;
            }
        };
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Atualização disponível");
        builder.setMessage("Deseja instalar a nova atualização?");
        builder.setPositiveButton("Sim", listener);
        builder.setNeutralButton("Agora não", listener);
        return builder.create();
    }

    private void openPlayStore(final String appPackageName) {
        try {
            // ActivityNotFoundException here means nothing handles the market scheme, which leads
            // to the web fallback.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            Log.e(TAG, "Erro ao abrir Play Store. Não instalada.", anfe);
            try {
                // The https listing needs only a browser. If no activity handles it either, the
                // nested catch runs.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe2) {
                // The last fallback shows a separate AlertDialog with the update resource texts;
                // its button only dismisses it.
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(br.com.fenlalin.prolog.R.string.text_update_app_version_dialog_title));
                builder.setMessage(getString(br.com.fenlalin.prolog.R.string.text_update_app_version_dialog_body));
                builder.setPositiveButton(
                        br.com.fenlalin.prolog.R.string.text_update_app_version_dialog_positive_button,
                        (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();
                Log.e(TAG, "Erro ao abrir navegador. Nenhum navegador instalado.");
            }
        }
    }
}
