/*
 * Segmented selector drawn as a card that holds a row of item layouts, which callers append with
 * addButton. Each item's clickable child is tagged with its index in mItems. onClick reads that
 * tag, recolors every item through internalSetButtonSelected, then notifies the
 * OnButtonClickListener. Items are looked up by index, so buttons must be added before any
 * selection call. Only the selected index survives an instance-state save.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Componenete que se parece visualmente com um widget {@link android.widget.SeekBar} mas
 * na verdade é uma coleção de elementos.
 *
 */
public final class SegmentedButton extends CardView implements View.OnClickListener {

	private static final int DEFAULT_FONT_SIZE = -1;
	private static final int DEFAULT_SELECTED_COLOR = R.color.segmented_button_selected_color;
	private static final int DEFAULT_NOT_SELECTED_COLOR = R.color.segmented_button_not_selected_color;

	private LayoutInflater mInflater;
	private ViewGroup mLayoutButtons;
	@ColorInt
	private int mBackgroundSelectedColor;
	@ColorInt
	private int mTextSelectedColor;
	@ColorInt
	private int mBackgroundNotSelectedColor;
	@ColorInt
	private int mTextNotSelectedColor;
	/**
	 * The value -1 means no size was given, and addButton then keeps the label size from the item
	 * layout.
	 */
	private float mTxtSize = DEFAULT_FONT_SIZE;
	/**
	 * -1 means nothing is selected yet. onSaveInstanceState stores it as is.
	 */
	private int mCurrentSelectedButtonPosition = -1;

	private final List<SegmentedButtonItem> mItems = new ArrayList<>();

	private OnButtonClickListener mListener;

	public interface OnButtonClickListener {
		void onButtonClicked(final int position);
	}

	public SegmentedButton(@NonNull final Context context, @NonNull final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(@NonNull final Context context, @NonNull final AttributeSet attrs) {
		setPreventCornerOverlap(false);

		mInflater = LayoutInflater.from(context);
		mLayoutButtons = (ViewGroup) mInflater.inflate(R.layout.partial_segmented_button, this, false);
		addView(mLayoutButtons);
		mBackgroundSelectedColor = ContextCompat.getColor(context, DEFAULT_SELECTED_COLOR);
		// The defaults form a swapped pair: the unselected resource is both the selected text
		// color and the unselected background, and the reverse holds for the selected resource, so
		// the selected item looks inverted.
		mTextSelectedColor = ContextCompat.getColor(context, DEFAULT_NOT_SELECTED_COLOR);
		mBackgroundNotSelectedColor = mTextSelectedColor;
		mTextNotSelectedColor = mBackgroundSelectedColor;
		if (attrs == null) {
			return;
		}

		// Índices: 0 cor de fundo não selecionado, 1 cor do texto não selecionado, 2 tamanho do texto.
		final TypedArray a = getResources().obtainAttributes(attrs, R.styleable.SegmentedButton);
		// Attributes can change only the unselected colors and the text size, and the selected
		// pair always comes from the default resources. The size is read in pixels and applied
		// with COMPLEX_UNIT_PX.
		if (a.hasValue(2)) {
			mTxtSize = a.getDimensionPixelSize(2, DEFAULT_FONT_SIZE);
		}
		if (a.hasValue(0)) {
			mBackgroundNotSelectedColor = a.getColor(
					0,
					ContextCompat.getColor(context, DEFAULT_NOT_SELECTED_COLOR)
			);
		}
		if (a.hasValue(1)) {
			mTextNotSelectedColor = a.getColor(
					1,
					ContextCompat.getColor(context, DEFAULT_NOT_SELECTED_COLOR)
			);
		}
		a.recycle();

		// In the layout preview, three sample buttons are added in caps and the second is selected
		// through onClick, just as a tap would do it.
		if (isInEditMode()) {
			addButton(
					context.getString(R.string.text_checklist_farol_todos),
					"10"
			);
			addButton(
					context.getString(R.string.text_checklist_farol_saida),
					"3"
			);
			addButton(
					context.getString(R.string.text_checklist_farol_retorno),
					"0"
			);
			setAllCaps(true);
			onClick(mItems.get(1).getLayoutClick());
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		final SavedState savedState = new SavedState(superState);
		savedState.mCurrentSelectedButtonPosition = mCurrentSelectedButtonPosition;
		return savedState;
	}

	@Override
	protected void onRestoreInstanceState(final Parcelable state) {
		if (!(state instanceof SegmentedButton.SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		final SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// The field is assigned before setButtonSelected checks the range.
		// getCurrentSelectedButtonPosition therefore returns the restored index even when no item
		// with it exists yet, and highlighting happens only if one does.
		if (savedState.mCurrentSelectedButtonPosition != -1) {
			setButtonSelected(mCurrentSelectedButtonPosition = savedState.mCurrentSelectedButtonPosition);
		}
	}

	@Override
	public void onClick(final View v) {
		// The tag is the Integer set by addButton, so only click layouts built by this class can
		// arrive here.
		final int indexButtonClicked = (int) v.getTag();
		internalSetButtonSelected(indexButtonClicked);

		// The listener runs after the recoloring and only for clicks. setButtonSelected never
		// calls it.
		if(mListener != null) {
			mListener.onButtonClicked(indexButtonClicked);
		}
	}

	public void setOnButtonClickedListener(final OnButtonClickListener listener) {
		mListener = listener;
	}

	public SegmentedButton addButton(final String mainText) {
		return addButton(mainText, null);
	}

	public SegmentedButton addButton(final String mainText, final String subInfo) {
		final ViewGroup itemLayout = (ViewGroup) mInflater.inflate(R.layout.partial_segmented_button_item, mLayoutButtons, false);
		itemLayout.setBackgroundColor(mBackgroundNotSelectedColor);
		final ViewGroup layoutClick = (ViewGroup) itemLayout.getChildAt(0);
		// The tag is read before the item is added, so it equals the item's index; the third
		// button gets tag 2.
		layoutClick.setTag(mItems.size());
		layoutClick.setOnClickListener(this);

		final TextView txtLabel = itemLayout.findViewById(R.id.txt_label);
		txtLabel.setText(mainText);
		txtLabel.setTextColor(mTextNotSelectedColor);
		if (mTxtSize != DEFAULT_FONT_SIZE) {
			txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTxtSize);
		}
		TextView txtSubLabel = null;
		// Without sub info the item keeps a null sub label, and that view keeps whatever
		// visibility the item layout gives it.
		if (subInfo != null) {
			txtSubLabel = itemLayout.findViewById(R.id.txt_subLabel);
			txtSubLabel.setText(subInfo);
			txtSubLabel.setTextColor(mTextNotSelectedColor);
			txtSubLabel.setVisibility(VISIBLE);
		}

		final SegmentedButtonItem item = new SegmentedButtonItem(itemLayout, layoutClick, txtLabel, txtSubLabel);
		mItems.add(item);
		mLayoutButtons.addView(itemLayout);
		return this;
	}

	/**
	 * Affects only items already added; buttons added later keep their default caps setting.
	 */
	public void setAllCaps(final boolean allCaps) {
		for (int i = 0; i < mItems.size(); i++) {
			final SegmentedButtonItem item = mItems.get(i);
			item.getTxtLabel().setAllCaps(allCaps);
			if (item.getTxtSubLabel() != null) {
				item.getTxtSubLabel().setAllCaps(allCaps);
			}
		}
	}

	public void setSubTextForPosition(final String subText, final int position) {
		// position must be a valid index in mItems, or the list lookup throws.
		final SegmentedButtonItem item = mItems.get(position);
		final TextView txtSubLabel = item.getTxtSubLabel();
		// An existing sub label is updated, hidden for null or empty text, and colored for the
		// item's selection state. With no sub label yet, non-empty text makes the method look one
		// up inside the click layout and store it, so later selections recolor it; empty text then
		// changes nothing.
		if (txtSubLabel != null) {
			txtSubLabel.setText(subText);
			if (TextUtils.isEmpty(subText)) {
				txtSubLabel.setVisibility(GONE);
			} else {
				txtSubLabel.setVisibility(VISIBLE);
			}

			if (getCurrentSelectedButtonPosition() == ((int) item.getLayoutClick().getTag())) {
				txtSubLabel.setTextColor(mTextSelectedColor);
			} else {
				txtSubLabel.setTextColor(mTextNotSelectedColor);
			}
		} else if (!TextUtils.isEmpty(subText)) {
			final TextView txtSubLabelTmp = item.getLayoutClick().findViewById(R.id.txt_subLabel);
			item.setTxtSubLabel(txtSubLabelTmp);
			txtSubLabelTmp.setText(subText);
			txtSubLabelTmp.setVisibility(VISIBLE);

			if (getCurrentSelectedButtonPosition() == ((int) item.getLayoutClick().getTag())) {
				txtSubLabelTmp.setTextColor(mTextSelectedColor);
			} else {
				txtSubLabelTmp.setTextColor(mTextNotSelectedColor);
			}
		}
	}

	public int getCurrentSelectedButtonPosition() {
		return mCurrentSelectedButtonPosition;
	}

	public void setButtonSelected(final int index) {
		// Out-of-range indexes, including -1, are ignored without error.
		if (index >= 0 && index < mItems.size()) {
			internalSetButtonSelected(index);
		}
	}

	/**
	 * Every item is recolored, not just the old and new selection, so the previous index never
	 * needs tracking. SegmentedButtonItem does not override equals, so the match below is by
	 * identity.
	 */
	private void internalSetButtonSelected(final int indexButtonClicked) {
		SegmentedButtonItem itemClicked = mItems.get(indexButtonClicked);
		mCurrentSelectedButtonPosition = indexButtonClicked;
		SegmentedButtonItem item;
		for (int i = 0; i < mItems.size(); i++) {
			item = mItems.get(i);
			if (item.equals(itemClicked)) {
				item.getLayoutColor().setBackgroundColor(mBackgroundSelectedColor);
				item.getTxtLabel().setTextColor(mTextSelectedColor);
				if (item.getTxtSubLabel() != null) {
					item.getTxtSubLabel().setTextColor(mTextSelectedColor);
				}
			} else {
				item.getLayoutColor().setBackgroundColor(mBackgroundNotSelectedColor);
				item.getTxtLabel().setTextColor(mTextNotSelectedColor);
				if (item.getTxtSubLabel() != null) {
					item.getTxtSubLabel().setTextColor(mTextNotSelectedColor);
				}
			}
		}
	}

	private static class SavedState extends BaseSavedState {
		int mCurrentSelectedButtonPosition;

		SavedState(final Parcelable superState) {
			super(superState);
		}

		private SavedState(final Parcel in) {
			super(in);
			mCurrentSelectedButtonPosition = in.readInt();
		}

		/**
		 * Fields must be written in the order the Parcel constructor reads them: the superclass
		 * state first, then the index.
		 */
		@Override
		public void writeToParcel(final Parcel out, final int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(mCurrentSelectedButtonPosition);
		}

		public static final Parcelable.Creator<SavedState> CREATOR
				= new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(final Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(final int size) {
				return new SavedState[size];
			}
		};
	}
}
