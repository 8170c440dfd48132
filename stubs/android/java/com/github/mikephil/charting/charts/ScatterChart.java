/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * a scatter chart view. Draws each entry as a square or circle of its set's size and colour,
 * with the value texts when on.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class ScatterChart extends BarLineChartBase<ScatterData> {

    /**
     * Only two shapes exist in this stub, whereas MPAndroidChart's ScatterShape also has TRIANGLE,
     * CROSS, X, CHEVRON_UP and CHEVRON_DOWN.
     */
    public enum ScatterShape {
        SQUARE,
        CIRCLE
    }

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static float shapeSize(IScatterDataSet set) {
        return set instanceof ScatterDataSet ? ((ScatterDataSet) set).getScatterShapeSize() : 15f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IScatterDataSet set = mData.getDataSetByIndex(s);
            boolean circle = set instanceof ScatterDataSet
                    && ((ScatterDataSet) set).getScatterShape() == ScatterShape.CIRCLE;
            float half = dp(shapeSize(set)) / 2f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toPixelX(e.getX());
                float py = toPixelY(e.getY());
                mPaint.setColor(set.getColor(i));
                if (circle) {
                    canvas.drawCircle(px, py, half, mPaint);
                } else {
                    canvas.drawRect(px - half, py - half, px + half, py + half, mPaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IScatterDataSet set = mData.getDataSetByIndex(s);
            if (set.isDrawValuesEnabled()) {
                drawPointValues(canvas, set, s, dp(shapeSize(set)) / 2f + dp(3f));
            }
        }
    }

    @Override
    protected Hit hitTest(float x, float y) {
        return nearestPoint(x, y);
    }

    @Override
    protected void drawHighlight(Canvas canvas, Hit hit) {
        drawCrosshair(canvas, hit, Color.rgb(255, 187, 115), 0.5f);
    }
}
