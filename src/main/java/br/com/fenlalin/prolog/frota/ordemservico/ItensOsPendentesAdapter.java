/*
 * Shows the pending items of a work order in a RecyclerView, with a load-more row handled by
 * LoadMoreAdapter. Each row shows the question, the chosen alternative, the first-report time, the
 * report count, the item code, the resolution deadline and a strip of thumbnails of the opening
 * media. Each view holder owns its own ThumbnailMediaChecklistAdapter, and all the inner thumbnail
 * lists share one view pool. Row taps go to the superclass's OnItemClickListener. Thumbnail taps
 * go to ItensOsPendentesListener together with the row's adapter position.
 */
package br.com.fenlalin.prolog.frota.ordemservico;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistItemDecoration;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;

import java.util.ArrayList;
import java.util.List;

public final class ItensOsPendentesAdapter extends LoadMoreAdapter<ItemOrdemServicoVisualizacao> {

    /**
     * Every row's thumbnail RecyclerView uses this pool, so thumbnail views leaving one row can be
     * reused by another instead of each inner list inflating its own.
     */
    private final RecyclerView.RecycledViewPool mInnerViewPool;
    private final ItensOsPendentesListener mItensOsPendentesListener;

    /**
     * Receives the tapped media, all the medias of the same row and that row's position.
     */
    public interface ItensOsPendentesListener {
        void onClickMedia(int positionItemClicked,
                          List<MediaChecklistItemAdapter> allMedias,
                          MediaChecklistItemAdapter mediaClicked);
    }

    public ItensOsPendentesAdapter(final List<ItemOrdemServicoVisualizacao> listItems,
                                   final ItensOsPendentesListener itensOsPendentesListener) {
        super(listItems, null);
        mInnerViewPool = new RecyclerView.RecycledViewPool();
        mItensOsPendentesListener = itensOsPendentesListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(View layoutItem) {
        return new ItensOsPendentesViewHolder(layoutItem, mInnerViewPool, mOnItemClickListener,
                mItensOsPendentesListener);
    }

    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_item_os_pendente_checklist;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Only TYPE_ITEM rows are bound here. Other types, such as the load-more row, are left to
        // the superclass.
        if (getItemViewType(position) == TYPE_ITEM) {
            final ItensOsPendentesViewHolder itemHolder = (ItensOsPendentesViewHolder) holder;
            // mListItems is indexed directly by the adapter position, so a TYPE_ITEM position must
            // fall inside the list.
            final ItemOrdemServicoVisualizacao item = mListItems.get(position);
            final Context context = itemHolder.mTxtNomeItem.getContext();

            itemHolder.mTxtDataHoraApontamento.setText(FormatUtils
                    .toUserFriendlyTimestamp(item.getDataHoraPrimeiroApontamento()));

            itemHolder.mTxtNomeItem.setText(item.getDescricaoPergunta());
            itemHolder.mTxtqtdVezesApontado.setText(
                    context.getString(R.string.text_os_qtd_apontamentos_item,
                            item.getQtdApontamentos())
            );
            itemHolder.mTxtCodigoItemOs.setText(
                    context.getString(R.string.text_os_codigo_item_os, item.getCodigo())
            );
            itemHolder.mTxtAlternativa.setText(item.getDescricaoAlternativaOuTextoOutros());

            // Each branch sets visibility and text in both directions because holders are
            // recycled, and a skipped setting would carry over a previous item's state. Example: a
            // critical item hides the remaining-time block, so a non-critical item bound later
            // into the same holder must show it again.
            if (item.isPrioridadeCritica()) {
                // Caso de prioridade crítica, não tem prazo para resolver, tem que resolver na hora
                // o item da Os.
                itemHolder.mLayoutTempoRestante.setVisibility(View.GONE);
                itemHolder.mTxtTempoMaximoResolucao.setText(
                        context.getString(R.string.text_os_resolucao_imediata_caps));
            } else {
                itemHolder.mLayoutTempoRestante.setVisibility(View.VISIBLE);
                // Demais prioridades tem um prazo para resolver o item da Os, então mostramos esse prazo
                // separado em 2 frases, o tempo máximo para resolver e o tempo restante até o prazo de resolução.
                itemHolder.mTxtTempoMaximoResolucao.setText(
                        context.getString(R.string.text_os_tempo_maximo_resolucao,
                                item.getPrazoResolucaoItem().toFirstAvailableFormat()));

                // When the deadline has passed, the label that reads as "remaining" is hidden,
                // because the text beside it no longer shows a remaining time.
                if (item.isPrazoResolucaoExcedido()) {
                    itemHolder.mTxtTempoRestanteResolucao.setText(
                            context.getString(R.string.text_os_prazo_excedido_caps));
                    itemHolder.mTxtTempoRestanteResolucao
                            .setTextColor(ContextCompat.getColor(context, R.color.red));
                    // The red color set on the remaining-time text is reset to gray in the other
                    // branch, so a recycled row shows the right color for its item.
                    itemHolder.mTxtLabelRestantes.setVisibility(View.GONE);
                } else {
                    itemHolder.mTxtTempoRestanteResolucao
                            .setText(item.getPrazoRestanteResolucaoItem().toFirstAvailableFormat());
                    itemHolder.mTxtTempoRestanteResolucao
                            .setTextColor(ContextCompat.getColor(context, R.color.darker_gray));
                    itemHolder.mTxtLabelRestantes.setVisibility(View.VISIBLE);
                }
            }

            // This is the adapter created in the view holder constructor. replaceMedias swaps in
            // this item's opening medias, and clearMedias empties it so a recycled row does not
            // show another item's thumbnails.
            final ThumbnailMediaChecklistAdapter adapter =
                    ((ThumbnailMediaChecklistAdapter) itemHolder
                            .mRecyclerThumbnailsMedia.getAdapter());
            if (adapter != null) {
                if (item.temFotosCapturadas()) {
                    itemHolder.mLayoutImagensVinculadas.setVisibility(View.VISIBLE);
                    adapter.replaceMedias(item.getAllOpeningMediasToShow());
                } else {
                    itemHolder.mLayoutImagensVinculadas.setVisibility(View.GONE);
                    adapter.clearMedias();
                }
            } else {
                // Sem adapter não há como mostrar as miniaturas das mídias.
                itemHolder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
            }
            itemHolder.mHeaderItem.setBackgroundColor(
                    ContextCompat.getColor(context, item.getPrioridadeColorRes())
            );
        }
    }

    /**
     * Caches the row's views and serves both as the row click listener and as the listener for its
     * own thumbnail adapter.
     */
    private static class ItensOsPendentesViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, ThumbnailMediaChecklistAdapter.ThumbnailMediaChecklistListener {

        private final OnItemClickListener mCallback;
        private final TextView mTxtNomeItem;
        private final TextView mTxtAlternativa;
        private final TextView mTxtDataHoraApontamento;
        private final TextView mTxtTempoMaximoResolucao;
        private final TextView mTxtTempoRestanteResolucao;
        private final TextView mTxtqtdVezesApontado;
        private final TextView mTxtCodigoItemOs;
        private final ViewGroup mHeaderItem;
        private final ViewGroup mLayoutTempoRestante;
        private final TextView mTxtLabelRestantes;
        private final RecyclerView mRecyclerThumbnailsMedia;
        private final ConstraintLayout mLayoutImagensVinculadas;

        private final ItensOsPendentesListener mListener;

        ItensOsPendentesViewHolder(final View itemView,
                                   final RecyclerView.RecycledViewPool viewPool,
                                   final OnItemClickListener onItemClickListener,
                                   final ItensOsPendentesListener itensOsPendentesListener) {
            super(itemView);
            mCallback = onItemClickListener;
            // The whole row is clickable and reports to mCallback. onClick checks mCallback for
            // null before using it.
            itemView.setOnClickListener(this);

            mTxtNomeItem = itemView.findViewById(R.id.txt_nomeItem);
            mTxtAlternativa = itemView.findViewById(R.id.txt_alternativa);
            mTxtDataHoraApontamento = itemView.findViewById(R.id.txt_dataHoraApontamento);
            mTxtTempoMaximoResolucao = itemView.findViewById(R.id.txt_tempoMaximoResolucao);
            mTxtTempoRestanteResolucao = itemView.findViewById(R.id.txt_tempoRestanteResolucao);
            mTxtqtdVezesApontado = itemView.findViewById(R.id.txt_qtdVezesApontado);
            mTxtCodigoItemOs = itemView.findViewById(R.id.txt_codigoItemOs);
            mHeaderItem = itemView.findViewById(R.id.layout_headerItem);
            mTxtLabelRestantes = itemView.findViewById(R.id.txt_labelRestantes);
            mLayoutTempoRestante = itemView.findViewById(R.id.layout_tempoRestante);
            mRecyclerThumbnailsMedia = itemView.findViewById(R.id.recycler_thumbnailsMedia);
            mLayoutImagensVinculadas = itemView.findViewById(R.id.layout_imagensVinculadas);

            mListener = itensOsPendentesListener;

            final ThumbnailMediaChecklistAdapter adapter =
                    new ThumbnailMediaChecklistAdapter(new ArrayList<>(), this);
            mRecyclerThumbnailsMedia.addItemDecoration(
                    new ThumbnailMediaChecklistItemDecoration(itemView.getContext()));
            mRecyclerThumbnailsMedia.setRecycledViewPool(viewPool);
            mRecyclerThumbnailsMedia.setAdapter(adapter);
        }

        @Override
        public void onClick(final View v) {
            if(mCallback != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to a position, for example during a pending layout update, so the callback
                // may receive -1.
                mCallback.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public void onMediaClicked(final List<MediaChecklistItemAdapter> allMedias,
                                   final MediaChecklistItemAdapter mediaClicked) {
            // Passes the row position so the listener knows which item the medias belong to.
            // mListener is used without a null check, so the adapter has to be built with a
            // listener.
            mListener.onClickMedia(getAdapterPosition(), allMedias, mediaClicked);
        }
    }
}
