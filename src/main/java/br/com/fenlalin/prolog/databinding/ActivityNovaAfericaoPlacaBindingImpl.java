/*
 * Binds the nova afericao placa layout through the data binding library. The constructor maps the
 * view tree once into an 11-slot array, using sViewsWithIds to place each view that has an ID, and
 * hands the slots to the superclass fields. No variables or observed fields are kept. The cycle of
 * invalidateAll, requestRebind and executeBindings therefore only sets and clears mDirtyFlags.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.NavigationBarView;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;
import br.com.fenlalin.prolog.frota.pneu.view.SpareTiresView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.MedicaoPneuContainer;

public class ActivityNovaAfericaoPlacaBindingImpl extends ActivityNovaAfericaoPlacaBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
   * values run from 1 to 10.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.bluetoothStatusView, 2);
    sViewsWithIds.put(R.id.txt_afericaoEstepeDesabilitada, 3);
    sViewsWithIds.put(R.id.spareTiresView_afericaoEstepesDesabilitada, 4);
    sViewsWithIds.put(R.id.view_dividerSpareTires, 5);
    sViewsWithIds.put(R.id.vehicleView, 6);
    sViewsWithIds.put(R.id.navigationBar, 7);
    sViewsWithIds.put(R.id.medicaoPneuContainer, 8);
    sViewsWithIds.put(R.id.progress, 9);
    sViewsWithIds.put(R.id.errorView, 10);
  }
  // views
  private final LinearLayout mboundView0;

  public ActivityNovaAfericaoPlacaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 slots are the root at index 0 plus the ten IDs registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityNovaAfericaoPlacaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which observes nothing.
    super(bindingComponent, root, 0
        , (BluetoothStatusView) bindings[2]
        , (ErrorView) bindings[10]
        , (LinearLayout) bindings[1]
        , (MedicaoPneuContainer) bindings[8]
        , (NavigationBarView) bindings[7]
        , (FrameLayout) bindings[9]
        , (SpareTiresView) bindings[4]
        , (TextView) bindings[3]
        , (VehicleView) bindings[6]
        , (View) bindings[5]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has put it in slot 0; setRootTag then stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the initializer of mDirtyFlags, replacing its all-ones start value with 1 and
    // scheduling a first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to mDirtyFlags locks on this, so invalidation and the binding pass see a
    // consistent value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Nothing is stored; true is returned for every variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pass only marks the binding clean.
    // hasPendingBindings then returns false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
