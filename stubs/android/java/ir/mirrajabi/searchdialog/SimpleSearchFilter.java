// Stand-in for the SearchDialog library by mirrajabi (ir.mirrajabi.searchdialog; not served by the
// registry): filters the dialog's items by the search text. An item matches when its title holds
// the text (ignoring case); with checkLCS, also when the longest common subsequence of title and
// text covers at least accuracyPercentage (0..1) of the text. Matches go to the listener on the
// main thread.
package ir.mirrajabi.searchdialog;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ir.mirrajabi.searchdialog.core.FilterResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

public class SimpleSearchFilter<T extends Searchable> extends Filter {
    private final List<T> mItems;
    private final FilterResultListener<T> mFilterResultListener;
    private final boolean mCheckLCS;
    private final float mAccuracyPercentage;

    public SimpleSearchFilter(List<T> items,
                              FilterResultListener<T> filterResultListener,
                              boolean checkLCS,
                              float accuracyPercentage) {
        mItems = items != null ? new ArrayList<>(items) : new ArrayList<>();
        mFilterResultListener = filterResultListener;
        mCheckLCS = checkLCS;
        mAccuracyPercentage = accuracyPercentage;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        final String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        final ArrayList<T> matches = new ArrayList<>();
        for (final T item : mItems) {
            if (query.isEmpty() || matches(item.getTitle(), query)) {
                matches.add(item);
            }
        }
        final FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    private boolean matches(String title, String query) {
        if (title == null) {
            return false;
        }
        final String lowerTitle = title.toLowerCase(Locale.ROOT);
        if (lowerTitle.contains(query)) {
            return true;
        }
        if (mCheckLCS) {
            final int common = StringsHelper.lcsLength(lowerTitle, query);
            return common >= mAccuracyPercentage * query.length() && common > 0;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (mFilterResultListener != null) {
            final ArrayList<T> matches = results != null && results.values != null
                    ? (ArrayList<T>) results.values
                    : new ArrayList<>();
            mFilterResultListener.onFilter(matches);
        }
    }
}
