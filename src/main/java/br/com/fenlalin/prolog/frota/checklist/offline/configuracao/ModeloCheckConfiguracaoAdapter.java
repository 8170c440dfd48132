/*
 * RecyclerView adapter that binds each ModeloCheckConfiguracao of a list to one row. The list is
 * held by reference: getItemCount and onBindViewHolder read the current list, and swapData
 * replaces it with another. A row click is forwarded to the listener inherited from BaseAdapter,
 * with the holder's position at click time.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.configuracao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;

/**
 * Lista os modelos de checklist salvos no aparelho para a unidade: nome e quantidades de
 * perguntas, tipos de veículo e cargos liberados.
 */
public final class ModeloCheckConfiguracaoAdapter extends BaseAdapter<ModeloCheckConfiguracaoAdapter.ViewHolder> {
    @NonNull
    private List<ModeloCheckConfiguracao> mModelos;

    /**
     * The list is kept as given, not copied, so later changes the caller makes to it are seen by
     * the adapter.
     */
    public ModeloCheckConfiguracaoAdapter(@NonNull final List<ModeloCheckConfiguracao> modelos) {
        mModelos = modelos;
    }

    public void swapData(@NonNull final List<ModeloCheckConfiguracao> modelos) {
        mModelos = modelos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_modelo_check_configuracao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ModeloCheckConfiguracao modelo = mModelos.get(position);
        holder.mTxtNomeModelo.setText(modelo.getNomeModelo());
        // getQuantityString chooses the plural form from the first count and fills the placeholder
        // with the second. In English, for example, 1 selects the "one" form and 3 selects the
        // "other" form, showing the number 3.
        holder.mTxtQtdPerguntas.setText(holder.itemView.getContext().getResources().getQuantityString(
                R.plurals.text_checklist_qtd_perguntas, modelo.getQtdPerguntas(), modelo.getQtdPerguntas()));
        holder.mTxtQtdTiposVeiculos.setText(holder.itemView.getContext().getResources().getQuantityString(
                R.plurals.text_checklist_qtd_tipos_veiculos, modelo.getQtdTiposVeiculos(), modelo.getQtdTiposVeiculos()));
        holder.mTxtQtdCargos.setText(holder.itemView.getContext().getResources().getQuantityString(
                R.plurals.text_checklist_qtd_cargos, modelo.getQtdCargos(), modelo.getQtdCargos()));
        // The listener field is read when the row is clicked, not when it is bound, so a listener
        // set after binding still gets the click. getAdapterPosition gives the row's position at
        // that moment and can be RecyclerView.NO_POSITION (-1) if the item was removed.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mModelos.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtNomeModelo;
        private final TextView mTxtQtdPerguntas;
        private final TextView mTxtQtdTiposVeiculos;
        private final TextView mTxtQtdCargos;

        /**
         * Looks up the four TextViews once per created row, so each later bind reuses them.
         */
        ViewHolder(@NonNull final View itemView) {
            super(itemView);
            mTxtNomeModelo = itemView.findViewById(R.id.txt_nomeModelo);
            mTxtQtdPerguntas = itemView.findViewById(R.id.txt_qtdPerguntasModelo);
            mTxtQtdTiposVeiculos = itemView.findViewById(R.id.txt_qtdTiposVeiculosLiberados);
            mTxtQtdCargos = itemView.findViewById(R.id.txt_qtdCargosLiberados);
        }
    }
}
