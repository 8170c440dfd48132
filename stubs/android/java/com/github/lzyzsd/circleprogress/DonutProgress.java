// Stand-in for lzyzsd's CircleProgress DonutProgress (com.github.lzyzsd.circleprogress; the served
// 1.1.0 lacks setText(String)): a view drawing a ring, the part done (progress of max) in the
// finished colour over the rest, with a text in the middle (the percentage unless a text was set).
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;

public class DonutProgress extends View {
    private final Paint mFinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRing = new RectF();
    private float mProgress;
    private int mMax = 100;
    private String mText;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only View receives the attributes; no styled attributes are read, so values given in layout
     * XML are ignored, unlike the library's DonutProgress, which reads its donut_ attributes here.
     */
    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        mFinishedPaint.setStyle(Paint.Style.STROKE);
        mFinishedPaint.setStrokeWidth(stroke);
        mFinishedPaint.setColor(Color.rgb(66, 145, 241));
        mUnfinishedPaint.setStyle(Paint.Style.STROKE);
        mUnfinishedPaint.setStrokeWidth(stroke);
        mUnfinishedPaint.setColor(Color.rgb(204, 204, 204));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.rgb(66, 145, 241));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    public void setProgress(float progress) {
        // Values above max clamp to max; the library's setProgress instead takes the remainder
        // modulo max, so 150 of 100 shows 100% here but 50% there.
        mProgress = Math.max(0f, Math.min(progress, mMax));
        invalidate();
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            mProgress = Math.min(mProgress, max);
            invalidate();
        }
    }

    /** The text in the middle; null shows the percentage. */
    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setFinishedStrokeColor(@ColorInt int color) {
        mFinishedPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int fallback = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                getResources().getDisplayMetrics());
        final int width = resolveSize(fallback, widthMeasureSpec);
        final int height = resolveSize(fallback, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float half = mFinishedPaint.getStrokeWidth() / 2f;
        final float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        final float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        final float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mRing.set(left + half, top + half, left + size - half, top + size - half);
        final float sweep = mProgress / mMax * 360f;
        canvas.drawArc(mRing, -90f + sweep, 360f - sweep, false, mUnfinishedPaint);
        canvas.drawArc(mRing, -90f, sweep, false, mFinishedPaint);

        final String text = mText != null ? mText : Math.round(mProgress * 100f / mMax) + "%";
        final float baseline = mRing.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(text, mRing.centerX(), baseline, mTextPaint);
    }
}
