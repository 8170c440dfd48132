/*
 * Shows a list of tires as checkable rows, in multi-choice or single-choice mode, and tracks which
 * are checked in a map keyed by tire. Row clicks travel from the view holder to onItemClick, which
 * updates the map and the checked count and reports the count to the listener;
 * getPneusSelecionados reads the map back. filter rebuilds the visible list from a full copy taken
 * at construction, and because the map is untouched by filtering, checks survive any search text.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EditarPneusDestinoAdapter extends RecyclerView.Adapter<EditarPneusDestinoAdapter.PneusDestinosViewHolder> implements
        OnItemClickListener {
    @NonNull
    private final List<Pneu> mPneus;
    /**
     * Full tire list captured at construction; filter always restores from here, never from
     * mPneus.
     */
    @NonNull
    private final List<Pneu> mPneusCopia;
    /**
     * Every tire passed to the constructor starts as FALSE, so the Boolean unboxing in bind and
     * click always finds an entry.
     */
    @NonNull
    private Map<Pneu, Boolean> mMapPneusChecados;
    /**
     * Each click adds or removes one in multi-choice mode; single-choice mode forces it to 1.
     */
    private int mQtdChecados;
    @NonNull
    private final QuantidadePneusSelecionadosAlteradaListener mListener;
    private final boolean mIsMultiChoice;

    interface QuantidadePneusSelecionadosAlteradaListener {

        void onQuantidadeSelecionadosAlterada(int quantidadeAtual);

    }

    EditarPneusDestinoAdapter(@NonNull final List<Pneu> pneus,
                              @NonNull final QuantidadePneusSelecionadosAlteradaListener listener,
                              final boolean isMultiChoice) {
        this.mPneus = pneus;
        this.mIsMultiChoice = isMultiChoice;
        this.mMapPneusChecados = new HashMap<>();
        this.mPneusCopia = new ArrayList<>();
        this.mPneusCopia.addAll(pneus);
        this.mQtdChecados = 0;
        this.mListener = listener;
        setPneusChecados(pneus);
    }

    @Override
    public PneusDestinosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.item_pneu_destino, parent, false);
        return new PneusDestinosViewHolder(v, this, mIsMultiChoice);
    }

    @Override
    public void onBindViewHolder(@NonNull PneusDestinosViewHolder holder, int position) {
        final Pneu pneu = mPneus.get(position);
        holder.mCheckedTextView.setText(pneu.getCodigoCliente());
        holder.mCheckedTextView.setChecked(mMapPneusChecados.get(pneu));
    }

    @Override
    public int getItemCount() {
        return mPneus.size();
    }

    @Override
    public void onItemClick(@NonNull final View view, final int adapterPosition) {
        // getAdapterPosition can return -1 (NO_POSITION) while the layout is changing, so
        // out-of-range positions are ignored.
        if (adapterPosition < mPneus.size() && adapterPosition >= 0) {
            final Pneu pneu = mPneus.get(adapterPosition);
            if (mIsMultiChoice) {
                // Counted before the flip: an unchecked tire adds 1, a checked one subtracts 1.
                mQtdChecados += !mMapPneusChecados.get(pneu) ? 1 : -1;
                mMapPneusChecados.put(pneu, !mMapPneusChecados.get(pneu));
                ((CheckedTextView) view).toggle();
            } else {
                // Clicking the tire that is already selected changes nothing, yet the count is
                // still reported as 1.
                if (!mMapPneusChecados.get(pneu)) {
                    // Selecionando um pneu quando o adapter é de singleChoice, então se já havia um
                    // pneu selecionado ele é desmarcado.
                    for (final Pneu p : mPneusCopia) {
                        mMapPneusChecados.put(p, false);
                    }
                    mMapPneusChecados.put(pneu, true);
                    ((CheckedTextView) view).toggle();
                    // Redraws every row so a previously checked row that is on screen loses its
                    // mark.
                    notifyDataSetChanged();
                }
                mQtdChecados = 1;
            }
            if (mListener != null) {
                mListener.onQuantidadeSelecionadosAlterada(mQtdChecados);
            }
        }
    }

    List<Pneu> getPneusSelecionados() {
        // Built from a HashMap, so the order follows hashing rather than list order; empty when
        // nothing is checked.
        List<Pneu> pneusSelecionados = new ArrayList<>();
        for (Map.Entry<Pneu, Boolean> pneu : mMapPneusChecados.entrySet()) {
            if (pneu.getValue()) {
                pneusSelecionados.add(pneu.getKey());
            }
        }
        return pneusSelecionados;
    }

    public void filter(@NonNull String text) {
        // Clears and refills the list given to the constructor in place; matching is a
        // case-insensitive substring test on the client code, so "ab" matches "XAB12".
        mPneus.clear();
        if (text.isEmpty()) {
            mPneus.addAll(mPneusCopia);
        } else {
            text = text.toLowerCase();
            for (final Pneu p : mPneusCopia) {
                if (p.getCodigoCliente().toLowerCase().contains(text)) {
                    mPneus.add(p);
                }
            }
        }
        notifyDataSetChanged();
    }

    private void setPneusChecados(@NonNull final List<Pneu> pneus) {
        for (final Pneu p : pneus) {
            mMapPneusChecados.put(p, Boolean.FALSE);
        }
    }

    static class PneusDestinosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener mListener;
        private CheckedTextView mCheckedTextView;

        PneusDestinosViewHolder(final View itemView, final OnItemClickListener listener, final boolean isMultiChoice) {
            super(itemView);
            mListener = listener;
            mCheckedTextView = itemView.findViewById(R.id.checkedTextView);

            if (isMultiChoice) {
                // In multi-choice mode the row's check mark is replaced by the theme's
                // multiple-choice indicator; the TypedArray is recycled once the drawable is read.
                final int[] attr = new int[]
                        {
                                android.R.attr.listChoiceIndicatorMultiple
                        };

                final TypedArray typedArray = itemView.getContext().getTheme().obtainStyledAttributes(attr);
                mCheckedTextView.setCheckMarkDrawable(typedArray.getDrawable(0));

                typedArray.recycle();
            }

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // Passes the CheckedTextView rather than the clicked row because onItemClick casts
                // its view to CheckedTextView to toggle it.
                mListener.onItemClick(mCheckedTextView, getAdapterPosition());
            }
        }
    }
}
