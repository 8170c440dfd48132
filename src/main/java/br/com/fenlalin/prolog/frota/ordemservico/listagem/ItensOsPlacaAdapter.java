/*
 * Binds the list of plates, each row showing a plate and its count of critical, high and low
 * priority items. Clicks flow from each row's views through the view holder to onItemClick, which
 * routes them by view id to the screen's ItensOsPlacaListener with the row position. Whether the
 * resolve-all area appears depends on two flags fixed at construction, so changing them needs a
 * new adapter.
 */
package br.com.fenlalin.prolog.frota.ordemservico.listagem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.QtdItensPlacaListagem;

import java.util.List;

/**
 * Lists the plates with their quantity of work order items per priority. The "resolve all" action
 * is shown only for pending items and only when the user may resolve items.
 */
public final class ItensOsPlacaAdapter extends LoadMoreAdapter<QtdItensPlacaListagem> implements OnItemClickListener {
    private final ItensOsPlacaListener mListener;
    /**
     * True when the listed items are pending; the resolve-all area needs both this and the
     * permission flag.
     */
    private final boolean mItensPendentes;
    private final boolean mTemPermissaoResolverItem;

    ItensOsPlacaAdapter(final List<QtdItensPlacaListagem> itensPlaca,
                        final ItensOsPlacaListener listener,
                        final boolean itensPendentes,
                        final boolean temPermissaoResolverItem) {
        super(itensPlaca, null);
        mListener = listener;
        mItensPendentes = itensPendentes;
        mTemPermissaoResolverItem = temPermissaoResolverItem;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The base class binds first, and rows of any other view type are left entirely to it.
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_ITEM) {
            final ItemPlacaViewHolder itemHolder = (ItemPlacaViewHolder) holder;
            // Positions of TYPE_ITEM rows index mListItems directly.
            final QtdItensPlacaListagem itemPlaca = mListItems.get(position);
            itemHolder.mTxtPlacaVeiculo.setText(itemPlaca.getPlacaVeiculo());
            itemHolder.mTxtQtdCritica.setText(String.valueOf(itemPlaca.getQtdItensPrioridadeCritica()));
            itemHolder.mTxtQtdAlta.setText(String.valueOf(itemPlaca.getQtdItensPrioridadeAlta()));
            itemHolder.mTxtQtdBaixa.setText(String.valueOf(itemPlaca.getQtdItensPrioridadeBaixa()));
            // Set on every bind, not only when shown, because recycled rows keep their previous
            // visibility.
            itemHolder.mLayoutResolverTodos.setVisibility(mItensPendentes && mTemPermissaoResolverItem
                    ? View.VISIBLE
                    : View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(final View view) {
        // The adapter passes itself as the click listener, so every row click comes back to
        // onItemClick.
        return new ItemPlacaViewHolder(view, this);
    }

    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_itens_os_placa_checklist;
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // Without a listener, clicks are ignored.
        if (mListener == null) {
            return;
        }
        // Only the resolve-all area has this id; the other registered view, the whole row layout,
        // opens the item.
        if (view.getId() == R.id.layout_resolverTodosItensPlaca) {
            mListener.onClickResolverTodosItens(position);
        } else {
            mListener.onClickItem(position);
        }
    }

    private static class ItemPlacaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mTxtPlacaVeiculo;
        private final TextView mTxtQtdCritica;
        private final TextView mTxtQtdAlta;
        private final TextView mTxtQtdBaixa;
        private final ViewGroup mLayoutResolverTodos;
        private final OnItemClickListener mOnItemClickListener;

        ItemPlacaViewHolder(final View view, final OnItemClickListener listener) {
            super(view);
            mOnItemClickListener = listener;
            mTxtPlacaVeiculo = view.findViewById(R.id.txt_placaVeiculo);
            mTxtQtdCritica = view.findViewById(R.id.txt_qtdItensPrioridadeCritica);
            mTxtQtdAlta = view.findViewById(R.id.txt_qtdItensPrioridadeAlta);
            mTxtQtdBaixa = view.findViewById(R.id.txt_qtdItensPrioridadeBaixa);
            mLayoutResolverTodos = view.findViewById(R.id.layout_resolverTodosItensPlaca);
            // Both clickable views share this holder as listener; onItemClick tells them apart by
            // view id.
            mLayoutResolverTodos.setOnClickListener(this);
            view.findViewById(R.id.layout_item).setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            if (mOnItemClickListener != null) {
                // Reports the holder's current adapter position rather than the one it was bound
                // at, so later inserts or removals are taken into account.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface ItensOsPlacaListener {
        /**
         * Both callbacks receive the adapter position of the clicked row.
         */
        void onClickItem(final int position);

        void onClickResolverTodosItens(final int position);
    }
}
