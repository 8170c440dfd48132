/*
 * Binds a list of open services to rows that show the tyre's client code, a measured value and a
 * reference value for it. Pressure services (calibration and inspection) show the current pressure
 * against the correct pressure. Movement services show the lowest groove depth against a minimum
 * worked out from the Restricao. Each row's view holder forwards clicks with the adapter position
 * to the listener kept by BaseAdapter. The list is held by reference, so the owner edits it and
 * then calls notifyDataSetChanged.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.pneu.PneuHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;

import java.util.List;

/**
 * Adapter responsável pela exibição de uma lista de serviços abertos de um veículo
 */
class ServicosAbertosVeiculoAdapter extends BaseAdapter<ServicosAbertosVeiculoAdapter.ServicosVeiculoViewHolder> {
    /**
     * Kept by reference, not copied: the owning fragment edits this same list in place, so a click
     * position here indexes straight into its own list.
     */
    private final List<Servico> mServicos;
    /**
     * Read only for movement rows, as input to the minimum acceptable groove depth.
     */
    private final Restricao mRestricao;

    ServicosAbertosVeiculoAdapter(@NonNull final List<Servico> servicos,
                                  @NonNull final Restricao restricao) {
        this.mServicos = servicos;
        this.mRestricao = restricao;
    }

    @Override
    public ServicosVeiculoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.item_servico_aberto_veiculo, parent, false);
        // The listener current at creation time is passed in, and the holder keeps it for its
        // whole life.
        return new ServicosVeiculoViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final ServicosVeiculoViewHolder holder, int position) {
        final Servico servico = mServicos.get(position);
        holder.mTxtIdPneu.setText(servico.getPneuComProblema().getCodigoCliente());

        // The middle label changes with the type: pressure rows are labelled as recommended, and
        // movement rows as minimum acceptable. Other types set none of the three value texts.
        switch (servico.getTipoServico()) {
            case CALIBRAGEM:
            case INSPECAO:
                holder.mTxtAtual.setText(FormatUtils.round(servico.getPneuComProblema()
                        .pressaoAtual, 0).concat(" psi"));
                holder.mTxtRecomendado.setText(R.string.text_pneu_afericao_recomendado);
                holder.mTxtMinimoAceitavel.setText(FormatUtils.round(servico.getPneuComProblema()
                        .pressaoCorreta, 0).concat(" psi"));
                break;
            case MOVIMENTACAO:
                holder.mTxtAtual.setText(String.format("%s mm", servico.getPneuComProblema()
                        .getMenorSulcoAsString()));
                holder.mTxtRecomendado.setText(R.string.text_pneu_afericao_min_aceitavel);
                // The format uses the default locale, so 3.5 shows as "3.50 mm", or "3,50 mm"
                // where the comma is the decimal separator.
                holder.mTxtMinimoAceitavel.setText(String.format("%.2f mm", PneuHelper
                        .getMenorSulcoAceitavel(servico.getPneuComProblema(), mRestricao)));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Falls back to zero rows if no list was given.
        return mServicos != null ? mServicos.size() : 0;
    }

    /**
     * Looks up the four text views once per inflated row, so binding does no view lookups.
     */
    static class ServicosVeiculoViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private final TextView mTxtAtual;
        private final TextView mTxtRecomendado;
        private final TextView mTxtMinimoAceitavel;
        private final TextView mTxtIdPneu;
        private final OnItemClickListener mCallback;

        ServicosVeiculoViewHolder(@NonNull final View itemView,
                                  final OnItemClickListener callback) {
            super(itemView);
            mTxtIdPneu = (TextView) itemView.findViewById(R.id.txt_idPneu);
            mTxtAtual = (TextView) itemView.findViewById(R.id.txt_atual);
            mTxtRecomendado = (TextView) itemView.findViewById(R.id.txt_recomendado);
            mTxtMinimoAceitavel = (TextView) itemView.findViewById(R.id.txt_minimoAceitavel);
            this.mCallback = callback;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // With no listener set, clicks are ignored; the position passed on can be
            // RecyclerView.NO_POSITION if the row is clicked during a layout change.
            if (mCallback != null) {
                mCallback.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
