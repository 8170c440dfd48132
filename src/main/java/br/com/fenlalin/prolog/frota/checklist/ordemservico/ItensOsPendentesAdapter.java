/*
 * Lists pending service-order items on top of LoadMoreAdapter. Each item row shows the question,
 * the answer, the first report time, how many times it was reported, the item code and its
 * resolution deadline. Each row also holds a nested horizontal list of thumbnails. All nested
 * thumbnail lists share one view pool. A tap on a row goes to the inherited mOnItemClickListener.
 * A tap on a thumbnail goes to ItensOsPendentesListener along with the row's position. Because
 * holders are recycled, onBindViewHolder sets every visibility, colour and thumbnail list in both
 * branches, so no state carries over from the row a holder showed before.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico;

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
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;

import java.util.ArrayList;
import java.util.List;

public final class ItensOsPendentesAdapter extends LoadMoreAdapter<ItemOrdemServicoVisualizacao> {
    /**
     * One pool shared by every row's thumbnail RecyclerView, so a thumbnail view freed in one row
     * can be reused in another instead of being inflated again.
     */
    private final RecyclerView.RecycledViewPool mInnerViewPool = new RecyclerView.RecycledViewPool();

    /**
     * Receives thumbnail taps, passing the adapter position of the row that holds the tapped
     * thumbnail.
     */
    public interface ItensOsPendentesListener {
        void onClickMedia(final int positionOsClicked,
                          final List<MediaChecklistItemAdapter> allMedias,
                          final MediaChecklistItemAdapter clickedMedia);
    }

    private final ItensOsPendentesListener mItensOsPendentesListener;

    public ItensOsPendentesAdapter(final List<ItemOrdemServicoVisualizacao> listItems,
                                   final ItensOsPendentesListener itensOsPendentesListener) {
        super(listItems);
        mItensOsPendentesListener = itensOsPendentesListener;
    }

    @Override
    public int getLayoutIdForItem() {
        // Layout inflated for item rows; every findViewById in the holder expects an id from this
        // layout.
        return R.layout.item_item_os_pendente_checklist;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(final View v) {
        // The holder keeps these listener references for its whole life; they are passed in when
        // the holder is created, not on each bind.
        return new ItensOsPendentesViewHolder(
                v,
                mInnerViewPool,
                mOnItemClickListener,
                mItensOsPendentesListener
        );
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {
        // The base binds first; only rows of view type 0 are item rows and cast to this holder,
        // and other types are left to the base.
        super.onBindViewHolder(genericHolder, position);
        if (getItemViewType(position) == 0) {
            final ItensOsPendentesViewHolder holder = (ItensOsPendentesViewHolder) genericHolder;
            // The position indexes mListItems directly, so type 0 positions must line up with that
            // list.
            final ItemOrdemServicoVisualizacao itemOsVisualizacao = mListItems.get(position);
            final Context context = holder.mTxtNomeItem.getContext();

            holder.mTxtDataHoraApontamento.setText(FormatUtils.toUserFriendlyTimestamp(
                    itemOsVisualizacao.getDataHoraPrimeiroApontamento()));
            holder.mTxtNomeItem.setText(itemOsVisualizacao.getDescricaoPergunta());
            holder.mTxtqtdVezesApontado.setText(String.valueOf(itemOsVisualizacao.getQtdApontamentos()));
            holder.mTxtCodigoItemOs.setText(context.getString(R.string.text_checklist_os_codigo_item_os,
                    itemOsVisualizacao.getCodigo()));
            holder.mTxtAlternativa.setText(itemOsVisualizacao.getDescricaoAlternativaOuTextoOutros());

            // Critical items have no remaining-time value: the remaining-time block and the
            // resolution label are hidden, and the maximum-time field shows the
            // immediate-resolution text instead.
            if (itemOsVisualizacao.isPrioridadeCritica()) {
                // Itens de prioridade critica não tem essa info
                holder.mLayoutTempoRestante.setVisibility(View.GONE);
                // Colocamos "Resolução imediata" no tempo máximo
                holder.mTxtTempoMaximoResolucao.setText(context.getString(R.string.text_checklist_os_resolucao_imediata_caps));
                // Ocultamos o label
                holder.mTxtLabelResolucao.setVisibility(View.GONE);
            } else {
                // Visibility is set back to VISIBLE explicitly; otherwise a holder last bound to a
                // critical item would keep these views hidden.
                holder.mLayoutTempoRestante.setVisibility(View.VISIBLE);
                holder.mTxtLabelResolucao.setVisibility(View.VISIBLE);
                // Formata o tempo máximo de resolução do item
                holder.mTxtTempoMaximoResolucao.setText(itemOsVisualizacao
                        .getPrazoResolucaoItem()
                        .toFirstAvaliableFormat());

                // When the deadline has passed, the remaining-time field shows the exceeded text
                // in red, and the "remaining" label is hidden because no amount follows it.
                if (itemOsVisualizacao.isPrazoResolucaoExcedido()) {
                    // Imprime aviso de prazo excedido e ajusta a cor para o tempo restante
                    holder.mTxtTempoRestanteResolucao.setText(context
                            .getString(R.string.text_checklist_os_prazo_excedido_caps));
                    // The colour is set in both branches, so a recycled holder never keeps the red
                    // from an overdue row.
                    holder.mTxtTempoRestanteResolucao.setTextColor(ContextCompat
                            .getColor(context, R.color.red));
                    holder.mTxtLabelRestantes.setVisibility(View.GONE);
                } else {
                    // Formata o tempo restante de resolução
                    holder.mTxtTempoRestanteResolucao.setText(itemOsVisualizacao
                            .getPrazoRestanteResolucaoItem()
                            .toFirstAvaliableFormat());
                    // Ajusta a cor para o tempo restante
                    holder.mTxtTempoRestanteResolucao.setTextColor(ContextCompat
                            .getColor(context, R.color.darker_gray));
                    holder.mTxtLabelRestantes.setVisibility(View.VISIBLE);
                }
            }

            // Faz o set das medias que já foram capturadas
            final ThumbnailMediaChecklistAdapter adapter = (ThumbnailMediaChecklistAdapter) holder.mRecyclerThumbnailsMedia
                    .getAdapter();
            // The holder sets this adapter in its constructor; if it is missing, the thumbnail
            // list is hidden instead of failing on the cast result.
            if (adapter != null) {
                // Medias are replaced or cleared on every bind, so a recycled holder never shows
                // the previous row's thumbnails.
                if (itemOsVisualizacao.temFotosCapturadas()) {
                    // Mostra o layout para exibir midias
                    holder.mLayoutImagensVinculadas.setVisibility(View.VISIBLE);
                    // Adiciona as medias ao adapter
                    adapter.replaceMedias(itemOsVisualizacao.getAllMediasToShow());
                } else {
                    // Esconde o layout para exibir midias
                    holder.mLayoutImagensVinculadas.setVisibility(View.GONE);
                    // Limpa as medias do adapter
                    adapter.clearMedias();
                }
            } else {
                // Only the RecyclerView itself is hidden here; mLayoutImagensVinculadas keeps
                // whatever visibility it had before.
                holder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
            }

            // The header colour comes from the item's priority colour resource and is set on every
            // bind, for every priority.
            holder.mHeaderItem.setBackgroundColor(ContextCompat
                    .getColor(context, itemOsVisualizacao.getPrioridadeColorRes()));
        }
    }

    /**
     * Holds the row's views and one thumbnail adapter, and acts as the listener for both the row
     * click and the thumbnail clicks.
     */
    private static class ItensOsPendentesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            ThumbnailMediaChecklistAdapter.ThumbnailMediaChecklistListener {

        private final TextView mTxtNomeItem;
        private final TextView mTxtAlternativa;
        private final TextView mTxtDataHoraApontamento;
        private final TextView mTxtqtdVezesApontado;
        private final TextView mTxtCodigoItemOs;
        private final TextView mTxtTempoMaximoResolucao;
        private final TextView mTxtTempoRestanteResolucao;
        private final ConstraintLayout mLayoutImagensVinculadas;
        private final ViewGroup mHeaderItem;
        private final TextView mTxtLabelResolucao;
        private final TextView mTxtLabelRestantes;
        private final ViewGroup mLayoutTempoRestante;
        private final RecyclerView mRecyclerThumbnailsMedia;
        /**
         * May be null; onClick checks it before use.
         */
        private final OnItemClickListener mCallback;
        private final ItensOsPendentesListener mListener;

        ItensOsPendentesViewHolder(final View itemView,
                                   final RecyclerView.RecycledViewPool viewPool,
                                   final OnItemClickListener callback,
                                   final ItensOsPendentesListener listener) {
            super(itemView);
            mCallback = callback;
            // The whole row view is the click target, so a tap anywhere outside a child that
            // handles its own clicks reaches onClick.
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
            mTxtLabelResolucao = itemView.findViewById(R.id.txt_labelResolucao);
            mLayoutTempoRestante = itemView.findViewById(R.id.layout_tempoRestante);
            mRecyclerThumbnailsMedia = itemView.findViewById(R.id.recycler_thumbnailsMedia);
            mLayoutImagensVinculadas = itemView.findViewById(R.id.layout_imagensVinculadas);

            mListener = listener;
            // Each holder owns one thumbnail adapter that starts empty and is filled on bind; the
            // holder is passed in as its listener.
            ThumbnailMediaChecklistAdapter adapter = new ThumbnailMediaChecklistAdapter(new ArrayList<>(), this);
            // The decoration is added once, when the holder is created; adding it on bind would
            // stack a new decoration on every rebind.
            mRecyclerThumbnailsMedia.addItemDecoration(new ThumbnailMediaChecklistItemDecoration(
                    itemView.getContext()));
            // The shared pool is attached before the adapter is set, so thumbnail views come from
            // the pool shared by all rows.
            mRecyclerThumbnailsMedia.setRecycledViewPool(viewPool);
            mRecyclerThumbnailsMedia.setAdapter(adapter);
        }

        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                // The position is read at click time, so it reflects the row's current place after
                // inserts or removals, not the position it had when bound.
                mCallback.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public void onMediaClicked(final List<MediaChecklistItemAdapter> allMedias,
                                   final MediaChecklistItemAdapter clickedMedia) {
            // Forwards the thumbnail click with the outer row's current adapter position, so the
            // listener can tell which service-order item the media belongs to.
            mListener.onClickMedia(getAdapterPosition(), allMedias, clickedMedia);
        }
    }
}
