/*
 * Forwards only insertions and removals of an observed list to an optional photo-count listener,
 * passing the list's size after the change rather than how many items changed. Whole-list changes,
 * range updates and moves are ignored. Nothing is reported until this callback is registered on
 * the ObservableList and given a listener through setListener.
 */
package br.com.fenlalin.prolog.frota.socorrorota.abertura;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

/**
 * Bridges the changes of an ObservableList of photos to a SocorroRotaListFotosChangedListener,
 * reporting the list size after each insertion or removal.
 */
public final class SocorroRotaObservableList<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
    /**
     * Null until setListener is called; while null, every event is dropped.
     */
    @Nullable
    private SocorroRotaListFotosChangedListener mListener;

    public void setListener(@Nullable final SocorroRotaListFotosChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onChanged(final ObservableList<T> sender) {
        // nop
    }

    @Override
    public void onItemRangeChanged(final ObservableList<T> sender, final int positionStart, final int itemCount) {
        // nop
    }

    @Override
    public void onItemRangeInserted(final ObservableList<T> sender, final int positionStart, final int itemCount) {
        if (mListener != null) {
            // Reports the whole list size, e.g. adding one photo to a list of two reports 3, not
            // 1.
            mListener.onFotoAdicionada(sender.size());
        }
    }

    @Override
    public void onItemRangeMoved(final ObservableList<T> sender, final int fromPosition, final int toPosition, final int itemCount) {
        // nop
    }

    @Override
    public void onItemRangeRemoved(final ObservableList<T> sender, final int positionStart, final int itemCount) {
        if (mListener != null) {
            // Removing one of three photos reports 2.
            mListener.onFotoRemovida(sender.size());
        }
    }
}
