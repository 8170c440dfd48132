/*
 * Feeds a RecyclerView from two lists. mVeiculos is the full list given by the constructor or by
 * show. mVeiculosFiltrados is what gets drawn, counted and returned by getItemByPosition. Both
 * start as the same list; getFilter builds a new list from mVeiculos by plate and swaps it into
 * mVeiculosFiltrados, while show resets both and drops any active filter. Each row paints blue or
 * grey tags for the departure and return checklists, a red or green status from the open critical
 * items, and the checklist hours, and it reports clicks to BaseAdapter's listener.
 */
package br.com.fenlalin.prolog.frota.checklist.farol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.frota.checklist.farol._model.FarolVeiculoDia;

/**
 * Lista os veículos do farol do dia: placa, se fez checklist de saída e de retorno e se tem itens
 * críticos em aberto. O filtro busca pela placa dentro da lista mostrada por {@link #show(List)}.
 */
public final class FarolChecklistAdapter extends BaseAdapter<FarolChecklistAdapter.ViewHolder>
        implements Filterable {
    @NonNull
    private final Context mContext;
    @NonNull
    private List<FarolVeiculoDia> mVeiculos;
    @NonNull
    private List<FarolVeiculoDia> mVeiculosFiltrados;

    public FarolChecklistAdapter(@NonNull final Context context, final List<FarolVeiculoDia> veiculos) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount and the filter never see null.
        mVeiculos = veiculos != null ? veiculos : new ArrayList<>();
        // Shares the same list instance until the first filter result replaces it.
        mVeiculosFiltrados = mVeiculos;
    }

    /**
     * Troca a lista mostrada (por exemplo: só os veículos com checklist de saída).
     */
    public void show(final List<FarolVeiculoDia> veiculos) {
        mVeiculos = veiculos != null ? veiculos : new ArrayList<>();
        // Resetting the filtered view here discards the previous search, so a filter must run
        // again to narrow the new list.
        mVeiculosFiltrados = mVeiculos;
        notifyDataSetChanged();
    }

    public FarolVeiculoDia getItemByPosition(final int position) {
        // The position indexes the filtered list, which matches what onBindViewHolder drew;
        // reading mVeiculos instead would give the wrong vehicle after a search.
        return mVeiculosFiltrados.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_farol_checklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final FarolVeiculoDia farol = mVeiculosFiltrados.get(position);
        // A missing vehicle shows an empty plate instead of failing.
        holder.mTxtPlaca.setText(farol.veiculo != null ? farol.veiculo.placa : "");
        bindTag(holder.mTxtSaida, farol.checklistSaidaDia != null);
        bindTag(holder.mTxtRetorno, farol.checklistRetornoDia != null);
        // True only when the list of open critical items has at least one entry, which gives red
        // and the blocked text. A null or empty list counts as released and shows green.
        final boolean temItensCriticos = farol.itensCriticoEmAberto != null && !farol.itensCriticoEmAberto.isEmpty();
        holder.mViewStatus.setBackgroundColor(ContextCompat.getColor(mContext,
                temItensCriticos ? R.color.danger_red : R.color.success_green));
        holder.mViewStatus.setText(temItensCriticos ? R.string.text_checklist_farol_veiculo_bloqueado_caps
                : R.string.text_checklist_farol_veiculo_liberado_caps);
        // Shows the hour and minute of today's departure checklist, or blank when there is none;
        // the return hour below follows the same rule.
        holder.mTxtHoraSaida.setText(farol.checklistSaidaDia != null
                ? FormatUtils.hourMinuteFormat(farol.checklistSaidaDia.data) : "");
        holder.mTxtHoraRetorno.setText(farol.checklistRetornoDia != null
                ? FormatUtils.hourMinuteFormat(farol.checklistRetornoDia.data) : "");
        // The position is read at click time rather than captured at bind time, so the reported
        // item stays correct after rows move.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    private void bindTag(@NonNull final TextView tag, final boolean realizado) {
        // Blue marks a checklist as done, and the secondary text colour marks one as not done.
        tag.setBackgroundColor(ContextCompat.getColor(mContext,
                realizado ? R.color.progress_blue : R.color.secondary_text));
    }

    @Override
    public int getItemCount() {
        return mVeiculosFiltrados.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call. By the Android Filter contract, performFiltering runs
        // off the main thread and publishResults runs on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                final List<FarolVeiculoDia> filtrados = new ArrayList<>();
                // A null constraint becomes empty, which keeps every vehicle. Trimming and
                // lower-casing in the default locale, with the plate lower-cased the same way,
                // make the match case-insensitive.
                final String busca = constraint != null
                        ? constraint.toString().trim().toLowerCase(Locale.getDefault())
                        : "";
                // Filters from mVeiculos, not from the current filtered list, so each query starts
                // from the whole list given to show. Example: with plates ABC1234 and XYZ9876, the
                // query " Bc1 " becomes "bc1" and only ABC1234 is kept.
                for (final FarolVeiculoDia farol : mVeiculos) {
                    final String placa = farol.veiculo != null && farol.veiculo.placa != null
                            ? farol.veiculo.placa.toLowerCase(Locale.getDefault())
                            : "";
                    // The search text may appear anywhere in the plate, not only at its start.
                    if (busca.isEmpty() || placa.contains(busca)) {
                        filtrados.add(farol);
                    }
                }
                final FilterResults results = new FilterResults();
                results.values = filtrados;
                results.count = filtrados.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {
                // Replaces the drawn list. The cast holds because performFiltering always stores
                // an ArrayList of FarolVeiculoDia.
                mVeiculosFiltrados = (List<FarolVeiculoDia>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Caches the six views of item_farol_checklist, so binding a row does not look them up again.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtPlaca;
        private final TextView mTxtSaida;
        private final TextView mTxtRetorno;
        private final TextView mViewStatus;
        private final TextView mTxtHoraSaida;
        private final TextView mTxtHoraRetorno;

        ViewHolder(@NonNull final View itemView) {
            super(itemView);
            mTxtPlaca = itemView.findViewById(R.id.txt_placaVeiculo);
            mTxtSaida = itemView.findViewById(R.id.txt_tagChecklistSaida);
            mTxtRetorno = itemView.findViewById(R.id.txt_tagChecklistRetorno);
            mViewStatus = itemView.findViewById(R.id.txt_statusPlaca);
            mTxtHoraSaida = itemView.findViewById(R.id.txt_horaChecklistSaida);
            mTxtHoraRetorno = itemView.findViewById(R.id.txt_horaChecklistRetorno);
        }
    }
}
