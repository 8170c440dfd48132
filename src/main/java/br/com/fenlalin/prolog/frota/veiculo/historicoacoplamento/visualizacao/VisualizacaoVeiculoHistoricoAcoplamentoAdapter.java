/*
 * Feeds a RecyclerView with the vehicles of one coupling history, each row drawn by a data-bound
 * item layout. Binding a row sets its item on the binding and flushes it at once. It then decides
 * whether the row's timeline connector is drawn by comparing the row's position code with that of
 * the list's last item.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.visualizacao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.databinding.ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculoVisualizacao;

import java.util.List;

public class VisualizacaoVeiculoHistoricoAcoplamentoAdapter extends RecyclerView.Adapter<VisualizacaoVeiculoHistoricoAcoplamentoAdapter.VisualizacaoHistoricoAcoplamentoHolder> {
    /**
     * Held as passed in, not copied; the adapter reads it on each bind and on each count.
     */
    @NonNull
    private final List<VeiculoAcoplamentoHistoricoVeiculoVisualizacao> veiculosAcoplamentoHistoricoVeiculos;

    public VisualizacaoVeiculoHistoricoAcoplamentoAdapter(
            @NonNull final List<VeiculoAcoplamentoHistoricoVeiculoVisualizacao> veiculosAcoplamentoHistoricoVeiculos) {
        this.veiculosAcoplamentoHistoricoVeiculos = veiculosAcoplamentoHistoricoVeiculos;
    }

    @NonNull
    @Override
    public VisualizacaoHistoricoAcoplamentoHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        final ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding binding = ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VisualizacaoHistoricoAcoplamentoHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            @NonNull VisualizacaoHistoricoAcoplamentoHolder holder,
            int position) {
        holder.bind(veiculosAcoplamentoHistoricoVeiculos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return veiculosAcoplamentoHistoricoVeiculos.size();
    }

    /**
     * True when the row's position code equals the last item's, not when the index is the last
     * one. With codes A, B, A, the rows at index 0 and 2 both match and both hide their connector.
     */
    private boolean isHistoricoDaUltimaPosicaoAcoplamento(final int position) {
        // devemos checar se o codigo da posição na qual o veículo está atrelado é o mesmo da última posição
        return veiculosAcoplamentoHistoricoVeiculos.get(position).getCodPosicao()
                .equals(veiculosAcoplamentoHistoricoVeiculos.get(getUltimaPosicaoAcoplamento()).getCodPosicao());
    }

    /**
     * Index of the last item, e.g. 2 for a three-item list.
     */
    private int getUltimaPosicaoAcoplamento() {
        return veiculosAcoplamentoHistoricoVeiculos.size() - 1;
    }

    public class VisualizacaoHistoricoAcoplamentoHolder extends RecyclerView.ViewHolder {
        private final ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding binding;

        public VisualizacaoHistoricoAcoplamentoHolder(@NonNull final ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(
                @NonNull final VeiculoAcoplamentoHistoricoVeiculoVisualizacao veiculoAcoplamentoHistoricoVeiculo,
                final int position) {
            binding.setVeiculoAcoplamentoHistoricoVeiculo(veiculoAcoplamentoHistoricoVeiculo);
            // Applies the new item right away, so the row is complete before RecyclerView measures
            // it rather than on the next frame.
            binding.executePendingBindings();
            handleTimelineVisibility(position);
        }

        /**
         * INVISIBLE rather than GONE keeps the connector's space, so matching rows stay aligned
         * with the rest. The else branch is needed because recycled holders keep the visibility of
         * their previous row.
         */
        private void handleTimelineVisibility(final int position) {
            if (isHistoricoDaUltimaPosicaoAcoplamento(position)) {
                binding.viewLigacaoTimeline.setVisibility(View.INVISIBLE);
            } else {
                binding.viewLigacaoTimeline.setVisibility(View.VISIBLE);
            }
        }
    }
}
