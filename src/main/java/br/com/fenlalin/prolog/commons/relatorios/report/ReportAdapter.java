/*
 * Shows a Report's rows in a RecyclerView, one item per entry of report.data, with the cells laid
 * side by side as TextViews at column widths supplied by the caller. Each view holder inflates and
 * sizes one cell per column once, at construction, and binding only sets the text and reattaches
 * those cells to the row.
 */
package br.com.fenlalin.prolog.commons.relatorios.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

import java.util.List;

class ReportAdapter extends BaseAdapter<ReportAdapter.ReportViewHolder> {

    private final Report mReport;
    private final int[] mCellContentWidths;

    ReportAdapter(final Report report, final int[] cellContentWidths) {
        mReport = report;
        mCellContentWidths = cellContentWidths;
    }

    @Override
    public ReportViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_report, parent, false);
        // The column count comes from the first data row, so this needs data to be non-empty;
        // every holder gets that many cells.
        return new ReportViewHolder(view, mReport.data.get(0).size(), mCellContentWidths);
    }

    @Override
    public void onBindViewHolder(final ReportViewHolder holder, final int position) {
        final List<String> datas = mReport.data.get(position);
        // A row whose cell count differs from the holder's is left showing whatever that holder
        // was last bound to.
        if (datas.size() == holder.mTxtViews.length) {
            // Cells are detached and re-added in order on every bind, so a recycled row ends up
            // with exactly this row's cells in column order.
            holder.mLayoutRoot.removeAllViews();
            for (int i = 0; i < datas.size(); i++) {
                final String data = datas.get(i);
                holder.mTxtViews[i].setText(data);
                holder.mLayoutRoot.addView(holder.mTxtViews[i]);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mReport != null && mReport.data != null ? mReport.data.size() : 0;
    }

    static class ReportViewHolder extends RecyclerView.ViewHolder {

        private final ViewGroup mLayoutRoot;
        private final TextView[] mTxtViews;

        ReportViewHolder(final View itemView,
                         final int totalColumn,
                         final int[] cellContentWidths) {
            super(itemView);
            mLayoutRoot = (ViewGroup) itemView;
            mTxtViews = new TextView[totalColumn];
            final LayoutInflater inflater = LayoutInflater.from(itemView.getContext());

            // Each cell is its content width plus this fixed dp amount converted to pixels; if it
            // converts to 40px, a column measured at 120px gets 160px.
            final int extraWidth = (int) AndroidUtils.dpToPx(itemView.getContext(), 17.7F);
            for (int i = 0; i < totalColumn; i++) {
                final TextView txtCell = (TextView) inflater.inflate(R.layout.partial_report_cell,
                        mLayoutRoot,
                        false);
                mTxtViews[i] = txtCell;

                final ViewGroup.LayoutParams params = txtCell.getLayoutParams();
                // cellContentWidths must hold at least totalColumn entries, indexed by column
                // position.
                params.width = cellContentWidths[i] + extraWidth;
                txtCell.setLayoutParams(params);
            }
        }
    }
}
