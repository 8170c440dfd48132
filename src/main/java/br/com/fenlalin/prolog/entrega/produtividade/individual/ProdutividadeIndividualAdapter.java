/*
 * Feeds a RecyclerView through HeaderAdapter: a header row followed by one row per Produtividade.
 * Each item row shows the date, map, delivered boxes, factor, working-day result, value per box,
 * total value, two tags, and a hit or miss icon per indicator. Clicks are forwarded to the
 * listeners held by HeaderAdapter. Item positions are shifted by one to undo the header offset
 * before reaching the listener.
 */
package br.com.fenlalin.prolog.entrega.produtividade.individual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.custom.TagView;
import br.com.fenlalin.prolog.commons.ui.recycler.HeaderAdapter;
import br.com.fenlalin.prolog.commons.util.CurrencyUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadoresItemViewHolder;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.IndicadorItem;
import br.com.fenlalin.prolog.entrega.produtividade.individual.model.Produtividade;

import java.util.List;

class ProdutividadeIndividualAdapter extends HeaderAdapter<Produtividade> {

    ProdutividadeIndividualAdapter(List<Produtividade> objects) {
        super(objects);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForHeader(ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_produtividade_individual, parent, false);
        // The header listener is captured when the holder is built, so it has to be set on the
        // adapter before the RecyclerView creates its views.
        return new HeaderProdutividadeViewHolder(v, mOnHeaderClickListener);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_produtividade_individual, parent, false);
        // As with the header, the item listener is read at creation time, not on each bind.
        return new ItemProdutividadeViewHolder(v, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // TYPE_ITEM is the regular item; the header row is bound in its own holder and needs no
        // data here.
        if (getItemViewType(position) == TYPE_ITEM) {
            final ItemProdutividadeViewHolder holder = (ItemProdutividadeViewHolder) viewHolder;
            final Produtividade produtividade = getItem(position);
            final Context context = holder.itemView.getContext();
            holder.mTxtData.setText(FormatUtils.dateFormat(produtividade.data));
            holder.mTxtMapa.setText(HtmlUtils.fromHtml(context.getString(
                    R.string.text_indicador_mapa, produtividade.mapa)));
            holder.mTxtCxsEntregues.setText(context.getString(
                    R.string.text_produtividade_individual_caixas_entregues,
                    produtividade.cxsEntregues));
            holder.mTxtFator.setText(context.getString(
                    R.string.text_produtividade_individual_fator,
                    produtividade.fator));
            holder.mTxtJornada.setText(context.getString(
                    R.string.text_produtividade_individual_jornada,
                    produtividade.resultadoJornada.toHourMinuteFormat()));
            holder.mTxtValorCaixa.setText(context.getString(
                    R.string.text_produtividade_individual_valor_caixa,
                    CurrencyUtils.formatValueToPtBrCurrency(produtividade.valorPorCaixa)));
            holder.mTxtValor.setText(CurrencyUtils.formatValueToPtBrCurrency(produtividade.valor));
            holder.mTagTipoMapa.create(produtividade.tipoMapa);
            // Rows are recycled, so visibility is set in both branches. Otherwise a row reused
            // from a non-ROTA item would keep showing a stale tag.
            if (produtividade.cargaAtual != Produtividade.CargaAtual.ROTA) {
                holder.mTagCargaAtual.setVisibility(View.VISIBLE);
                holder.mTagCargaAtual.create(produtividade.cargaAtual);
            } else {
                holder.mTagCargaAtual.setVisibility(View.GONE);
            }
            setImagesBateuMeta(holder, produtividade.indicadores);
        }
    }

    /**
     * Fills one label and one icon per slot the holder provides, using indicadores by the same
     * index. The list must have at least as many entries as there are slots, or get throws. With 3
     * slots and 5 indicators, only the first 3 are shown.
     */
    private void setImagesBateuMeta(
            final ItemProdutividadeViewHolder holder,
            final List<IndicadorItem> indicadores) {
        final Context context = holder.itemView.getContext();
        for (int i = 0; i < holder.mTxtsIndicadores.length; i++) {
            holder.mTxtsIndicadores[i].setText(indicadores.get(i).getNome(context));
            if (indicadores.get(i).isBateuMeta()) {
                // Both branches set an image so that a recycled row never keeps the previous
                // item's icon.
                holder.mImgsBateuMeta[i].setImageResource(R.drawable.ic_ok_circle);
            } else {
                holder.mImgsBateuMeta[i].setImageResource(R.drawable.ic_error_circle);
            }
        }
    }

    /**
     * mTxtsIndicadores and mImgsBateuMeta come from IndicadoresItemViewHolder, and
     * setImagesBateuMeta indexes them in parallel.
     */
    private static class ItemProdutividadeViewHolder extends IndicadoresItemViewHolder
            implements View.OnClickListener {

        private final OnItemClickListener mOnItemClickListener;

        private final TextView mTxtData;
        private final TextView mTxtMapa;
        private final TextView mTxtCxsEntregues;
        private final TextView mTxtFator;
        private final TextView mTxtJornada;
        private final TextView mTxtValorCaixa;
        private final TextView mTxtValor;
        private final TagView mTagTipoMapa;
        private final TagView mTagCargaAtual;

        ItemProdutividadeViewHolder(
                final View itemView,
                final OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            // The whole row is the click target, not just a single child view.
            itemView.setOnClickListener(this);
            mTxtData = itemView.findViewById(R.id.txt_data);
            mTxtMapa = itemView.findViewById(R.id.txt_mapa);
            mTxtCxsEntregues = itemView.findViewById(R.id.txt_cxsEntregues);
            mTxtFator = itemView.findViewById(R.id.txt_fator);
            mTxtJornada = itemView.findViewById(R.id.txt_jornada);
            mTxtValorCaixa = itemView.findViewById(R.id.txt_valorCaixa);
            mTxtValor = itemView.findViewById(R.id.txt_valor);
            mTagTipoMapa = itemView.findViewById(R.id.tagView_tipoMapa);
            mTagCargaAtual = itemView.findViewById(R.id.tagView_cargaAtual);
        }

        @Override
        public void onClick(View view) {
            // Por conta do Header ocupar a posição 0, devemos subtrair 1 do index,
            // pois clicar no index X do RecyclerView corresponde, na verdade,
            // ao index X-1 da lista do Adapter.
            if (mOnItemClickListener != null) {
                // If the holder has no adapter position, getAdapterPosition returns -1 and this
                // passes -2. The fragment's bounds check then ignores it.
                mOnItemClickListener.onItemClick(view, getAdapterPosition() - 1);
            }
        }
    }

    /**
     * This holder only wires the header click, since the header shows no per-item data.
     */
    private static class HeaderProdutividadeViewHolder extends IndicadoresItemViewHolder
            implements View.OnClickListener {

        private final OnHeaderClickListener mOnHeaderClickListener;

        HeaderProdutividadeViewHolder(
                final View itemView,
                final OnHeaderClickListener onHeaderClickListener) {
            super(itemView);
            mOnHeaderClickListener = onHeaderClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnHeaderClickListener != null) {
                mOnHeaderClickListener.onHeaderClick(view);
            }
        }
    }
}
