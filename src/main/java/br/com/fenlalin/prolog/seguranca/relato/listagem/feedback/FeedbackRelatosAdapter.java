/*
 * Binds each report in a paginated list to a row showing the collaborator name, the local date,
 * the chosen alternative and how many days ago it was recorded. The base LoadMoreAdapter handles
 * view types and inflates the layout returned by getLayoutIdForItem, then asks
 * createViewHolderForItem for a holder. onBindViewHolder fills only report rows, and clicks on a
 * row travel through the nested holder to the listener held by the base class, together with the
 * adapter position.
 */
package br.com.fenlalin.prolog.seguranca.relato.listagem.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ResourceHelper;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import java.util.List;
import java.util.concurrent.TimeUnit;

class FeedbackRelatosAdapter extends LoadMoreAdapter<Relato> {
    private static final String TAG = FeedbackRelatosAdapter.class.getSimpleName();

    /**
     * {@link FeedbackRelatosAdapter}
     *
     * @param data A lista de dados que o adapter irá apresentar no RecyclerView.
     */
    FeedbackRelatosAdapter(final List<Relato> data) {
        super(data, null);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {
        // The base bind runs first for every position, so load-more rows are fully handled there
        // and only report rows are filled below.
        super.onBindViewHolder(genericHolder, position);
        // TYPE_ITEM: item de relato (os demais são itens de carregamento)
        if (getItemViewType(position) == TYPE_ITEM) {
            FeedbackRelatoViewHolder holder = (FeedbackRelatoViewHolder) genericHolder;
            Relato relato = mListItems.get(position);

            holder.mTxtNomeColaborador.setText(relato.colaboradorRelato.nome);
            holder.mTxtDataRelato.setText(FormatUtils.dateFormat(relato.dataLocal));
            holder.mTxtAlternativa.setText(relato.alternativa.alternativa);
            // Counts whole epoch days between the stored timestamp and now, then narrows to int.
            // Because the day boundaries fall at UTC midnight, a report saved at 23:00 UTC yields
            // 1 at 01:00 UTC the next day, even though only two hours have passed.
            int days = (int) getDaysBetween(relato.dataDatabase.getTime(), System.currentTimeMillis());
            ProLogger.d(TAG, "days between: " + days);
            // days serves both to choose the plural form and as the format argument, and the
            // separate string resource is handed to the helper alongside it.
            holder.txtQtdDiasRelatoReportado.setText(ResourceHelper.getQuantityStringZero(holder.itemView.getResources(),
                    R.plurals.plurals_relato_minhas_classificacoes_dias, R.string.text_relato_minhas_classificacoes_hoje, days, days));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(final View view) {
        // The holder captures the listener held at this moment in a final field, so a listener set
        // after holders exist does not reach them.
        return new FeedbackRelatoViewHolder(view, mOnItemClickListener);
    }

    /**
     * Truncates each time to whole days since the epoch before subtracting, so the result counts
     * UTC day boundaries crossed rather than 24-hour spans. For example, 86_399_999 and 86_400_000
     * ms give 0 and 1, a difference of 1. The result is negative if msTime1 is later than msTime2.
     */
    private long getDaysBetween(final long msTime1, final long msTime2) {
        return TimeUnit.MILLISECONDS.toDays(msTime2) - TimeUnit.MILLISECONDS.toDays(msTime1);
    }

    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_relato_feedback;
    }

    /**
     * Caches the four text views of a row once and forwards taps anywhere on the row to the
     * callback.
     */
    private static class FeedbackRelatoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener mCallback;
        private final TextView mTxtNomeColaborador;
        private final TextView mTxtDataRelato;
        private final TextView mTxtAlternativa;
        private final TextView txtQtdDiasRelatoReportado;

        FeedbackRelatoViewHolder(final View view, final OnItemClickListener callback) {
            super(view);
            mCallback = callback;
            view.setOnClickListener(this);
            mTxtAlternativa = view.findViewById(R.id.txt_alternativa);
            mTxtNomeColaborador = view.findViewById(R.id.txt_nomeColaborador);
            mTxtDataRelato = view.findViewById(R.id.txt_dataRelato);
            txtQtdDiasRelatoReportado = view.findViewById(R.id.txt_qtdDiasRelatoReportado);
        }

        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                // getAdapterPosition can return a negative value while the item is being removed,
                // which is why the fragment's onItemClick ignores positions below zero.
                mCallback.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
