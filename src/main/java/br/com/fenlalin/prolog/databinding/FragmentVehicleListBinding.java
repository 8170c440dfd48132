/*
 * Declares the data-binding base type for the vehicle list screen. It exposes thirteen views of
 * fragment_vehicle_list as public final fields and holds the bindable VehicleListViewModel that a
 * subclass ties to them. Instances come from inflateInternal or the static bind, which resolve the
 * concrete binding for this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses must implement setViewModel, while getViewModel
 * only returns whatever was last stored in mViewModel.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.frota.veiculo.listagem.VehicleListViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonActiveVehicles;

  @NonNull
  public final LinearLayout buttonAllButtons;

  @NonNull
  public final Button buttonAllVehicles;

  @NonNull
  public final Button buttonInactiveVehicles;

  @NonNull
  public final EmptyViewFab emptyFabView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FloatingActionButton fabCreateVehicle;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final EmptyRecyclerView recyclerVehicles;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final SelecionarFiltroView selectFiltroView;

  @Bindable
  protected VehicleListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the views arrive
   * already found and cast by the subclass.
   */
  protected FragmentVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonActiveVehicles, LinearLayout buttonAllButtons, Button buttonAllVehicles,
      Button buttonInactiveVehicles, EmptyViewFab emptyFabView, TextView emptyView,
      ErrorView errorView, FloatingActionButton fabCreateVehicle, FiltroView filtroView,
      FrameLayout progress, EmptyRecyclerView recyclerVehicles, SearchEditText searchEditText,
      SelecionarFiltroView selectFiltroView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActiveVehicles = buttonActiveVehicles;
    this.buttonAllButtons = buttonAllButtons;
    this.buttonAllVehicles = buttonAllVehicles;
    this.buttonInactiveVehicles = buttonInactiveVehicles;
    this.emptyFabView = emptyFabView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fabCreateVehicle = fabCreateVehicle;
    this.filtroView = filtroView;
    this.progress = progress;
    this.recyclerVehicles = recyclerVehicles;
    this.searchEditText = searchEditText;
    this.selectFiltroView = selectFiltroView;
  }

  /**
   * The contract only; whether setting the model schedules a rebind is up to the implementation.
   */
  public abstract void setViewModel(@Nullable VehicleListViewModel viewModel);

  @Nullable
  public VehicleListViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call and forwarded to the deprecated overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding matched to that layout,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVehicleListBinding>inflateInternal(inflater, R.layout.fragment_vehicle_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the returned binding's root stands alone.
    return ViewDataBinding.<FragmentVehicleListBinding>inflateInternal(inflater, R.layout.fragment_vehicle_list, null, false, component);
  }

  @NonNull
  public static FragmentVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the implementation, and the result is
    // cast to this base type.
    return (FragmentVehicleListBinding)bind(component, view, R.layout.fragment_vehicle_list);
  }
}
