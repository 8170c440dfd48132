// Stand-in for florent37's ViewTooltip (com.github.florent37.viewtooltip; not served by the
// registry): a small bubble with a text, shown over the screen next to an anchor view, with an
// arrow pointing at it. Built with on(view)...show(); closed by closeNow(), a tap (clickToHide) or
// after a delay (autoHide).
package com.github.florent37.viewtooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewTooltip {

    /** Where the bubble goes relative to the anchor. */
    public enum Position {
        /**
         * This stub offers only BOTTOM, while florent37's ViewTooltip also has TOP, LEFT and
         * RIGHT.
         */
        BOTTOM
    }

    private final View mAnchor;
    private final TooltipView mTooltipView;

    private ViewTooltip(View anchor) {
        mAnchor = anchor;
        mTooltipView = new TooltipView(anchor.getContext());
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        mTooltipView.setOnClickListener(clickToHide ? v -> mTooltipView.closeNow() : null);
        mTooltipView.setClickable(clickToHide);
        return this;
    }

    /** Corner radius, in pixels. */
    public ViewTooltip corner(int corner) {
        mTooltipView.mCorner = corner;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        mTooltipView.mAutoHide = autoHide;
        mTooltipView.mDuration = duration;
        return this;
    }

    public ViewTooltip color(int color) {
        mTooltipView.mPaint.setColor(color);
        return this;
    }

    public ViewTooltip position(Position position) {
        // The stub never reads the stored position: show() always places the bubble below the
        // anchor. The library places it on the chosen side.
        mTooltipView.mPosition = position;
        return this;
    }

    public ViewTooltip text(String text) {
        mTooltipView.mText.setText(text);
        return this;
    }

    public ViewTooltip textColor(int color) {
        mTooltipView.mText.setTextColor(color);
        return this;
    }

    /** Adds the bubble to the anchor's window and places it once it is measured. */
    public TooltipView show() {
        final View root = mAnchor.getRootView();
        if (!(root instanceof ViewGroup)) {
            return mTooltipView;
        }
        final ViewGroup container = (ViewGroup) root;
        final int margin = mTooltipView.dp(8);
        final int maxTextWidth = container.getWidth() - 2 * margin
                - mTooltipView.getPaddingLeft() - mTooltipView.getPaddingRight();
        if (maxTextWidth > 0) {
            mTooltipView.mText.setMaxWidth(maxTextWidth);
        }
        container.addView(mTooltipView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTooltipView.setVisibility(View.INVISIBLE);
        mTooltipView.post(() -> {
            if (mTooltipView.getParent() != container) {
                return; // closed before it was placed
            }
            mTooltipView.placeBelow(mAnchor, container, margin);
            mTooltipView.setVisibility(View.VISIBLE);
            if (mTooltipView.mAutoHide) {
                mTooltipView.postDelayed(mTooltipView::closeNow, mTooltipView.mDuration);
            }
        });
        return mTooltipView;
    }

    /** The bubble: a text on a rounded background with an arrow on the anchor's side. */
    public static final class TooltipView extends FrameLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final TextView mText;
        private final int mArrowSize;
        private float mArrowX = -1f;
        private int mCorner;
        private boolean mAutoHide = true;
        private long mDuration = 4000L;
        private Position mPosition = Position.BOTTOM;

        public TooltipView(Context context) {
            super(context);
            setWillNotDraw(false);
            mPaint.setColor(Color.DKGRAY);
            mPaint.setStyle(Paint.Style.FILL);
            mArrowSize = dp(8);
            final int padding = dp(8);
            setPadding(padding, padding + mArrowSize, padding, padding);
            mText = new TextView(context);
            mText.setTextColor(Color.WHITE);
            addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        /** Removes the bubble at once. */
        public void closeNow() {
            final ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    getResources().getDisplayMetrics());
        }

        private void placeBelow(View anchor, ViewGroup container, int margin) {
            final int[] anchorAt = new int[2];
            final int[] containerAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            container.getLocationInWindow(containerAt);
            final float anchorCenterX = anchorAt[0] - containerAt[0] + anchor.getWidth() / 2f;
            final float top = anchorAt[1] - containerAt[1] + anchor.getHeight();
            float left = anchorCenterX - getWidth() / 2f;
            left = Math.max(margin, Math.min(left, container.getWidth() - getWidth() - margin));
            setX(left);
            setY(top);
            mArrowX = anchorCenterX - left;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final float width = getWidth();
            final float height = getHeight();
            final float arrowX = mArrowX < 0 ? width / 2f
                    : Math.max(mCorner + mArrowSize, Math.min(mArrowX, width - mCorner - mArrowSize));
            mPath.reset();
            // Position.BOTTOM: the bubble sits below the anchor, its arrow on top.
            mPath.addRoundRect(new RectF(0, mArrowSize, width, height), mCorner, mCorner, Path.Direction.CW);
            mPath.moveTo(arrowX - mArrowSize, mArrowSize);
            mPath.lineTo(arrowX, 0);
            mPath.lineTo(arrowX + mArrowSize, mArrowSize);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
            super.onDraw(canvas);
        }
    }
}
