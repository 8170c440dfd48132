package br.com.fenlalin.prolog.gente.intervalo.offline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;

import java.util.List;

final class MarcacoesOfflineAdapter extends
        BaseAdapter<MarcacoesOfflineAdapter.MarcacoesOfflineViewHolder> {

    /**
     * Shared with the fragment that created it. May be null, which getItemCount treats as empty.
     */
    private final List<MarcacaoOffline> mMarcacoesOffline;

    MarcacoesOfflineAdapter(final List<MarcacaoOffline> marcacoes) {
        mMarcacoesOffline = marcacoes;
    }

    @Override
    public MarcacoesOfflineViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        final View root = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_marcacao_offline,
                parent,
                false);

        return new MarcacoesOfflineViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final MarcacoesOfflineViewHolder viewHolder, final int index) {
        // The index comes from RecyclerView and stays below getItemCount, which reads this same
        // list.
        final MarcacaoOffline marcacao = mMarcacoesOffline.get(index);
        viewHolder.mTxtNomeColaborador.setText(marcacao.getNomeColaborador());
        viewHolder.mTxtNomeTipoMarcacao.setText(marcacao.getNomeTipoMarcacao());
        viewHolder.mTxtTipoInicioFim.setText(marcacao.getTipoInicioFim());
        viewHolder.mTxtDataHoraMarcacao.setText(marcacao.getDataHoraMarcacao());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a failure.
        return mMarcacoesOffline != null ? mMarcacoesOffline.size() : 0;
    }

    /**
     * Looks up the four TextViews once per inflated row, so each bind only sets text.
     */
    static class MarcacoesOfflineViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtNomeColaborador;
        private final TextView mTxtNomeTipoMarcacao;
        private final TextView mTxtTipoInicioFim;
        private final TextView mTxtDataHoraMarcacao;

        MarcacoesOfflineViewHolder(final View itemView) {
            super(itemView);
            mTxtNomeColaborador = itemView.findViewById(R.id.txt_nomeColaborador);
            mTxtNomeTipoMarcacao = itemView.findViewById(R.id.txt_nomeTipoMarcacao);
            mTxtTipoInicioFim = itemView.findViewById(R.id.txt_tipoInicioFim);
            mTxtDataHoraMarcacao = itemView.findViewById(R.id.txt_dataHoraMarcacao);
        }
    }
}
