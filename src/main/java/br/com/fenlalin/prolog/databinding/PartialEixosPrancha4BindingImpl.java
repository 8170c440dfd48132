/*
 * Sizes and positions the five views of the partial_eixos_prancha_4 layout from dimension
 * resources, with no data variables. The constructor maps the views and calls invalidateAll, which
 * sets the one dirty bit and requests a rebind. executeBindings later reads and clears that bit
 * under the lock. When the bit was set, it computes the root height, one width and three left
 * margins and passes them to DataBindingUtils.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class PartialEixosPrancha4BindingImpl extends PartialEixosPrancha4Binding  {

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

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PartialEixosPrancha4BindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Five slots, indexes 0 to 4, for the root and four children; sIncludes and sViewsWithIds are
    // null, so no included layouts or id-only views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PartialEixosPrancha4BindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tag that mapping relied on leaves each view's tag free for other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pass applies the sizes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit executeBindings tests; the lock keeps this write from interleaving
        // with its read-and-clear.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Nothing branches on variableId, so every call stores nothing and reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // With zero local fields there is no observed field whose change could call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock means that an invalidateAll arriving during this pass
    // sets the bit again and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The root height is the axis height plus four tire heights plus the side gap. For
        // example, with axis_height 20px, tire_height 15px and a gap of 8px, it is 20 + 60 + 8 =
        // 88px; getDimension returns pixels as a float.
        br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutHeight(this.mboundView0, (float)(this.mboundView0.getResources().getDimension(R.dimen.axis_height)
                    + (4.0f * (this.mboundView0.getResources().getDimension(R.dimen.tire_height)))
                    + this.mboundView0.getResources().getDimension(R.dimen.espaco_entre_lados_prancha_4_eixos)));
            // Every width and margin here is a multiple of axis_1x_back_back. With that dimension
            // at 10px, view 1 is 40px wide, and views 2, 3 and 4 get left margins of 20, 30 and
            // 40px.
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutWidth(this.mboundView1, (float)(4.0f * this.mboundView1.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView2, (float)(2.0f * this.mboundView2.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView3, (float)(3.0f * this.mboundView3.getResources().getDimension(R.dimen.axis_1x_back_back)));
            br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView4, (float)(4.0f * this.mboundView4.getResources().getDimension(R.dimen.axis_1x_back_back)));
    }
  }
}
