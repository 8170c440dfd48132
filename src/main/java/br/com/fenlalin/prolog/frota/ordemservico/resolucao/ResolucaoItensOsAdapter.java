/*
 * Binds pending OS items into expandable cards of a RecyclerView. Whether a card is expanded is
 * kept per adapter position in a SparseBooleanArray, and tapping the expand area flips that flag
 * and rebinds only that row. Each view holder owns a nested thumbnail RecyclerView, and all of
 * them draw views from one shared RecycledViewPool. Taps on the remove area and on thumbnails go
 * to ResolucaoItensOsListener along with the row's adapter position. The list given to the
 * constructor is kept as the same reference and handed back by getItems.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistItemDecoration;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoPendente;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta classe exibe os ItensOs pendentes de conserto para o colaborador.
 */
public final class ResolucaoItensOsAdapter extends BaseAdapter<ResolucaoItensOsAdapter.ResolucaoItensOsViewHolder>
        implements OnItemClickListener {
    /**
     * Elements must be ItemOrdemServicoPendente by bind time, because onBindViewHolder casts each
     * one.
     */
    @NonNull
    private final List<ItemOrdemServicoVisualizacao> mItensPendentes;
    /**
     * Keyed by position, not by item, and it only ever holds true entries, since collapsing
     * deletes the key. Initial capacity equals the list size at construction.
     */
    @NonNull
    private final SparseBooleanArray mItensExpandidos;
    /**
     * One pool shared by all inner thumbnail lists, so thumbnail views leaving one row can be
     * reused in another.
     */
    @NonNull
    private final RecyclerView.RecycledViewPool mInnerViewPool = new RecyclerView.RecycledViewPool();
    @NonNull
    private final ResolucaoItensOsListener mListener;

    ResolucaoItensOsAdapter(@NonNull final List<ItemOrdemServicoVisualizacao> itensResolucao,
                            @NonNull final ResolucaoItensOsListener listener) {
        mItensPendentes = itensResolucao;
        mListener = listener;
        mItensExpandidos = new SparseBooleanArray(itensResolucao.size());
    }

    @NonNull
    @Override
    public ResolucaoItensOsViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_resolucao_item_os, parent, false);
        // The adapter passes itself as the click listener, so expand and remove taps come back to
        // onItemClick.
        return new ResolucaoItensOsViewHolder(v, mInnerViewPool, this, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ResolucaoItensOsViewHolder holder, final int position) {
        // The cast throws ClassCastException if the list holds another
        // ItemOrdemServicoVisualizacao subtype.
        final ItemOrdemServicoPendente itemOs = (ItemOrdemServicoPendente) mItensPendentes.get(position);
        final Context context = holder.itemView.getContext();

        // Exibimos a prioridade e cor
        holder.mTxtPrioridade.setText(context.getString(
                R.string.text_os_prioridade_caps,
                itemOs.getPrioridadeUpperCaseString(context)));
        holder.mTxtPrioridade.setBackgroundColor(ContextCompat.getColor(context, itemOs.getPrioridadeColorRes()));
        // Exibimos o item
        holder.mTxtItem.setText(itemOs.getDescricaoPergunta());
        // Exibimos a resposta
        holder.mTxtResposta.setText(context.getString(
                R.string.text_os_resposta_item,
                itemOs.getDescricaoAlternativaOuTextoOutros()));

        // Detail fields are bound only for expanded rows; collapsed rows just hide the layout and
        // keep whatever an earlier bind wrote into it.
        if (isItemExpandido(position)) {
            holder.mLayoutInfosItem.setVisibility(View.VISIBLE);

            // Data e hora do primeiro apontamento
            holder.mTxtDataHoraApontamento.setText(itemOs.getDataHoraPrimeiroApontamentoAsString());
            // Total de apontamentos
            holder.mTxtTotalApontamentos.setText(String.valueOf(itemOs.getQtdApontamentos()));
            // Prazo de resolução do item
            holder.mTxtPrazoResolucao.setText(itemOs.getPrazoResolucaoItem().toFirstAvailableFormat());
            // Prazo restante de resolução do item, um TextView vermelho caso estoura o tempo
            if (itemOs.isPrazoResolucaoExcedido()) {
                holder.mTxtPrazoRestante.setText(context.getString(R.string.text_os_prazo_excedido_caps));
                holder.mTxtPrazoRestante.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                holder.mTxtPrazoRestante.setText(itemOs.getPrazoRestanteResolucaoItem().toFirstAvailableFormat());
                holder.mTxtPrazoRestante.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            }

            // The arrow is rotated 180 degrees while expanded and back to 0 when collapsed.
            holder.mImgExpandir.setRotation(180);

            // The holder constructor always sets this adapter, so the null branch only hides the
            // thumbnails.
            final ThumbnailMediaChecklistAdapter thumbnailAdapter = ((ThumbnailMediaChecklistAdapter) holder.mRecyclerThumbnailsMedia.getAdapter());
            // Atualização thumbnails
            if (thumbnailAdapter != null) {
                if (itemOs.temFotosCapturadas()) {
                    holder.mRecyclerThumbnailsMedia.setVisibility(View.VISIBLE);
                    thumbnailAdapter.replaceMedias(itemOs.getAllOpeningMediasToShow());
                } else {
                    holder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
                    // Clearing keeps a recycled holder from showing the previous row's thumbnails.
                    thumbnailAdapter.clearMedias();
                }
            } else {
                holder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
            }
        } else {
            holder.mLayoutInfosItem.setVisibility(View.GONE);
            holder.mImgExpandir.setRotation(0);
        }
    }

    @Override
    public int getItemCount() {
        return mItensPendentes != null ? mItensPendentes.size() : 0;
    }

    @Override
    public void onItemClick(@NonNull final View view, final int position) {
        // Dispatches on the id of the tapped view; any other id is ignored.
        switch (view.getId()) {
            case R.id.layout_expandirInfos:
                toggleExpandido(position);
                break;
            case R.id.layout_removerListagem:
                if (mListener != null) {
                    mListener.onClickRemoverItem(position);
                }
                break;
        }
    }

    @NonNull
    public List<ItemOrdemServicoVisualizacao> getItems() {
        return mItensPendentes;
    }

    /**
     * Example: tapping position 2 stores (2, true) and the rebind shows the details; tapping again
     * deletes key 2, so get falls back to false. notifyItemChanged rebinds just that row.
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

    /**
     * Holds the card's views and its own thumbnail adapter, and reports taps with
     * getAdapterPosition.
     */
    static class ResolucaoItensOsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            ThumbnailMediaChecklistAdapter.ThumbnailMediaChecklistListener {
        @NonNull
        private final OnItemClickListener mOnItemClickListener;
        @NonNull
        private final ImageView mImgExpandir;
        @NonNull
        private final TextView mTxtPrioridade;
        @NonNull
        private final TextView mTxtItem;
        @NonNull
        private final TextView mTxtResposta;
        @NonNull
        private final TextView mTxtDataHoraApontamento;
        @NonNull
        private final TextView mTxtTotalApontamentos;
        @NonNull
        private final TextView mTxtPrazoResolucao;
        @NonNull
        private final TextView mTxtPrazoRestante;
        @NonNull
        private final ViewGroup mLayoutInfosItem;
        @NonNull
        private final RecyclerView mRecyclerThumbnailsMedia;
        @NonNull
        private final ResolucaoItensOsListener mListener;

        ResolucaoItensOsViewHolder(@NonNull final View view,
                                   @NonNull final RecyclerView.RecycledViewPool viewPool,
                                   @NonNull final OnItemClickListener onItemClickListener,
                                   @NonNull final ResolucaoItensOsListener listener) {
            super(view);
            mOnItemClickListener = onItemClickListener;
            mImgExpandir = view.findViewById(R.id.img_arrowExpandir);
            mTxtPrioridade = view.findViewById(R.id.txt_prioridade);
            mTxtItem = view.findViewById(R.id.txt_item);
            mTxtResposta = view.findViewById(R.id.txt_resposta);
            mTxtDataHoraApontamento = view.findViewById(R.id.txt_dataHoraApontamento);
            mTxtTotalApontamentos = view.findViewById(R.id.txt_totalApontamentos);
            mTxtPrazoResolucao = view.findViewById(R.id.txt_prazoResolucao);
            mTxtPrazoRestante = view.findViewById(R.id.txt_prazoRestante);
            mLayoutInfosItem = view.findViewById(R.id.layout_infosItem);
            mRecyclerThumbnailsMedia = view.findViewById(R.id.recycler_thumbnailsMediaAnexosAbertura);
            mListener = listener;

            // Both tap areas go through onClick, which tells them apart later by view id.
            view.findViewById(R.id.layout_expandirInfos).setOnClickListener(this);
            view.findViewById(R.id.layout_removerListagem).setOnClickListener(this);
            // Every holder starts with an empty thumbnail adapter, and onBindViewHolder replaces
            // its contents per item.
            final ThumbnailMediaChecklistAdapter adapter = new ThumbnailMediaChecklistAdapter(new ArrayList<>(), this);
            mRecyclerThumbnailsMedia.addItemDecoration(new ThumbnailMediaChecklistItemDecoration(view.getContext()));
            mRecyclerThumbnailsMedia.setRecycledViewPool(viewPool);
            mRecyclerThumbnailsMedia.setAdapter(adapter);
        }

        @Override
        public void onClick(@NonNull final View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
                // current adapter position, and that value is passed on as is.
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public void onMediaClicked(@NonNull final List<MediaChecklistItemAdapter> allMedias,
                                   @NonNull final MediaChecklistItemAdapter mediaClicked) {
            // Forwards the row position together with every media of the row and the one that was
            // tapped.
            mListener.onClickMedia(getAdapterPosition(), allMedias, mediaClicked);
        }
    }

    /**
     * Implemented by the host; the positions it receives are adapter positions into the list held
     * by this adapter.
     */
    public interface ResolucaoItensOsListener {
        void onClickMedia(final int position,
                          @NonNull final List<MediaChecklistItemAdapter> medias,
                          @NonNull final MediaChecklistItemAdapter mediaChecklistItemAdapter);

        void onClickRemoverItem(final int position);
    }
}
