// Stand-in for the SearchDialog library by mirrajabi (ir.mirrajabi.searchdialog; not served by the
// registry): a dialog with a search box and a list. Subclasses name the layout, the search box and
// the list; typing in the box runs the filter, whose matches go to the filter result listener.
package ir.mirrajabi.searchdialog.core;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import androidx.annotation.LayoutRes;
import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.mirrajabi.searchdialog.SimpleSearchFilter;
import ir.mirrajabi.searchdialog.adapters.SearchDialogAdapter;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseSearchDialogCompat<T extends Searchable> extends AppCompatDialog {
    private final ArrayList<T> mItems;
    private Filter mFilter;
    private RecyclerView.Adapter mAdapter;
    private final FilterResultListener<T> mFilterResultListener;

    public BaseSearchDialogCompat(Context context,
                                  ArrayList<T> items,
                                  Filter filter,
                                  RecyclerView.Adapter adapter,
                                  FilterResultListener<T> filterResultListener) {
        super(context);
        mItems = items != null ? items : new ArrayList<>();
        mFilter = filter;
        mAdapter = adapter;
        mFilterResultListener = filterResultListener;
    }

    /** Called with the inflated layout; the subclass sets the dialog's content and prepares its views. */
    protected abstract void getView(View view);

    @LayoutRes
    protected abstract int getLayoutResId();

    @IdRes
    protected abstract int getSearchBoxId();

    @IdRes
    protected abstract int getRecyclerViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
        getView(view);

        // Looked up in the dialog, so a subclass may also wrap the layout in its own content.
        final RecyclerView recyclerView = findViewById(getRecyclerViewId());
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            recyclerView.setAdapter(mAdapter);
        }

        final EditText searchBox = findViewById(getSearchBoxId());
        if (searchBox != null) {
            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    getFilter().filter(s.toString());
                }
            });
        }
    }

    public ArrayList<T> getItems() {
        return mItems;
    }

    /** The filter run on each change of the search text; by default a plain title match. */
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new SimpleSearchFilter<>(mItems, resultListener(), false, 0f);
        }
        return mFilter;
    }

    public void setFilter(Filter filter) {
        mFilter = filter;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    private FilterResultListener<T> resultListener() {
        if (mFilterResultListener != null) {
            return mFilterResultListener;
        }
        // Without a listener of its own the dialog shows the matches in its adapter.
        return items -> {
            if (mAdapter instanceof SearchDialogAdapter) {
                ((SearchDialogAdapter) mAdapter).setItems(items);
            }
        };
    }
}
