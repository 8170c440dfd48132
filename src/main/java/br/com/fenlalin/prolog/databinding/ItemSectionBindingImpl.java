/*
 * Implements ItemSectionBinding by recording changed inputs in a bit mask and, on the next rebind,
 * copying the Section's title into txtSectionTitle. Setting infos marks bit 0x1 and invalidateAll
 * marks bit 0x2, and each schedules a rebind. executeBindings then takes and clears the mask under
 * the lock and updates the text when either bit was set. Every read and write of the mask happens
 * inside synchronized(this), so a setter on one thread and a rebind on another do not lose each
 * other's flags.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class ItemSectionBindingImpl extends ItemSectionBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
    private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        // Lists slots 2 to 4 of the bindings array by view ID; the constructor reads slots 0 and 1
        // as the root and the title view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_sectionTitle, 2);
        sViewsWithIds.put(R.id.btn_expandCollapse, 3);
        sViewsWithIds.put(R.id.recycler_imgs, 4);
    }

  public ItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
  private ItemSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.txtSectionTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run with bit 0x2 set, so the title is written (as null)
        // even if setInfos is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just the 0x2
                // bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setInfos or invalidateAll call until the next executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable ID, telling the caller this layout does not take
        // it; a non-Section value makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 29 is the generated id of the "infos" variable
        if (29 == variableId) {
            setInfos((br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfos(@Nullable br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.Section Infos) {
        this.mInfos = Infos;
        synchronized(this) {
            // ORs in bit 0x1 instead of assigning, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set after this point stay in the
            // mask for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.Section infos = mInfos;
        java.lang.String infosSectionTitle = null;
        // 0x3 covers both bits. Example: after construction the mask is 0x2, 0x2 & 0x3 = 2, so the
        // text is written; with infos still null, the TextView receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (infos != null) {
                    infosSectionTitle = infos.getSectionTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSectionTitle, infosSectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infos
        flag 1 (0x2L): null
    flag mapping end*/
}
