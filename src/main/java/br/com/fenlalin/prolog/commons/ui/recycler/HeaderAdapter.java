/*
 * Base adapter that puts a header row at position 0, ahead of the list items; subclasses create
 * both kinds of holder and do the binding. Every list position is therefore shifted by one, and
 * getItem undoes that shift.
 */
package br.com.fenlalin.prolog.commons.ui.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.commons.base.BaseAdapter;

import java.util.List;

/**
 * Adapter genérico que possui a capacidade de ter um header.
 */
public abstract class HeaderAdapter<T> extends BaseAdapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_ITEM = 0;
    protected static final int TYPE_HEADER = 1;
    private final List<T> mList;
    protected OnHeaderClickListener mOnHeaderClickListener;
    /**
     * True by default, so an empty list still yields one row: the header alone.
     */
    private boolean mShowHeaderIfListEmpty = true;

    public HeaderAdapter(final List<T> list) {
        mList = list;
    }

    /**
     * Final, so the choice between header holder and item holder always follows getItemViewType.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        //TODO: otimizar utilizando o mesmo método para ambos os caso e utilizar a casta para View em switch com os ids caso seja necessário
        if (viewType == TYPE_HEADER) {
            return createViewHolderForHeader(parent);
        } else {
            return createViewHolderForItem(parent);
        }
    }

    public abstract RecyclerView.ViewHolder createViewHolderForHeader(final ViewGroup parent);

    public abstract RecyclerView.ViewHolder createViewHolderForItem(final ViewGroup parent);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final int getItemCount() {
        // A null list gives 0 rows, an empty list gives 1 or 0 depending on the flag, and 4 items
        // give 5 rows.
        if (mList != null) {
            if (mList.isEmpty())
                return mShowHeaderIfListEmpty ? 1 : 0;
            else
                return mList.size() + 1;
        } else {
            return 0;
        }
    }

    /**
     * Maps an adapter position to a list index, so position 3 reads element 2; position 0 is the
     * header and has no item.
     */
    protected T getItem(final int position) {
        return mList.get(position - 1);
    }

    @Override
    public final int getItemViewType(final int position) {
        // Only position 0 is the header, whatever the list size.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(View view);
    }

    public void setHeaderClickListener(final OnHeaderClickListener onHeaderClickListener) {
        mOnHeaderClickListener = onHeaderClickListener;
    }

    public void setShowHeaderIfListEmpty(final boolean showHeaderIfListEmpty) {
        mShowHeaderIfListEmpty = showHeaderIfListEmpty;
    }
}
