/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * base of every chart view. Keeps the data and the settings the app gives it (no-data text,
 * description, legend, marker, touch settings) and draws plainly: the no-data text while there
 * are no entries, otherwise what the subclass draws from the entries plus the legend, the
 * description and, after a tap on an entry, the marker. Animations are not played: a chart asked
 * to animate is drawn at once.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    /** The entry a touch selected. */
    protected static final class Hit {
        final Highlight highlight;
        final Entry entry;

        Hit(Highlight highlight, Entry entry) {
            this.highlight = highlight;
            this.entry = entry;
        }
    }

    /** One legend line: a colour square and a text, placed by layoutLegend. */
    protected static final class LegendItem {
        final String label;
        final int color;
        float x;
        float y;

        LegendItem(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    protected static final int TEXT_COLOR = Color.rgb(66, 66, 66);

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Hit mHit;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String mNoDataText = "No chart data available.";
    /**
     * This stub's default no-data text colour is gray; MPAndroidChart draws the no-data text in an
     * orange tone unless a colour is set.
     */
    private int mNoDataTextColor = Color.GRAY;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private MarkerView mMarker;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private float mMaxHighlightDistance = 500f;

    private final List<LegendItem> mLegendItems = new ArrayList<>();
    private float mLegendRowHeight;
    private final DecimalFormat mValueFormat = new DecimalFormat("#,##0.##");

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mMoved;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // region data and settings

    /** Sets the data (null clears it), recomputes its bounds and redraws. Drops the highlight. */
    public void setData(T data) {
        mData = data;
        mHit = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Text shown while the chart has no entries; an empty text leaves the chart blank. */
    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
        invalidate();
    }

    public void setDescription(Description description) {
        mDescription = description;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** The view drawn at the touched entry. */
    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    /** How far in dp from a point a touch may land and still select it. */
    public void setMaxHighlightDistance(float distance) {
        mMaxHighlightDistance = distance;
    }

    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    /** Drawn at once; the stand-in plays no animation. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Drawn at once; the stand-in plays no animation. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    /**
     * The chart as it looks now, over its background (white when it has none), or null while the
     * view has no size yet.
     */
    public Bitmap getChartBitmap() {
        // This stub returns null for a view without size; the library passes the size straight to
        // Bitmap.createBitmap, which throws on a zero width or height.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        draw(canvas);
        return bitmap;
    }

    // endregion

    // region subclass hooks

    /** Draws the data inside area (the view minus padding and legend). */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** The entry at a touch point, or null. Uses the positions of the last draw. */
    protected abstract Hit hitTest(float x, float y);

    /** Pixel point at which the marker of a selected entry is drawn, after drawChart. */
    protected abstract float[] markerPoint(Hit hit);

    /** Draws the selection itself (e.g. lines through the point); nothing by default. */
    protected void drawHighlight(Canvas canvas, Hit hit) {
    }

    /** Whether dragging moves the selection; off by default. */
    protected boolean highlightsOnDrag() {
        return false;
    }

    /** One legend line per data set that has a label. */
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!TextUtils.isEmpty(set.getLabel())) {
                items.add(new LegendItem(set.getLabel(), set.getColor()));
            }
        }
        return items;
    }

    // endregion

    // region drawing helpers

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The set's formatter's text for the entry, or the value with up to two decimals. */
    protected String formatValue(IDataSet<? extends Entry> set, float value, Entry entry, int dataSetIndex) {
        IValueFormatter formatter = set.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler);
        }
        return mValueFormat.format(value);
    }

    /**
     * Draws text centred on x (paint aligned CENTER) with its last line's baseline at y; lines
     * split at '\n'. Moved sideways where it would run out of the view.
     */
    protected void drawTextAbove(Canvas canvas, String text, float x, float y, Paint paint) {
        if (text == null || text.isEmpty()) {
            return;
        }
        String[] lines = text.split("\n");
        float half = 0f;
        for (String line : lines) {
            half = Math.max(half, paint.measureText(line) / 2f);
        }
        x = Math.max(half, Math.min(x, getWidth() - half));
        float lineHeight = paint.getFontSpacing();
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, y - (lines.length - 1 - i) * lineHeight, paint);
        }
    }

    // endregion

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content this stub asks for 200dp each way; the library's Chart asks for 50dp.
        int size = (int) dp(200f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            drawNoData(canvas);
            return;
        }
        RectF area = new RectF(
                getPaddingLeft() + dp(4f),
                getPaddingTop() + dp(4f),
                getWidth() - getPaddingRight() - dp(4f),
                getHeight() - getPaddingBottom() - dp(4f));
        area = layoutLegend(area);
        if (area.width() <= 0f || area.height() <= 0f) {
            return;
        }
        drawChart(canvas, area);
        drawLegend(canvas);
        drawDescription(canvas);
        if (mHit != null) {
            drawHighlight(canvas, mHit);
            if (mMarker != null) {
                float[] point = markerPoint(mHit);
                mMarker.refreshContent(mHit.entry, mHit.highlight);
                mMarker.draw(canvas, point[0], point[1]);
            }
        }
    }

    private void drawNoData(Canvas canvas) {
        if (TextUtils.isEmpty(mNoDataText)) {
            return;
        }
        mTextPaint.setColor(mNoDataTextColor);
        mTextPaint.setTextSize(dp(12f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2f,
                mTextPaint);
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) {
            return;
        }
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5f),
                getHeight() - getPaddingBottom() - dp(5f), mTextPaint);
    }

    /**
     * Places the legend at the side its orientation and alignment name and returns the area left
     * for the chart. A row legend (HORIZONTAL) wraps and sits at the top or bottom; a column
     * legend (VERTICAL) sits at the left or right.
     */
    private RectF layoutLegend(RectF area) {
        mLegendItems.clear();
        if (!mLegend.isEnabled()) {
            return area;
        }
        List<LegendItem> items = legendItems();
        if (items.isEmpty()) {
            return area;
        }
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float form = dp(8f);
        float formGap = dp(4f);
        float itemGap = dp(12f);
        float lineGap = dp(4f);
        float margin = dp(6f);
        mLegendRowHeight = Math.max(fm.descent - fm.ascent, form);
        float[] widths = new float[items.size()];
        for (int i = 0; i < items.size(); i++) {
            widths[i] = form + formGap + mTextPaint.measureText(items.get(i).label);
        }
        RectF rest = new RectF(area);
        if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
            List<List<Integer>> rows = new ArrayList<>();
            List<Float> rowWidths = new ArrayList<>();
            List<Integer> row = new ArrayList<>();
            float rowWidth = 0f;
            for (int i = 0; i < items.size(); i++) {
                // This stub always wraps a row legend onto further rows; the library keeps it on
                // one line unless word wrap is turned on.
                if (!row.isEmpty() && rowWidth + itemGap + widths[i] > area.width()) {
                    rows.add(row);
                    rowWidths.add(rowWidth);
                    row = new ArrayList<>();
                    rowWidth = 0f;
                }
                rowWidth += (row.isEmpty() ? 0f : itemGap) + widths[i];
                row.add(i);
            }
            rows.add(row);
            rowWidths.add(rowWidth);
            float total = rows.size() * mLegendRowHeight + (rows.size() - 1) * lineGap;
            boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
            float y = top ? area.top : area.bottom - total;
            for (int r = 0; r < rows.size(); r++) {
                float width = rowWidths.get(r);
                float x;
                switch (mLegend.getHorizontalAlignment()) {
                    case CENTER:
                        x = area.centerX() - width / 2f;
                        break;
                    case RIGHT:
                        x = area.right - width;
                        break;
                    default:
                        x = area.left;
                        break;
                }
                for (int i : rows.get(r)) {
                    items.get(i).x = x;
                    items.get(i).y = y;
                    x += widths[i] + itemGap;
                }
                y += mLegendRowHeight + lineGap;
            }
            if (top) {
                rest.top += total + margin;
            } else {
                rest.bottom -= total + margin;
            }
        } else {
            float column = 0f;
            for (float w : widths) {
                column = Math.max(column, w);
            }
            float total = items.size() * mLegendRowHeight + (items.size() - 1) * lineGap;
            boolean left = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT;
            float x = left ? area.left : area.right - column;
            float y;
            switch (mLegend.getVerticalAlignment()) {
                case CENTER:
                    y = area.centerY() - total / 2f;
                    break;
                case BOTTOM:
                    y = area.bottom - total;
                    break;
                default:
                    y = area.top;
                    break;
            }
            for (LegendItem item : items) {
                item.x = x;
                item.y = y;
                y += mLegendRowHeight + lineGap;
            }
            if (left) {
                rest.left += column + margin;
            } else {
                rest.right -= column + margin;
            }
        }
        mLegendItems.addAll(items);
        return rest;
    }

    private void drawLegend(Canvas canvas) {
        if (mLegendItems.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(TEXT_COLOR);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float form = dp(8f);
        float formGap = dp(4f);
        mPaint.setStyle(Paint.Style.FILL);
        for (LegendItem item : mLegendItems) {
            float formTop = item.y + (mLegendRowHeight - form) / 2f;
            mPaint.setColor(item.color);
            canvas.drawRect(item.x, formTop, item.x + form, formTop + form, mPaint);
            float baseline = item.y + (mLegendRowHeight - (fm.descent - fm.ascent)) / 2f - fm.ascent;
            canvas.drawText(item.label, item.x + form + formGap, baseline, mTextPaint);
        }
    }

    // region touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved && highlightsOnDrag()) {
                    select(hitTest(x, y));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mHighlightPerTapEnabled) {
                    Hit hit = hitTest(x, y);
                    // A second tap on the selected entry clears the selection.
                    if (hit != null && mHit != null && hit.entry == mHit.entry) {
                        hit = null;
                    }
                    select(hit);
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void select(Hit hit) {
        mHit = hit;
        invalidate();
    }

    // endregion
}
