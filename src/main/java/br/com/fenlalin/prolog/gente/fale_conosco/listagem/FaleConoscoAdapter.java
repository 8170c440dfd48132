/*
 * Binds fale conosco entries to the rows of a paginated list built on LoadMoreAdapter, which
 * supplies the load-more row, the item list and the click listener used here. Each item row shows
 * the description, the formatted date, a category label and icon, and a status icon chosen by
 * whether a collaborator feedback is present. Tapping a row reports its adapter position to the
 * listener set on the adapter.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.listagem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.gente.fale_conosco.FaleConosco;

import java.util.List;

public class FaleConoscoAdapter extends LoadMoreAdapter<FaleConosco> {

    public FaleConoscoAdapter(final List<FaleConosco> listaFaleConosco) {
        super(listaFaleConosco, null);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {
        // The superclass binds the load-more row; only TYPE_ITEM rows are treated as fale conosco
        // items below.
        super.onBindViewHolder(genericHolder, position);
        if (getItemViewType(position) == TYPE_ITEM) {
            final MeusFaleConoscoViewHolder holder = (MeusFaleConoscoViewHolder) genericHolder;
            // Reads the entry at the same index as the row, so item positions map one to one onto
            // mListItems.
            final FaleConosco faleConosco = mListItems.get(position);

            holder.mTxtDescricao.setText(faleConosco.descricao);
            holder.mTxtData.setText(FormatUtils.dateFormat(faleConosco.data));

            Context context = holder.itemView.getContext();
            //Categoria
            if(faleConosco.categoria.equals(FaleConosco.Categoria.SUGESTAO)){
                holder.mTxtCategoria.setText(context.getString(R.string.text_fale_conosco_sugestao));
                holder.mImgCategoria.setImageResource(R.drawable.ic_idea_black);
            } else {
                holder.mTxtCategoria.setText(context.getString(R.string.text_fale_conosco_reclamacao));
                holder.mImgCategoria.setImageResource(R.drawable.ic_angry_face_black);
            }
            //Status
            if(faleConosco.colaboradorFeedback == null){
                // With no collaborator feedback the alarm icon is shown; any non-null feedback
                // switches it to the check icon.
                holder.mImgStatus.setImageResource(R.drawable.ic_alarm);
            } else {
                holder.mImgStatus.setImageResource(R.drawable.ic_ok_circle);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(final View view) {
        // The holder keeps the listener that is set when the row is created, so rows built earlier
        // keep the listener they were made with.
        return new MeusFaleConoscoViewHolder(view, mOnItemClickListener);
    }

    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_fale_conosco;
    }

    private static class MeusFaleConoscoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mTxtDescricao;
        private TextView mTxtData;
        private TextView mTxtCategoria;
        private ImageView mImgStatus;
        private ImageView mImgCategoria;
        private OnItemClickListener mOnItemClickListener;

        MeusFaleConoscoViewHolder(final View itemView, final OnItemClickListener callback) {
            super(itemView);
            this.mOnItemClickListener = callback;
            // The whole row view is the click target, so a tap anywhere on it reaches onClick.
            itemView.setOnClickListener(this);

            mTxtDescricao = (TextView)itemView.findViewById(R.id.txt_descricao);
            mTxtData = (TextView)itemView.findViewById(R.id.txt_esquerda);
            mTxtCategoria = (TextView)itemView.findViewById(R.id.txt_categoria);
            mImgStatus = (ImageView)itemView.findViewById(R.id.img_status);
            mImgCategoria = (ImageView)itemView.findViewById(R.id.img_categoria);
        }

        @Override
        public void onClick(final View view) {
            // Taps are ignored without a listener. getAdapterPosition gives the row's current
            // position, which is RecyclerView.NO_POSITION while the row is being removed or not
            // yet laid out.
            if(mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
