/*
 * Adapter listing ItemDialog entries as single-choice rows, each with text, an optional icon and a
 * check mark shown for the selected entry. Row clicks go to the click listener inherited from
 * BaseAdapter, which each holder captures when it is created, so the listener must be set before
 * rows are created. The adapter never changes which entry is selected; the caller updates the
 * items' selected flags and notifies.
 */
package br.com.fenlalin.prolog.commons.ui.recycler;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog;
import br.com.fenlalin.prolog.commons.util.Colors;

import java.util.List;

public class SingleChoiceAdapter extends BaseAdapter<SingleChoiceAdapter.SingleChoiceViewHolder> {
    private List<ItemDialog> mItemsDialog;

    public SingleChoiceAdapter(List<ItemDialog> itensDialog) {
        mItemsDialog = itensDialog;
    }

    @Override
    public SingleChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_choice, parent, false);
        return new SingleChoiceViewHolder(v, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(SingleChoiceViewHolder holder, int position) {
        ItemDialog item = mItemsDialog.get(position);
        holder.mTxtDescription.setText(item.text);
        // An icon of -1 means none; clearing the drawable stops a recycled row from showing the
        // previous item's icon.
        if (item.icon != -1) {
            holder.mImgIcon.setImageResource(item.icon);
        } else {
            holder.mImgIcon.setImageDrawable(null);
        }
        holder.mImgSelected.setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mItemsDialog == null ? 0 : mItemsDialog.size();
    }

    class SingleChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener mCallback;
        private ImageView mImgIcon;
        private TextView mTxtDescription;
        private ImageView mImgSelected;

        SingleChoiceViewHolder(View itemView, OnItemClickListener callback) {
            super(itemView);
            mCallback = callback;
            itemView.setOnClickListener(this);
            mImgIcon = itemView.findViewById(R.id.img_icon);
            mTxtDescription = itemView.findViewById(R.id.txt_descricao);
            mImgSelected = itemView.findViewById(R.id.img_selected);
            // The check icon is set once per holder, so binding only toggles its visibility.
            mImgSelected.setImageDrawable(Colors.drawable(mImgSelected.getContext(), R.drawable.ic_done, Color.BLACK));
        }

        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                // Reports the holder's current adapter position, which can be
                // RecyclerView.NO_POSITION if the row was removed before the click arrived.
                mCallback.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
