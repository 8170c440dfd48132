/*
 * Fills item_checklist rows from ChecklistListagem items, inside a list whose view types and
 * paging come from LoadMoreAdapter. onBindViewHolder first lets the base class bind its own rows,
 * then fills only rows of TYPE_ITEM from mListItems at that position. Each ChecklistViewHolder
 * looks up its TextViews once and keeps the listener passed in at creation. A tap on a row sends
 * the row's view and adapter position to that listener.
 */
package br.com.fenlalin.prolog.frota.checklist.listagem;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistListagem;
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;

import java.util.List;
import java.util.Locale;

final class ChecklistsAdapter extends LoadMoreAdapter<ChecklistListagem> {

    ChecklistsAdapter(final List<ChecklistListagem> listChecklist, final BaseActivity activity) {
        super(listChecklist, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericViewHolder, final int position) {
        // The base class binds first, so rows of its own view types are handled before the item
        // check below.
        super.onBindViewHolder(genericViewHolder, position);
        // Only TYPE_ITEM positions are read as checklists from mListItems; rows of any other type
        // are left as the base class bound them.
        if (getItemViewType(position) == TYPE_ITEM) {
            final Resources resources = genericViewHolder.itemView.getResources();
            final ChecklistViewHolder viewHolder = (ChecklistViewHolder) genericViewHolder;
            final ChecklistListagem listItem = mListItems.get(position);

            // Any type other than RETORNO, null included, gets the saida text and background.
            if (listItem.getTipo() == TipoChecklist.RETORNO) {
                viewHolder.mTxtTipo.setText(viewHolder.itemView.getContext().getString(R.string.text_checklist_retorno));
                viewHolder.mTxtTipo.setBackgroundResource(R.drawable.partial_rounded_label_retorno);
            } else {
                viewHolder.mTxtTipo.setText(viewHolder.itemView.getContext().getString(R.string.text_checklist_saida));
                viewHolder.mTxtTipo.setBackgroundResource(R.drawable.partial_rounded_label_saida);
            }

            viewHolder.mTxtPlaca.setText(listItem.getPlacaVeiculo());
            viewHolder.mTxtMotorista.setText(listItem.getNomeColaborador());

            // Date and time are formatted separately, then put into the string resource together.
            final String dataCompleta = resources.getString(R.string.text_checklist_data_hora,
                    FormatUtils.dateFormat(listItem.getDataHora()),
                    FormatUtils.hourMinuteFormat(listItem.getDataHora()));
            viewHolder.mTxtData.setText(dataCompleta);

            // The km value gets a " KM" suffix, so 15230 becomes "15230 KM".
            viewHolder.mTxtKmAtualVeiculo.setText(String.valueOf(listItem.getKmVeiculoMomentoRealizacao()).concat(" KM"));

            final Locale locale = Locale.getDefault();
            // %02d pads to at least two digits, so 7 shows as "07" while 123 stays "123". Digits
            // follow the device's default locale.
            viewHolder.mTxtQtdOk.setText(String.format(locale, "%02d", listItem.getTotalPerguntasOk()));
            viewHolder.mTxtQtdNok.setText(String.format(locale, "%02d", listItem.getTotalPerguntasNok()));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(final View view) {
        // Each new holder gets the adapter's current mOnItemClickListener, which may be null.
        return new ChecklistViewHolder(view, mOnItemClickListener);
    }

    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_checklist;
    }

    private static class ChecklistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * When this is null, taps on the row do nothing.
         */
        @Nullable
        private final OnItemClickListener mCallback;
        private final TextView mTxtPlaca;
        private final TextView mTxtMotorista;
        private final TextView mTxtTipo;
        private final TextView mTxtData;
        private final TextView mTxtQtdOk;
        private final TextView mTxtQtdNok;
        private final TextView mTxtKmAtualVeiculo;

        ChecklistViewHolder(final View view,
                            final OnItemClickListener callback) {
            super(view);
            // The whole row is clickable, not only a single field.
            view.setOnClickListener(this);
            mTxtPlaca = view.findViewById(R.id.txt_placaVeiculo);
            mTxtMotorista = view.findViewById(R.id.txt_motorista);
            mTxtTipo = view.findViewById(R.id.txt_saidaRetorno);
            mTxtData = view.findViewById(R.id.txt_dataHoraChecklist);
            mTxtQtdOk = view.findViewById(R.id.txt_qtdOk);
            mTxtQtdNok = view.findViewById(R.id.txt_qtdNok);
            mTxtKmAtualVeiculo = view.findViewById(R.id.txt_kmAtualVeiculo);
            mCallback = callback;
        }

        @Override
        public void onClick(final View v) {
            if (mCallback != null) {
                // The position is read at tap time. RecyclerView reports NO_POSITION when the row
                // has no position, and that value is passed on unchanged.
                mCallback.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
