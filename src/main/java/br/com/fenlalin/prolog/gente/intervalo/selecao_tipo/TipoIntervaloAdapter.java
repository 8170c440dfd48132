/*
 * Binds interval types into grid cells and adds a footer cell that opens the employee's own
 * markings, on top of FooterAdapter, which decides view types and holds the click listeners. Item
 * cells show each type's icon and name, while the footer reuses the same cell layout with a fixed
 * icon, text and background. Clicks are forwarded by the view holders to the listeners captured
 * when each holder is created.
 */
package br.com.fenlalin.prolog.gente.intervalo.selecao_tipo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.FooterAdapter;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;

import java.util.List;

class TipoIntervaloAdapter extends FooterAdapter<TipoMarcacao> {

    /**
     * This is the same list given to the superclass, and item positions index it directly: with
     * three types, the cell at position 2 shows mTiposIntervalo.get(2).
     */
    private List<TipoMarcacao> mTiposIntervalo;

    TipoIntervaloAdapter(List<TipoMarcacao> tipoIntervalo) {
        super(tipoIntervalo);
        mTiposIntervalo = tipoIntervalo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        // TYPE_ITEM = item da lista; os demais tipos são o rodapé
        if (getItemViewType(position) == TYPE_ITEM) {
            final TipoMarcacao tipoIntervalo = mTiposIntervalo.get(position);
            final TipoIntervaloViewHolder holder = (TipoIntervaloViewHolder) genericHolder;
            holder.mImgTipoIntervalo.setImageResource(tipoIntervalo.icone.resId);
            holder.mTxtTipoIntervalo.setText(tipoIntervalo.nome);
        } else {
            // Any non-item view type is treated as the footer, so this cast relies on footer
            // holders being built by createViewHolderForFooter.
            final MarcacaoIntervaloViewHolder holder = (MarcacaoIntervaloViewHolder) genericHolder;
            holder.mImgTipoIntervalo.setImageResource(R.drawable.ic_time_management_white);
            holder.mTxtTipoIntervalo.setText(R.string.text_intervalo_minhas_marcacoes);
            // The background is set on each bind, giving the footer a look distinct from the type
            // cells that share its layout.
            holder.itemView.setBackgroundResource(R.drawable.selector_item_meus_intervalos);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForFooter(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tipo_intervalo, parent, false);
        // The listener is read at creation time, so it has to be set on the adapter before the
        // RecyclerView starts creating holders.
        return new MarcacaoIntervaloViewHolder(view, mOnFooterClickListener);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tipo_intervalo, parent, false);
        return new TipoIntervaloViewHolder(view, mOnItemClickListener);
    }

    private static class TipoIntervaloViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener mCallback;

        private ImageView mImgTipoIntervalo;

        private TextView mTxtTipoIntervalo;

        TipoIntervaloViewHolder(View itemView, OnItemClickListener callback) {
            super(itemView);
            mCallback = callback;

            mImgTipoIntervalo = (ImageView) itemView.findViewById(R.id.img_TipoIntervalo);
            mTxtTipoIntervalo = (TextView) itemView.findViewById(R.id.txt_tipoIntervalo);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the holder's current adapter position, which TipoIntervaloView uses to look
            // up the type in its list.
            if (mCallback != null)
                mCallback.onItemClick(view, getAdapterPosition());
        }
    }


    private static class MarcacaoIntervaloViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private FooterAdapter.OnFooterClickListener mCallback;

        private ImageView mImgTipoIntervalo;

        private TextView mTxtTipoIntervalo;

        MarcacaoIntervaloViewHolder(View itemView, FooterAdapter.OnFooterClickListener callback) {
            super(itemView);
            mCallback = callback;

            mImgTipoIntervalo = (ImageView) itemView.findViewById(R.id.img_TipoIntervalo);
            mTxtTipoIntervalo = (TextView) itemView.findViewById(R.id.txt_tipoIntervalo);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mCallback != null)
                mCallback.onFooterClick(view);
        }
    }
}
