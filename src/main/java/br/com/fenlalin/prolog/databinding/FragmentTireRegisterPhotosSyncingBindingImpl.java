/*
 * Binds a layout whose root is a ConstraintLayout holding one SectionedGalleryView, and accepts a
 * TireRegisterPhotoSyncingViewModel without tying any view to it. The constructor maps the view
 * tree into a two-slot array and hands the root and gallery to the superclass. It then marks
 * itself dirty so that a rebind is scheduled. executeBindings only clears the dirty flags, because
 * the stored model is never read here.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class FragmentTireRegisterPhotosSyncingBindingImpl extends FragmentTireRegisterPhotosSyncingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The gallery is found by its id and placed at slot 1, while slot 0 is cast to the root
    // ConstraintLayout in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_sectionedGallery, 1);
  }

  public FragmentTireRegisterPhotosSyncingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array for the root at slot 0 and the gallery at slot 1, and
    // mapBindings fills it before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTireRegisterPhotosSyncingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is ever registered, which is why onFieldChange has
    // nothing to react to.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.SectionedGalleryView) bindings[1]
      );
    // The root's tag is cleared once mapBindings has used it, and setRootTag then associates this
    // binding with the root view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag not tied to any variable, so setting it alone is enough to make
        // hasPendingBindings return true.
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
    // 132: id of the viewModel variable
    if (132 == variableId) {
      setViewModel((br.com.fenlalin.prolog.frota.pneu.photosyncing.TireRegisterPhotoSyncingViewModel) variable);
    }
    else {
      // Any id other than 132 is rejected with false rather than an exception, telling the caller
      // the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.pneu.photosyncing.TireRegisterPhotoSyncingViewModel ViewModel) {
    // Only stores the model: no dirty flag is raised and no rebind is requested, since no view
    // reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a rebind just clears the flags, so hasPendingBindings stays false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
