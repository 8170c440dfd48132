/*
 * Lists counts of calibration, inspection and movement services either per tyre or per vehicle, as
 * chosen once by the grouping type passed to the constructor. It keeps the full list apart from
 * the list on screen. Its Filter matches the upper-cased search text against the tyre code, or
 * against the plate and fleet id, then swaps in the matching list and redraws. onBindViewHolder
 * reads the last search text to paint the matched part red and bold. Row clicks reach the listener
 * from BaseAdapter with an adapter position, which, like getItemByPosition, indexes the filtered
 * list.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.AgrupamentoQuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.QuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.QuantidadeServicosPneu;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.QuantidadeServicosVeiculo;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import java.util.ArrayList;
import java.util.List;

public final class ServicosQuantidadeAdapter extends BaseAdapter<ServicosQuantidadeAdapter.ServicosQuantidadeViewHolder> implements Filterable {
    /**
     * One span, built once, is reused for every highlight.
     */
    private final TextAppearanceSpan mHighlightSpan;
    private final AgrupamentoQuantidadeServicos mTipoAgrupamento;
    /**
     * Unfiltered source list; every search starts again from this list.
     */
    private List<QuantidadeServicos> mServicosQtd;
    /**
     * List that positions refer to; it starts as the same object as mServicosQtd and
     * publishResults replaces it.
     */
    private List<QuantidadeServicos> mFilteredServicos;
    private ServicoFechadoPlacaPneuFilter mFilter;
    /**
     * Upper-cased text of the last non-empty search, or empty once the search is cleared;
     * onBindViewHolder uses it to place highlights.
     */
    private String mStringFilter = "";

    public ServicosQuantidadeAdapter(@NonNull final List<QuantidadeServicos> servicosQtd,
                                     final AgrupamentoQuantidadeServicos tipoAgrupamento) {
        // Both fields point to the caller's list itself, not a copy.
        mServicosQtd = servicosQtd;
        mFilteredServicos = servicosQtd;
        mTipoAgrupamento = tipoAgrupamento;
        // A single empty state set matches every view state, so the highlight stays red whether
        // the view is pressed, disabled or neither.
        final ColorStateList mHighlightColors = new ColorStateList(
                new int[][]{new int[]{}},
                new int[]{Color.RED});
        // A null family and size -1 keep the text's own typeface family and size, so only the bold
        // style and the color change.
        mHighlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, mHighlightColors, null);
    }


    @Override
    public ServicosQuantidadeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_servicos_quantidade, parent, false);
        return new ServicosQuantidadeViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final ServicosQuantidadeViewHolder holder, final int position) {
        final QuantidadeServicos servicos = mFilteredServicos.get(position);
        holder.mTxtServicosCalibragem.setText(String.valueOf(servicos.qtdServicosCalibragem));
        holder.mTxtServicosInspecao.setText(String.valueOf(servicos.qtdServicosInspecao));
        holder.mTxtServicosMovimentacao.setText(String.valueOf(servicos.qtdServicosMovimentacao));
        // The grouping decides which casts hold: under POR_PNEU every item must be a
        // QuantidadeServicosPneu, and under any other grouping a QuantidadeServicosVeiculo, or the
        // cast throws ClassCastException.
        if (mTipoAgrupamento.equals(AgrupamentoQuantidadeServicos.POR_PNEU)) {
            holder.mTireView.setTireInfoText((((QuantidadeServicosPneu) servicos).codigoPneuCliente));
            holder.mTireView.configure();
            holder.mTireView.showTireInfoText();
            holder.mTireView.setTireInfoTextSize(R.dimen.font_normal);
            holder.mTireView.setTireInfoTextColor(R.color.black);
            holder.mTireView.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtPlacaVeiculo.setText(((QuantidadeServicosVeiculo) servicos).placaVeiculo);
            holder.mTxtPlacaVeiculo.setVisibility(View.VISIBLE);
            // The fleet-id view is hidden when the id is null or empty, so a recycled row never
            // keeps the previous item's id on screen.
            if (!StringUtils.isNullOrEmpty(((QuantidadeServicosVeiculo) servicos).getIdentificadorFrota())) {
                holder.mTxtIdFrotaVeiculo.setText(((QuantidadeServicosVeiculo) servicos).getIdentificadorFrota());
                holder.mTxtIdFrotaVeiculo.setVisibility(View.VISIBLE);
            } else {
                holder.mTxtIdFrotaVeiculo.setVisibility(View.GONE);
            }
        }

        final Context context = holder.itemView.getContext();

        // This second pass replaces the text just set with a highlighted version when the search
        // text is found.
        if (servicos instanceof QuantidadeServicosPneu) {
            final String placaPneu = ((QuantidadeServicosPneu) servicos).codigoPneuCliente;
            // The match test upper-cases the code, but indexOf searches the code as stored, so a
            // code that matches only when upper-cased gets -1 and is shown without a highlight.
            if (placaPneu.toUpperCase().contains(mStringFilter)) {
                final int startIndex = placaPneu.indexOf(mStringFilter);
                // Example: code "AB123" and search "123" give start 2 and end 5, so "123" is
                // painted.
                final int endIndex = startIndex + mStringFilter.length();
                if (startIndex != -1) {
                    final Spannable spannable = Spannable.Factory.getInstance().newSpannable(placaPneu);
                    spannable.setSpan(mHighlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.mTireView.setTireInfoText(spannable);
                } else {
                    holder.mTireView.setTireInfoText(placaPneu);
                }
            } else {
                holder.mTireView.setTireInfoText(placaPneu);
            }
        } else {
            final QuantidadeServicosVeiculo servicosVeiculo =
                    (QuantidadeServicosVeiculo) servicos;

            final String placaVeiculo = servicosVeiculo.getPlacaVeiculo();
            // The search text is already upper case, while the plate is compared as stored; an
            // empty search skips the highlight entirely.
            if (placaVeiculo.contains(mStringFilter) && !mStringFilter.isEmpty()) {
                // The highlighted text has a prefix before the value; shift the match by its length.
                final int offset = servicosVeiculo.getPlacaVeiculoHighlighted(context).toString().length() - placaVeiculo.length();
                // Example: plate "ABC1234" whose highlighted text carries a 6-character prefix,
                // searched for "1234": indexOf gives 3, plus offset 6 gives a span from 9 to 13 in
                // the prefixed text.
                final int startIndex = placaVeiculo.indexOf(mStringFilter) + offset;
                final int endIndex = startIndex + mStringFilter.length();
                if (startIndex != -1) {
                    final Spannable spannable = Spannable.Factory.getInstance().newSpannable(
                            servicosVeiculo.getPlacaVeiculoHighlighted(context));
                    spannable.setSpan(mHighlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.mTxtPlacaVeiculo.setText(spannable);
                } else {
                    holder.mTxtPlacaVeiculo.setText(servicosVeiculo.getPlacaVeiculoHighlighted(context));
                }
            } else {
                holder.mTxtPlacaVeiculo.setText(servicosVeiculo.getPlacaVeiculoHighlighted(context));
            }

            // A null fleet id becomes empty so contains and indexOf can run; the same
            // prefix-offset rule as for the plate then applies.
            final String idFrota = StringUtils.nullToEmpty(servicosVeiculo.getIdentificadorFrota());
            if (idFrota.contains(mStringFilter) && !mStringFilter.isEmpty()) {
                final int offset = servicosVeiculo.getIdentificadorFrotaHighlighted(context).toString().length() - idFrota.length();
                final int startIndex = idFrota.indexOf(mStringFilter) + offset;
                final int endIndex = startIndex + mStringFilter.length();
                if (startIndex != -1) {
                    final Spannable spannable = Spannable.Factory.getInstance().newSpannable(
                            servicosVeiculo.getIdentificadorFrotaHighlighted(context));
                    spannable.setSpan(mHighlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.mTxtIdFrotaVeiculo.setText(spannable);
                } else {
                    holder.mTxtIdFrotaVeiculo.setText(servicosVeiculo.getIdentificadorFrotaHighlighted(context));
                }
            } else {
                holder.mTxtIdFrotaVeiculo.setText(servicosVeiculo.getIdentificadorFrotaHighlighted(context));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a search the row count drops to the number of
        // matches.
        return mFilteredServicos.size();
    }

    @Override
    public Filter getFilter() {
        // Created on first request, then the same instance serves every search.
        if (mFilter == null) {
            mFilter = new ServicoFechadoPlacaPneuFilter();
        }
        return mFilter;
    }

    public QuantidadeServicos getItemByPosition(final int position) {
        return mFilteredServicos.get(position);
    }

    /**
     * Replaces both lists with the new one, which drops any current filter; it does not call
     * notifyDataSetChanged or clear mStringFilter, so callers must notify the adapter themselves.
     */
    public void resetContent(@NonNull final List<QuantidadeServicos> servicosQtd) {
        mServicosQtd = servicosQtd;
        mFilteredServicos = servicosQtd;
    }

    private final class ServicoFechadoPlacaPneuFilter extends Filter {

        @Override
        protected Filter.FilterResults performFiltering(final CharSequence constraint) {
            final Filter.FilterResults results = new Filter.FilterResults();
            // A null or empty search brings back the full list and clears the highlight text.
            if (!TextUtils.isEmpty(constraint)) {
                // The search text is upper-cased here and so is each candidate, which makes the
                // match case-insensitive.
                mStringFilter = constraint.toString().toUpperCase();

                final List<QuantidadeServicos> filteredList = new ArrayList<>();
                if (mTipoAgrupamento.equals(AgrupamentoQuantidadeServicos.POR_PNEU)) {
                    for (int i = 0; i < mServicosQtd.size(); i++) {
                        final QuantidadeServicosPneu item = (QuantidadeServicosPneu) mServicosQtd.get(i);
                        if (item.codigoPneuCliente.toUpperCase().contains(mStringFilter)) {
                            filteredList.add(item);
                        }
                    }
                } else {
                    for (int i = 0; i < mServicosQtd.size(); i++) {
                        final QuantidadeServicosVeiculo item = (QuantidadeServicosVeiculo) mServicosQtd.get(i);
                        final String placaVeiculo = item.placaVeiculo.toUpperCase();
                        final String idFrota = StringUtils.nullToEmpty(item.getIdentificadorFrota()).toUpperCase();
                        // A vehicle is kept if either its plate or its fleet id contains the text;
                        // for example, "12" keeps plate "XYZ9876" when its fleet id is "A12".
                        if (placaVeiculo.contains(mStringFilter) || idFrota.contains(mStringFilter)) {
                            filteredList.add(item);
                        }
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();
            } else {
                mStringFilter = "";
                // The unfiltered list itself, not a copy, becomes the list on screen.
                results.values = mServicosQtd;
                results.count = mServicosQtd.size();
            }
            return results;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final Filter.FilterResults results) {
            // Both branches of performFiltering store a List of QuantidadeServicos in values, so
            // this unchecked cast matches what was produced.
            mFilteredServicos = (List<QuantidadeServicos>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one row's views; onBindViewHolder decides whether the tyre view or the plate and
     * fleet-id texts are filled in.
     */
    static class ServicosQuantidadeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TireView mTireView;
        private final TextView mTxtPlacaVeiculo;
        private final TextView mTxtIdFrotaVeiculo;
        private final TextView mTxtServicosCalibragem;
        private final TextView mTxtServicosInspecao;
        private final TextView mTxtServicosMovimentacao;
        private final OnItemClickListener mListener;

        ServicosQuantidadeViewHolder(final View itemView, final OnItemClickListener onItemClickListener) {
            super(itemView);
            mTireView = itemView.findViewById(R.id.tireView);
            mTxtPlacaVeiculo = itemView.findViewById(R.id.txt_placaVeiculo);
            mTxtServicosCalibragem = itemView.findViewById(R.id.txt_servicoCalibragem);
            mTxtServicosInspecao = itemView.findViewById(R.id.txt_servicoInspecao);
            mTxtServicosMovimentacao = itemView.findViewById(R.id.txt_servicoMovimentacao);
            mTxtIdFrotaVeiculo = itemView.findViewById(R.id.txt_idFrotaVeiculo);
            mListener = onItemClickListener;
            // The whole row is clickable and reports to the listener that the adapter shares with
            // all rows.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // No listener may have been set, so clicks are then ignored; the position passed on
            // indexes the filtered list.
            if (mListener != null) {
                mListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
