/*
 * Horizontal search bar made of an icon and a text field inflated from a partial layout. The view
 * registers itself as the field's text watcher. After every edit it hands the whole current text
 * to the SearchListener, if one is set. Layout attributes can set the icon, the hint, caps input
 * and a maximum length.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

public final class SearchEditText extends LinearLayout implements TextWatcher {

	private ImageView mImgSearchIcon;
	private EditText mEdtSearch;
	private SearchListener mSearchListener;

	public interface SearchListener {
		void onQueryTextChanged(final String newText);
	}

	public SearchEditText(@NonNull final Context context, @NonNull final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(@NonNull final Context context, @NonNull final AttributeSet attrs) {
		setOrientation(LinearLayout.HORIZONTAL);

		final View view = inflate(context, R.layout.partial_search_edit_text, this);
		mImgSearchIcon = view.findViewById(R.id.img_searchIcon);
		mEdtSearch = view.findViewById(R.id.edt_search);
		mEdtSearch.addTextChangedListener(this);

		if (attrs == null) {
			return;
		}

		// Índices: 0 ícone, 1 hint, 2 all caps, 3 tamanho máximo.
		final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SearchEditText);
		// -1 marks the length attribute as absent. Any other value installs a LengthFilter that
		// replaces the field's existing input filters, so 10 stops input after the tenth
		// character.
		int maxLength = attributes.getInt(3, -1);
		if (maxLength != -1) {
			mEdtSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
		}
		Drawable icon = attributes.getDrawable(0);
		if (icon != null) {
			mImgSearchIcon.setImageDrawable(icon);
		}
		String hint = attributes.getString(1);
		if (hint != null) {
			mEdtSearch.setHint(hint);
		}
		// Caps only changes the keyboard input type, so text already typed or set by code is not
		// converted.
		if (attributes.getBoolean(2, false)) {
			setAllCaps(true);
		}
		attributes.recycle();
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the inner field is enabled or disabled. super is not called, so the container's own
		// enabled state stays as it was.
		mEdtSearch.setEnabled(enabled);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void afterTextChanged(final Editable newEditableQuery) {
		// Fires for every change, including text set by code, and passes the full text rather than
		// the changed slice. Nothing is sent while no listener is set.
		if (mSearchListener != null) {
			mSearchListener.onQueryTextChanged(newEditableQuery.toString());
		}
	}

	public String getSearchText() {
		return mEdtSearch.getText().toString();
	}

	public void setSearchQueryHint(@StringRes final int hint) {
		mEdtSearch.setHint(hint);
	}

	public void setAllCaps(final boolean allCaps) {
		if (allCaps) {
			mEdtSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		} else {
			mEdtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
		}
	}

	public void setSearchListener(final SearchListener listener) {
		mSearchListener = listener;
	}

	public void resizeText(final int newTextSizePixels) {
		mEdtSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSizePixels);
	}

	/**
	 * This is the search icon's width, which is 0 until the view has been laid out.
	 */
	public int getClearSearchIconWidthPx() {
		return mImgSearchIcon.getWidth();
	}
}
