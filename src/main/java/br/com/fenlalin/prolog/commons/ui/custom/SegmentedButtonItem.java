/*
 * Holds the views of one SegmentedButton entry so that its selection and sub-text methods can
 * reach them. These are the root layout that takes the background color, the tagged click layout,
 * the label, and an optional sub label that stays null until one is attached.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Cada botão do SegmentedButton tem algumas views que precisam ser compartilhadas entre métodos
 * distintos.
 *
 */
final class SegmentedButtonItem {

	private final ViewGroup mLayoutColor;
	private final ViewGroup mLayoutClick;
	private final TextView mTxtLabel;
	private TextView mTxtSubLabel;

	SegmentedButtonItem(final ViewGroup layoutColor,
						final ViewGroup layoutClick,
						final TextView txtLabel,
						final TextView txtSubLabel) {
		mLayoutColor = layoutColor;
		mLayoutClick = layoutClick;
		mTxtLabel = txtLabel;
		mTxtSubLabel = txtSubLabel;
	}

	ViewGroup getLayoutColor() {
		return mLayoutColor;
	}

	ViewGroup getLayoutClick() {
		return mLayoutClick;
	}

	TextView getTxtLabel() {
		return mTxtLabel;
	}

	TextView getTxtSubLabel() {
		return mTxtSubLabel;
	}

	void setTxtSubLabel(final TextView txtSubLabel) {
		mTxtSubLabel = txtSubLabel;
	}

    /**
     * setTextSize with a plain float uses scaled-pixel units, unlike the pixel size
     * SegmentedButton applies in addButton.
     */
    void setTxtLabelSize(final float newTxtSize) {
		mTxtLabel.setTextSize(newTxtSize);
    }

}
