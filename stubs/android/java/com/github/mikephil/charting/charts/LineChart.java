/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * a line chart view. Draws each LineDataSet as a straight or smoothed line through its entries,
 * with the area below filled when asked, a circle per point and the value texts when on.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Any mode other than CUBIC_BEZIER, STEPPED and HORIZONTAL_BEZIER included, gives straight
 * segments in this stub, unlike the library, which draws steps and horizontal curves for those
 * modes.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet iset = mData.getDataSetByIndex(s);
            // LineDataSet is the only ILineDataSet of the stand-in.
            if (!(iset instanceof LineDataSet) || iset.getEntryCount() == 0) {
                continue;
            }
            LineDataSet set = (LineDataSet) iset;
            int n = set.getEntryCount();
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = toPixelX(e.getX());
                ys[i] = toPixelY(e.getY());
            }
            Path line = linePath(set, xs, ys);

            if (set.isDrawFilledEnabled()) {
                float zero = Math.max(getAxisLeft().getAxisMinimum(), Math.min(0f, getAxisLeft().getAxisMaximum()));
                float base = toPixelY(zero);
                Path fill = new Path(line);
                fill.lineTo(xs[n - 1], base);
                fill.lineTo(xs[0], base);
                fill.close();
                // Half-way between the line colour and white, at the set's fill alpha.
                int c = set.getColor();
                // The set's own fill colour is ignored here, whereas the library fills with the
                // set's fill colour at its fill alpha.
                int fillColor = Color.argb(set.getFillAlpha(),
                        (Color.red(c) + 255) / 2, (Color.green(c) + 255) / 2, (Color.blue(c) + 255) / 2);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(fillColor);
                canvas.drawPath(fill, mPaint);
            }

            mPaint.setStyle(Paint.Style.STROKE);
            // The stroke is always 1.5 dp in this stub, whereas the library draws the line with
            // the set's line width.
            mPaint.setStrokeWidth(dp(1.5f));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);

            float radius = dp(set.getCircleRadius());
            if (radius > 0f) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    mPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(xs[i], ys[i], radius, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white and half the circle radius here, whereas the
                        // library uses the set's circle hole colour and hole radius.
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(xs[i], ys[i], radius / 2f, mPaint);
                        mPaint.setColor(set.getCircleColor(i));
                    }
                }
            }
        }
    }

    /** Straight segments, or in CUBIC_BEZIER mode curves bent by the set's intensity. */
    private Path linePath(LineDataSet set, float[] xs, float[] ys) {
        Path path = new Path();
        int n = xs.length;
        path.moveTo(xs[0], ys[0]);
        if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER && n > 2) {
            float k = set.getCubicIntensity();
            for (int i = 1; i < n; i++) {
                int prev = Math.max(i - 2, 0);
                int next = Math.min(i + 1, n - 1);
                float c1x = xs[i - 1] + (xs[i] - xs[prev]) * k;
                float c1y = ys[i - 1] + (ys[i] - ys[prev]) * k;
                float c2x = xs[i] - (xs[next] - xs[i - 1]) * k;
                float c2y = ys[i] - (ys[next] - ys[i - 1]) * k;
                path.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
            }
        } else {
            for (int i = 1; i < n; i++) {
                path.lineTo(xs[i], ys[i]);
            }
        }
        return path;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            float radius = set instanceof LineDataSet ? ((LineDataSet) set).getCircleRadius() : 0f;
            drawPointValues(canvas, set, s, dp(radius + 4f));
        }
    }

    @Override
    protected Hit hitTest(float x, float y) {
        return nearestPoint(x, y);
    }

    @Override
    protected void drawHighlight(Canvas canvas, Hit hit) {
        ILineDataSet set = mData.getDataSetByIndex(hit.highlight.getDataSetIndex());
        if (set instanceof LineDataSet) {
            LineDataSet line = (LineDataSet) set;
            drawCrosshair(canvas, hit, line.getHighLightColor(), line.getHighlightLineWidth());
        }
    }
}
