/*
 * Sets a view's left and/or right margin from a value in dp. The value is converted to pixels with
 * AndroidUtils.dpToPx, and the layout params are reassigned so the view applies the change.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LayoutUtils {
    public static void addMarginHorizontal(Context context, View view, int margin) {
        addMarginLeft(context, view, margin);
        addMarginRight(context, view, margin);
    }

    public static void addMarginLeft(Context context, View view, int margin) {
        // The view's params must be MarginLayoutParams, otherwise the cast throws. The margin
        // replaces the current value rather than adding to it.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The cast drops any fractional pixel, so 10.5 px becomes 10.
        lp.leftMargin = (int) AndroidUtils.dpToPx(context, margin);
        view.setLayoutParams(lp);
    }

    public static void addMarginRight(Context context, View view, int margin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.rightMargin = (int) AndroidUtils.dpToPx(context, margin);
        view.setLayoutParams(lp);
    }
}
