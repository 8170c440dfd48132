/*
 * A horizontal selector that shows a month and year as text, with previous and next controls that
 * move a single shared Calendar by one month. On each click it records the old month and year,
 * shifts the calendar, notifies the listener with old and new values, and then redraws the label.
 * The label always goes through getFormattedText, which applies mDateFormat and the optional
 * upper-casing. The calendar time and the upper-case flag survive state saving, while the listener
 * is cleared on detach.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Componente visual para o usuário mudar o mês que ele está em uma tela.
 */

public class InfiniteMonthSelectorView extends LinearLayout implements View.OnClickListener{
    private TextView mTxtCurrentDate;
    /**
     * Defaults to the "MMMM yyyy" pattern in the device locale, so the label shows the full month
     * name followed by a four-digit year.
     */
    private SimpleDateFormat mDateFormat;
    private Calendar mCurrentDate;
    private OnMonthChangedListener mListener;
    private boolean mUseUpperCase;

    public InfiniteMonthSelectorView(Context context) {
        super(context);
        // The format and calendar must be assigned before init, because init formats the current
        // date right away.
        mDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        mCurrentDate = Calendar.getInstance();
        init(context);
    }

    public InfiniteMonthSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        mCurrentDate = Calendar.getInstance();
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        final View rootView = inflate(context, R.layout.partial_infinite_month_selector, this);
        mTxtCurrentDate = rootView.findViewById(R.id.txt_currentDate);
        mTxtCurrentDate.setText(getFormattedText(mCurrentDate.getTime()));
        rootView.findViewById(R.id.layout_previousMonth).setOnClickListener(this);
        rootView.findViewById(R.id.layout_nextMonth).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Calendar.MONTH is zero-based, so listeners receive months 0 to 11.
        final int oldMonth = mCurrentDate.get(Calendar.MONTH);
        final int oldYear = mCurrentDate.get(Calendar.YEAR);
        switch (v.getId()) {
            case R.id.layout_previousMonth:
                // Calendar.add rolls the year over. For example, month 0 of year Y minus one gives
                // month 11 of year Y-1, and month 11 plus one gives month 0 of year Y+1.
                mCurrentDate.add(Calendar.MONTH, -1);
                break;
            case R.id.layout_nextMonth:
                mCurrentDate.add(Calendar.MONTH, 1);
                break;
        }
        // This runs for any click reaching this method; for an id matching neither case the
        // calendar is unchanged and old equals new. The listener is called before the label is
        // redrawn.
        dispatchListener(oldMonth, oldYear, mCurrentDate.get(Calendar.MONTH), mCurrentDate.get(Calendar.YEAR));
        mTxtCurrentDate.setText(getFormattedText(mCurrentDate.getTime()));
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        // Only the time in epoch milliseconds and the upper-case flag are saved. A format set
        // through setDateFormat is not saved, so after restore the label uses whatever format the
        // new instance holds.
        ss.mCurrentDate = mCurrentDate.getTimeInMillis();
        ss.mUseUpperCase = mUseUpperCase;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mUseUpperCase = ss.mUseUpperCase;
        mCurrentDate.setTimeInMillis(ss.mCurrentDate);
        // Passing the calendar's own time through setCurrentDate redraws the label with the
        // restored upper-case flag.
        setCurrentDate(mCurrentDate.getTime());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Once detached, the view no longer notifies anyone; a listener must be set again if the
        // view is attached again.
        mListener = null;
        super.onDetachedFromWindow();
    }

    public void setOnMonthChangedListener(@Nullable final OnMonthChangedListener listener) {
        mListener = listener;
    }

    /**
     * Both setters redraw the label immediately, so the change shows without waiting for the next
     * click.
     */
    public void setUseUpperCaseInFormat(final boolean useUpperCase) {
        mUseUpperCase = useUpperCase;
        mTxtCurrentDate.setText(getFormattedText(mCurrentDate.getTime()));
    }

    public void setDateFormat(@NonNull final SimpleDateFormat format) {
        mDateFormat = format;
        mTxtCurrentDate.setText(getFormattedText(mCurrentDate.getTime()));
    }

    public SimpleDateFormat getDateFormat() {
        return mDateFormat;
    }

    public void setCurrentDate(@NonNull final Date date) {
        mCurrentDate.setTime(date);
        mTxtCurrentDate.setText(getFormattedText(date));
    }

    public Date getCurrentDate() {
        return mCurrentDate.getTime();
    }

    private String getFormattedText(final Date date) {
        // toUpperCase() without arguments uses the default locale's casing rules.
        return mUseUpperCase ? mDateFormat.format(date).toUpperCase() : mDateFormat.format(date);
    }

    private void dispatchListener(final int oldMonth, final int oldYear, final int newMonth, final int newYear) {
        if (mListener != null) {
            mListener.onMonthChanged(oldMonth, oldYear, newMonth, newYear);
        }
    }

    private static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };
        /**
         * The fields are written and read in the same order, long then int; the boolean travels as
         * 1 or 0.
         */
        long mCurrentDate;
        boolean mUseUpperCase;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            mCurrentDate = in.readLong();
            mUseUpperCase = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(mCurrentDate);
            dest.writeInt(mUseUpperCase ? 1 : 0);
        }
    }

    public interface OnMonthChangedListener {

        /**
         * Callback para quando o mês mudar no seletor de mês.
         *
         * @param oldMonth O mês anterior, antes de ter sido trocado.
         * @param oldYear O ano anterior, antes de ter sido trocado, pode mudar
         *                se mudar de dezembro para janeiro do ano seguinte.
         * @param newMonth O novo mês no seletor.
         * @param newYear O novo ano.
         */
        void onMonthChanged(int oldMonth, int oldYear, int newMonth, int newYear);
    }
}
