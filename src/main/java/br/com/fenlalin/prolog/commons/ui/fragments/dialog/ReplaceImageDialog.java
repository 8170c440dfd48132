/*
 * Asks whether to replace an image and offers yes, no and delete buttons. Only the replace and
 * delete choices are forwarded to the parent fragment. The listener is set from the parent
 * fragment in onAttach and cleared in onDetach, so clicks after detach go nowhere.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.commons.base.BaseDialog;

public class ReplaceImageDialog extends BaseDialog {
    private ReplaceImageDialogListener mCallback;

    public static void show(final FragmentManager fm) {
        // The old replace_image dialog is removed in the same transaction that show(ft, tag)
        // commits, and the change goes on the back stack.
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = fm.findFragmentByTag("replace_image");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        final ReplaceImageDialog newFragment = new ReplaceImageDialog();
        newFragment.show(ft, "replace_image");
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // A null parent casts to null and leaves mCallback null. A parent of another type
            // raises a ClassCastException naming the interface it lacks.
            mCallback = (ReplaceImageDialogListener) getParentFragment();
        } catch (ClassCastException t) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement " + ReplaceImageDialogListener.class.getSimpleName());
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // One listener serves all three buttons and tells them apart by the button constant. The
        // negative (no) button falls to the default branch, so only the dialog's own dismissal
        // happens.
        final DialogInterface.OnClickListener listener = (dialog, click) -> {
            switch (click) {
                case DialogInterface.BUTTON_POSITIVE:
                    if (mCallback != null) mCallback.onClickToReplace();
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    if (mCallback != null) mCallback.onClickToDelete();
                    break;
                default:
                    break;
            }
        };
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(br.com.fenlalin.prolog.R.string.text_relato_envio_deseja_substituir_imagem));
        builder.setPositiveButton(getString(br.com.fenlalin.prolog.R.string.text_commons_sim), listener);
        builder.setNegativeButton(getString(br.com.fenlalin.prolog.R.string.text_commons_nao), listener);
        builder.setNeutralButton(br.com.fenlalin.prolog.R.string.text_commons_deletar, listener);
        return builder.create();
    }

    @Override
    public void onDetach() {
        mCallback = null;
        super.onDetach();
    }

    public interface ReplaceImageDialogListener {
        void onClickToReplace();

        void onClickToDelete();
    }
}
