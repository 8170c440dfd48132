/*
 * Shows a checkbox list dialog and reports the final choice to the parent fragment. The options
 * and their initial checked flags travel in the fragment arguments. show packs the arguments.
 * onCreateDialog reads them, seeds the two selection lists through verifySelectedOptions and wires
 * the buttons. onClick keeps both lists in step with each tick. OK hands the lists to the
 * listener. The Cancel button and dialog cancellation both end in the listener's onCancel. The
 * listener is taken from the parent fragment in onAttach and cleared in onDetach, so every
 * callback is null-checked.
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
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceDialog extends BaseDialog implements DialogInterface.OnMultiChoiceClickListener {
    private static final String TAG = MultiChoiceDialog.class.getSimpleName();
    private static final String EXTRA_DIALOG_OPTIONS = "extra::dialog_options";
    private static final String EXTRA_SELECTED_OPTIONS = "extra::selected_options";
    private static final String EXTRA_TITLE = "extra::title";
    private MultiChoiceDialogListener mListener;
    private String[] mDialogOptions;
    /**
     * Indexes and labels of checked options, kept side by side. They start in index order and then
     * grow in click order.
     */
    private List<Integer> mSelectedIndexes = new ArrayList<>();
    private List<String> mDialogOptionsSelected = new ArrayList<>();

    public static void show(final FragmentManager fragmentManager,
                            final String[] filterOptions,
                            final boolean[] selectedOptions,
                            final String title) {
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        final Fragment prev = fragmentManager.findFragmentByTag("multi_choice_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        final MultiChoiceDialog newFragment = new MultiChoiceDialog();
        final Bundle args = new Bundle();
        args.putStringArray(EXTRA_DIALOG_OPTIONS, filterOptions);
        args.putBooleanArray(EXTRA_SELECTED_OPTIONS, selectedOptions);
        args.putString(EXTRA_TITLE, title);
        newFragment.setArguments(args);
        newFragment.show(fragmentManager, "multi_choice_dialog");
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // A null parent casts to null without error and leaves mListener null. Only a non-null
            // parent of another type reaches the catch.
            mListener = (MultiChoiceDialogListener) getParentFragment();
        } catch (ClassCastException t) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement " + MultiChoiceDialogListener.class.getSimpleName());
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // The options and the flags must both be present; the title is optional.
        if (args != null && args.containsKey(EXTRA_DIALOG_OPTIONS) && args.containsKey(EXTRA_SELECTED_OPTIONS)) {
            mDialogOptions = args.getStringArray(EXTRA_DIALOG_OPTIONS);
            final boolean[] selectedOptions = args.getBooleanArray(EXTRA_SELECTED_OPTIONS);

            // Seeds the selection lists from the initial flags, so OK reports preselected items
            // even if nothing is tapped.
            verifySelectedOptions(selectedOptions);

            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            if (args.containsKey(EXTRA_TITLE)) {
                builder.setTitle(args.getString(EXTRA_TITLE));
            }
            // The builder gets the same flags array and shows those boxes as already checked;
            // later ticks arrive in onClick.
            builder.setMultiChoiceItems(mDialogOptions, selectedOptions, this);
            builder.setPositiveButton(br.com.fenlalin.prolog.R.string.text_commons_ok_caps, (dialog, which) -> {
                if (mListener != null) {
                    mListener.onSelected(mSelectedIndexes, mDialogOptionsSelected);
                }
            });
            builder.setNegativeButton(br.com.fenlalin.prolog.R.string.text_commons_cancelar, (dialog, which) -> {
                if (mListener != null) {
                    mListener.onCancel();
                }
            });
            return builder.create();
        }
        // Missing arguments are logged and shown as a toast, and the superclass dialog is returned
        // in place of the list.
        final String message = "Erro ao recuperar objeto informações do bundle";
        final Throwable throwable = new MissingBundleExtraException();
        ProLogger.e(TAG, message, throwable);
        toast(ErrorMessageFactory.create(getContext(), throwable));
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
        // Only non-negative positions are list items. Example: options A, B, C with flags true,
        // false, true start as indexes [0, 2] and labels [A, C]. Ticking B gives [0, 2, 1] and [A,
        // C, B]. Unticking A then gives [2, 1] and [C, B].
        if (which >= 0) {
            if (isChecked) {
                mSelectedIndexes.add(which);
                mDialogOptionsSelected.add(mDialogOptions[which]);
            } else {
                // The Integer cast selects List.remove(Object), so the value which is removed
                // rather than the element at that position. The label is removed by value, so the
                // first equal entry goes.
                mSelectedIndexes.remove((Integer) which);
                mDialogOptionsSelected.remove(mDialogOptions[which]);
            }
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // This runs on back press or an outside touch, not on the Cancel button, which calls the
        // listener itself.
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    private void verifySelectedOptions(final boolean[] selectedOptions) {
        // selectedOptions must be non-null, since its length is read first. Each true flag indexes
        // mDialogOptions, so it must lie within the options array.
        ProLogger.d(TAG, "SelectedOptions: " + selectedOptions.length);
        for (int i = 0; i < selectedOptions.length; i++) {
            if (selectedOptions[i]) {
                mSelectedIndexes.add(i);
                mDialogOptionsSelected.add(mDialogOptions[i]);
            }
        }
    }

    /**
     * Implemented by the parent fragment. onSelected receives the same list objects this dialog
     * keeps updating.
     */
    public interface MultiChoiceDialogListener {
        void onSelected(final List<Integer> selectedOptions, final List<String> selectedTitles);

        void onCancel();
    }
}
