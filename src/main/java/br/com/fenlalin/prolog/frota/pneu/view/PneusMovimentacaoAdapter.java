/*
 * Shows tires in a RecyclerView as TireViews labelled with their client code, tracks which ones
 * are selected, and filters them by a case-insensitive substring of that code. mPneus is the
 * displayed list and is the same list object the caller passed in, so filter and the add and
 * remove methods change the caller's list, while mPneusCopia keeps every tire whatever the filter.
 * Selection lives in mMapPneusSelecionados, which filter never touches, so a tire keeps its state
 * while it is hidden. A click goes from PneuViewHolder to onItemClick, which toggles the state and
 * then forwards to the listener set through BaseAdapter.
 */
package br.com.fenlalin.prolog.frota.pneu.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PneusMovimentacaoAdapter extends BaseAdapter<PneusMovimentacaoAdapter.PneuViewHolder> implements
        OnItemClickListener {
    /**
     * Upper-cased search text, empty when no filter is active; onBindViewHolder highlights its
     * first match in each code.
     */
    private String mStringFilter = "";
    private final TextAppearanceSpan mHighlightSpan;
    private final int mCodigoPneuColor;
    private final List<Pneu> mPneus;
    /**
     * Full unfiltered set of tires, from which filter rebuilds mPneus.
     */
    private final List<Pneu> mPneusCopia;
    /**
     * Selected flag per tire; every tire that can be bound needs an entry, since onBindViewHolder
     * and onItemClick unbox the stored value.
     */
    private final Map<Pneu, Boolean> mMapPneusSelecionados;

    PneusMovimentacaoAdapter(@NonNull final List<Pneu> pneus, @ColorInt final int codigoPneuColor) {
        super();
        mPneus = pneus;
        mCodigoPneuColor = codigoPneuColor;
        mMapPneusSelecionados = new HashMap<>();
        // Needs mPneus already assigned; it marks each initial tire as unselected.
        setFalseMap();
        mPneusCopia = new ArrayList<>();
        mPneusCopia.addAll(pneus);
        // A ColorStateList with one empty state set matches every state, so the highlight stays
        // red in all states.
        final ColorStateList highlightTextColor = new ColorStateList(new int[][]{
                new int[]{}},              // States
                new int[]{                // Colors
                        Color.RED,}
        );
        // A size of -1 keeps the view's own text size, so only the weight and colour change.
        mHighlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, highlightTextColor, null);
    }

    @NonNull
    @Override
    public PneuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_movimentacao_pneu, parent, false);
        return new PneuViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull PneuViewHolder holder, int position) {
        final Pneu pneu = mPneus.get(position);
        holder.mTireView.setTireInfoText(pneu.getCodigoCliente());
        holder.mTireView.setTireInfoTextColor(mCodigoPneuColor);
        // Unboxes the map value directly, so the tire must have an entry.
        final boolean pneuSelecionado = mMapPneusSelecionados.get(pneu);
        holder.mTireView.setTireSelected(pneuSelecionado);
        final String codigoCliente = pneu.getCodigoCliente();
        final String codigoClienteUpper = codigoCliente.toUpperCase();
        // Matching runs on the upper-cased code but the span goes on the original text, so its
        // case is kept. For example, filter "AB" and code "x1ab9" give startPos 2 and endPos 4,
        // and "ab" turns bold red. An empty filter matches at 0 with a zero-length span, so
        // nothing is highlighted.
        if (codigoClienteUpper.contains(mStringFilter)) {
            final int startPos = codigoClienteUpper.indexOf(mStringFilter);
            final int endPos = startPos + mStringFilter.length();
            if (startPos != -1) {
                final Spannable spanText = Spannable.Factory.getInstance().newSpannable(codigoCliente);
                spanText.setSpan(mHighlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.mTireView.setTireInfoText(spanText);
            } else {
                holder.mTireView.setTireInfoText(codigoCliente);
            }
        } else {
            holder.mTireView.setTireInfoText(codigoCliente);
        }
    }

    @Override
    public int getItemCount() {
        return mPneus != null ? mPneus.size() : 0;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Toggles from the stored state and updates the clicked view directly instead of
        // rebinding; the outer listener is called only after the view shows the new state.
        final Pneu pneu = mPneus.get(position);
        final boolean novoValorSelecionado = !mMapPneusSelecionados.get(pneu);
        mMapPneusSelecionados.put(pneu, novoValorSelecionado);
        ((TireView) view).setTireSelected(novoValorSelecionado);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, position);
        }
    }

    public void filter(@Nullable final String codigoPneu) {
        // Rebuilds the displayed list from mPneusCopia in its original order; a null or empty
        // query restores all tires and clears the highlight.
        mPneus.clear();
        if (!TextUtils.isEmpty(codigoPneu)) {
            mStringFilter = codigoPneu.toUpperCase();
            for (int i = 0; i < mPneusCopia.size(); i++) {
                final Pneu pneu = mPneusCopia.get(i);
                if (pneu.getCodigoCliente().toUpperCase().contains(mStringFilter)) {
                    mPneus.add(pneu);
                }
            }
        } else {
            mStringFilter = "";
            mPneus.addAll(mPneusCopia);
        }
        notifyDataSetChanged();
    }

    public void add(@NonNull final Pneu pneu) {
        // Goes into both lists whatever the active filter, and starts unselected.
        mPneus.add(pneu);
        mPneusCopia.add(pneu);
        mMapPneusSelecionados.put(pneu, false);
        notifyDataSetChanged();
    }

    public void addAll(@NonNull final List<Pneu> pneu) {
        mPneus.addAll(pneu);
        mPneusCopia.addAll(pneu);

        for (int i = 0; i < pneu.size(); i++) {
            mMapPneusSelecionados.put(pneu.get(i), false);
        }
        notifyDataSetChanged();
    }

    public List<Pneu> getPneus() {
        return mPneus;
    }

    public void remove(@NonNull final Pneu pneu) {
        // List.remove drops only the first equal element; the map entry goes too, so the selection
        // is not kept if the tire is added again.
        mPneus.remove(pneu);
        mPneusCopia.remove(pneu);
        mMapPneusSelecionados.remove(pneu);
        notifyDataSetChanged();
    }

    void clearPneuSelection(@NonNull final Pneu pneu) {
        // notifyDataSetChanged rebinds, so a visible view of this tire shows it unselected.
        mMapPneusSelecionados.put(pneu, false);
        notifyDataSetChanged();
    }

    void removeAll(@NonNull final List<Pneu> pneu) {
        // removeAll drops every equal element from both lists.
        mPneus.removeAll(pneu);
        mPneusCopia.removeAll(pneu);

        for (int i = 0; i < pneu.size(); i++) {
            mMapPneusSelecionados.remove(pneu.get(i));
        }
        notifyDataSetChanged();
    }

    private void setFalseMap() {
        for (int i = 0; i < mPneus.size(); i++) {
            mMapPneusSelecionados.put(mPneus.get(i), false);
        }
    }

    /**
     * The item view must be a TireView because of the cast; the holder configures it once and
     * reports tire clicks by adapter position.
     */
    static class PneuViewHolder extends RecyclerView.ViewHolder implements AbstractTireView.OnTireClickListener {
        private final TireView mTireView;
        private final OnItemClickListener mListener;

        PneuViewHolder(@NonNull final View itemView, @Nullable final OnItemClickListener listener) {
            super(itemView);
            this.mListener = listener;
            this.mTireView = ((TireView) itemView);
            // configure hides the info text, so showTireInfoText must come after it for the code
            // to appear.
            this.mTireView.configure();
            this.mTireView.showTireInfoText();
            this.mTireView.setTireInfoTextSize(R.dimen.font_normal);
            this.mTireView.setOnTireClickListener(this);
        }

        @Override
        public void onTireClicked(@NonNull AbstractTireView tireView) {
            if (mListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) while the layout is pending. The
                // adapter's onItemClick does not check this before calling get, so it is checked here.
                final int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(tireView, position);
                }
            }
        }
    }
}
