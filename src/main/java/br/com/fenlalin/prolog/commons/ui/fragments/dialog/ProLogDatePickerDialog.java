package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Calendar;

/**
 * The id goes in the arguments and a fragment callback in the same FragmentManager is the target
 * fragment, so both come back when the fragment is recreated. Any other callback lives only in a
 * plain field.
 */
public class ProLogDatePickerDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private static final String EXTRA_ID = "extra::id";
    public Callback mCallback;
    public int mId;

    public static void showDatePicker(final FragmentManager fragmentManager,
                                      @Nullable final Callback callback,
                                      final int id) {
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        final Fragment prev = fragmentManager.findFragmentByTag("DATE_PICKER");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        final ProLogDatePickerDialog newFragment = new ProLogDatePickerDialog();
        newFragment.mCallback = callback;
        newFragment.mId = id;
        final Bundle args = new Bundle();
        args.putInt(EXTRA_ID, id);
        newFragment.setArguments(args);
        if (callback instanceof Fragment && ((Fragment) callback).getFragmentManager() == fragmentManager) {
            newFragment.setTargetFragment((Fragment) callback, 0);
        }
        // Shown through the manager, so ft with its removal and back-stack entry is never
        // committed.
        newFragment.show(fragmentManager, "DATE_PICKER");
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null && getTargetFragment() instanceof Callback) {
            mCallback = (Callback) getTargetFragment();
            mId = getArguments().getInt(EXTRA_ID);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, final int year, final int month, final int day) {
        if (mCallback != null) {
            // The order changes from year, month, day to day, month, year, and id is added so one
            // callback can serve several pickers.
            mCallback.onDateSet(day, month, year, mId);
        }
    }

    public interface Callback {
        void onDateSet(final int dayOfMonth, final int monthOfYear, final int year, final int id);
    }
}
