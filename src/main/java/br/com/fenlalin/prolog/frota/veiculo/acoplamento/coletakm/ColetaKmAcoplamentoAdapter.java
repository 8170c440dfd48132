/*
 * Binds the list of ColetaKmItem rows to the km RecyclerView. Each row's binding gets its item and
 * a read-only flag. Edits land in the same item objects, so the list passed in is the state that
 * ColetaKmAcoplamentoFragment later checks.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.databinding.ItemColetaKmAcoplamentoBinding;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem;

import java.util.List;

/**
 * One row per vehicle of the km collection; the row is bound to its ColetaKmItem, which receives
 * the typed km through two-way binding.
 */
final class ColetaKmAcoplamentoAdapter extends RecyclerView.Adapter<ColetaKmAcoplamentoAdapter.ViewHolder> {
    @NonNull
    private final List<ColetaKmItem> mItens;

    ColetaKmAcoplamentoAdapter(@NonNull final List<ColetaKmItem> itens) {
        mItens = itens;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(ItemColetaKmAcoplamentoBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ColetaKmItem item = mItens.get(position);
        holder.mBinding.setItem(item);
        // A read-only km configuration (telemetry) keeps the field locked.
        holder.mBinding.setSomenteLeitura(item.configuracaoEntradaKm != null
                && Boolean.TRUE.equals(item.configuracaoEntradaKm.getReadOnly()));
        // Applies the bindings now, so a recycled row shows the new item and lock state before it
        // is drawn instead of on a later frame.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItens.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemColetaKmAcoplamentoBinding mBinding;

        ViewHolder(@NonNull final ItemColetaKmAcoplamentoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
