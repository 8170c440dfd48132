/*
 * Static binding adapters that layout expressions use to set visibility, margins, size, text style
 * and image tint. The size and margin adapters round float pixel values and act only when the view
 * already has layout params of the needed kind.
 */
package br.com.fenlalin.prolog.commons;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapters usados pelos layouts de data binding do app.
 */
public final class DataBindingUtils {

    private DataBindingUtils() {
    }

    /**
     * {@code app:visibility="@{bool}"}: VISIBLE quando true, GONE quando false.
     */
    @BindingAdapter("visibility")
    public static void setVisibility(@NonNull final View view, final boolean visible) {
        // False gives GONE, so the view takes no space; this adapter never produces INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("layout_marginLeft")
    public static void setLayoutMarginLeft(@NonNull final View view, final float marginLeft) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose params don't support margins are silently left unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.leftMargin = Math.round(marginLeft);
            // Left and start margins are both set to the same value; for example, 12.6f becomes 13
            // px for each.
            marginParams.setMarginStart(Math.round(marginLeft));
            // Setting the params again is what triggers a new layout with the changed value.
            view.setLayoutParams(marginParams);
        }
    }

    @BindingAdapter("layout_width")
    public static void setLayoutWidth(@NonNull final View view, final float width) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params is skipped rather than given new ones.
        if (params != null) {
            // Rounding keeps the special values working: -1.0f gives -1, which is MATCH_PARENT.
            params.width = Math.round(width);
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("layout_height")
    public static void setLayoutHeight(@NonNull final View view, final float height) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = Math.round(height);
            view.setLayoutParams(params);
        }
    }

    /**
     * {@code app:textStyle="@{Typeface.BOLD}"}: estilo (normal, negrito, itálico) mantendo a fonte.
     */
    @BindingAdapter("textStyle")
    public static void setTextStyle(@NonNull final TextView textView, final int style) {
        // Creating the typeface from the current one keeps its family and changes only the style.
        textView.setTypeface(Typeface.create(textView.getTypeface(), style));
    }

    @BindingAdapter("tint")
    public static void setImageViewTint(@NonNull final ImageView imageView, @ColorInt final int color) {
        // A single-color list applies the same tint to every view state.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }
}
