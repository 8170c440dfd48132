/*
 * Adds a fixed gap above every item and one more below the last, so a list of n items gets n+1
 * equal gaps.
 */
package br.com.fenlalin.prolog.commons.ui.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Espaço vertical entre os itens de uma lista: acima de cada item e abaixo do último.
 */
public class VerticalSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public VerticalSpacesItemDecoration(@NonNull final Context context, @DimenRes final int spaceRes) {
        // The dimension is resolved to whole pixels once, at construction.
        mSpace = context.getResources().getDimensionPixelSize(spaceRes);
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect,
                               @NonNull final View view,
                               @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        outRect.top = mSpace;
        final RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 4 items only position 3 gets the bottom gap; without an adapter no bottom gap is
        // added.
        if (adapter != null && position == adapter.getItemCount() - 1) {
            outRect.bottom = mSpace;
        }
    }
}
