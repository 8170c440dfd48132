/*
 * Adapter that shows feature items as tiles in a RecyclerView, laid out in rows of columnCount,
 * each with a name, an icon, a "new" badge and a "soon" badge. onCreateViewHolder inflates a tile
 * and hands it the click listener held by the base adapter. onBindViewHolder fills the tile from
 * the list and uses the column count to decide whether its divider shows. Clicks flow from the
 * holder to that listener together with the holder's adapter position.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.Colors;

import java.util.List;

/**
 * Adapter para exibição dos itens de funcionalidade desenvolvida.
 */
public final class FuncionalidadeAdapter extends BaseAdapter<FuncionalidadeAdapter.FuncionalidadeViewHolder>{


    /**
     * Items per row, used only to hide the divider after the last tile of each row. It must not be
     * zero, or the modulo in onBindViewHolder throws ArithmeticException.
     */
    private final int mColumnCount;
    /**
     * Kept by reference and may be null, in which case the adapter reports no items.
     */
    private final List<FuncionalidadeItem> mFuncionalidades;

    /**
     * CONSTRUTOR
     *
     * @param mFuncionalidades - Lista de {@link FuncionalidadeItem}
     */
    FuncionalidadeAdapter(final List<FuncionalidadeItem> mFuncionalidades,
                          final int columnCount) {
        this.mFuncionalidades = mFuncionalidades;
        mColumnCount = columnCount;
    }

    /**
     * Cria uma ViewHolder a partir do layout do item
     * @param parent Parent do item
     * @param viewType viewType do item
     * @return ViewHolder criada a partir do layout do item
     */
    @NonNull
    @Override
    public FuncionalidadeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView =
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_funcionalidade, parent, false);
        // The listener is read once here, so a holder keeps the one present at its creation even
        // if another is set later.
        return new FuncionalidadeViewHolder(itemView, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final FuncionalidadeViewHolder holder, final int position) {
        final FuncionalidadeItem funcionalidade = mFuncionalidades.get(position);
        holder.mTxtFuncionalidade.setText(funcionalidade.getNome());
        holder.mImgFuncionalidade.setImageResource(funcionalidade.getImageDrawableRes());
        holder.mTxtNovaFuncionalidade.setVisibility(funcionalidade.isNovaFuncionalidade() ? View.VISIBLE : View.GONE);
        // Both branches reset the icon filter and the badge, since a recycled holder may still
        // carry the previous item's state.
        if (funcionalidade.emBreve) {
            Colors.makeBlackAndWhite(holder.mImgFuncionalidade);
            holder.mTxtSoonFeature.setVisibility(View.VISIBLE);
        } else {
            holder.mImgFuncionalidade.clearColorFilter();
            holder.mTxtSoonFeature.setVisibility(View.GONE);
        }

        // Hides the divider at the end of each row and after the last item. With 3 columns and 7
        // items, positions 2 and 5 end rows (3 % 3 and 6 % 3 are 0) and position 6 is the last, so
        // only those three tiles hide it.
        if ((position + 1) % mColumnCount == 0) {
            holder.mViewDivider.setVisibility(View.GONE);
        } else if ((position + 1) == mFuncionalidades.size()) {
            holder.mViewDivider.setVisibility(View.GONE);
        } else {
            holder.mViewDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return mFuncionalidades != null ? mFuncionalidades.size() : 0;
    }

    static class FuncionalidadeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        private final OnItemClickListener mListener;

        private final ImageView mImgFuncionalidade;
        private final TextView mTxtFuncionalidade;
        private final TextView mTxtNovaFuncionalidade;
        private final TextView mTxtSoonFeature;
        private final View mViewDivider;

        /**
         * Construtor
         * @param itemView View do item
         */
        FuncionalidadeViewHolder(final View itemView,
                                 @Nullable final OnItemClickListener onItemClickListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            mListener = onItemClickListener;
            mImgFuncionalidade = itemView.findViewById(R.id.img_funcionalidade);
            mTxtFuncionalidade = itemView.findViewById(R.id.txt_funcionalidade);
            mTxtNovaFuncionalidade = itemView.findViewById(R.id.txt_novaFuncionalidade);
            mTxtSoonFeature = itemView.findViewById(R.id.txt_soonFeature);
            mViewDivider = itemView.findViewById(R.id.view_divider);
        }

        @Override
        public void onClick(final View v) {
            if (mListener != null) {
                // The position is read at click time, so it matches the holder's current place
                // rather than the one it had when bound.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
