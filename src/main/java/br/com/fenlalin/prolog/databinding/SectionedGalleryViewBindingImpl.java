/*
 * Concrete binding for sectioned_gallery_view. The constructor maps five views into slots, clears
 * their tags and schedules a first rebind. The view model arrives through setVariable or
 * setViewModel and is simply stored. Dirty state is one long guarded by synchronizing on this:
 * invalidateAll sets it and executeBindings clears it without evaluating any expressions.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class SectionedGalleryViewBindingImpl extends SectionedGalleryViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are filled by matching these ids. Slots 0 to 2 are found by tag, which is
        // why the constructor clears those three views' tags.
        sViewsWithIds.put(R.id.view_previewPhoto, 3);
        sViewsWithIds.put(R.id.btn_closePreview, 4);
    }

    public SectionedGalleryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 5 is the size of the bindings array, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionedGalleryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, slot 4 becomes
        // btnClosePreview and slot 0 becomes recyclerSections.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (br.com.fenlalin.prolog.commons.camera.PreviewView) bindings[3]
            );
        this.emptyView.setTag(null);
        this.recyclerSections.setTag(null);
        this.viewPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit invalidateAll sets. setViewModel sets no bit, so storing a
                // model alone does not make hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variableId 132 is accepted, and its value is cast to
        // ChecklistPhotosSyncingViewModel, so an object of another type throws ClassCastException.
        // Any other id returns false.
        if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.checklist.photossyncing.ChecklistPhotosSyncingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.checklist.photossyncing.ChecklistPhotosSyncingViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so this call alone
        // does not rebind the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the view model is never read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
