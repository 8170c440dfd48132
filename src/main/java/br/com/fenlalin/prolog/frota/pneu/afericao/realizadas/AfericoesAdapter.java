/*
 * Binds each AfericaoPlaca in a paged list into a row showing the measurement code, vehicle plate,
 * optional fleet identifier, date, data-collection method, collaborator name and measurement type.
 * The adapter supplies the row layout and a holder; bind fills only regular item rows and leaves
 * every other view type to the superclass. The holder takes the superclass's click listener when
 * it is created and reports clicks by adapter position, so the listener must be set on the adapter
 * before rows are created.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.realizadas;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.TipoAfericaoView;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca;

import java.util.List;

final class AfericoesAdapter extends LoadMoreAdapter<AfericaoPlaca> {

    AfericoesAdapter(final List<AfericaoPlaca> afericoes) {
        super(afericoes, null);
    }

    @Override
    @LayoutRes
    public int getLayoutIdForItem() {
        return R.layout.item_afericao;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(final View view) {
        // The holder copies the listener held at this moment into a final field, so a listener set
        // later never reaches holders that already exist.
        return new AfericaoViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int adapterPosition) {
        // The superclass bind runs first for every position, so the load-more row is handled even
        // though the branch below skips it.
        super.onBindViewHolder(genericHolder, adapterPosition);
        // Only TYPE_ITEM is a measurement row. Other types, such as the load-more row, are left
        // entirely to the superclass bind.
        if (getItemViewType(adapterPosition) == TYPE_ITEM) {
            AfericaoViewHolder holder = (AfericaoViewHolder) genericHolder;
            // The adapter position is used directly as the list index.
            AfericaoPlaca placa = mListItems.get(adapterPosition);

            Context context = holder.mTxtCodigo.getContext();
            // The numeric code is not shown bare; it is inserted into a localized string resource.
            holder.mTxtCodigo.setText(context.getString(R.string.text_pneu_afericao_codigo, placa.getCodigo()));
            holder.mTxtPlacaVeiculo.setText(placa.veiculo.getPlaca());
            holder.mTxtDataAfericao.setText(FormatUtils.toUserFriendlyTimestamp(placa.getDataHora()));
            holder.mTxtFormaColetaDados.setText(placa.getFormaColetaDadosAfericao()
                    .getStringResFormaRealizacaoColetaListagemAfericoes());
            holder.mTxtNomeColaborador.setText(placa.getColaborador().nome);
            holder.mTipoAfericao.showTipoAfericao(placa.getTipoAfericao());

            // trimToNull makes an identifier that is blank or only whitespace count as missing, so
            // "  " hides the view just as null does.
            final String identificadorFrota = StringUtils.trimToNull(placa.veiculo.getIdentificadorFrota());
            // Rows are recycled, so both branches must set visibility; without the GONE branch a
            // row reused from a vehicle with an identifier would keep showing the old text.
            if(identificadorFrota != null) {
                holder.mTxtIdFrotaVeiculo.setText(context.getString(R.string.text_pneu_afericao_identificador_frota,
                        identificadorFrota));
                holder.mTxtIdFrotaVeiculo.setVisibility(View.VISIBLE);
            } else {
                holder.mTxtIdFrotaVeiculo.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Caches the row's views once per holder so binding does no view lookups, and makes the whole
     * row clickable.
     */
    private static class AfericaoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener mCallback;
        private final TextView mTxtPlacaVeiculo;
        private final TextView mTxtIdFrotaVeiculo;
        private final TextView mTxtCodigo;
        private final TextView mTxtDataAfericao;
        private final TextView mTxtFormaColetaDados;
        private final TextView mTxtNomeColaborador;
        private final TipoAfericaoView mTipoAfericao;

        AfericaoViewHolder(final View itemView, final OnItemClickListener callback) {
            super(itemView);
            this.mCallback = callback;
            itemView.setOnClickListener(this);
            mTxtPlacaVeiculo = (TextView) itemView.findViewById(R.id.txt_placaVeiculo);
            mTxtIdFrotaVeiculo = (TextView) itemView.findViewById(R.id.txt_idFrotaVeiculo);
            mTxtCodigo = (TextView) itemView.findViewById(R.id.txt_codigoAfericao);
            mTxtDataAfericao = (TextView) itemView.findViewById(R.id.txt_dataHoraAfericao);
            mTxtFormaColetaDados = (TextView) itemView.findViewById(R.id.txt_formaColetaDados);
            mTxtNomeColaborador = (TextView) itemView.findViewById(R.id.txt_nomeColaborador);
            mTipoAfericao = (TipoAfericaoView) itemView.findViewById(R.id.tipoAfericaoView);
        }

        @Override
        public void onClick(final View v) {
            // The listener may be null because the adapter passes whatever it holds at creation;
            // the position is read at click time, so it reflects the row's current place in the
            // list.
            if (mCallback != null)
                mCallback.onItemClick(v, getAdapterPosition());
        }
    }
}
