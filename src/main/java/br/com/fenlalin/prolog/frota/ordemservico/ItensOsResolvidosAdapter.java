/*
 * Binds each resolved item row of a load-more list. onBindViewHolder lets the base adapter bind
 * first and skips rows that are not items. It then fills every text view from an
 * ItemOrdemServicoResolvido and hands the opening and closing medias to bindMedias. Each view
 * holder owns two thumbnail lists, set up once when the holder is created, that share the
 * adapter's single RecycledViewPool. A tapped thumbnail reaches the holder as their listener,
 * which forwards it to the listener given to the constructor.
 */
package br.com.fenlalin.prolog.frota.ordemservico;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.databinding.ItemItemOsResolvidoChecklistBinding;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistItemDecoration;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoResolvido;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lista os itens de O.S. já resolvidos: quem resolveu, quando, o KM coletado, o feedback e os
 * anexos da resolução. As linhas não são clicáveis; só as miniaturas dos anexos.
 */
public final class ItensOsResolvidosAdapter extends LoadMoreAdapter<ItemOrdemServicoVisualizacao> {

    /**
     * One pool for the thumbnail lists of every row, so thumbnail views scrolled away in one row
     * can be reused by another.
     */
    private final RecyclerView.RecycledViewPool mInnerViewPool;
    private final ItensOsResolvidosListener mListener;

    public interface ItensOsResolvidosListener {
        void onClickMedia(@NonNull List<MediaChecklistItemAdapter> allMedias,
                          @NonNull MediaChecklistItemAdapter mediaClicked);
    }

    public ItensOsResolvidosAdapter(@NonNull final List<ItemOrdemServicoVisualizacao> listItems,
                                    @NonNull final ItensOsResolvidosListener listener) {
        super(listItems, null);
        mInnerViewPool = new RecyclerView.RecycledViewPool();
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(final View layoutItem) {
        // Thumbnails are wired once per created view, not on every bind; binding only swaps their
        // contents.
        return new ItensOsResolvidosViewHolder(layoutItem, mInnerViewPool, mListener);
    }

    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_item_os_resolvido_checklist;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The base adapter binds first; positions that are not items get only that binding.
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) != TYPE_ITEM) {
            return;
        }
        final ItensOsResolvidosViewHolder itemHolder = (ItensOsResolvidosViewHolder) holder;
        final ItemItemOsResolvidoChecklistBinding binding = itemHolder.mBinding;
        // Every item position must hold an ItemOrdemServicoResolvido, or this cast throws
        // ClassCastException.
        final ItemOrdemServicoResolvido item = (ItemOrdemServicoResolvido) mListItems.get(position);
        final Context context = itemHolder.itemView.getContext();

        // The header band takes its color from the item's priority color resource.
        binding.layoutHeaderItem.setBackgroundColor(ContextCompat.getColor(context, item.getPrioridadeColorRes()));
        binding.txtNomeItem.setText(item.getDescricaoPergunta());
        binding.txtAlternativa.setText(item.getDescricaoAlternativaOuTextoOutros());
        binding.txtCodigoItemOs.setText(context.getString(R.string.text_os_codigo_item_os, item.getCodigo()));
        binding.txtDataHoraApontamento.setText(item.getDataHoraPrimeiroApontamentoAsString());
        // Critical priority or a null deadline shows the immediate-resolution text; the ||
        // short-circuits, so toFirstAvailableFormat is only called on a non-null deadline.
        binding.txtTempoMaximoResolucao.setText(item.isPrioridadeCritica() || item.getPrazoResolucaoItem() == null
                ? context.getString(R.string.text_os_resolucao_imediata_caps)
                : context.getString(R.string.text_os_tempo_maximo_resolucao,
                item.getPrazoResolucaoItem().toFirstAvailableFormat()));
        // A null resolver name shows as "-".
        binding.txtNomeMecanico.setText(context.getString(R.string.text_os_resolvido_por,
                item.getNomeColaboradorResolucao() != null ? item.getNomeColaboradorResolucao() : "-"));
        binding.txtDataHoraResolvidoProLog.setText(formatDate(item.getDataHoraResolvidoProLog()));
        binding.txtDataHoraInicioResolucaoItem.setText(formatDate(item.getDataHoraInicioResolucao()));
        binding.txtDataHoraFimResolucaoItem.setText(formatDate(item.getDataHoraFimResolucao()));
        binding.txtTempoResolucao.setText(context.getString(R.string.text_os_km_coletado_resolucao,
                item.getKmVeiculoColetadoResolucao()));
        final String feedback = item.getFeedbackResolucao();
        // Null, empty or whitespace-only feedback shows "-", so "   " prints as a dash, while any
        // other text is shown untrimmed.
        binding.txtFeedbackResolucao.setText(feedback != null && !feedback.trim().isEmpty() ? feedback : "-");
        // Services and products used are shown on the resolution screens, not in this list.
        binding.layoutServicesPerformed.setVisibility(View.GONE);
        binding.layoutProductsPerformed.setVisibility(View.GONE);

        bindMedias(binding.layoutImagensVinculadas, binding.recyclerThumbnailsMediaAnexosAbertura,
                item.temFotosCapturadas(), item.getAllOpeningMediasToShow());
        bindMedias(binding.layoutAnexosFechamento, binding.recyclerThumbnailsResolutionAttachments,
                item.temAnexosResolucao(), item.getAllClosingMediasToShow());
    }

    @NonNull
    private static String formatDate(@Nullable final Date date) {
        // Each of the three timestamps may be null; that prints "-" rather than reaching the
        // formatter.
        return date != null ? FormatUtils.toUserFriendlyTimestamp(date) : "-";
    }

    /**
     * Shows the section only when the list has an adapter and hasMedias is true. In every other
     * case it hides the section and empties the thumbnails, so a recycled row is cleared of the
     * previous item's attachments.
     */
    private static void bindMedias(@NonNull final ViewGroup layout,
                                   @NonNull final RecyclerView recycler,
                                   final boolean hasMedias,
                                   @NonNull final List<MediaChecklistItemAdapter> medias) {
        final ThumbnailMediaChecklistAdapter adapter = (ThumbnailMediaChecklistAdapter) recycler.getAdapter();
        // The section's visibility follows hasMedias from the item, not the size of the list
        // passed in.
        if (adapter != null && hasMedias) {
            layout.setVisibility(View.VISIBLE);
            adapter.replaceMedias(medias);
        } else {
            layout.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.clearMedias();
            }
        }
    }

    /**
     * Acts as the thumbnail listener for both of its lists, so taps from either list take the same
     * path out.
     */
    private static class ItensOsResolvidosViewHolder extends RecyclerView.ViewHolder
            implements ThumbnailMediaChecklistAdapter.ThumbnailMediaChecklistListener {
        private final ItemItemOsResolvidoChecklistBinding mBinding;
        private final ItensOsResolvidosListener mListener;

        ItensOsResolvidosViewHolder(final View itemView,
                                    final RecyclerView.RecycledViewPool viewPool,
                                    final ItensOsResolvidosListener listener) {
            super(itemView);
            mListener = listener;
            mBinding = ItemItemOsResolvidoChecklistBinding.bind(itemView);
            setupThumbnails(mBinding.recyclerThumbnailsMediaAnexosAbertura, viewPool);
            setupThumbnails(mBinding.recyclerThumbnailsResolutionAttachments, viewPool);
        }

        /**
         * The adapter is set here with an empty list, so bindMedias always finds one to fill. The
         * decoration is added only here, at creation, so it is not stacked again on each bind.
         */
        private void setupThumbnails(final RecyclerView recycler, final RecyclerView.RecycledViewPool viewPool) {
            recycler.addItemDecoration(new ThumbnailMediaChecklistItemDecoration(itemView.getContext()));
            recycler.setRecycledViewPool(viewPool);
            recycler.setAdapter(new ThumbnailMediaChecklistAdapter(new ArrayList<>(), this));
        }

        @Override
        public void onMediaClicked(final List<MediaChecklistItemAdapter> allMedias,
                                   final MediaChecklistItemAdapter mediaClicked) {
            // A null listener turns thumbnail taps into no-ops.
            if (mListener != null) {
                mListener.onClickMedia(allMedias, mediaClicked);
            }
        }
    }
}
