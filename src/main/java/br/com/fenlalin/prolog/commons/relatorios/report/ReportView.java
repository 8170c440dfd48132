/*
 * Renders a Report as a horizontally scrolling table with a header row of clickable cells built
 * here and a RecyclerView body driven by ReportAdapter. showReport measures every header and data
 * cell with a shared Paint and takes the widest text per column plus padding. It hands the same
 * width array to both the header and the adapter so the columns line up. Each header cell carries
 * its column index as a tag, which onClick passes to the registered listener.
 */
package br.com.fenlalin.prolog.commons.relatorios.report;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;

import java.util.ArrayList;
import java.util.List;

public class ReportView extends HorizontalScrollView implements View.OnClickListener {
    private RecyclerView mRecyclerReport;
    private ViewGroup mLayoutHeader;
    private OnHeaderClickListener mHeaderClickListener;
    /**
     * mBounds and mPaint are reused by every getTextWidth call, so measuring allocates nothing per
     * cell. The paint uses the default typeface at font_small size.
     */
    private Rect mBounds;
    private Paint mPaint;
    /**
     * Filter icons indexed by column, rebuilt by createHeader on each showReport.
     */
    private List<ImageView> mImgFilterIcons;

    public ReportView(Context context) {
        super(context);
        init(context);
    }

    public ReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setFillViewport(true);
        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);

        View view = inflate(context, R.layout.report_view, this);
        mRecyclerReport = (RecyclerView) view.findViewById(R.id.recycler_report);
        mLayoutHeader = (ViewGroup) view.findViewById(R.id.layout_header);
        mBounds = new Rect();
        mPaint = new Paint();
        mPaint.setTypeface(Typeface.DEFAULT);
        mPaint.setTextSize(context.getResources().getDimension(R.dimen.font_small));
        mImgFilterIcons = new ArrayList<>();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the listener on detach stops the view from holding a reference to whoever
        // registered it. It has to be set again if the view is attached again.
        mHeaderClickListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // The tag is the column index set in createHeader. The name passed on is the uppercased
        // text shown in the cell, not the original header string.
        int position = (int) v.getTag();

        if (mHeaderClickListener != null) {
            mHeaderClickListener.onHeaderClick(position, ((TextView) v.findViewById(R.id
                            .txt_columnName))
                    .getText().toString());
        }
    }

    public void showReport(Report report) {
        int[] columnsLargestLengths = findLargerLengthForEveryColumn(report);
        createHeader(report.header, columnsLargestLengths);
        mRecyclerReport.setLayoutManager(new LinearLayoutManager(getContext()));
        ReportAdapter adapter = new ReportAdapter(report, columnsLargestLengths);
        mRecyclerReport.setAdapter(adapter);
    }

    public void setHeaderFilterIcon(int columnIndex, boolean hasFiltersApplied) {
        // Only valid after showReport: get throws IndexOutOfBoundsException for a column outside
        // the current header before the null check is reached.
        final ImageView imgFilter = mImgFilterIcons.get(columnIndex);

        if (imgFilter != null) {
            final int iconId = hasFiltersApplied ? R.drawable.ic_filter_white : R.drawable
                    .ic_filter_gray;

            imgFilter.setImageResource(iconId);
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.mHeaderClickListener = listener;
    }

    /**
     * Calcula o valor em pixels que cada coluna deverá possuir. O valor retornando é baseado no
     * maior texto que estiver nessa coluna, tanto cabeçalho quanto conteúdo. Ela possui o mesmo
     * texto do header, porém prevê as coluna na qual o conteúdo ocupará uma quantidade maior que
     * o header. Assim nunca teremos um conteúdo maior que o header da coluna.
     *
     * @param report Report do relatório
     * @return Um array onde a representa a posição da coluna na tabela e o valor corresponte a
     * quantidade em pixels que a coluna deverá possui.
     */
    private int[] findLargerLengthForEveryColumn(Report report) {
        // Each column starts at its uppercased header width and grows to its widest cell. For
        // example, a header measuring 40px with spacing_small of 8px gives 56, and a cell
        // measuring 70px raises it to 86.
        int paddingSmall = getContext().getResources().getDimensionPixelOffset(R.dimen
                .spacing_small);
        int[] columnsLargestLengths = new int[report.header.size()];
        List<String> header = report.header;
        List<List<String>> data = report.data;

        for (int h = 0, size = header.size(); h < size; h++) {
            //TODO validar o quanto "2" afeta na aparencia da tabela
            columnsLargestLengths[h] = getTextWidth(header.get(h).toUpperCase()) + paddingSmall * 2;
        }
        for (int i = 0; i < data.size(); i++) {
            List<String> list = data.get(i);
            // Cells are matched to columns by position, so no row may have more cells than the
            // header has entries. A shorter row leaves its missing columns at their current width.
            for (int j = 0; j < list.size(); j++) {
                int textWidth = getTextWidth(list.get(j)) + paddingSmall * 2;
                if (columnsLargestLengths[j] < textWidth)
                    columnsLargestLengths[j] = textWidth;
            }
        }
        return columnsLargestLengths;
    }

    private void createHeader(List<String> headers, int[] columnsLargestLengths) {
        // Removing the old header views and icons first lets showReport run repeatedly without
        // stacking header rows or keeping stale icon indices.
        mLayoutHeader.removeAllViews();
        mImgFilterIcons.clear();

        for (int i = 0, size = headers.size(); i < size; i++) {
            String header = headers.get(i);
            ViewGroup headerView = (ViewGroup) LayoutInflater.from(mLayoutHeader.getContext())
                    .inflate(R
                            .layout.partial_report_header_cell, mLayoutHeader, false);
            TextView txtColumnName = (TextView) headerView.findViewById(R.id.txt_columnName);
            txtColumnName.setText(header.toUpperCase());

            ViewGroup.LayoutParams params = txtColumnName.getLayoutParams();
            params.width = columnsLargestLengths[i];
            txtColumnName.setLayoutParams(params);
            mLayoutHeader.addView(headerView);

            final ImageView imgFilter = (ImageView) headerView.findViewById(R.id.img_filter);
            mImgFilterIcons.add(imgFilter);

            // The listener is set on the whole cell, so onClick receives the cell and looks up
            // txt_columnName inside it.
            headerView.setOnClickListener(this);
            headerView.setTag(i);
        }
    }

    private int getTextWidth(String text) {
        // getTextBounds returns the tight bounding box of the glyphs, which callers widen with
        // padding on both sides.
        mPaint.getTextBounds(text, 0, text.length(), mBounds);
        return mBounds.width();
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(int columnIndex, String header);
    }

}
