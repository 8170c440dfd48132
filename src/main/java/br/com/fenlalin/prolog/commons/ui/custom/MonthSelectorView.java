package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.fenlalin.prolog.R;

/**
 * Custom View para permitir que o usuário escolha um mês default. Imita uma ListView, porém não é uma lista, onde os
 * itens são meses e, ao selecionar um novo valor, é feita a chamada de um callback para que seja feita alguma ação,
 * como carregar dados referentes ao mês ou qualquer outra ação.
 */
public class MonthSelectorView extends LinearLayout implements View.OnClickListener {

	/**
	 * TextView que apresenta o nome do mês atual
	 */
	private TextView mTxtMonth;

	/**
	 * Botão de seta que leva ao mês anterior
	 */
	private ImageButton mImgBtnPrevious;

	/**
	 * Botão de seta que leva ao próximo mês
	 */
	private ImageButton mImgBtnNext;

	/**
	 * Armazena o array com a string dos meses, devido ao internacionalização do app
	 */
	private String[] mMonthArray;

	/**
	 * int position inicializado com 0, armazena o indice atual dentro do monthArray.
	 */
	private int mCurrentPosition = 0;

	/**
	 * Receives month numbers from 1 to the array length, not array indexes.
	 */
	private MonthSelectedListener mListener;

	public MonthSelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		View rootView = inflate(context, R.layout.partial_month_selector, this);

		mMonthArray = context.getResources().getStringArray(R.array.commons_months);

		mTxtMonth = (TextView) rootView.findViewById(R.id.txt_month);
		mImgBtnPrevious = (ImageButton) rootView.findViewById(R.id.imgBtn_previousMonth);
		mImgBtnNext = (ImageButton) rootView.findViewById(R.id.imgBtn_nextMonth);

		mImgBtnPrevious.setOnClickListener(this);
		mImgBtnNext.setOnClickListener(this);

		// Starts on the first month of the array with no previous month to go to; the previous
		// button's initial visibility comes from the layout.
		mTxtMonth.setText(mMonthArray[mCurrentPosition]);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable parcelable = super.onSaveInstanceState();

		SavedState savedState = new SavedState(parcelable);

		// Saved as a 1-based month number, matching what setCurrentMonth expects on restore.
		savedState.mCurrentMonth = mCurrentPosition + 1;

		return savedState;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());

		setCurrentMonth(savedState.mCurrentMonth);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cleared on detach; the host must set it again if the view is reattached.
		this.mListener = null;
		super.onDetachedFromWindow();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.imgBtn_nextMonth:

				mImgBtnPrevious.setVisibility(View.VISIBLE);
				// Text is updated and the listener notified before the index moves, so listener()
				// still sees the old position.
				mTxtMonth.setText(mMonthArray[mCurrentPosition + 1]);

				listener(false);

				// Se chegou ao último mês, desabilita o botão
				if (++mCurrentPosition == mMonthArray.length - 1) {
					mImgBtnNext.setVisibility(View.INVISIBLE);
				}

				break;
			case R.id.imgBtn_previousMonth:

				mImgBtnNext.setVisibility(View.VISIBLE);
				mTxtMonth.setText(mMonthArray[mCurrentPosition - 1]);

				listener(true);

				// Same order as for next: the index is decremented only after the listener has
				// been notified.
				if (--mCurrentPosition == 0) {
					mImgBtnPrevious.setVisibility(View.INVISIBLE);
				}

				break;
		}
	}

	/**
	 * Permite ao programador tratar eventos de trocar de mês
	 */
	public interface MonthSelectedListener {
		/**
		 * Chamada quando o usuário seleciona um novo mês.
		 */
		void onChangeMonth(int newMonth, int previousMonth, String stringForNewMonth, String stringForPreviousMonth);
	}

	/**
	 * Define um listener que será chamado toda vez que o mês for trocado
	 */
	public void setOnMonthSelectedListener(MonthSelectedListener listener) {
		this.mListener = listener;
	}

	/**
	 * Expects a 1-based month; for example 12 with a twelve-entry array becomes index 11 and hides
	 * the next button. Values outside 1..length index past the array.
	 */
	public void setCurrentMonth(int currentMonth) {

		// Calling this does not notify the listener.
		mCurrentPosition = currentMonth - 1;
		mTxtMonth.setText(mMonthArray[mCurrentPosition]);

		if (mCurrentPosition == mMonthArray.length - 1) {
			mImgBtnNext.setVisibility(View.INVISIBLE);
			mImgBtnPrevious.setVisibility(View.VISIBLE);
		} else if (mCurrentPosition == 0) {
			mImgBtnPrevious.setVisibility(View.INVISIBLE);
			mImgBtnNext.setVisibility(View.VISIBLE);
		} else {
			mImgBtnNext.setVisibility(View.VISIBLE);
			mImgBtnPrevious.setVisibility(View.VISIBLE);
		}
	}

	public int getCurrentMonth() {
		return this.mCurrentPosition + 1;
	}

	/**
	 * Método criado apenas para melhorar a legibilidade
	 */
	private void listener(boolean isPrevious) {

		if (mListener != null) {

			if (isPrevious) {
				// Called before the decrement, so the new month is mCurrentPosition (index -1,
				// plus 1) and the previous month is mCurrentPosition + 1; for example, going from
				// index 3 to index 2 reports 3 and 4.
				mListener.onChangeMonth(mCurrentPosition, mCurrentPosition + 1, mMonthArray[mCurrentPosition - 1],
						mMonthArray[mCurrentPosition]);
			} else {
				// Called before the increment; moving from index 3 to index 4 reports new month 5
				// and previous month 4.
				mListener.onChangeMonth(mCurrentPosition + 2, mCurrentPosition + 1, mMonthArray[mCurrentPosition +
						1],
						mMonthArray[mCurrentPosition]);
			}
		}
	}

	/**
	 * Adds the 1-based month number to the LinearLayout's own saved state so it survives
	 * recreation.
	 */
	private static class SavedState extends BaseSavedState {
		int mCurrentMonth;

		SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			this.mCurrentMonth = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			// Must be written after the super state, in the same order it is read in the Parcel
			// constructor.
			out.writeInt(this.mCurrentMonth);
		}

		public static final Parcelable.Creator<SavedState> CREATOR =
				new Parcelable.Creator<SavedState>() {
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
}
