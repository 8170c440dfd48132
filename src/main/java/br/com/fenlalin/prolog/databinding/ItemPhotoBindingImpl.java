/*
 * Implements the item_photo binding by observing a PhotoItem and turning three of its boolean
 * properties into VISIBLE or GONE on three views. setInfos and the property-change callbacks set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits and, if any of the five low bits is set, rereads all three properties and
 * applies them. Views are located once, by mapBindings in the constructor, from layout tags plus
 * the id table.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.BR;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.PhotoItem;

/**
 * Implementation of ItemPhotoBinding. The static tables below are shared by every instance.
 * Bound views: error_icon (binding_1, visible on errorOnProcessing), the progress bar (binding_2,
 * visible while processing) and the disabled overlay (binding_3, visible on shouldDisableImage).
 */
public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // img_view has an id but no binding expression, so it is mapped by id into slot 4 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_view, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final View mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: root at 0, errorIcon at 1, progress bar at 2,
        // overlay at 3 and img_view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, local id 0, which setInfos uses to
        // track the PhotoItem.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[4]
        );
        this.errorIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4, which no property sets. It lies within the 0x1f mask in
            // executeBindings, so it forces a full refresh. Assigning rather than OR-ing is
            // enough, because one bit already triggers every update.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.infos returns false, reporting that the variable was not consumed
        // by this layout.
        boolean variableSet = true;
        if (BR.infos == variableId) {
            setInfos((PhotoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfos(@Nullable PhotoItem Infos) {
        // Moves observation to this PhotoItem, so its later property changes arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, then schedules executeBindings rather than
        // updating the views immediately.
        notifyPropertyChanged(BR.infos);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((PhotoItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfos(PhotoItem Infos, int fieldId) {
        // Returning true tells the base class a rebind is needed. An unrelated property id returns
        // false and leaves the flags untouched. For example, a change to processing sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.errorOnProcessing) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.processing) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.shouldDisableImage) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives while the views
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoItem infos = mInfos;
        // These GONE defaults mean a null PhotoItem hides all three views.
        int infosErrorOnProcessingViewVISIBLEViewGONE = View.GONE;
        int infosProcessingViewVISIBLEViewGONE = View.GONE;
        int infosShouldDisableImageViewVISIBLEViewGONE = View.GONE;

        // Every bit from 0x1 to 0x10 is inside 0x1f, so a single changed property recomputes
        // everything. For example, processing at 0x4 gives 0x4 & 0x1f = 0x4, which rereads and
        // reapplies all three visibilities, not just the progress bar's.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (infos != null) {
                // read infos.errorOnProcessing, infos.processing, infos.shouldDisableImage
                infosErrorOnProcessingViewVISIBLEViewGONE = infos.getErrorOnProcessing() ? View.VISIBLE : View.GONE;
                infosProcessingViewVISIBLEViewGONE = infos.isProcessing() ? View.VISIBLE : View.GONE;
                infosShouldDisableImageViewVISIBLEViewGONE = infos.getShouldDisableImage() ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {
            this.errorIcon.setVisibility(infosErrorOnProcessingViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(infosProcessingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(infosShouldDisableImageViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infos
        flag 1 (0x2L): infos.errorOnProcessing
        flag 2 (0x3L): infos.processing
        flag 3 (0x4L): infos.shouldDisableImage
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
