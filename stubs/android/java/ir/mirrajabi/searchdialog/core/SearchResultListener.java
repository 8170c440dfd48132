// Stand-in for the SearchDialog library by mirrajabi (not served by the registry): told which item
// of the search dialog's list the user picked.
package ir.mirrajabi.searchdialog.core;

public interface SearchResultListener<T> {
    @SuppressWarnings("rawtypes")
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
