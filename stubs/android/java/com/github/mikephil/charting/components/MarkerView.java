/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * a small layout a chart draws next to the entry the user touched. Subclasses fill their views in
 * refreshContent and may move the marker with getOffset.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private Chart<?> mChartView;

    /** Inflates layoutResource into this marker. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    /** The chart the marker is drawn on; keeps the marker inside its bounds. */
    public void setChartView(Chart<?> chart) {
        mChartView = chart;
    }

    public Chart<?> getChartView() {
        return mChartView;
    }

    /** Offset of the marker's top left corner from the highlighted point; none by default. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** Called before each draw with the highlighted entry; lays the marker out at its new size. */
    public void refreshContent(Entry entry, Highlight highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker at the point plus getOffset(), shifted back inside the chart if needed. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        if (mChartView != null) {
            x = Math.min(x, mChartView.getWidth() - getWidth());
            y = Math.min(y, mChartView.getHeight() - getHeight());
        }
        x = Math.max(x, 0f);
        y = Math.max(y, 0f);
        int save = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
