/*
 * Concrete binding for the checklist photos syncing layout. Its constructor maps the inflated
 * views into an array, passes them to the base class, tags the root and marks the binding dirty. A
 * dirty-flag field tracks pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The view model arrives through setVariable or setViewModel and is
 * stored without triggering a rebind.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class FragmentChecklistPhotosSyncingBindingImpl extends FragmentChecklistPhotosSyncingBinding {

  /**
   * No included layouts; only view_sectionedGallery is listed by ID, at index 1 of the bindings
   * array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_sectionedGallery, 1);
  }

  public FragmentChecklistPhotosSyncingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of two slots: slot 0 receives the layout root, which becomes
    // layoutRoot, and slot 1 the gallery view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentChecklistPhotosSyncingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.SectionedGalleryView) bindings[1]
        );
    // Clears the tag on the root view and then calls setRootTag with the root.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit this binding uses, so hasPendingBindings reports true until
        // executeBindings runs.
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
      // Accepts only this one variable ID; for any other ID it returns false, telling the caller
      // that this binding has no such variable.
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
    // Only stores the reference; no dirty flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed to the base class is 0),
    // so no field change needs handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
