/*
 * Adds a fixed 4dp gap to the right of each thumbnail except the last one, so items are spaced
 * apart but the row has no gap after its end.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.thumbnail;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.commons.util.AndroidUtils;

public final class ThumbnailMediaChecklistItemDecoration extends RecyclerView.ItemDecoration {
    private final int mRightSpacePx;

    public ThumbnailMediaChecklistItemDecoration(@NonNull final Context context) {
        mRightSpacePx = (int) AndroidUtils.dpToPx(context, 4f);
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect,
                               @NonNull final View view,
                               @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
        final RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        final int lastItemPosition = adapter.getItemCount() - 1;
        // With three items, positions 0 and 1 get the 4dp right offset and position 2 gets none;
        // with an empty adapter lastItemPosition is -1, equal to NO_POSITION, so such views get no
        // offset.
        if (lastItemPosition != parent.getChildAdapterPosition(view)) {
            outRect.right = mRightSpacePx;
        }
    }
}
