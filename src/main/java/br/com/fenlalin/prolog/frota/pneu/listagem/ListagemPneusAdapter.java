/*
 * Binds tires to RecyclerView rows and filters them by a search text. mPneus holds every tire,
 * while mPneusFiltered holds the rows on screen. It is the same list object as mPneus while no
 * filter applies, and a separate list after a non-empty search, and the replace and add methods
 * detect this by comparing references. The filter matches off the UI thread and keeps the
 * upper-cased text in mStringFilter. publishResults then swaps the visible list, and
 * onBindViewHolder marks the matching part of each tire code in bold red.
 */
package br.com.fenlalin.prolog.frota.pneu.listagem;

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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import java.util.ArrayList;
import java.util.List;

final class ListagemPneusAdapter extends BaseAdapter<ListagemPneusAdapter.ListagemPneusViewHolder>
        implements Filterable {

    /**
     * Full list as received; the adapter keeps this reference and changes it in place through set
     * and add.
     */
    private final List<Pneu> mPneus;
    private final TextAppearanceSpan mHighlightSpan;
    /**
     * Rows on screen; it starts as the same object as mPneus and is reassigned by publishResults.
     */
    private List<Pneu> mPneusFiltered;
    private ListagemPneusFilter mFilter;
    /**
     * Upper-cased current search text, empty while no filter applies; both matching and
     * highlighting read it.
     */
    private String mStringFilter = "";

    ListagemPneusAdapter(@NonNull final List<Pneu> pneus) {
        super();
        mPneus = pneus;
        // The == and != checks in replacePneuAtPosition and addPneuAtPosition rely on this shared
        // object to tell that no filter is active.
        mPneusFiltered = mPneus;

        final ColorStateList redStateList = new ColorStateList(
                new int[][]{new int[]{}},
                new int[]{Color.RED}
        );

        // Bold red with size -1, which leaves the text size unchanged; this one span object is
        // reused for every highlighted row.
        mHighlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redStateList, null);
    }

    @NonNull
    @Override
    public ListagemPneusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_listagem_pneu, parent, false);
        // The holder keeps whichever click listener the adapter has at the moment this holder is
        // created.
        return new ListagemPneusViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ListagemPneusViewHolder holder, int position) {
        final Context context = holder.mTireView.getContext();
        // The position indexes the visible filtered list, not mPneus.
        final Pneu pneu = mPneusFiltered.get(position);

        holder.mTireView.setTireInfoText(pneu.getCodigoCliente());
        holder.mTireView.configure();
        holder.mTireView.showTireInfoText();
        holder.mTireView.setTireInfoTextSize(R.dimen.font_normal);
        holder.mTireView.setTireInfoTextColor(R.color.black);

        holder.mTxtStatusPneu.setText(pneu.getStatusUpperCase(context));
        holder.mTxtStatusPneu.setBackgroundResource(pneu.status.getBackgroundRes());
        holder.mTxtMarcaPneu.setText(HtmlUtils.fromHtml(context.getString(R.string.text_listagem_pneu_marca,
                pneu.getNomeMarca())));
        holder.mTxtModeloPneu.setText(HtmlUtils.fromHtml(context.getString(R.string.text_listagem_pneu_modelo,
                pneu.getNomeModelo())));
        holder.mTxtMenorSulco.setText(HtmlUtils.fromHtml(context.getString(R.string.text_listagem_pneu_menor_sulco,
                pneu.getMenorSulcoAsString())));
        holder.mTxtVidaAtual.setText(pneu.getNumeroVidaAtualEmBold(context));
        // Only tires in use have a plate and a position. Because holders are recycled, the GONE
        // branch is needed to hide a block shown for an earlier tire.
        if (pneu instanceof PneuEmUso) {
            final PneuEmUso pneuEmUso = (PneuEmUso) pneu;
            holder.mTxtPlacaAplicado.setText(HtmlUtils.fromHtml(context.getString(
                    R.string.text_listagem_pneu_placa_aplicado,
                    pneuEmUso.getPlacaOuHifen())));
            holder.mTxtPosicaoAplicado.setText(HtmlUtils.fromHtml(context.getString(
                    R.string.text_listagem_pneu_posicao_aplicado,
                    pneuEmUso.getPosicaoAplicadoOuHifen())));
            holder.mLayoutPlacaPosicaoAplicado.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutPlacaPosicaoAplicado.setVisibility(View.GONE);
        }

        // Destaca no código do pneu o trecho que corresponde ao filtro atual.
        final String codigoCliente = pneu.getCodigoCliente();
        // Matching runs on the upper-cased code, while the span is set on the original text. For
        // example, code "ab123" with filter "B1" gives indexStart 1 and indexEnd 3, so "b1" is
        // highlighted.
        final String s = codigoCliente.toUpperCase();
        if (s.contains(mStringFilter)) {
            final int indexStart = s.indexOf(mStringFilter);
            final int indexEnd = indexStart + mStringFilter.length();
            if (indexStart != -1) {
                Spannable spannable = Spannable.Factory.getInstance().newSpannable(codigoCliente);
                spannable.setSpan(mHighlightSpan, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTireView.setTireInfoText(spannable);
            } else {
                holder.mTireView.setTireInfoText(codigoCliente);
            }
        } else {
            holder.mTireView.setTireInfoText(codigoCliente);
        }
    }

    @Override
    public int getItemCount() {
        // Reports no rows while mPneusFiltered is null.
        return mPneusFiltered != null ? mPneusFiltered.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on the first request and the same instance is returned on later
        // calls.
        if (mFilter == null) {
            mFilter = new ListagemPneusFilter();
        }
        return mFilter;
    }

    Pneu getItemForPosition(int position) {
        // The position comes from the visible list, so during a search it is not an index into
        // mPneus.
        return mPneusFiltered.get(position);
    }

    int getPositionForItem(@NonNull final Pneu pneu) {
        // Finds the tire in the full list with equals and returns -1 when it is absent; its result
        // is the kind of position replacePneuAtPosition takes.
        return mPneus.indexOf(pneu);
    }

    /**
     * The position indexes mPneus; while a filter is active the matching row of mPneusFiltered is
     * updated and notified at its own position.
     */
    void replacePneuAtPosition(final int position, final Pneu pneu) {
        final Pneu oldPneu = mPneus.set(position, pneu);
        if (mPneusFiltered != mPneus) {
            // The old tire is found with equals. If it is not among the filtered rows, it is not
            // on screen, so nothing is notified.
            final int filteredPosition = mPneusFiltered.indexOf(oldPneu);
            if (filteredPosition != -1) {
                mPneusFiltered.set(filteredPosition, pneu);
                notifyItemChanged(filteredPosition);
            }
        } else {
            notifyItemChanged(position);
        }
    }

    void addPneuAtPosition(final int position, final Pneu pneu) {
        mPneus.add(position, pneu);
        // Without a filter, the add above also grows the visible list, so a plain insert at the
        // same position is enough.
        if (mPneusFiltered == mPneus) {
            notifyItemInserted(position);
        } else {
            // With a filter active, the search runs again with the stored text, so the new tire
            // appears only if it matches.
            getFilter().filter(mStringFilter);
        }
    }

    /**
     * Holds the row's views, looked up once per holder, and passes clicks on to the adapter's
     * listener.
     */
    static class ListagemPneusViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private final ViewGroup mLayoutPlacaPosicaoAplicado;

        private final TireView mTireView;

        private final TextView mTxtStatusPneu;

        private final TextView mTxtMarcaPneu;

        private final TextView mTxtModeloPneu;

        private final TextView mTxtMenorSulco;

        private final TextView mTxtVidaAtual;

        private final TextView mTxtPlacaAplicado;

        private final TextView mTxtPosicaoAplicado;

        @Nullable
        private final OnItemClickListener mListener;

        ListagemPneusViewHolder(@NonNull View itemView,
                                @Nullable final OnItemClickListener listener) {
            super(itemView);

            mLayoutPlacaPosicaoAplicado = itemView.findViewById(R.id.layout_placaPosicaoAplicado);

            mTireView = itemView.findViewById(R.id.tireView);

            mTxtStatusPneu = itemView.findViewById(R.id.txt_statusPneu);
            mTxtMarcaPneu = itemView.findViewById(R.id.txt_marcaPneu);
            mTxtModeloPneu = itemView.findViewById(R.id.txt_modeloPneu);
            mTxtMenorSulco = itemView.findViewById(R.id.txt_menorSulco);
            mTxtVidaAtual = itemView.findViewById(R.id.txt_vidaAtual);

            mTxtPlacaAplicado = itemView.findViewById(R.id.txt_placaAplicado);
            mTxtPosicaoAplicado = itemView.findViewById(R.id.txt_posicaoAplicado);

            mListener = listener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION when the row is not bound to
                // a position, for example while it is being removed.
                mListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * As android.widget.Filter does, performFiltering runs on the filter's worker thread and
     * publishResults runs on the UI thread.
     */
    private final class ListagemPneusFilter extends Filter {

        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            final FilterResults results = new FilterResults();
            // A tire matches when its upper-cased code, its accent-stripped upper-case status, or
            // the plate of a tire in use contains the text. For example, "estoque" becomes
            // "ESTOQUE" and matches any tire whose status text contains it.
            if (!TextUtils.isEmpty(constraint)) {
                mStringFilter = constraint.toString().toUpperCase();
                final List<Pneu> listFiltered = new ArrayList<>();
                for (int i = 0; i < mPneus.size(); i++) {
                    final Pneu pneu = mPneus.get(i);
                    final String statusPneu = StringUtils.stripAccents(
                            pneu.getStatusUpperCase(ProLogApplication.getContext()));
                    if (pneu.getCodigoCliente()
                            .toUpperCase()
                            .contains(mStringFilter) ||
                            statusPneu.contains(mStringFilter) ||
                            matchWithPlaca(pneu)) {
                        listFiltered.add(pneu);
                    }
                }

                results.values = listFiltered;
                results.count = listFiltered.size();
            } else {
                mStringFilter = "";
                // Returning mPneus itself brings back the shared-object state that tells the
                // adapter no filter is active.
                results.values = mPneus;
                results.count = mPneus.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because both branches of performFiltering store a List<Pneu> in
            // values.
            final List<Pneu> pneusFiltered = (List<Pneu>) results.values;
            mPneusFiltered = pneusFiltered;
            // The whole data set is notified because the number and set of visible rows can change
            // in any way.
            notifyDataSetChanged();
        }

        private boolean matchWithPlaca(@NonNull final Pneu pneu) {
            // Only PneuEmUso tires can match by plate; any other tire gives false here.
            return pneu instanceof PneuEmUso && ((PneuEmUso) pneu).getPlacaOuHifen()
                    .contains(mStringFilter);
        }
    }
}
