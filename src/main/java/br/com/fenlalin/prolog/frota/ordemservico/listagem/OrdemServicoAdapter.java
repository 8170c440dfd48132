/*
 * Binds work order summaries into RecyclerView rows on top of LoadMoreAdapter. Open orders show
 * pending and resolved counts, plus a resolve-all area that appears only when the user has the
 * permission. Closed orders are cast to OrdemServicoFechadaListagem to show the closing date and
 * the total number of resolved items. Taps caught by the view holder are routed back through
 * onItemClick and split by the clicked view into the two OrdemServicoListener callbacks.
 */
package br.com.fenlalin.prolog.frota.ordemservico.listagem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoFechadaListagem;
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoListagem;

import java.util.List;

public final class OrdemServicoAdapter extends LoadMoreAdapter<OrdemServicoListagem> implements OnItemClickListener {
    /**
     * The listener can be null. Every call to it is guarded, so a click with no listener is
     * ignored.
     */
    private final OrdemServicoListener mListener;

    private final boolean mTemPermissaoResolverItemOs;

    OrdemServicoAdapter(
            final List<OrdemServicoListagem> ordensServico,
            final OrdemServicoListener listener,
            final boolean temPermissaoResolverItemOs) {
        super(ordensServico, null);
        mListener = listener;
        mTemPermissaoResolverItemOs = temPermissaoResolverItemOs;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only view type 0 gets the row binding below. Any other view type keeps only what the
        // superclass binds.
        switch (getItemViewType(position)) {
            case 0:
                final ItemOrdemServicoViewHolder itemHolder = (ItemOrdemServicoViewHolder) holder;
                final Context context = itemHolder.itemView.getContext();
                final OrdemServicoListagem ordemServico = mListItems.get(position);

                itemHolder.mTxtNumOs.setText(context.getString(R.string.text_os_num_os, ordemServico
                        .getCodOrdemServico()));
                itemHolder.mTxtPlacaVeiculo.setText(ordemServico.getPlacaVeiculo());
                // The progress bar runs from 0 to the total item count and is filled up to the
                // resolved count. For example, 5 items with 3 resolved fill 3/5 of the bar.
                itemHolder.mProgressBar.setMax(ordemServico.getQtdTotalItens());
                itemHolder.mProgressBar.setProgress(ordemServico.getQtdItensResolvidos());
                itemHolder.mTxtDataAbertura.setText(context.getString(R.string.text_os_data_abertura, FormatUtils
                        .dateFormat(ordemServico.getDataHoraAbertura())));
                // Any order that is not open must be an OrdemServicoFechadaListagem. Otherwise the
                // cast below throws ClassCastException.
                if (ordemServico.isAberta()) {
                    // Because rows are recycled, both branches set the visibility of the
                    // resolve-all area and of both layouts. This way no state carries over from a
                    // row bound earlier.
                    itemHolder.mLayoutConsertarTodosItensOs.setVisibility(mTemPermissaoResolverItemOs
                            ? View.VISIBLE : View.GONE);

                    itemHolder.mLayoutAberto.setVisibility(View.VISIBLE);
                    itemHolder.mLayoutFechado.setVisibility(View.GONE);

                    itemHolder.mTxtQtdAbertos.setText(String.valueOf(ordemServico.getQtdItensPendentes()));
                    itemHolder.mTxtQtdFechados.setText(String.valueOf(ordemServico.getQtdItensResolvidos()));
                } else {
                    final OrdemServicoFechadaListagem ordemServicoFechada =
                            (OrdemServicoFechadaListagem) ordemServico;

                    itemHolder.mLayoutConsertarTodosItensOs.setVisibility(View.GONE);

                    itemHolder.mLayoutAberto.setVisibility(View.GONE);
                    itemHolder.mLayoutFechado.setVisibility(View.VISIBLE);

                    itemHolder.mTxtDataFechamento.setText(context.getString(R.string.text_os_data_fechamento,
                            FormatUtils.dateFormat(ordemServicoFechada.getDataHoraFechamento())));
                    // The resolved count both chooses the plural form and fills its placeholder.
                    // For example, 1 picks the singular string and 3 picks the plural.
                    itemHolder.mTxtQtdTotalServicos.setText(context.getResources().getQuantityString(R.plurals
                            .plurals_os_total_itens_os, ordemServico.getQtdItensResolvidos(), ordemServico
                            .getQtdItensResolvidos()));
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(View view) {
        // The adapter passes itself as the click listener, so every row's taps reach onItemClick
        // below.
        return new ItemOrdemServicoViewHolder(view, this);
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // The id of the clicked view chooses the callback. The resolve-all area gets its own
        // action, and a tap anywhere else on the row counts as an item click.
        if (view.getId() == R.id.layout_consertarTodosItensOs) {
            if (mListener != null) {
                mListener.onClickResolverTodosItens(position);
            }
        } else {
            if (mListener != null) {
                mListener.onClickItem(position);
            }
        }
    }

    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_ordem_servico_checklist;
    }

    private static class ItemOrdemServicoViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private final TextView mTxtNumOs;
        private final TextView mTxtPlacaVeiculo;
        private final TextView mTxtDataAbertura;
        private final TextView mTxtDataFechamento;
        private final TextView mTxtQtdTotalServicos;
        private final TextView mTxtQtdAbertos;
        private final TextView mTxtQtdFechados;
        private final ViewGroup mLayoutAberto;
        private final ViewGroup mLayoutFechado;
        private final ProgressBar mProgressBar;
        private final ViewGroup mLayoutConsertarTodosItensOs;

        private final OnItemClickListener mOnItemClickListener;

        ItemOrdemServicoViewHolder(final View view, final OnItemClickListener listener) {
            super(view);
            mOnItemClickListener = listener;

            mTxtNumOs = view.findViewById(R.id.txt_numOs);
            mTxtPlacaVeiculo = view.findViewById(R.id.txt_placaVeiculo);
            mTxtDataAbertura = view.findViewById(R.id.txt_dataAbertura);
            mTxtDataFechamento = view.findViewById(R.id.txt_dataFechamento);
            mTxtQtdTotalServicos = view.findViewById(R.id.txt_totalServicos);
            mTxtQtdAbertos = view.findViewById(R.id.txt_qtdAbertos);
            mTxtQtdFechados = view.findViewById(R.id.txt_qtdFechados);
            mLayoutAberto = view.findViewById(R.id.layout_aberto);
            mLayoutFechado = view.findViewById(R.id.layout_fechado);
            mProgressBar = view.findViewById(R.id.progress_itensOs);
            mLayoutConsertarTodosItensOs = view.findViewById(R.id.layout_consertarTodosItensOs);

            // Only these two views get a click listener, so a tap on other parts of the row raises
            // no callback.
            mLayoutConsertarTodosItensOs.setOnClickListener(this);
            view.findViewById(R.id.layout_item).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position is read when the click happens. RecyclerView reports NO_POSITION
                // (-1) for a row that is no longer bound, and that value is passed on unchanged.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Implemented by the screen that hosts the list. Both methods receive the adapter position of
     * the tapped row.
     */
    public interface OrdemServicoListener {
        void onClickItem(final int position);

        void onClickResolverTodosItens(final int position);
    }
}
