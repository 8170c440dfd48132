/*
 * Shows a start-date field and an end-date field, and each one opens a DatePickerDialog when
 * tapped. The chosen dates are kept as epoch milliseconds, with -1 meaning unset, and are also
 * written as formatted text. onClick records which field was tapped, so that onDateSet knows which
 * value to update. onClick also limits each picker by the other date, so the end cannot come
 * before the start. The listener is called only once both dates are set, and both values survive
 * state restoration through SavedState.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.util.Calendar;

/**
 * Cria a view que é usada para consulta do intervalo de data inicial e final de alguma informação
 * no banco de dados.
 */

public class DataInicialFinalView extends LinearLayout implements
        View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Called only from the dialog path, with both timestamps in milliseconds; the public setters
     * never trigger it.
     */
    public interface OnDataInicialFinalSetListener {
        void onDataInicialFinalSet(long dataInicial, long dataFinal);
    }

    private @Nullable
    OnDataInicialFinalSetListener mListener;

    private TextView mTxtDataInicial;
    private TextView mTxtDataFinal;

    /**
     * Id of the tapped layout, written by onClick and read by onDateSet, because the dialog
     * callback has no other way to know which field opened it.
     */
    private int mCallerId;
    /**
     * -1 means "not chosen yet"; onClick, onRestoreInstanceState and callListener all test for
     * this value.
     */
    private long mDataInicial = -1;
    private long mDataFinal = -1;

    public DataInicialFinalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Vamos alinhar horizontalmente
        setOrientation(HORIZONTAL);
        // Para que os 2 editText possam ser alocados do mesmo lado
        setBaselineAligned(false);

        // Nosso layout que é o xml é que sustenta essa view customizada
        final View rootView = inflate(context, R.layout.data_inicial_final_view, this);
        mTxtDataInicial = rootView.findViewById(R.id.txt_dataInicial);
        mTxtDataFinal = rootView.findViewById(R.id.txt_dataFinal);

        // Obtendo o componentes para ficarmos aguardando o clique do usuário
        rootView.findViewById(R.id.layout_dataInicial).setOnClickListener(this);
        rootView.findViewById(R.id.layout_dataFinal).setOnClickListener(this);

        // Gives the layout editor preview fixed sample text; these are not real values, and both
        // timestamps stay at -1.
        if (isInEditMode()) {
            mTxtDataInicial.setText("01/01/2017");
            mTxtDataFinal.setText("20/02/2017");
        }

        // Sem atributos não há margem customizada para aplicar
        if (attrs == null) return;

        // The styleable must be recycled once read; the recycle call below relies on every earlier
        // branch not returning.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DataInicialFinalView);

        // Índice 0: margem direita do layout de data inicial
        if (a.hasValue(0)) {
            // Margem direita do editText data inicial
            final int dataInicialRightMargin = a.getDimensionPixelSize(0, 0);
            // setMargins overwrites all four margins, so the left, top and bottom margins from the
            // xml become zero and only the right margin is kept.
            final ViewGroup layoutDataInicial = rootView.findViewById(R.id.layout_dataInicial);
            final LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) layoutDataInicial.getLayoutParams();
            layoutParams.setMargins(0, 0, dataInicialRightMargin, 0);
            layoutDataInicial.setLayoutParams(layoutParams);
        }

        // TypedArray pode usar muita memória, por isso recomendado chamar o recycle!
        a.recycle();
    }

    /**
     * Parcels only the two timestamps; the text is rebuilt from them on restore.
     */
    private static class SavedState extends View.BaseSavedState {

        long mDataInicial;
        long mDataFinal;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Must read the longs in the same order that writeToParcel writes them, start first, then
         * end; swapping the order would exchange the dates.
         */
        private SavedState(Parcel in) {
            super(in);
            mDataInicial = in.readLong();
            mDataFinal = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeLong(mDataInicial);
            out.writeLong(mDataFinal);
        }

        /**
         * Parcelable needs this static CREATOR to rebuild SavedState instances from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.mDataInicial = mDataInicial;
        savedState.mDataFinal = mDataFinal;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any state this view did not save is passed unchanged to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Restores through the long setters so that the text is reformatted; unset values (-1) are
        // skipped and leave the inflated text as it is. The listener is not notified here.
        if (savedState.mDataInicial != -1) {
            setDataInicial(savedState.mDataInicial);
        }
        if (savedState.mDataFinal != -1) {
            setDataFinal(savedState.mDataFinal);
        }
    }

    @Override
    public void onClick(View view) {
        mCallerId = view.getId();

        // Starts as the current moment, so a field with no date opens the dialog on today.
        final Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.layout_dataInicial:
                if (mDataInicial != -1) {
                    calendar.setTimeInMillis(mDataInicial);
                }
                break;
            case R.id.layout_dataFinal:
                if (mDataFinal != -1) {
                    calendar.setTimeInMillis(mDataFinal);
                }
                break;
        }

        final int ano = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so no
        // conversion is needed.
        final int mes = calendar.get(Calendar.MONTH);
        final int dia = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog dpd = new DatePickerDialog(view.getContext(), this, ano, mes, dia);
        // The constraints use the other field's stored timestamp; if that field is -1, the picker
        // has no limit.
        if (view.getId() == R.id.layout_dataFinal
                && mDataInicial != -1) {
            // A data final não pode ser anterior à data inicial
            dpd.getDatePicker().setMinDate(mDataInicial);
        }
        if (view.getId() == R.id.layout_dataInicial
                && mDataFinal != -1) {
            // A data inicial não pode ser posterior à data final
            dpd.getDatePicker().setMaxDate(mDataFinal);
        }
        dpd.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int ano, int mes, int dia) {
        final Calendar calendar = Calendar.getInstance();
        // The hour, minute and second are zeroed, so a picked date is stored as the start of that
        // day in the local time zone.
        calendar.set(ano, mes, dia, 0, 0, 0);

        switch (mCallerId) {
            case R.id.layout_dataInicial:
                mDataInicial = calendar.getTimeInMillis();
                mTxtDataInicial.setText(FormatUtils.dateFormat(ano, mes, dia));
                callListener();
                break;
            case R.id.layout_dataFinal:
                mDataFinal = calendar.getTimeInMillis();
                mTxtDataFinal.setText(FormatUtils.dateFormat(ano, mes, dia));
                callListener();
                break;
        }
    }

    /**
     * Updates the value and the text only; callListener is not called, so a programmatic set never
     * notifies.
     */
    public void setDataInicial(int ano, int mes, int dia) {
        mDataInicial = getTimeInMillis(ano, mes, dia);
        mTxtDataInicial.setText(FormatUtils.dateFormat(ano, mes, dia));
    }

    public void setDataInicial(long dataInicial) {
        mDataInicial = dataInicial;
        mTxtDataInicial.setText(FormatUtils.dateFormat(dataInicial));
    }

    public long getDataInicial() {
        return mDataInicial;
    }

    public void setDataFinal(int ano, int mes, int dia) {
        mDataFinal = getTimeInMillis(ano, mes, dia);
        mTxtDataFinal.setText(FormatUtils.dateFormat(ano, mes, dia));
    }

    public void setDataFinal(long dataFinal) {
        mDataFinal = dataFinal;
        mTxtDataFinal.setText(FormatUtils.dateFormat(dataFinal));
    }

    public long getDataFinal() {
        return mDataFinal;
    }

    public void setListener(OnDataInicialFinalSetListener listener) {
        mListener = listener;
    }

    /**
     * Sets the end to today and the start to one month earlier. Calendar clamps the day: if today
     * is the 31st of a month, going back a month to one that has 30 days gives the 30th.
     */
    public void setDatasDefault() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        setDataFinal(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Replaces the start-of-day value from setDataFinal with the current instant, so the
        // stored end keeps today's time of day while the text shows only the date.
        mDataFinal = calendar.getTimeInMillis();

        calendar.add(Calendar.MONTH, -1);
        setDataInicial(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Likewise, the stored start is the current instant moved back one month, not the start of
        // that day.
        mDataInicial = calendar.getTimeInMillis();
    }

    /**
     * The month is zero-based, as in Calendar, so mes 0 is January; the time is reset to 00:00:00
     * the same way onDateSet does.
     */
    private long getTimeInMillis(int ano, int mes, int dia) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(ano, mes, dia, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Waits until both dates are set; after the first pick, only one of them is set and nothing is
     * reported.
     */
    private void callListener() {
        if (mDataInicial != -1
                && mDataFinal != -1
                && mListener != null) {
            mListener.onDataInicialFinalSet(mDataInicial, mDataFinal);
        }
    }
}
