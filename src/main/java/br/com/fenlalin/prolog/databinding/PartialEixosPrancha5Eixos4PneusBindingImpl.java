/*
 * Lays out the six views of the partial_eixos_prancha_5_eixos_4_pneus layout from dimension
 * resources; the layout has no data variables. The constructor maps the views and calls
 * invalidateAll, setting the single dirty bit and requesting a rebind. executeBindings then takes
 * and clears that bit under the lock. When the bit was set, it gives view 1 a width and views 2 to
 * 5 left margins. The root FrameLayout's height is not set here, so it keeps whatever the layout
 * gives it.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class PartialEixosPrancha5Eixos4PneusBindingImpl extends PartialEixosPrancha5Eixos4PneusBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final View mboundView4;
  @NonNull
  private final View mboundView5;

  /**
   * Begins with all bits set, so the binding is pending from construction until the first pass
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public PartialEixosPrancha5Eixos4PneusBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Six slots, indexes 0 to 5, for the root and five children; no included layouts or id-only
    // views are mapped because both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PartialEixosPrancha5Eixos4PneusBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tag used during mapping frees each view's tag for other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Flags the binding dirty so that the first pass applies the widths and margins.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings tests only bit 0x1; the lock orders this write against its
        // read-and-clear.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value reports pending work, including the starting -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // variableId is never examined, so nothing is stored and every call returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No local fields are observed, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under one lock ensures that an invalidateAll arriving mid-pass
    // re-marks the binding instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // View 1 spans five units of axis_1x_back_back; at 12px per unit that is 60px.
        br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutWidth(this.mboundView1, (float)(5.0f * this.mboundView1.getResources().getDimension(R.dimen.axis_1x_back_back)));
            // Margins step by one unit per view. At 12px per unit, views 2 to 5 start 24, 36, 48
            // and 60px from the left, so view 5 lines up with the right end of view 1.
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView2, (float)(2.0f * this.mboundView2.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView3, (float)(3.0f * this.mboundView3.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView4, (float)(4.0f * this.mboundView4.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView5, (float)(5.0f * this.mboundView5.getResources().getDimension(R.dimen.axis_1x_back_back)));
    }
  }
}
