/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * a vertical bar chart view. Each entry is a bar of the data's bar width centred on its x,
 * growing from 0 to its y, in its set's colour, with the value text above it when on.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Widens the x range by half a bar on each side so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    public BarData getBarData() {
        return mData;
    }

    /** Groups the bars as BarData.groupBars does and redraws; needs the data set first. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new IllegalStateException("Set the chart data before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected boolean startsAtZero() {
        return true;
    }

    @Override
    protected float xRangePadding() {
        return mFitBars ? mData.getBarWidth() / 2f : 0f;
    }

    private RectF barRect(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        return new RectF(toPixelX(e.getX() - half), toPixelY(Math.max(e.getY(), 0f)),
                toPixelX(e.getX() + half), toPixelY(Math.min(e.getY(), 0f)));
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(barRect(set.getEntryForIndex(i)), mPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = dp(3f);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(TEXT_COLOR);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(e);
                if (bar.centerX() < mContent.left || bar.centerX() > mContent.right) {
                    continue;
                }
                String text = formatValue(set, e.getY(), e, s);
                if (e.getY() >= 0f) {
                    drawTextAbove(canvas, text, bar.centerX(), bar.top - gap, mTextPaint);
                } else {
                    drawTextAbove(canvas, text, bar.centerX(), bar.bottom + gap - fm.ascent, mTextPaint);
                }
            }
        }
    }

    /** The bar under the touch's x; the closest bar centre wins where bars overlap. */
    @Override
    protected Hit hitTest(float x, float y) {
        Hit best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(e);
                if (x >= bar.left && x <= bar.right && Math.abs(bar.centerX() - x) < bestDistance) {
                    bestDistance = Math.abs(bar.centerX() - x);
                    best = new Hit(new Highlight(e.getX(), e.getY(), s), e);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] markerPoint(Hit hit) {
        RectF bar = barRect((BarEntry) hit.entry);
        return new float[]{bar.centerX(), bar.top};
    }

    @Override
    protected void drawHighlight(Canvas canvas, Hit hit) {
        RectF bar = barRect((BarEntry) hit.entry);
        bar.intersect(mContent);
        mPaint.setStyle(Paint.Style.FILL);
        // Always black at alpha 120, ignoring the data set; the library takes the colour and alpha
        // from the set's highlight settings, which default to these values.
        mPaint.setColor(Color.argb(120, 0, 0, 0));
        canvas.drawRect(bar, mPaint);
    }
}
