/*
 * Ties the vehicle list screen's three status buttons to the filter currently chosen in the view
 * model. setViewModel stores the model, raises a dirty bit and requests a rebind. The
 * vehicleListInfo object is observed through local field slot 0, so its property changes raise
 * more bits via onFieldChange. executeBindings takes and clears the dirty bits under the lock and
 * reads viewModel.vehicleListInfo.filteredStatus. For each button it then sets a boolean text
 * state and a color: white for the button matching the status, progress_blue for the others.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleListingStatusFilter;

public class FragmentVehicleListBindingImpl extends FragmentVehicleListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with ids but no expressions get slots 4 to 13, while slots 1 to 3 are the status
    // buttons, which the constructor casts and executeBindings later updates.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.filtroView, 4);
    sViewsWithIds.put(R.id.button_all_buttons, 5);
    sViewsWithIds.put(R.id.searchEditText, 6);
    sViewsWithIds.put(R.id.recycler_vehicles, 7);
    sViewsWithIds.put(R.id.selectFiltroView, 8);
    sViewsWithIds.put(R.id.emptyFabView, 9);
    sViewsWithIds.put(R.id.emptyView, 10);
    sViewsWithIds.put(R.id.errorView, 11);
    sViewsWithIds.put(R.id.fab_createVehicle, 12);
    sViewsWithIds.put(R.id.progress, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentVehicleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 sizes the array: slot 0 for the root LinearLayout, 1 to 3 for the buttons and 4 to 13
    // from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used to observe vehicleListInfo at index 0; note that slot 1 is the
    // all-vehicles button, 2 the active one and 3 the inactive one.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.Button) bindings[1]
      , (android.widget.Button) bindings[3]
      , (br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (br.com.fenlalin.prolog.commons.ui.custom.ErrorView) bindings[11]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
      , (br.com.fenlalin.prolog.commons.ui.filtro.FiltroView) bindings[4]
      , (android.widget.FrameLayout) bindings[13]
      , (br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView) bindings[7]
      , (br.com.fenlalin.prolog.commons.ui.custom.SearchEditText) bindings[6]
      , (br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView) bindings[8]
      );
    // Only the three buttons and the root, the views this binding writes to or owns, have their
    // tags cleared here.
    this.buttonActiveVehicles.setTag(null);
    this.buttonAllVehicles.setTag(null);
    this.buttonInactiveVehicles.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll runs last so the first rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit tied to no input, yet it lies inside the 0xf mask, so the next
        // executeBindings recomputes all three buttons.
        mDirtyFlags = 0x8L;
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
      setViewModel((br.com.fenlalin.prolog.frota.veiculo.listagem.VehicleListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.veiculo.listagem.VehicleListViewModel ViewModel) {
    // Replacing the model sets 0x2, also inside the 0xf mask, then notifies property 132 and
    // requests a rebind.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, the vehicleListInfo object.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelVehicleListInfo((br.com.fenlalin.prolog.frota.veiculo.listagem.VehicleListViewModelInfos) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVehicleListInfo(br.com.fenlalin.prolog.frota.veiculo.listagem.VehicleListViewModelInfos ViewModelVehicleListInfo, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that a rebind is needed.
      return true;
    }
    // 25: filteredStatus changed
    else if (fieldId == 25) {
      synchronized(this) {
          // A change to filteredStatus alone sets 0x4, which is enough because any low bit makes
          // executeBindings recompute every button.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Other properties of vehicleListInfo do not affect this layout, so they trigger no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
      // for another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the field once keeps the whole pass on a single model even if setViewModel runs
    // meanwhile.
    br.com.fenlalin.prolog.frota.veiculo.listagem.VehicleListViewModel viewModel = mViewModel;
    int colorFromResourceViewModelVehicleListInfoFilteredStatusActiveButtonTextViewButtonActiveVehiclesAndroidColorWhiteProgressBlue = 0;
    boolean viewModelVehicleListInfoFilteredStatusActiveButtonTextViewButtonActiveVehicles = false;
    boolean viewModelVehicleListInfoFilteredStatusInactiveButtonTextViewButtonInactiveVehicles = false;
    br.com.fenlalin.prolog.frota.veiculo.listagem.VehicleListViewModelInfos viewModelVehicleListInfo = null;
    int colorFromResourceViewModelVehicleListInfoFilteredStatusAllButtonTextViewButtonAllVehiclesAndroidColorWhiteProgressBlue = 0;
    int viewModelVehicleListInfoFilteredStatusInactiveButtonTextViewButtonInactiveVehiclesAndroidColorWhiteProgressBlue = 0;
    boolean viewModelVehicleListInfoFilteredStatusAllButtonTextViewButtonAllVehicles = false;
    br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleListingStatusFilter viewModelVehicleListInfoFilteredStatus = null;

    // Every input bit (0x1, 0x2, 0x4, 0x8) lies in 0xf, so any invalidation recomputes all buttons
    // together.
    if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.vehicleListInfo
                    viewModelVehicleListInfo = viewModel.getVehicleListInfo();
                }
                // Called even when the info is null; registering null on slot 0 drops any earlier
                // listener, so a replaced vehicleListInfo stops triggering rebinds.
                updateRegistration(0, viewModelVehicleListInfo);

                if (viewModelVehicleListInfo != null) {
                    // read viewModel.vehicleListInfo.filteredStatus
                    viewModelVehicleListInfoFilteredStatus = viewModelVehicleListInfo.getFilteredStatus();
                }

                // read viewModel.vehicleListInfo.filteredStatus == ACTIVE
                viewModelVehicleListInfoFilteredStatusActiveButtonTextViewButtonActiveVehicles = viewModelVehicleListInfoFilteredStatus == VehicleListingStatusFilter.ACTIVE;
                // read viewModel.vehicleListInfo.filteredStatus == INACTIVE
                viewModelVehicleListInfoFilteredStatusInactiveButtonTextViewButtonInactiveVehicles = viewModelVehicleListInfoFilteredStatus == VehicleListingStatusFilter.INACTIVE;
                // read viewModel.vehicleListInfo.filteredStatus == ALL
                viewModelVehicleListInfoFilteredStatusAllButtonTextViewButtonAllVehicles = viewModelVehicleListInfoFilteredStatus == VehicleListingStatusFilter.ALL;

        // Bits 0x10 to 0x200 record in the local copy which side of each comparison holds,
        // matching the flag table at the end of the class.
        if ((dirtyFlags & 0xfL) != 0) {
            if(viewModelVehicleListInfoFilteredStatusActiveButtonTextViewButtonActiveVehicles) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if(viewModelVehicleListInfoFilteredStatusInactiveButtonTextViewButtonInactiveVehicles) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if(viewModelVehicleListInfoFilteredStatusAllButtonTextViewButtonAllVehicles) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // Example: with filteredStatus ACTIVE the active button gets white and the other two
        // progress_blue; with a null model the status is null, all three comparisons are false and
        // every button gets progress_blue.
        colorFromResourceViewModelVehicleListInfoFilteredStatusActiveButtonTextViewButtonActiveVehiclesAndroidColorWhiteProgressBlue = viewModelVehicleListInfoFilteredStatusActiveButtonTextViewButtonActiveVehicles ?
                Colors.getColor(R.color.white) : Colors.getColor(R.color.progress_blue);
        viewModelVehicleListInfoFilteredStatusInactiveButtonTextViewButtonInactiveVehiclesAndroidColorWhiteProgressBlue = viewModelVehicleListInfoFilteredStatusInactiveButtonTextViewButtonInactiveVehicles ?
                Colors.getColor(R.color.white) : Colors.getColor(R.color.progress_blue);
        colorFromResourceViewModelVehicleListInfoFilteredStatusAllButtonTextViewButtonAllVehiclesAndroidColorWhiteProgressBlue = viewModelVehicleListInfoFilteredStatusAllButtonTextViewButtonAllVehicles ?
                Colors.getColor(R.color.white) : Colors.getColor(R.color.progress_blue);
    }
    // The same mask guards the writes, so the views are touched only when some input bit was set.
    if ((dirtyFlags & 0xfL) != 0) {
        // The adapter receives the comparison result as a boolean, so each button's text follows
        // whether it matches the current filter.
        br.com.fenlalin.prolog.commons.ui.custom.TextViewBindingAdapter.setText(this.buttonActiveVehicles, viewModelVehicleListInfoFilteredStatusActiveButtonTextViewButtonActiveVehicles);
        this.buttonActiveVehicles.setTextColor(colorFromResourceViewModelVehicleListInfoFilteredStatusActiveButtonTextViewButtonActiveVehiclesAndroidColorWhiteProgressBlue);
        br.com.fenlalin.prolog.commons.ui.custom.TextViewBindingAdapter.setText(this.buttonAllVehicles, viewModelVehicleListInfoFilteredStatusAllButtonTextViewButtonAllVehicles);
        this.buttonAllVehicles.setTextColor(colorFromResourceViewModelVehicleListInfoFilteredStatusAllButtonTextViewButtonAllVehiclesAndroidColorWhiteProgressBlue);
        br.com.fenlalin.prolog.commons.ui.custom.TextViewBindingAdapter.setText(this.buttonInactiveVehicles, viewModelVehicleListInfoFilteredStatusInactiveButtonTextViewButtonInactiveVehicles);
        this.buttonInactiveVehicles.setTextColor(viewModelVehicleListInfoFilteredStatusInactiveButtonTextViewButtonInactiveVehiclesAndroidColorWhiteProgressBlue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.vehicleListInfo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.vehicleListInfo.filteredStatus
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.vehicleListInfo.filteredStatus != ACTIVE
      flag 5 (0x20L): viewModel.vehicleListInfo.filteredStatus == ACTIVE
      flag 6 (0x40L): viewModel.vehicleListInfo.filteredStatus != INACTIVE
      flag 7 (0x80L): viewModel.vehicleListInfo.filteredStatus == INACTIVE
      flag 8 (0x100L): viewModel.vehicleListInfo.filteredStatus != ALL
      flag 9 (0x200L): viewModel.vehicleListInfo.filteredStatus == ALL
    flag mapping end*/
}
