package br.com.fenlalin.prolog.commons.ui.recycler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager sem animações preditivas, que falham ("Inconsistency detected") quando a
 * lista muda muitas vezes seguidas.
 */
public class GridLayoutManagerWithNoPredectiveItemAnimations extends GridLayoutManager {

    public GridLayoutManagerWithNoPredectiveItemAnimations(final Context context, final int spanCount) {
        super(context, spanCount);
    }

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass for item animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
