/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * base of the charts with an x axis and two y axes (line, bar, scatter). Keeps the axis,
 * zoom and drag settings (zoom and drag are kept, not performed) and draws grid, axes, labels,
 * limit lines and zero lines around the data the subclass draws, mapping data values linearly
 * onto the content area.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> {

    private static final int LABEL_COUNT = 6;
    private static final int MAX_LABELS = 100;
    private static final int GRID_COLOR = Color.rgb(220, 220, 220);
    private static final int AXIS_COLOR = Color.GRAY;
    private static final int LIMIT_COLOR = Color.rgb(220, 60, 60);

    /** Label values and texts of one axis for the current draw. */
    private static final class AxisLabels {
        float[] ticks = new float[0];
        float[] positions = new float[0];
        String[] texts = new String[0];
    }

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDrawGridBackground = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;

    /** Same object as the view port's content rect, so value formatters see the live area. */
    protected final RectF mContent = mViewPortHandler.getContentRect();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // region settings

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Turns zooming on both axes on or off. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Fills the content area with light grey behind the data. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    @Override
    protected boolean highlightsOnDrag() {
        return mHighlightPerDragEnabled;
    }

    // endregion

    // region subclass hooks

    /** Whether the y range always holds 0 (bars grow from 0). */
    protected boolean startsAtZero() {
        return false;
    }

    /** Extra x range on both sides of the data, in x units. */
    protected float xRangePadding() {
        return 0f;
    }

    /** Draws the entries; the canvas is clipped to the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value texts of the sets that draw values. */
    protected abstract void drawValues(Canvas canvas);

    // endregion

    // region value to pixel

    protected float toPixelX(float x) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        if (!(range > 0f)) {
            return mContent.centerX();
        }
        return mContent.left + (x - mXAxis.getAxisMinimum()) / range * mContent.width();
    }

    /**
     * Every value is placed on the left axis's range, whatever axis its data set depends on; the
     * library maps each set through its own axis dependency, so sets on a right axis with another
     * range land elsewhere there.
     */
    protected float toPixelY(float y) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        if (!(range > 0f)) {
            return mContent.centerY();
        }
        return mContent.bottom - (y - mAxisLeft.getAxisMinimum()) / range * mContent.height();
    }

    private float toPixelY(YAxis axis, float y) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (!(range > 0f)) {
            return mContent.centerY();
        }
        return mContent.bottom - (y - axis.getAxisMinimum()) / range * mContent.height();
    }

    /** The entry nearest to the touch within the highlight distance, over all sets. */
    protected Hit nearestPoint(float x, float y) {
        Hit best = null;
        double bestDistance = dp(getMaxHighlightDistance());
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                double distance = Math.hypot(toPixelX(e.getX()) - x, toPixelY(e.getY()) - y);
                if (distance <= bestDistance) {
                    bestDistance = distance;
                    best = new Hit(new Highlight(e.getX(), e.getY(), s), e);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] markerPoint(Hit hit) {
        return new float[]{toPixelX(hit.entry.getX()), toPixelY(hit.entry.getY())};
    }

    /** Thin lines through the selected point, across the content area. */
    protected void drawCrosshair(Canvas canvas, Hit hit, int color, float widthDp) {
        float px = toPixelX(hit.entry.getX());
        float py = toPixelY(hit.entry.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(widthDp));
        canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
        canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
    }

    /** Value texts of one set centred above each point, skipping points outside the content. */
    protected void drawPointValues(Canvas canvas, IDataSet<? extends Entry> set, int dataSetIndex, float gapPx) {
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(TEXT_COLOR);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY());
            if (px < mContent.left - 1f || px > mContent.right + 1f
                    || py < mContent.top - 1f || py > mContent.bottom + 1f) {
                continue;
            }
            drawTextAbove(canvas, formatValue(set, e.getY(), e, dataSetIndex), px, py - gapPx, mTextPaint);
        }
    }

    // endregion

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float pad = xRangePadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax(), startsAtZero());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax(), startsAtZero());

        AxisLabels xLabels = computeLabels(mXAxis);
        AxisLabels leftLabels = computeLabels(mAxisLeft);
        AxisLabels rightLabels = computeLabels(mAxisRight);

        float gap = dp(4f);
        float leftWidth = labelsShown(mAxisLeft) ? maxWidth(leftLabels, mAxisLeft) + gap : 0f;
        float rightWidth = labelsShown(mAxisRight) ? maxWidth(rightLabels, mAxisRight) + gap : 0f;
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        Paint.FontMetrics xfm = mTextPaint.getFontMetrics();
        float xHeight = labelsShown(mXAxis) ? (xfm.descent - xfm.ascent) + gap : 0f;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        // Half a y label of room above and below, so the labels at the ends fit.
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float halfY = (labelsShown(mAxisLeft) || labelsShown(mAxisRight)) ? mTextPaint.getTextSize() / 2f : 0f;

        mContent.set(area.left + leftWidth,
                area.top + Math.max(halfY, xTop ? xHeight : 0f),
                area.right - rightWidth,
                area.bottom - Math.max(halfY, xTop ? 0f : xHeight));
        // Room for half of the first and last x labels beyond the content edges.
        if (labelsShown(mXAxis) && xLabels.texts.length > 0) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mContent.left = Math.max(mContent.left,
                    area.left + mTextPaint.measureText(xLabels.texts[0]) / 2f);
            mContent.right = Math.min(mContent.right,
                    area.right - mTextPaint.measureText(xLabels.texts[xLabels.texts.length - 1]) / 2f);
        }
        if (mContent.width() <= 0f || mContent.height() <= 0f) {
            return;
        }

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGrid(canvas, xLabels, leftLabels, rightLabels);
        drawZeroLine(canvas, mAxisLeft);
        drawZeroLine(canvas, mAxisRight);

        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restoreToCount(save);

        drawAxisLines(canvas);
        drawLimitLines(canvas);
        drawValues(canvas);
        drawLabels(canvas, xLabels, leftLabels, rightLabels);
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float maxWidth(AxisLabels labels, AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float max = 0f;
        for (String text : labels.texts) {
            max = Math.max(max, mTextPaint.measureText(text));
        }
        return max;
    }

    /**
     * Steps of a "nice" size (1, 2 or 5 times a power of ten, at least the granularity when on)
     * giving about LABEL_COUNT labels over the axis range. Centred labels sit midway between
     * steps. E.g. 0..30 gives steps of 5: 0, 5, ... 30.
     */
    private AxisLabels computeLabels(AxisBase axis) {
        AxisLabels labels = new AxisLabels();
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        double range = (double) max - min;
        if (!(range > 0d) || Double.isInfinite(range)) {
            return labels;
        }
        double interval = niceStep(range / LABEL_COUNT);
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        if (!(interval > 0d)) {
            return labels;
        }
        boolean centered = axis.isCenterAxisLabelsEnabled();
        double first = centered ? Math.floor(min / interval) * interval : Math.ceil(min / interval) * interval;
        int count = 0;
        float[] ticks = new float[MAX_LABELS];
        for (int i = 0; i < MAX_LABELS; i++) {
            double v = first + i * interval;
            if (v > max + interval * 1e-4) {
                break;
            }
            if (Math.abs(v) < interval * 1e-6) {
                v = 0d;
            }
            ticks[count++] = (float) v;
        }
        labels.ticks = java.util.Arrays.copyOf(ticks, count);
        float[] positions = new float[count];
        int shown = 0;
        for (int i = 0; i < count; i++) {
            float p = centered ? (float) (ticks[i] + interval / 2d) : ticks[i];
            if (p >= min - interval * 1e-4 && p <= max + interval * 1e-4) {
                positions[shown++] = p;
            }
        }
        labels.positions = java.util.Arrays.copyOf(positions, shown);
        labels.texts = new String[shown];
        int decimals = interval < 1d ? (int) Math.ceil(-Math.log10(interval)) : 0;
        StringBuilder pattern = new StringBuilder("#,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        IAxisValueFormatter formatter = axis.getValueFormatter();
        for (int i = 0; i < shown; i++) {
            String text = formatter != null
                    ? formatter.getFormattedValue(labels.positions[i], axis)
                    : format.format(labels.positions[i]);
            labels.texts[i] = text != null ? text : "";
        }
        return labels;
    }

    /**
     * Rounds up to 1, 2, 5 or 10 times a power of ten. The library rounds range/labelCount to one
     * significant digit and lifts only digits above 5 to 10, so steps can differ: a 0..20 axis
     * gives 20/6 = 3.33, stepped by 5 here but by 3 in the library.
     */
    private static double niceStep(double raw) {
        if (!(raw > 0d) || Double.isInfinite(raw)) {
            return 0d;
        }
        double magnitude = Math.pow(10d, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        if (residual > 5d) {
            return 10d * magnitude;
        } else if (residual > 2d) {
            return 5d * magnitude;
        } else if (residual > 1d) {
            return 2d * magnitude;
        }
        return magnitude;
    }

    private void drawGrid(Canvas canvas, AxisLabels x, AxisLabels left, AxisLabels right) {
        mPaint.setStyle(Paint.Style.STROKE);
        // One fixed light grey at 1dp serves every axis; the library draws each axis's grid in
        // that axis's own grid colour and width, grey by default.
        mPaint.setColor(GRID_COLOR);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float v : x.ticks) {
                float px = toPixelX(v);
                if (px >= mContent.left && px <= mContent.right) {
                    canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
                }
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        AxisLabels[] labels = {left, right};
        for (int a = 0; a < 2; a++) {
            if (axes[a].isEnabled() && axes[a].isDrawGridLinesEnabled()) {
                for (float v : labels[a].ticks) {
                    float py = toPixelY(axes[a], v);
                    if (py >= mContent.top && py <= mContent.bottom) {
                        canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
                    }
                }
            }
        }
    }

    private void drawZeroLine(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawZeroLineEnabled()
                || axis.getAxisMinimum() > 0f || axis.getAxisMaximum() < 0f) {
            return;
        }
        float py = toPixelY(axis, 0f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getZeroLineColor());
        mPaint.setStrokeWidth(dp(axis.getZeroLineWidth()));
        canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
    }

    private void drawAxisLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        // Any axis-line colour or width set on an axis is ignored here; the library draws each
        // axis line with its own settings, grey by default.
        mPaint.setColor(AXIS_COLOR);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        for (LimitLine line : mXAxis.getLimitLines()) {
            if (!mXAxis.isEnabled() || !line.isEnabled()) {
                continue;
            }
            float px = toPixelX(line.getLimit());
            if (px < mContent.left || px > mContent.right) {
                continue;
            }
            setLimitPaints(line);
            canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
            // The label always sits right of the line near the top, whatever getLabelPosition
            // returns; the library places x-axis limit labels by that position.
            if (line.getLabel() != null) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(line.getLabel(), px + dp(4f), mContent.top + mTextPaint.getTextSize(), mTextPaint);
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled()) {
                continue;
            }
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) {
                    continue;
                }
                float py = toPixelY(axis, line.getLimit());
                if (py < mContent.top || py > mContent.bottom) {
                    continue;
                }
                setLimitPaints(line);
                canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
                if (line.getLabel() == null || line.getLabel().isEmpty()) {
                    continue;
                }
                LimitLine.LimitLabelPosition position = line.getLabelPosition();
                boolean left = position == LimitLine.LimitLabelPosition.LEFT_TOP
                        || position == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean top = position == LimitLine.LimitLabelPosition.LEFT_TOP
                        || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
                mTextPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = left ? mContent.left + dp(4f) : mContent.right - dp(4f);
                float ty = top ? py - mPaint.getStrokeWidth() - dp(2f)
                        : py + mPaint.getStrokeWidth() + dp(2f) + mTextPaint.getTextSize();
                canvas.drawText(line.getLabel(), tx, ty, mTextPaint);
            }
        }
    }

    /**
     * Every limit line gets a fixed red and its label the fixed text colour; the library uses each
     * line's own line and text colours.
     */
    private void setLimitPaints(LimitLine line) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(LIMIT_COLOR);
        mPaint.setStrokeWidth(dp(line.getLineWidth()));
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextSize(dp(line.getTextSize()));
    }

    private void drawLabels(Canvas canvas, AxisLabels x, AxisLabels left, AxisLabels right) {
        // Axis labels are always drawn in TEXT_COLOR; the library uses each axis's text colour,
        // black by default.
        mTextPaint.setColor(TEXT_COLOR);
        float gap = dp(4f);
        if (labelsShown(mXAxis)) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float baseline = top ? mContent.top - gap - fm.descent : mContent.bottom + gap - fm.ascent;
            for (int i = 0; i < x.positions.length; i++) {
                canvas.drawText(x.texts[i], toPixelX(x.positions[i]), baseline, mTextPaint);
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        AxisLabels[] labels = {left, right};
        for (int a = 0; a < 2; a++) {
            if (!labelsShown(axes[a])) {
                continue;
            }
            mTextPaint.setTextSize(dp(axes[a].getTextSize()));
            mTextPaint.setTextAlign(a == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float tx = a == 0 ? mContent.left - gap : mContent.right + gap;
            for (int i = 0; i < labels[a].positions.length; i++) {
                float py = toPixelY(axes[a], labels[a].positions[i]);
                canvas.drawText(labels[a].texts[i], tx, py - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }
    }
}
