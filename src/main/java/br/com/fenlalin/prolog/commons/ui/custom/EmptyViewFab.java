/*
 * Builds a vertically stacked, centered empty-state view with an indicator image and a description
 * text, both inflated from the empty_view_fab layout into this view. On construction it inflates
 * the layout, then reads the image and description resource ids from the XML attributes, falling
 * back to the default constants. The two public setters can replace either one afterwards.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import br.com.fenlalin.prolog.R;

public class EmptyViewFab extends LinearLayout {

    // Valores default para os atributos do xml
    private static final int DEFAULT_DESCRIPTION = R.string.text_commons_nenhum_dado_ainda;
    private static final int DEFAULT_IMAGE = R.drawable.ic_curved_arrow;

    private ImageView mImgIndicator;
    private TextView mTxtDescription;


    /**
     * This is the only constructor, so the view can be built only with an AttributeSet; passing
     * null keeps whatever image and text the inflated layout defines.
     */
    public EmptyViewFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        final View rootView = inflate(context, R.layout.empty_view_fab, this);
        mTxtDescription = rootView.findViewById(R.id.txt_description);
        mImgIndicator = rootView.findViewById(R.id.img_indicator);

        // With no attributes, the default constants below are not applied either.
        if (attrs == null) {
            return;
        }

        // Index 0 is read as the image resource and index 1 as the description string resource; if
        // an attribute is absent, getResourceId returns the matching default constant.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyViewFab);
        int imageResId = a.getResourceId(0, DEFAULT_IMAGE);
        mImgIndicator.setImageResource(imageResId);

        int descriptionId = a.getResourceId(1, DEFAULT_DESCRIPTION);
        mTxtDescription.setText(descriptionId);

        // The TypedArray must not be read after recycle, so both ids are taken before this call.
        a.recycle();

        // In the layout editor preview, this overwrites the attribute values with the defaults, so
        // the preview always shows the default image and text.
        if (isInEditMode()) {
            setTextDescription(R.string.text_commons_nenhum_dado_ainda);
            setImageIndicator(R.drawable.ic_curved_arrow);
        }
    }

    public void setTextDescription(int resText) {
        mTxtDescription.setText(resText);
    }

    public void setImageIndicator(@DrawableRes int resImagem) {
        mImgIndicator.setImageResource(resImagem);
    }
}
