/*
 * Concrete binding for the photo-syncing layout. It fills the two view references from the
 * inflated tree, stores the view model, and keeps a dirty-flag word that the data binding
 * framework reads to decide whether a rebind is pending. executeBindings writes nothing to the
 * views and only clears the flags, and onFieldChange never reports a change.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.SectionedGalleryView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.photosyncing.MotivoDescartePhotoSyncingViewModel;

public class FragmentMotivoDescartePhotosSyncingBindingImpl extends FragmentMotivoDescartePhotosSyncingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the gallery's id in slot 1 of the array that mapBindings fills; slot 0 is the root,
    // which matches the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_sectionedGallery, 1);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs;
   * any nonzero value means a pass is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentMotivoDescartePhotosSyncingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the number of slots mapBindings fills: the root plus the gallery.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentMotivoDescartePhotosSyncingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (SectionedGalleryView) bindings[1]
        );
    this.layoutRoot.setTag(null);
    // Records this binding on the root view, so the binding can later be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Each invalidation writes the same single bit, so repeated calls before the next pass
        // still lead to just one rebind.
        mDirtyFlags = 2L;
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
    // 132 is the generated id of the viewModel variable
    if (132 == variableId) {
      setViewModel((MotivoDescartePhotoSyncingViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MotivoDescartePhotoSyncingViewModel viewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, and
    // executeBindings does not read it.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there are no observables to watch, so every field is answered with
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
