/*
 * Sizes and positions the six views of the partial_eixos_prancha_5_eixos_8_pneus layout from
 * dimension resources; the layout has no data variables. The constructor maps the views and calls
 * invalidateAll, which sets the lone dirty bit and requests a rebind. executeBindings reads and
 * clears the bit under the lock. When the bit was set, it computes the root height, the width of
 * view 1 and left margins for views 2 to 5, and hands each to DataBindingUtils.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class PartialEixosPrancha5Eixos8PneusBindingImpl extends PartialEixosPrancha5Eixos8PneusBinding  {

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
   * All bits set at start, so the binding is pending until the first pass zeroes it.
   */
  private long mDirtyFlags = -1L;

  public PartialEixosPrancha5Eixos8PneusBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Six slots, indexes 0 to 5, for the root and its five children; the null include and id
    // tables mean only tagged views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PartialEixosPrancha5Eixos8PneusBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tag that mapping relied on leaves the tag free for other use.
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
    // Marks the binding dirty so that the first pass sets height, width and margins.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is read by executeBindings; the lock keeps this write and that
        // read-and-clear from interleaving.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending for any nonzero value, the initial -1 included.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Nothing depends on variableId; each call stores nothing and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No fields are observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and the reset share one lock, so an invalidateAll that arrives during the pass sets
    // the bit again and leads to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The height counts two tire heights, not four. With axis_height 20px, tire_height 15px
        // and a gap of 8px, the root is 20 + 30 + 8 = 58px tall.
        br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutHeight(this.mboundView0, (float)(this.mboundView0.getResources().getDimension(R.dimen.axis_height)
                    + (2.0f * (this.mboundView0.getResources().getDimension(R.dimen.tire_height)))
                    + this.mboundView0.getResources().getDimension(R.dimen.espaco_entre_lados_prancha_4_eixos)));
            // The width is five units of axis_1x_back_back, matching the five-step margin ladder
            // below; at 10px per unit, view 1 is 50px wide.
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutWidth(this.mboundView1, (float)(5.0f * this.mboundView1.getResources().getDimension(R.dimen.axis_1x_back_back)));
            // At 10px per unit, views 2 to 5 get left margins of 20, 30, 40 and 50px, one unit
            // apart.
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView2, (float)(2.0f * this.mboundView2.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView3, (float)(3.0f * this.mboundView3.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView4, (float)(4.0f * this.mboundView4.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView5, (float)(5.0f * this.mboundView5.getResources().getDimension(R.dimen.axis_1x_back_back)));
    }
  }
}
