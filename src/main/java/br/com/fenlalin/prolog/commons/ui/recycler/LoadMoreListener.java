/*
 * Callback fired when the load-more row's button is pressed.
 */
package br.com.fenlalin.prolog.commons.ui.recycler;

public interface LoadMoreListener {
    void onClickToLoadMore();
}
