/*
 * Binds a RecyclerView of pending work order items; each row has a collapsible details section and
 * a horizontal strip of media thumbnails. A row click goes from the view holder, which adds its
 * adapter position, to onItemClick here. onItemClick toggles expansion itself and passes removal
 * to ResolucaoItensOsListener. Thumbnail clicks skip the adapter and go straight to that listener
 * with the row position. Expansion state is a position-keyed SparseBooleanArray owned by the
 * adapter, and every row's thumbnail list shares one view pool.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.resolucao;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistItemDecoration;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.visualizacao.item.ItemOrdemServicoPendente;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;

import java.util.ArrayList;
import java.util.List;

public final class ResolucaoItensOsAdapter extends BaseAdapter<ResolucaoItensOsAdapter.ResolucaoItensOsViewHolder> implements OnItemClickListener {
    private final ResolucaoItensOsListener mListener;
    /**
     * Shared by every row's thumbnail RecyclerView, so thumbnail views from one row can be reused
     * in another.
     */
    private final RecyclerView.RecycledViewPool mInnerViewPool = new RecyclerView.RecycledViewPool();
    private final List<ItemOrdemServicoVisualizacao> mItensPendentes;
    /**
     * Holds only expanded positions, mapped to true; an absent key means collapsed. Keys are
     * adapter positions, not items.
     */
    private final SparseBooleanArray mItensExpandidos;

    ResolucaoItensOsAdapter(@NonNull final List<ItemOrdemServicoVisualizacao> itensResolucao,
                            @NonNull final ResolucaoItensOsListener listener) {
        mItensPendentes = itensResolucao;
        mListener = listener;
        // The size is only an initial capacity; the map starts empty, so every row starts
        // collapsed.
        mItensExpandidos = new SparseBooleanArray(itensResolucao.size());
    }

    @Override
    public ResolucaoItensOsViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resolucao_item_os, viewGroup, false);
        return new ResolucaoItensOsViewHolder(v, mInnerViewPool, this, mListener);
    }

    @Override
    public void onBindViewHolder(final ResolucaoItensOsViewHolder viewHolder, final int position) {
        // Every element must be an ItemOrdemServicoPendente; any other element type fails this
        // cast with ClassCastException.
        final ItemOrdemServicoPendente item = (ItemOrdemServicoPendente) mItensPendentes.get(position);
        final Context context = viewHolder.itemView.getContext();
        viewHolder.mTxtPrioridade.setText(context.getString(R.string.text_checklist_os_prioridade_caps,
                item.getPrioridadeUpperCaseString(context)));
        viewHolder.mTxtPrioridade.setBackgroundColor(ContextCompat.getColor(context, item.getPrioridadeColorRes()));
        viewHolder.mTxtItem.setText(item.getDescricaoPergunta());
        viewHolder.mTxtResposta.setText(context.getString(R.string.text_checklist_os_resposta_item, item.getDescricaoAlternativaOuTextoOutros()));

        // Collapsed rows skip filling the details; stale text left in a recycled holder stays
        // hidden under GONE.
        if (isItemExpandido(position)) {
            viewHolder.mLayoutInfosItem.setVisibility(View.VISIBLE);
            viewHolder.mTxtDataHoraApontamento.setText(item.getDataHoraPrimeiroApontamentoAsString());
            viewHolder.mTxtTotalApontamentos.setText(String.valueOf(item.getQtdApontamentos()));
            viewHolder.mTxtPrazoResolucao.setText(item.getPrazoResolucaoItem().toFirstAvaliableFormat());
            // Both branches set text and colour because holders are recycled; otherwise a holder
            // once bound in red would keep red when rebound.
            if (item.isPrazoResolucaoExcedido()) {
                viewHolder.mTxtPrazoRestante.setText(context.getString(R.string.text_checklist_os_prazo_excedido_caps));
                viewHolder.mTxtPrazoRestante.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                viewHolder.mTxtPrazoRestante.setText(item.getPrazoRestanteResolucaoItem().toFirstAvaliableFormat());
                viewHolder.mTxtPrazoRestante.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            }
            // The arrow turned 180° marks the row as expanded; a collapsed row resets it to 0.
            viewHolder.mImgExpandir.setRotation(180f);

            final ThumbnailMediaChecklistAdapter mediaAdapter =
                    (ThumbnailMediaChecklistAdapter) viewHolder.mRecyclerThumbnailsMedia.getAdapter();
            if (mediaAdapter != null) {
                // Without photos the strip is hidden and its medias are cleared, so a recycled
                // holder does not show another item's thumbnails.
                if (item.temFotosCapturadas()) {
                    viewHolder.mRecyclerThumbnailsMedia.setVisibility(View.VISIBLE);
                    mediaAdapter.replaceMedias(item.getAllMediasToShow());
                } else {
                    viewHolder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
                    mediaAdapter.clearMedias();
                }
            } else {
                viewHolder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mLayoutInfosItem.setVisibility(View.GONE);
            viewHolder.mImgExpandir.setRotation(0f);
        }
    }

    @Override
    public int getItemCount() {
        return mItensPendentes != null ? mItensPendentes.size() : 0;
    }

    /**
     * Deleting rather than putting false keeps the map holding only expanded rows;
     * notifyItemChanged rebinds just this row, which shows or hides its details.
     */
    private void toggleExpandido(final int position) {
        if (isItemExpandido(position)) {
            mItensExpandidos.delete(position);
        } else {
            mItensExpandidos.put(position, true);
        }
        notifyItemChanged(position);
    }

    private boolean isItemExpandido(final int position) {
        return mItensExpandidos.get(position, false);
    }

    @Override
    public void onItemClick(@NonNull final View view, final int position) {
        // Dispatches on the id of the clicked view; the view holder registers itself only on the
        // expand and remove layouts.
        switch (view.getId()) {
            case R.id.layout_expandirInfos:
                toggleExpandido(position);
                break;
            case R.id.layout_removerListagem:
                // Removal is left to the listener; the adapter does not change its list or its
                // expansion map here.
                if (mListener != null) {
                    mListener.onClickRemoverItem(position);
                }
            default:
                // Nothing.
        }
    }

    public interface ResolucaoItensOsListener {
        void onClickMedia(@IntRange(from = 0) final int positionItem,
                          @NonNull final List<MediaChecklistItemAdapter> medias,
                          @NonNull final MediaChecklistItemAdapter mediaClicked);

        void onClickRemoverItem(@IntRange(from = 0) final int positionItem);
    }

    /**
     * Finds each view once and creates its own thumbnail adapter at construction; onBindViewHolder
     * only swaps the media list.
     */
    static class ResolucaoItensOsViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, ThumbnailMediaChecklistAdapter.ThumbnailMediaChecklistListener {
        private final ImageView mImgExpandir;
        private final TextView mTxtPrioridade;
        private final TextView mTxtItem;
        private final TextView mTxtResposta;
        private final TextView mTxtDataHoraApontamento;
        private final TextView mTxtTotalApontamentos;
        private final TextView mTxtPrazoResolucao;
        private final TextView mTxtPrazoRestante;
        private final ViewGroup mLayoutInfosItem;
        private final RecyclerView mRecyclerThumbnailsMedia;
        private final OnItemClickListener mOnItemClickListener;
        private final ResolucaoItensOsListener mListener;

        ResolucaoItensOsViewHolder(@NonNull final View itemView,
                                   @NonNull final RecyclerView.RecycledViewPool innerRecycledViewPool,
                                   @NonNull final OnItemClickListener onItemClickListener,
                                   @NonNull final ResolucaoItensOsListener listener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            mImgExpandir = itemView.findViewById(R.id.img_arrowExpandir);
            mTxtPrioridade = itemView.findViewById(R.id.txt_prioridade);
            mTxtItem = itemView.findViewById(R.id.txt_item);
            mTxtResposta = itemView.findViewById(R.id.txt_resposta);
            mTxtDataHoraApontamento = itemView.findViewById(R.id.txt_dataHoraApontamento);
            mTxtTotalApontamentos = itemView.findViewById(R.id.txt_totalApontamentos);
            mTxtPrazoResolucao = itemView.findViewById(R.id.txt_prazoResolucao);
            mTxtPrazoRestante = itemView.findViewById(R.id.txt_prazoRestante);
            mLayoutInfosItem = itemView.findViewById(R.id.layout_infosItem);
            mRecyclerThumbnailsMedia = itemView.findViewById(R.id.recycler_thumbnailsMedia);
            mListener = listener;

            itemView.findViewById(R.id.layout_expandirInfos).setOnClickListener(this);
            itemView.findViewById(R.id.layout_removerListagem).setOnClickListener(this);

            final ThumbnailMediaChecklistAdapter mediaAdapter =
                    new ThumbnailMediaChecklistAdapter(new ArrayList<>(), this);
            mRecyclerThumbnailsMedia.addItemDecoration(
                    new ThumbnailMediaChecklistItemDecoration(itemView.getContext()));
            mRecyclerThumbnailsMedia.setRecycledViewPool(innerRecycledViewPool);
            mRecyclerThumbnailsMedia.setAdapter(mediaAdapter);
        }

        /**
         * Forwards the click with the holder's current adapter position, so the adapter acts on
         * the row as it is bound now.
         */
        @Override
        public void onClick(final View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public void onMediaClicked(@NonNull final List<MediaChecklistItemAdapter> allMedias,
                                   @NonNull MediaChecklistItemAdapter mediaClicked) {
            // Tags the media click with this row's current position, so the listener knows which
            // item the media belongs to.
            mListener.onClickMedia(getAdapterPosition(), allMedias, mediaClicked);
        }
    }
}
