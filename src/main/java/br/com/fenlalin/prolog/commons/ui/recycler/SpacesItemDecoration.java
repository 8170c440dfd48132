package br.com.fenlalin.prolog.commons.ui.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Espaço igual em volta de cada item (metade de cada lado, para que entre dois itens fique o
 * espaço inteiro), e a lista com o mesmo espaço nas bordas.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHalfSpace;

    public SpacesItemDecoration(@NonNull final Context context, @DimenRes final int spaceRes) {
        // Integer division drops a pixel on odd sizes: 9px gives 4 per side, so two neighbouring
        // items end up 8px apart.
        mHalfSpace = context.getResources().getDimensionPixelSize(spaceRes) / 2;
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect,
                               @NonNull final View view,
                               @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
        // The list's own padding plus the item's half gives the full space at the edges. The check
        // keeps setPadding from running again for every item, and it looks only at the left
        // padding.
        if (parent.getPaddingLeft() != mHalfSpace) {
            parent.setPadding(mHalfSpace, mHalfSpace, mHalfSpace, mHalfSpace);
            // Lets items scroll into the padding area instead of being cut off at its edge.
            parent.setClipToPadding(false);
        }
        outRect.set(mHalfSpace, mHalfSpace, mHalfSpace, mHalfSpace);
    }
}
