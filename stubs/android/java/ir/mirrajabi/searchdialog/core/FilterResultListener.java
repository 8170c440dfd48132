// Stand-in for the SearchDialog library by mirrajabi (not served by the registry): receives the
// items that matched the text typed in the search box.
package ir.mirrajabi.searchdialog.core;

import java.util.ArrayList;

public interface FilterResultListener<T> {
    void onFilter(ArrayList<T> items);
}
