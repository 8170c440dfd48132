/*
 * Dialog fragment that lets the user pick a date and time to start or finish an item resolution,
 * then passes the chosen instant, in epoch milliseconds, to its parent fragment. show() puts a
 * Mode constant in the arguments, and onCreate reads it back. onCreateView builds the title and an
 * optional subtitle, and every picker change runs algumaFuckingCoisaChanged, which enables OK only
 * when the selection respects the bound on that Mode. The bounds are public fields on the enum
 * constant itself, so they are process-wide state that callers set before showing, and
 * onCreateView rewrites them to whole minutes. OK calls the parent's onDateTimeSet with the mode
 * and the picked time, then dismisses.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.resolucao;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.sql.Time;
import java.util.Calendar;
import java.util.Date;

public final class ResolucaoDateTimePickerDialog extends BaseDialog implements View.OnClickListener,
        TimePicker.OnTimeChangedListener,
        DatePicker.OnDateChangedListener
{
    private static final String TAG = ResolucaoDateTimePickerDialog.class.getSimpleName();
    /**
     * Argument key under which show() stores the Mode and onCreate reads it back.
     */
    private static final String EXTRA_MODE = "extra::mode";
    private TimePicker mTimePicker;
    private DatePicker mDatePicker;
    private Button mBtnOk;
    private TextView mTxtAviso;
    /**
     * Parent fragment cast in onAttach; it is cleared in onDetach so that a click after detach
     * sends nothing.
     */
    private DateTimeConsertoPickerListener mListener;
    /**
     * Constant read from the arguments; its minDate or maxDate field holds the bound to check, and
     * -1 means no bound.
     */
    private Mode mMode;

    /**
     * Shows a fresh dialog under a fixed tag. Any dialog already under that tag is removed in the
     * same transaction, and the transaction goes on the back stack so Back pops it. Enums
     * serialize by name only, so the bundle carries just the constant, and minDate or maxDate must
     * already be set on it.
     */
    public static void show(final FragmentManager fragmentManager, final Mode mode) {
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        final String dialogTag = "resolucao_date_time_picker_dialog";
        final Fragment prev = fragmentManager.findFragmentByTag(dialogTag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        final DialogFragment dialogFragment = new ResolucaoDateTimePickerDialog();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_MODE, mode);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(ft, dialogTag);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // With no parent fragment, casting null gives a null listener rather than an exception,
        // and OK then only dismisses.
        try {
            mListener = (DateTimeConsertoPickerListener) getParentFragment();
        } catch (final ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement "
                    + DateTimeConsertoPickerListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_MODE)) {
            mMode = (Mode) bundle.getSerializable(EXTRA_MODE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the window title bar; the layout supplies its own title text.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @NonNull
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.dialog_resolucao_date_time_picker, container, false);
        final TextView txtTitle = v.findViewById(R.id.txt_title);

        if (mMode == Mode.INICIO_RESOLUCAO) {
            txtTitle.setText(R.string.text_checklist_os_inicio_resolucao);
            // A bound of -1 means none: no subtitle is shown and validation is skipped.
            if (mMode.maxDate != -1) {
                // Truncating the bound to whole minutes makes it comparable with picker values,
                // which getTimeFromValues also builds with zero seconds and milliseconds; e.g.
                // 10:30:45.500 becomes 10:30:00.000. This writes back into the shared enum field.
                mMode.maxDate = ensureCorrectComparison(mMode.maxDate);
                final TextView txtSubtitle = v.findViewById(R.id.txt_subtitle);
                txtSubtitle.setVisibility(View.VISIBLE);
                // In start mode the subtitle is built from maxDate, the bound that was checked.
                final Date date = new Date(mMode.maxDate);
                final Time time = new Time(mMode.maxDate);
                txtSubtitle.setText(getString(R.string.text_checklist_os_resolucao_iniciada_data_hora,
                        FormatUtils.dateFormat(date),
                        FormatUtils.hourMinuteFormat(time)));
            }
        } else {
            txtTitle.setText(R.string.text_checklist_os_termino_resolucao);
            // Any mode other than start is handled as finish here; it uses the same subtitle
            // string as start mode, filled from the normalised minDate.
            if (mMode.minDate != -1) {
                mMode.minDate = ensureCorrectComparison(mMode.minDate);
                final TextView txtSubtitle = v.findViewById(R.id.txt_subtitle);
                txtSubtitle.setVisibility(View.VISIBLE);
                final Date date = new Date(mMode.minDate);
                final Time time = new Time(mMode.minDate);
                txtSubtitle.setText(getString(R.string.text_checklist_os_resolucao_iniciada_data_hora,
                        FormatUtils.dateFormat(date),
                        FormatUtils.hourMinuteFormat(time)));
            }
        }
        v.findViewById(R.id.btn_cancelar).setOnClickListener(this);
        mBtnOk = v.findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);

        mTimePicker = v.findViewById(R.id.timePicker);
        mDatePicker = v.findViewById(R.id.datePicker);
        mTxtAviso = v.findViewById(R.id.txt_aviso);

        // The date picker starts on today's date and reports changes to this dialog; the time
        // picker is left at its default value.
        final Calendar c = Calendar.getInstance();
        mDatePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH), this);
        mTimePicker.setOnTimeChangedListener(this);
        mTimePicker.setIs24HourView(true);
        // Validates the initial selection once, so the OK button and the warning match it before
        // the user touches anything.
        algumaFuckingCoisaChanged(mDatePicker.getYear(),
                mDatePicker.getMonth(),
                mDatePicker.getDayOfMonth(),
                getHour(),
                getMinute());

        return v;
    }

    /**
     * Zeroes the seconds and milliseconds of an epoch time in the default time zone, so a bound
     * matches the minute precision of picker values.
     */
    private long ensureCorrectComparison(final long timeInMillis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public void onDetach() {
        // Dropping the listener releases the parent fragment after detach and makes onClick skip
        // the callback.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onDateChanged(final DatePicker view, final int year, final int monthOfYear,
                              final int dayOfMonth) {
        ProLogger.d(TAG, "onDateChanged: " + dayOfMonth + "/" + monthOfYear + "/" + year);
        // The date callback carries only the new date, so hour and minute are read back from the
        // time picker.
        algumaFuckingCoisaChanged(year, monthOfYear, dayOfMonth, getHour(), getMinute());
    }

    @Override
    public void onTimeChanged(final TimePicker view, final int hourOfDay, final int minute) {
        ProLogger.d(TAG, "onTimeChanged: " + hourOfDay + ":" + minute);
        algumaFuckingCoisaChanged(mDatePicker.getYear(),
                mDatePicker.getMonth(),
                mDatePicker.getDayOfMonth(),
                hourOfDay,
                minute);
    }

    /**
     * Recomputes whether the selection is valid for the current mode. Start must be strictly
     * before maxDate, finish strictly after minDate, and equality fails. E.g. with maxDate
     * 10:30:00, picking 10:30 disables OK and shows the start warning, while 10:29 enables it.
     * With the bound at -1 nothing here changes, so the button and the warning keep their layout
     * state.
     */
    private void algumaFuckingCoisaChanged(final int year, final int monthOfYear,
                                           final int dayOfMonth, final int hourOfDay, final int minute) {
        if (mMode == Mode.INICIO_RESOLUCAO) {
            if (mMode.maxDate != -1) {
                // Verifica se a data é válida...
                if (getTimeFromValues(year, monthOfYear, dayOfMonth, hourOfDay, minute)
                        < mMode.maxDate) {
                    setEnableOkButton(true);
                    mTxtAviso.setVisibility(View.INVISIBLE);
                } else {
                    setEnableOkButton(false);
                    mTxtAviso.setText(getString(R.string
                            .text_checklist_os_aviso_tempo_inicio_resolucao_incorreto));
                    mTxtAviso.setVisibility(View.VISIBLE);
                }
            }
        } else if (mMode == Mode.TERMINO_RESOLUCAO) {
            if (mMode.minDate != -1) {
                // Verifica se a data é válida...
                if (getTimeFromValues(year, monthOfYear, dayOfMonth, hourOfDay, minute)
                        > mMode.minDate) {
                    setEnableOkButton(true);
                    mTxtAviso.setVisibility(View.INVISIBLE);
                } else {
                    setEnableOkButton(false);
                    mTxtAviso.setText(getString(R.string
                            .text_checklist_os_aviso_tempo_termino_resolucao_incorreto));
                    mTxtAviso.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds epoch millis in the default time zone from picker fields; monthOfYear is zero-based
     * in both DatePicker and Calendar. Seconds and milliseconds must be zeroed because
     * Calendar.getInstance starts from the current moment and set() leaves those fields as they
     * were.
     */
    private long getTimeFromValues(final int year, final int monthOfYear, final int dayOfMonth,
                                   final int hourOfDay, final int minute) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Changes the enabled state and the text colour together; getActivity() must be non-null, so
     * this runs only while attached.
     */
    private void setEnableOkButton(final boolean value) {
        if (value) {
            mBtnOk.setEnabled(true);
            mBtnOk.setTextColor(ContextCompat.getColor(getActivity(), R.color.teal));
        } else {
            mBtnOk.setEnabled(false);
            mBtnOk.setTextColor(ContextCompat.getColor(getActivity(), R.color.teal_disable));
        }
    }

    private int getHour() {
        // getHour and getMinute exist from API 23; older platforms use the deprecated
        // getCurrentHour and getCurrentMinute.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return mTimePicker.getHour();
        } else {
            return mTimePicker.getCurrentHour();
        }
    }

    private int getMinute() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return mTimePicker.getMinute();
        } else {
            return mTimePicker.getCurrentMinute();
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_cancelar:
                dismiss();
                break;
            case R.id.btn_ok:
                // The time sent is rebuilt from the pickers at whole-minute precision, the same
                // way validation built it.
                if (mListener != null) {
                    mListener.onDateTimeSet(mMode, getTimeFromValues(mDatePicker.getYear(),
                            mDatePicker.getMonth(),
                            mDatePicker.getDayOfMonth(),
                            getHour(),
                            getMinute()));
                }
                // Dismisses whether or not a listener was attached.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Selects which bound applies: start is checked against maxDate, finish against minDate. The
     * fields live on the singleton constants, so a value set by one caller stays until it is
     * overwritten.
     */
    public enum Mode {
        INICIO_RESOLUCAO,
        TERMINO_RESOLUCAO;

        public long minDate = -1;
        public long maxDate = -1;
    }

    /**
     * Implemented by the parent fragment; receives the mode and the chosen time in epoch
     * milliseconds.
     */
    public interface DateTimeConsertoPickerListener {
        void onDateTimeSet(Mode mode, long dateTime);
    }
}
