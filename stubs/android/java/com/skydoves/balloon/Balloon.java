// Stand-in for skydoves' Balloon (com.skydoves.balloon; the served 1.2.7/1.5.2 lack setArrowVisible
// and setSpace(int) together): a popup balloon, a rounded bubble holding a text or a layout, with an
// arrow, shown above an anchor view (showAlignTop). Sizes given to the builder are in dp, as in the
// library. Only the builder options the app uses exist.
package com.skydoves.balloon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Every view is built once, in the constructor, from the builder's values: a rounded content
 * frame, an optional arrow strip under it, and a padded root holding both, shown in a
 * non-focusable PopupWindow. showAlignTop measures that root and sets the drop-down offsets so the
 * arrow's tip sits over the anchor's centre.
 */
public final class Balloon {
    private final Builder mBuilder;
    private final FrameLayout mRoot;
    private final PopupWindow mPopup;

    private Balloon(Builder builder) {
        mBuilder = builder;
        final Context context = builder.mContext;

        final FrameLayout content = new FrameLayout(context);
        final GradientDrawable background = new GradientDrawable();
        background.setColor(builder.mBackgroundColor);
        background.setCornerRadius(dp(builder.mCornerRadius));
        content.setBackground(background);
        content.setPadding(dp(builder.mPaddingLeft), dp(builder.mPaddingTop),
                dp(builder.mPaddingRight), dp(builder.mPaddingBottom));
        if (builder.mLayout != 0) {
            LayoutInflater.from(context).inflate(builder.mLayout, content, true);
        } else {
            final TextView text = new TextView(context);
            text.setText(builder.mText);
            text.setTextColor(builder.mTextColor);
            content.addView(text, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (builder.mDismissWhenClicked) {
            content.setOnClickListener(v -> dismiss());
        }

        final LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        final int contentHeight = builder.mHeight > 0 ? dp(builder.mHeight) : ViewGroup.LayoutParams.WRAP_CONTENT;
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
        if (builder.mArrowVisible) {
            // ArrowOrientation.BOTTOM: the arrow hangs below the bubble and points down at the anchor.
            final ArrowView arrow = new ArrowView(context,
                    builder.mArrowColor != null ? builder.mArrowColor : builder.mBackgroundColor,
                    builder.mArrowPosition);
            column.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(builder.mArrowSize)));
        }

        mRoot = new FrameLayout(context);
        final int space = dp(builder.mSpace);
        mRoot.setPadding(space, space, space, space);
        mRoot.addView(column, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final int width = builder.mWidthRatio > 0f
                ? (int) (context.getResources().getDisplayMetrics().widthPixels * builder.mWidthRatio)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopup = new PopupWindow(mRoot, width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(true);
        // FADE uses the platform's toast animation here, not the library's own fade style; with no
        // animation set, the popup keeps its default.
        if (builder.mAnimation == BalloonAnimation.FADE) {
            mPopup.setAnimationStyle(android.R.style.Animation_Toast);
        }
        mPopup.setTouchInterceptor((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (builder.mOutsideTouchListener != null) {
                    builder.mOutsideTouchListener.onBalloonOutsideTouch(view, event);
                }
                if (builder.mDismissWhenTouchOutside) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
    }

    /** The balloon's view, holding the layout given to the builder (find its views here). */
    @NonNull
    public View getContentView() {
        return mRoot;
    }

    public boolean isShowing() {
        return mPopup.isShowing();
    }

    /** Shows the balloon above the anchor, its arrow over the anchor's centre. */
    public void showAlignTop(@NonNull View anchor) {
        if (isShowing() || anchor.getWindowToken() == null) {
            return;
        }
        final int widthSpec = mPopup.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(mPopup.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST);
        mRoot.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int popupWidth = mRoot.getMeasuredWidth();
        final int popupHeight = mRoot.getMeasuredHeight();
        final int space = mRoot.getPaddingLeft();
        final float arrowX = space + (popupWidth - 2 * space) * mBuilder.mArrowPosition;
        final int xOff = (int) (anchor.getWidth() / 2f - arrowX);
        final int yOff = -(popupHeight + anchor.getHeight());
        mPopup.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mBuilder.mContext.getResources().getDisplayMetrics());
    }

    /** A triangle pointing down, at a fraction of the view's width. */
    private static final class ArrowView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final float mPosition;

        ArrowView(Context context, @ColorInt int color, float position) {
            super(context);
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
            mPosition = position;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final float height = getHeight();
            final float x = Math.max(height, Math.min(getWidth() - height, getWidth() * mPosition));
            mPath.reset();
            mPath.moveTo(x - height, 0);
            mPath.lineTo(x + height, 0);
            mPath.lineTo(x, height);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }

    public static final class Builder {
        private final Context mContext;
        @LayoutRes
        private int mLayout;
        private CharSequence mText = "";
        @ColorInt
        private int mTextColor = Color.WHITE;
        @ColorInt
        private int mBackgroundColor = Color.BLACK;
        private Integer mArrowColor;
        private int mArrowSize = 12;
        private ArrowOrientation mArrowOrientation = ArrowOrientation.BOTTOM;
        private boolean mArrowVisible = true;
        private float mArrowPosition = 0.5f;
        private int mSpace;
        private int mPaddingLeft;
        private int mPaddingTop;
        private int mPaddingRight;
        private int mPaddingBottom;
        private float mCornerRadius = 5f;
        private int mHeight;
        private float mWidthRatio;
        private BalloonAnimation mAnimation;
        private boolean mDismissWhenClicked;
        private boolean mDismissWhenTouchOutside = true;
        private OnBalloonOutsideTouchListener mOutsideTouchListener;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        /** A layout shown in the bubble instead of the text. */
        public Builder setLayout(@LayoutRes int layout) {
            mLayout = layout;
            return this;
        }

        public Builder setText(@NonNull CharSequence text) {
            mText = text;
            return this;
        }

        public Builder setTextColor(@ColorInt int color) {
            mTextColor = color;
            return this;
        }

        public Builder setBackgroundColor(@ColorInt int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder setArrowColor(@ColorInt int color) {
            mArrowColor = color;
            return this;
        }

        /** Arrow size in dp. */
        public Builder setArrowSize(int size) {
            mArrowSize = size;
            return this;
        }

        /**
         * The orientation is stored but never read, so the arrow is always drawn below the bubble;
         * the library instead places the arrow on the side that was chosen.
         */
        public Builder setArrowOrientation(@NonNull ArrowOrientation orientation) {
            mArrowOrientation = orientation;
            return this;
        }

        public Builder setArrowVisible(boolean visible) {
            mArrowVisible = visible;
            return this;
        }

        /** Where the arrow sits along the bubble, 0 (left) to 1 (right). */
        public Builder setArrowPosition(float position) {
            mArrowPosition = Math.max(0f, Math.min(1f, position));
            return this;
        }

        /** Empty space around the balloon, in dp. */
        public Builder setSpace(int space) {
            mSpace = space;
            return this;
        }

        /** Padding inside the bubble on every side, in dp. */
        public Builder setPadding(int padding) {
            mPaddingLeft = padding;
            mPaddingTop = padding;
            mPaddingRight = padding;
            mPaddingBottom = padding;
            return this;
        }

        public Builder setPaddingLeft(int padding) {
            mPaddingLeft = padding;
            return this;
        }

        public Builder setPaddingRight(int padding) {
            mPaddingRight = padding;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            mCornerRadius = radius;
            return this;
        }

        /** Height of the bubble in dp. */
        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        /** Width of the balloon as a fraction of the screen width. */
        public Builder setWidthRatio(float ratio) {
            mWidthRatio = ratio;
            return this;
        }

        public Builder setBalloonAnimation(@NonNull BalloonAnimation animation) {
            mAnimation = animation;
            return this;
        }

        public Builder setDismissWhenClicked(boolean dismiss) {
            mDismissWhenClicked = dismiss;
            return this;
        }

        public Builder setDismissWhenTouchOutside(boolean dismiss) {
            mDismissWhenTouchOutside = dismiss;
            return this;
        }

        public Builder setOnBalloonOutsideTouchListener(@NonNull OnBalloonOutsideTouchListener listener) {
            mOutsideTouchListener = listener;
            return this;
        }

        @NonNull
        public Balloon build() {
            return new Balloon(this);
        }
    }
}
