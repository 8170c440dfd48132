package br.com.fenlalin.prolog.commons.ui.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.commons.base.BaseAdapter;

import java.util.List;

/**
 * Adapter genérico que possui a capacidade de ter um footer.
 */
public abstract class FooterAdapter<T> extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * The item and footer view types are 0 and 1; subclasses that add more types must not reuse
     * them.
     */
    protected static final int TYPE_ITEM = 0;
    protected static final int TYPE_FOOTER = 1;
    protected final List<T> mListItems;
    protected OnFooterClickListener mOnFooterClickListener;
    private boolean mShowFooterIfListEmpty = true;

    /**
     * The list is kept by reference, not copied; changes made by the caller show up after a notify
     * call.
     */
    public FooterAdapter(final List<T> listItems) {
        mListItems = listItems;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        //TODO: otimizar utilizando o mesmo método para ambos os caso e utilizar a casta para View em switch com os ids caso seja necessário
        if (viewType == TYPE_FOOTER) {
            return createViewHolderForFooter(parent);
        } else {
            return createViewHolderForItem(parent);
        }
    }

    @SuppressWarnings("unused")
    public abstract RecyclerView.ViewHolder createViewHolderForFooter(final ViewGroup parent);

    @SuppressWarnings("unused")
    public abstract RecyclerView.ViewHolder createViewHolderForItem(final ViewGroup parent);



    /**
     * The empty body leaves all binding, footer included, to subclasses.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // With a null list there are no rows at all, footer included.
        if (mListItems != null) {
            // An empty list gives a footer-only row at position 0, unless
            // setShowFooterIfListEmpty(false) hides it.
            if (mListItems.isEmpty())
                return mShowFooterIfListEmpty ? 1 : 0;
            else
                return mListItems.size() + 1;
        } else {
            return 0;
        }
    }

    /**
     * Example: with 3 items, positions 0 to 2 are items and position 3 is the footer. Throws if
     * the list is null, but getItemCount returns 0 then, so it is not called.
     */
    @Override
    public final int getItemViewType(final int position) {
        // O footer ocupa a posição logo após o último item da lista
        if (position == mListItems.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    public interface OnFooterClickListener {
        void onFooterClick(View view);
    }

    @SuppressWarnings("unused")
    public void setOnFooterClickListener(final OnFooterClickListener listener) {
        mOnFooterClickListener = listener;
    }

    /**
     * Takes effect on the next getItemCount; the caller must notify the adapter.
     */
    public void setShowFooterIfListEmpty(final boolean showFooterIfListEmpty) {
        mShowFooterIfListEmpty = showFooterIfListEmpty;
    }
}
