/*
 * RecyclerView adapter that lists available service types as toggleable chips for the analysis.
 * Selection lives in each ServicoRealizadoItemAdapter item's own flag. toggleSelection flips that
 * flag, updates a running count and rebinds the row, while getSelectedItems collects the flagged
 * items in list order. Binding maps the flag to the TextView's enabled state and picks selector
 * drawables and text colors by whether the service increments vida. Clicks travel from the view
 * holder to the item-click listener along with the row's position.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SelecaoServicosAnaliseAdapter
        extends BaseAdapter<SelecaoServicosAnaliseAdapter.SelecaoServicosAnaliseViewHolder> {
    @NonNull
    private final List<ServicoRealizadoItemAdapter> mServicosDisponiveis;
    /**
     * Changed only by toggleSelection; items that arrive already flagged, through the constructor
     * list or addToPosition, are not counted here, whereas getSelectedItems reads the flags
     * directly.
     */
    private int mSelectedItemCount;

    SelecaoServicosAnaliseAdapter(@NonNull final List<ServicoRealizadoItemAdapter> servicos) {
        this.mServicosDisponiveis = servicos;
    }

    @NonNull
    @Override
    public SelecaoServicosAnaliseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selecao_servico_analise, parent, false);
        return new SelecaoServicosAnaliseViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final SelecaoServicosAnaliseViewHolder holder, final int position) {
        final ServicoRealizadoItemAdapter servicoRealizado = mServicosDisponiveis.get(position);
        holder.mTxtNomeServico.setText(servicoRealizado.getNomeTipoServico().toUpperCase());
        // The enabled state carries the selection, so the selector resources set below draw the
        // selected and unselected looks from it.
        holder.mTxtNomeServico.setEnabled(isItemSelected(position));

        final Context context = holder.mTxtNomeServico.getContext();
        // Background and text color are set in both branches because a recycled holder may
        // previously have been bound to the other kind of service.
        if (servicoRealizado.isIncrementaVida()) {
            holder.mTxtNomeServico.setBackgroundResource(R.drawable.selector_servico_analise_incrementa_vida);
            holder.mTxtNomeServico.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_servico_analise_incrementa_vida_text));
        } else {
            holder.mTxtNomeServico.setBackgroundResource(R.drawable.selector_servico_analise_comum);
            holder.mTxtNomeServico.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_servico_analise_comum_text));
        }
    }

    @Override
    public int getItemCount() {
        return mServicosDisponiveis != null ? mServicosDisponiveis.size() : 0;
    }

    /**
     * Inserts at the given index and shifts later items; notifyItemInserted updates just that one
     * row instead of reloading the whole list.
     */
    void addToPosition(@NonNull final ServicoRealizadoItemAdapter tipoServico, int position) {
        mServicosDisponiveis.add(position, tipoServico);
        notifyItemInserted(position);
    }

    void toggleSelection(final int position) {
        final ServicoRealizadoItemAdapter servicoSelecionado = mServicosDisponiveis.get(position);
        // Toggle
        servicoSelecionado.setSelecionado(!servicoSelecionado.isSelecionado());
        // The count follows the new flag. For example, with a count of 2, tapping an unselected
        // item selects it and makes the count 3; tapping it again brings it back to 2.
        if (servicoSelecionado.isSelecionado()) {
            mSelectedItemCount++;
        } else {
            mSelectedItemCount--;
        }
        // Rebinding the row refreshes its enabled state so the chip's look matches the flag.
        notifyItemChanged(position);
    }

    int getSelectedItemCount() {
        return mSelectedItemCount;
    }

    /**
     * Builds a fresh list on each call, in display order, from the flags rather than from
     * mSelectedItemCount.
     */
    List<ServicoRealizadoItemAdapter> getSelectedItems() {
        final List<ServicoRealizadoItemAdapter> servicosSelecionados = new ArrayList<>();

        for (int i = 0; i < mServicosDisponiveis.size(); i++) {
            final ServicoRealizadoItemAdapter servicoRealizado = mServicosDisponiveis.get(i);
            // Verificamos quais estão selecionados
            if (servicoRealizado.isSelecionado()) {
                servicosSelecionados.add(servicoRealizado);
            }
        }

        return servicosSelecionados;
    }

    boolean isItemSelected(final int position) {
        return mServicosDisponiveis.get(position).isSelecionado();
    }

    static class SelecaoServicosAnaliseViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private final OnItemClickListener mOnItemClickListener;
        private final TextView mTxtNomeServico;

        SelecaoServicosAnaliseViewHolder(@NonNull final View itemView,
                                         final OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            this.mTxtNomeServico = itemView.findViewById(R.id.txt_nomeServico);
            // The whole item view receives clicks, not just the text.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // The listener is captured when the holder is created, so a null listener means no
            // click is reported; the position passed is the adapter position at the moment of the
            // click.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
