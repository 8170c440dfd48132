/*
 * Lays out the seven views of the partial_eixos_prancha_6_8_pneus layout from dimension resources;
 * the layout has no data variables. Construction maps the views and calls invalidateAll, which
 * sets the one dirty bit and requests a rebind. executeBindings reads and clears the bit under the
 * lock. When the bit was set, it computes the root height, the width of view 1 and left margins
 * for views 2 to 6, and passes each to DataBindingUtils.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class PartialEixosPrancha68PneusBindingImpl extends PartialEixosPrancha68PneusBinding  {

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
  @NonNull
  private final View mboundView6;

  /**
   * Every bit set initially, so the binding reports pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public PartialEixosPrancha68PneusBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Seven slots, indexes 0 to 6, for the root and six children; with the include and id tables
    // null, views are found only by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PartialEixosPrancha68PneusBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tag once mapping is done frees it for other use.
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
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pass applies every size.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings looks only at bit 0x1; the lock orders this write against its
        // read-and-clear.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the starting -1, means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // variableId is ignored, so no variable is stored and every call reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Zero local fields are tracked, so there is no field change that could prompt a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together under the lock means that a concurrent invalidateAll re-marks
    // the binding for another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Three tire heights go into the height. With axis_height 20px, tire_height 15px and a gap
        // of 8px, the root is 20 + 45 + 8 = 73px tall.
        br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutHeight(this.mboundView0, (float)(this.mboundView0.getResources().getDimension(R.dimen.axis_height)
                    + (3.0f * (this.mboundView0.getResources().getDimension(R.dimen.tire_height)))
                    + this.mboundView0.getResources().getDimension(R.dimen.espaco_entre_lados_prancha_4_eixos)));
            // View 1 is six units of axis_1x_back_back wide, which is 60px at 10px per unit.
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutWidth(this.mboundView1, (float)(6.0f * this.mboundView1.getResources().getDimension(R.dimen.axis_1x_back_back)));
            // Each later view starts one unit further along. At 10px per unit, views 2 to 6 sit at
            // 20, 30, 40, 50 and 60px from the left, so view 6 reaches the right end of view 1.
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView2, (float)(2.0f * this.mboundView2.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView3, (float)(3.0f * this.mboundView3.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView4, (float)(4.0f * this.mboundView4.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView5, (float)(5.0f * this.mboundView5.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView6, (float)(6.0f * this.mboundView6.getResources().getDimension(R.dimen.axis_1x_back_back)));
    }
  }
}
