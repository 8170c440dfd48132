/*
 * Binds relato items into cards of a load-more list. Each row shows the reporter name or a hidden
 * placeholder, the chosen alternative, the formatted date and the distance, plus a photo that
 * Picasso loads with a spinner until it finishes. The base LoadMoreAdapter supplies the row type
 * check, the item list and the click listener. This class supplies the item layout and a view
 * holder that forwards clicks with the adapter position.
 */
package br.com.fenlalin.prolog.seguranca.relato.listagem;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

/**
 * Adaptador responsável por alimentar a lista de relatos.
 */
class RelatosAdapter extends LoadMoreAdapter<Relato> {

    private static final String TAG = "RelatosAdapter";

    /** Define se o nome do colaborador será mostrado em cada card de relato */
    private final boolean mShowNomeReportador;

    /**
     * Fixed at construction, like mShowNomeReportador; when false, every row shows "-- km" instead
     * of a distance value.
     */
    private final boolean mShowDistance;

    RelatosAdapter(final List<Relato> items, final boolean showDistance,
                   final boolean showNomeColaborador) {
        super(items, null);
        mShowDistance = showDistance;
        mShowNomeReportador = showNomeColaborador;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {
        // The base class binds first, and only rows of TYPE_ITEM are filled here, so no other row
        // type reaches the cast below.
        super.onBindViewHolder(genericHolder, position);

        if (getItemViewType(position) == TYPE_ITEM) {
            final RelatoViewHolder holder = (RelatoViewHolder) genericHolder;

            final Relato item = mListItems.get(position);
            // Reset to visible on every bind because a recycled holder may still have it hidden
            // from an earlier image load.
            holder.mProgress.setVisibility(View.VISIBLE);
            if (mShowNomeReportador) {
                holder.mTxtReportador.setText(item.colaboradorRelato.nome);
            } else {
                holder.mTxtReportador.setText(R.string.text_relato_nome_reportador_oculto);
            }
            holder.mTxtProblema.setText(item.alternativa.alternativa);
            holder.mTxtData.setText(FormatUtils.dateFormat(item.dataDatabase));
            if (mShowDistance) {
                // Two decimals in the device locale, e.g. 3.456 becomes "3.46 km", or "3,46 km"
                // where the locale uses a decimal comma.
                holder.mTxtDistanciaDeMim.setText(String.format(Locale.getDefault(), "%.2f km",
                        item.distanciaColaborador));
            } else {
                holder.mTxtDistanciaDeMim.setText("-- km");
            }

            // Both callbacks hide the spinner, so a failed download still ends the progress
            // indicator, with no photo shown.
            Picasso.get().load(item.urlFoto1)
                    .fit()
                    .centerCrop()
                    .into(holder.mImgRelato, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.mProgress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(final Exception e) {
                            holder.mProgress.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(final View rootView) {
        // The listener is read once, when the holder is created, so it must be set on the adapter
        // before rows are created for clicks to reach it.
        return new RelatoViewHolder(rootView, mOnItemClickListener);
    }

    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_relato;
    }

    private static class RelatoViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener {

        private final TextView mTxtReportador;
        private final TextView mTxtProblema;
        private final TextView mTxtData;
        private final TextView mTxtDistanciaDeMim;
        private final ImageView mImgRelato;
        private final ProgressBar mProgress;

        private final OnItemClickListener mListener;

        RelatoViewHolder(final View itemView, final OnItemClickListener listener) {
            super(itemView);
            mListener = listener;

            itemView.setOnClickListener(this);
            mTxtReportador = itemView.findViewById(R.id.txt_reportador);
            mTxtProblema = itemView.findViewById(R.id.txt_problema);
            mTxtData = itemView.findViewById(R.id.txt_itemData);
            mTxtDistanciaDeMim = itemView.findViewById(R.id.txt_itemDistancia);
            mImgRelato = itemView.findViewById(R.id.img_itemRelato);
            mProgress = itemView.findViewById(R.id.progress_imagemRelato);
        }

        @Override
        public void onClick(final View v) {
            if (mListener != null) {
                // getAdapterPosition can return -1 while the holder is not bound to a position;
                // the fragment's onItemClick ignores out-of-range values.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
