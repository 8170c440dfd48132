/*
 * Resolves colors and drawables through the application context and tints them with SRC_IN color
 * filters, or turns an ImageView grayscale with a zero-saturation matrix.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.app.ProLogApplication;

public final class Colors {

    private Colors() {
        throw new IllegalStateException("Colors cannot be instantiated!");
    }

    public static int getColor(@ColorRes final int color) {
        // Resolves through the application context, so the color follows the application theme
        // rather than an activity's.
        return ContextCompat.getColor(ProLogApplication.getContext(), color);
    }

    public static ColorStateList stateListFromColorRes(@ColorRes final int res) {
        return ColorStateList.valueOf(getColor(res));
    }

    public static Drawable drawable(final Drawable drawable, final int colorInt) {
        // SRC_IN gives every non-transparent pixel colorInt while keeping its alpha. The passed
        // drawable is changed in place and also returned.
        drawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static Drawable drawable(final Context context, @DrawableRes int drawableRes, final int colorInt) {
        final Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static void makeBlackAndWhite(final ImageView imageView) {
        final ColorMatrix matrix = new ColorMatrix();
        // A saturation of 0 maps every color to gray, keeping its brightness.
        matrix.setSaturation(0);

        final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imageView.setColorFilter(filter);
    }
}
