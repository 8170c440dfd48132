/*
 * Item decoration that draws the line_divider drawable under each child view currently attached to
 * the RecyclerView, spanning its width inside the padding. Drawing happens in onDrawOver, so the
 * line is painted on top of the item content.
 */
package br.com.fenlalin.prolog.commons.ui.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;

/**
 * Simple RecyclerView Item Decoration which paints a linear Divider between the RecyclerView items.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    /**
     * When true, the last attached child gets no divider; this is the last visible child, not
     * necessarily the last adapter item.
     */
    private boolean mSkipLastItem = false;

    public SimpleDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    public SimpleDividerItemDecoration(Context context, boolean skipLastItem) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        mSkipLastItem = skipLastItem;

    }

    @SuppressWarnings("unused")
    public void setSkipLastItem(final boolean skipLastItem) {
        mSkipLastItem = skipLastItem;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (mSkipLastItem && i == childCount - 1) {
                break;
            }
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // A child with bottom 200 and bottom margin 8, using a drawable 2px high, gets a line
            // from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
