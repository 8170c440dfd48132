/*
 * Supplies the rows of the critical item list in the vehicle dialog. Each row shows the text of
 * the first answer alternative of an open item's question and the time it was pointed out,
 * formatted for the user. The ViewHolder finds the two text views once per inflated row, and
 * onBindViewHolder only sets their text.
 */
package br.com.fenlalin.prolog.frota.checklist.farol.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.ordemservico.OLD.ItemOrdemServico;

import java.util.List;

final class FarolChecklistItensCriticosAdapter extends BaseAdapter<FarolChecklistItensCriticosAdapter.FarolChecklistItensCriticosViewHolder> {
    /**
     * Held by reference. The dialog passes its entry's list directly.
     */
    private final List<ItemOrdemServico> mItensCriticos;

    FarolChecklistItensCriticosAdapter(@NonNull final List<ItemOrdemServico> itensCriticos) {
        mItensCriticos = itensCriticos;
    }

    @NonNull
    @Override
    public FarolChecklistItensCriticosViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_farol_checklist_itens_criticos, parent, false);
        return new FarolChecklistItensCriticosViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final FarolChecklistItensCriticosViewHolder holder, final int position) {
        final ItemOrdemServico itemCritico = mItensCriticos.get(position);

        // Only the first alternative is shown, so each item's question must have at least one
        // alternative, or get(0) throws.
        holder.mTxtItemCritico.setText(itemCritico.pergunta.alternativasResposta.get(0).alternativa);
        holder.mTxtDataHoraApontamento.setText(FormatUtils.toUserFriendlyTimestamp(itemCritico.dataApontamento));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, although the dialog builds this adapter only for a
        // non-empty list.
        return mItensCriticos != null ? mItensCriticos.size() : 0;
    }

    static class FarolChecklistItensCriticosViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtItemCritico;
        private final TextView mTxtDataHoraApontamento;

        FarolChecklistItensCriticosViewHolder(@NonNull final View v) {
            super(v);
            mTxtItemCritico = v.findViewById(R.id.txt_itemCritico);
            mTxtDataHoraApontamento = v.findViewById(R.id.txt_dataHoraApontamento);
        }
    }
}
