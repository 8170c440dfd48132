// Stand-in for the SearchDialog library by mirrajabi (ir.mirrajabi.searchdialog; not served by the
// registry): the list adapter of the search dialog. Each row is the given layout with the item's
// title in android.R.id.text1; a tap on a row reports the item to the search result listener.
package ir.mirrajabi.searchdialog.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

@SuppressWarnings("rawtypes")
public class SearchDialogAdapter<T extends Searchable> extends RecyclerView.Adapter<SearchDialogAdapter.ViewHolder> {
    private final Context mContext;
    @LayoutRes
    private final int mLayout;
    private List<T> mItems;
    private String mSearchTag;
    private SearchResultListener<T> mSearchResultListener;
    private BaseSearchDialogCompat mSearchDialog;

    public SearchDialogAdapter(Context context, @LayoutRes int layout, List<T> items) {
        mContext = context;
        mLayout = layout;
        mItems = items != null ? new ArrayList<>(items) : new ArrayList<>();
    }

    public List<T> getItems() {
        return mItems;
    }

    /** Replaces the rows shown, e.g. with the matches of the last search. */
    public void setItems(List<T> items) {
        mItems = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** The search text the rows were filtered by (null before any search). */
    public String getSearchTag() {
        return mSearchTag;
    }

    public SearchDialogAdapter setSearchTag(String searchTag) {
        mSearchTag = searchTag;
        return this;
    }

    public void setSearchResultListener(SearchResultListener<T> searchResultListener) {
        mSearchResultListener = searchResultListener;
    }

    public BaseSearchDialogCompat getSearchDialog() {
        return mSearchDialog;
    }

    public void setSearchDialog(BaseSearchDialogCompat searchDialog) {
        mSearchDialog = searchDialog;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final T item = mItems.get(position);
        final TextView text = holder.getViewById(android.R.id.text1);
        if (text != null) {
            text.setText(item.getTitle());
        }
        holder.itemView.setOnClickListener(v -> {
            final int current = holder.getBindingAdapterPosition();
            if (mSearchResultListener != null && current != RecyclerView.NO_POSITION) {
                mSearchResultListener.onSelected(mSearchDialog, mItems.get(current), current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** The row's view with this id (the row itself when the ids match), looked up once. */
        @SuppressWarnings("unchecked")
        public <V extends View> V getViewById(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                if (view != null) {
                    mViews.put(id, view);
                }
            }
            return (V) view;
        }
    }
}
