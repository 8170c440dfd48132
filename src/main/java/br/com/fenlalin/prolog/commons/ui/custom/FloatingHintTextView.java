package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import br.com.fenlalin.prolog.R;

public class FloatingHintTextView extends LinearLayout {

    private TextView mTxtHint;
    private TextView mTxtDescription;
    private ImageView mImgIcon;

    public FloatingHintTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FloatingHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        final View rootView = inflate(context, R.layout.floating_hint_text_view, this);
        mImgIcon = rootView.findViewById(R.id.img_icon);
        mTxtHint = rootView.findViewById(R.id.txt_hint);
        mTxtDescription = rootView.findViewById(R.id.txt_description);

        // Sample values for the layout editor only; real attributes below may still override them.
        if (isInEditMode()) {
            FloatingHintTextView.this.setHintText("Sulco");
            FloatingHintTextView.this.setDescriptionText("Afericao de Sulco");
            FloatingHintTextView.this.mImgIcon.setVisibility(View.GONE);
            FloatingHintTextView.this.setHintStyle(R.style.FloatingHintTextView_Hint);
            FloatingHintTextView.this.setDescriptionStyle(R.style.FloatingHintTextView_Description);
        }

        if (attrs == null) {
            return;
        }

        // Styleable indices: 0 description, 1 hint, 2 icon, 3 icon background, 4 tint, 5 padding,
        // 6 description style, 7 hint style.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingHintTextView);

        // hasValue guards these, because setIcon and setIconBackground make the icon visible and a
        // 0 resource would show nothing.
        if (a.hasValue(2)) {
            int iconResId = a.getResourceId(2, 0);
            setIcon(iconResId);
        }

        if (a.hasValue(3)) {
            int iconBgResId = a.getResourceId(3, 0);
            setIconBackground(iconBgResId);
        }

        if (a.hasValue(4)) {
            // When a value is present the -1 fallback is never used. -1 is the bit pattern of
            // opaque white.
            int iconTintColor = a.getColor(4, -1);
            mImgIcon.setColorFilter(iconTintColor);
        }

        if (a.hasValue(5)) {
            int iconPaddingSizePx = a.getDimensionPixelSize(5, 0);
            mImgIcon.setPadding(iconPaddingSizePx, iconPaddingSizePx, iconPaddingSizePx, iconPaddingSizePx);
        }

        final String hint = a.getString(1);
        if (hint != null) {
            mTxtHint.setText(hint);
        }

        final String description = a.getString(0);
        if (description != null) {
            mTxtDescription.setText(description);
        }

        // -1 marks "no style"; an absent attribute leaves the appearance from the layout.
        int hintStyle = a.getResourceId(7, -1);
        if (hintStyle != -1) {
            TextViewCompat.setTextAppearance(mTxtHint, hintStyle);
        }

        int descriptionStyle = a.getResourceId(6, -1);
        if (descriptionStyle != -1) {
            TextViewCompat.setTextAppearance(mTxtDescription, descriptionStyle);
        }

        a.recycle();
    }

    /**
     * Seta o valor do hint ao usar um inteiro de String (representando um id do R.string).
     *
     * @param hint ID do R.string contendo a String a ser usada como hint.
     */
    public void setHintText(final int hint) {
        mTxtHint.setText(hint);
    }

    /**
     * Seta o valor do hint com uma String pura.
     *
     * @param hint String a ser usada como hint.
     */
    public void setHintText(@NonNull final String hint) {
        mTxtHint.setText(hint);
    }

    /**
     * Seta o valor da descrição ao usar um inteiro de String (representando um id do R.string).
     *
     * @param description ID do R.string contendo a String a ser usada como descrição.
     */
    public void setDescriptionText(final int description) {
        mTxtDescription.setText(description);
    }

    /**
     * Seta o valor da descrição com uma String pura.
     *
     * @param description String a ser usada como descrição.
     */
    public void setDescriptionText(@NonNull final String description) {
        mTxtDescription.setText(description);
    }

    /**
     * Any icon or background set makes the icon visible again, even after the editor preview hid
     * it.
     */
    public void setIcon(final int image) {
        mImgIcon.setVisibility(View.VISIBLE);
        mImgIcon.setImageResource(image);
    }

    public void setIconBackground(final int drawableRes) {
        mImgIcon.setVisibility(View.VISIBLE);
        mImgIcon.setBackgroundResource(drawableRes);
    }

    public void setHintStyle(@StyleRes final int styleRes) {
        TextViewCompat.setTextAppearance(mTxtHint, styleRes);
    }

    public void setDescriptionStyle(@StyleRes final int styleRes) {
        TextViewCompat.setTextAppearance(mTxtDescription, styleRes);
    }
}
