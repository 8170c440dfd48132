// Stand-in for the SearchDialog library by mirrajabi (ir.mirrajabi.searchdialog; not served by the
// registry): an item the search dialog can list and filter by its title.
package ir.mirrajabi.searchdialog.core;

public interface Searchable {
    String getTitle();
}
