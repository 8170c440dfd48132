package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

/**
 * Implementation of ItemPhotoBinding. The static tables below are shared by every instance.
 */
public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means this layout declares no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists img_view among the views that carry ids, at index 4 of the bound view array.
        sViewsWithIds.put(R.id.img_view, 4);
    }

    // views
    @NonNull
    private final ConstraintLayoutHolder.Type mboundView0Placeholder = null;
}
