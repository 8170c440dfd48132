/*
 * Shows a one-button message dialog whose title and message travel in the fragment arguments, so
 * they survive recreation. Both public entry points share the private show and differ only in
 * whether a failure while showing is tolerated.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;

public class OkDialog extends DialogFragment {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MESSAGE = "message";

    public static void show(@NonNull final FragmentManager fm, final CharSequence title, final CharSequence message) {
        show(fm, title, message, false);
    }

    public static void showAllowingStateLoss(@NonNull final FragmentManager fm, final CharSequence title, final CharSequence message) {
        show(fm, title, message, true);
    }

    /**
     * Any dialog already under the ok_dialog tag is removed in the same transaction that show(ft,
     * tag) adds to and commits. That transaction goes on the back stack.
     */
    private static void show(@NonNull final FragmentManager fm, final CharSequence title, final CharSequence message, boolean allowStateLoss) {
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = fm.findFragmentByTag("ok_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        final OkDialog newFragment = new OkDialog();
        final Bundle args = new Bundle();
        // Null values stay out of the bundle, so onCreateDialog skips the title or message instead
        // of setting null.
        if (title != null) {
            args.putCharSequence(EXTRA_TITLE, title);
        }
        if (message != null) {
            args.putCharSequence(EXTRA_MESSAGE, message);
        }
        newFragment.setArguments(args);
        // With allowStateLoss, anything thrown by show is swallowed and no dialog appears. One
        // such case is the IllegalStateException raised when committing after the host has saved
        // its state.
        if (allowStateLoss) {
            try {
                newFragment.show(ft, "ok_dialog");
            } catch (Throwable t) {
                // no-op
            }
        } else {
            newFragment.show(ft, "ok_dialog");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            if (args.containsKey(EXTRA_TITLE)) {
                builder.setTitle(args.getCharSequence(EXTRA_TITLE));
            }
            if (args.containsKey(EXTRA_MESSAGE)) {
                builder.setMessage(args.getCharSequence(EXTRA_MESSAGE));
            }
            // A null listener still lets the button dismiss the dialog.
            builder.setPositiveButton(R.string.text_commons_ok_caps, null);
            return builder.create();
        }
        return super.onCreateDialog(savedInstanceState);
    }
}
