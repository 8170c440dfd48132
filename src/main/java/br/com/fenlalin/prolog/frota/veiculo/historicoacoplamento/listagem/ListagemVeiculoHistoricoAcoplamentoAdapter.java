/*
 * Binds coupling history display records to list rows through data binding. Each row is inflated
 * from the generated item binding and filled with one record. A tap on a row reports that row's
 * record to the listener supplied by the owner.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.listagem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.databinding.ItemListagemHistoricoAcoplamentoBinding;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao;

import java.util.List;

public class ListagemVeiculoHistoricoAcoplamentoAdapter extends RecyclerView.Adapter<ListagemVeiculoHistoricoAcoplamentoAdapter.ListagemHistoricoAcoplamentoHolder> {

    /**
     * Held by reference as given; the item count and positions are read from it directly, so it
     * must not change behind the adapter's back.
     */
    private final List<VeiculoAcoplamentoHistoricoVisualizacao> mVeiculosAcoplamentoHistorico;
    private final ListagemVeiculoHistoricoAcoplamentoListener mListener;

    public ListagemVeiculoHistoricoAcoplamentoAdapter(final List<VeiculoAcoplamentoHistoricoVisualizacao> veiculosAcoplamentoHistorico,
                                                      final ListagemVeiculoHistoricoAcoplamentoListener listener) {
        mVeiculosAcoplamentoHistorico = veiculosAcoplamentoHistorico;
        mListener = listener;
    }

    @Override
    public ListagemHistoricoAcoplamentoHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        final ItemListagemHistoricoAcoplamentoBinding binding = ItemListagemHistoricoAcoplamentoBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListagemHistoricoAcoplamentoHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ListagemHistoricoAcoplamentoHolder holder, final int position) {
        holder.bind(mVeiculosAcoplamentoHistorico.get(position));
    }

    @Override
    public int getItemCount() {
        return mVeiculosAcoplamentoHistorico.size();
    }

    /**
     * Inner (non-static) class, which gives bind access to the adapter's mListener.
     */
    public class ListagemHistoricoAcoplamentoHolder extends RecyclerView.ViewHolder {

        private final ItemListagemHistoricoAcoplamentoBinding binding;

        public ListagemHistoricoAcoplamentoHolder(final ItemListagemHistoricoAcoplamentoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final VeiculoAcoplamentoHistoricoVisualizacao veiculoAcoplamentoHistorico) {
            binding.setVeiculoHistoricoAcoplamento(veiculoAcoplamentoHistorico);
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows the previous record.
            binding.executePendingBindings();
            // Set again on every bind because holders are reused; the lambda captures this record,
            // so a tap always reports the record currently shown.
            binding.getRoot().setOnClickListener(view -> mListener.onClickVeiculoHistoricoAcoplamento(veiculoAcoplamentoHistorico));
        }
    }

    /**
     * Implemented by the list fragment, which opens the detail screen for the tapped record.
     */
    public interface ListagemVeiculoHistoricoAcoplamentoListener {
        void onClickVeiculoHistoricoAcoplamento(final VeiculoAcoplamentoHistoricoVisualizacao veiculoAcoplamentoHistorico);
    }
}
