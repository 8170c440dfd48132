/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * a pie chart view. Slices start at the top and go clockwise, each as wide as its share of the
 * sum of the (absolute) values, in the set's colours, with an optional hole, gaps between slices,
 * value texts inside or outside the slices (as percentages of the sum when asked) and the entry
 * labels. A tapped slice is pushed out a little.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private static final float START_ANGLE = 270f;
    private static final float HOLE_RATIO = 0.5f;

    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mRotationEnabled = true;
    private boolean mUsePercentValues = false;

    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws each slice's label inside it. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
        invalidate();
    }

    /** Leaves a white hole of half the radius in the middle. */
    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    /** Kept only: the stand-in does not turn the pie by touch. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    /** Shows each value as its percentage of the sum (e.g. 1 of 4 as 25) instead of the value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    /** One legend line per slice that has a label, in the slice's colour. */
    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (!TextUtils.isEmpty(label)) {
                items.add(new LegendItem(label, set.getColor(i)));
            }
        }
        return items;
    }

    private float sweep(PieEntry e, float sum) {
        return sum > 0f ? Math.abs(e.getY()) / sum * 360f : 0f;
    }

    private float[] pointAt(float angleDegrees, float radius) {
        double a = Math.toRadians(angleDegrees);
        return new float[]{mCenterX + (float) Math.cos(a) * radius, mCenterY + (float) Math.sin(a) * radius};
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        boolean outside = set.isDrawValuesEnabled()
                && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float valueSize = dp(set.getValueTextSize());
        // A selected slice moves out a fixed 6 dp in this stub, whereas the library uses the set's
        // selection shift, 18 dp unless changed.
        float shift = dp(6f);
        float margin = shift + (outside ? valueSize * 2.5f : 0f);
        mRadius = Math.min(area.width(), area.height()) / 2f - margin;
        mCenterX = area.centerX();
        mCenterY = area.centerY();
        mViewPortHandler.getContentRect().set(mCenterX - mRadius, mCenterY - mRadius,
                mCenterX + mRadius, mCenterY + mRadius);
        if (mRadius <= 0f || sum <= 0f) {
            return;
        }

        mPaint.setStyle(Paint.Style.FILL);
        float angle = START_ANGLE;
        int visible = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e, sum);
            if (sweep <= 0f) {
                continue;
            }
            visible++;
            float[] c = {mCenterX, mCenterY};
            if (mHit != null && mHit.entry == e) {
                float[] p = pointAt(angle + sweep / 2f, shift);
                c = p;
            }
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(c[0] - mRadius, c[1] - mRadius, c[0] + mRadius, c[1] + mRadius),
                    angle, sweep, true, mPaint);
            angle += sweep;
        }

        // Gaps are white lines drawn over the slice borders in this stub, whereas the library cuts
        // the space out of the slices so the background shows through.
        if (set.getSliceSpace() > 0f && visible > 1) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.WHITE);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            angle = START_ANGLE;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = sweep(set.getEntryForIndex(i), sum);
                if (sweep <= 0f) {
                    continue;
                }
                float[] edge = pointAt(angle, mRadius + shift);
                canvas.drawLine(mCenterX, mCenterY, edge[0], edge[1], mPaint);
                angle += sweep;
            }
        }

        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            // Only the opaque white hole is drawn here, whereas the library by default also draws
            // a half-transparent ring just outside the hole.
            canvas.drawCircle(mCenterX, mCenterY, mRadius * HOLE_RATIO, mPaint);
        }

        drawTexts(canvas, set, sum, outside);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float sum, boolean outside) {
        float valueSize = dp(set.getValueTextSize());
        float insideRadius = mDrawHole ? mRadius * (1f + HOLE_RATIO) / 2f : mRadius * 0.65f;
        float angle = START_ANGLE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e, sum);
            if (sweep <= 0f) {
                continue;
            }
            float mid = angle + sweep / 2f;
            angle += sweep;
            String value = null;
            if (set.isDrawValuesEnabled()) {
                float shown = mUsePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
                value = formatValue(set, shown, e, 0);
            }
            String label = mDrawEntryLabels ? e.getLabel() : null;
            mTextPaint.setTextSize(valueSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (outside) {
                if (value != null) {
                    float[] from = pointAt(mid, mRadius);
                    float[] to = pointAt(mid, mRadius + valueSize * 0.8f);
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(1f));
                    mPaint.setColor(set.getColor(i));
                    canvas.drawLine(from[0], from[1], to[0], to[1], mPaint);
                    float[] at = pointAt(mid, mRadius + valueSize * 1.2f);
                    mTextPaint.setColor(TEXT_COLOR);
                    mTextPaint.setTextAlign(at[0] >= mCenterX ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(value, at[0], at[1] + valueSize / 3f, mTextPaint);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                }
                if (!TextUtils.isEmpty(label)) {
                    float[] at = pointAt(mid, insideRadius);
                    mTextPaint.setColor(Color.WHITE);
                    canvas.drawText(label, at[0], at[1] + valueSize / 3f, mTextPaint);
                }
            } else {
                float[] at = pointAt(mid, insideRadius);
                mTextPaint.setColor(Color.WHITE);
                if (value != null && !TextUtils.isEmpty(label)) {
                    canvas.drawText(value, at[0], at[1], mTextPaint);
                    canvas.drawText(label, at[0], at[1] + mTextPaint.getFontSpacing(), mTextPaint);
                } else if (value != null) {
                    canvas.drawText(value, at[0], at[1] + valueSize / 3f, mTextPaint);
                } else if (!TextUtils.isEmpty(label)) {
                    canvas.drawText(label, at[0], at[1] + valueSize / 3f, mTextPaint);
                }
            }
        }
    }

    /** The slice under the touch (not in the hole); its highlight x is the slice index. */
    @Override
    protected Hit hitTest(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        double distance = Math.hypot(dx, dy);
        if (mRadius <= 0f || distance > mRadius || (mDrawHole && distance < mRadius * HOLE_RATIO)) {
            return null;
        }
        double touchAngle = Math.toDegrees(Math.atan2(dy, dx));
        double fromStart = ((touchAngle - START_ANGLE) % 360d + 720d) % 360d;
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e, sum);
            if (sweep > 0f && fromStart >= angle && fromStart < angle + sweep) {
                return new Hit(new Highlight(i, e.getY(), 0), e);
            }
            angle += sweep;
        }
        return null;
    }

    /** The middle of the selected slice's ring. */
    @Override
    protected float[] markerPoint(Hit hit) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float angle = START_ANGLE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e, sum);
            if (e == hit.entry) {
                float inner = mDrawHole ? mRadius * HOLE_RATIO : 0f;
                return pointAt(angle + sweep / 2f, (inner + mRadius) / 2f);
            }
            angle += sweep;
        }
        return new float[]{mCenterX, mCenterY};
    }
}
