package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.NavigationBarView;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;
import br.com.fenlalin.prolog.frota.pneu.view.SpareTiresView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.MedicaoPneuContainer;

/**
 * Data Binding base class for the layout <code>activity_nova_afericao_placa.xml</code>.
 */
public abstract class ActivityNovaAfericaoPlacaBinding extends ViewDataBinding {

  // views for binding
  @NonNull
  public final BluetoothStatusView bluetoothStatusView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MedicaoPneuContainer medicaoPneuContainer;

  @NonNull
  public final NavigationBarView navigationBar;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SpareTiresView spareTiresViewAfericaoEstepesDesabilitada;

  @NonNull
  public final TextView txtAfericaoEstepeDesabilitada;

  @NonNull
  public final VehicleView vehicleView;

  @NonNull
  public final View viewDividerSpareTires;

  /**
   * This constructor will be used by the DataBindingComponent implementation classes. No need to
   * call it.
   *
   * @param _bindingComponent The DataBindingComponent to power binding adapters.
   * @param _root The view that this binding belongs to.
   * @param _localFieldCount The number of local variables that need to be stored in the binding.
   * @param bluetoothStatusView The bluetoothStatusView View object for data binding
   * @param errorView The errorView View object for data binding
   * @param layoutContent The layoutContent View object for data binding
   * @param medicaoPneuContainer The medicaoPneuContainer View object for data binding
   * @param navigationBar The navigationBar View object for data binding
   * @param progress The progress View object for data binding
   * @param spareTiresViewAfericaoEstepesDesabilitada The spareTiresViewAfericaoEstepesDesabilitada
   * View object for data binding
   * @param txtAfericaoEstepeDesabilitada The txtAfericaoEstepeDesabilitada View object for data
   * binding
   * @param vehicleView The vehicleView View object for data binding
   * @param viewDividerSpareTires The viewDividerSpareTires View object for data binding
   */
  protected ActivityNovaAfericaoPlacaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BluetoothStatusView bluetoothStatusView, ErrorView errorView,
      LinearLayout layoutContent, MedicaoPneuContainer medicaoPneuContainer,
      NavigationBarView navigationBar, FrameLayout progress,
      SpareTiresView spareTiresViewAfericaoEstepesDesabilitada, TextView txtAfericaoEstepeDesabilitada,
      VehicleView vehicleView, View viewDividerSpareTires) {
    // The superclass stores the binding component and root and sizes local observable storage from
    // _localFieldCount; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothStatusView = bluetoothStatusView;
    this.errorView = errorView;
    this.layoutContent = layoutContent;
    this.medicaoPneuContainer = medicaoPneuContainer;
    this.navigationBar = navigationBar;
    this.progress = progress;
    this.spareTiresViewAfericaoEstepesDesabilitada = spareTiresViewAfericaoEstepesDesabilitada;
    this.txtAfericaoEstepeDesabilitada = txtAfericaoEstepeDesabilitada;
    this.vehicleView = vehicleView;
    this.viewDividerSpareTires = viewDividerSpareTires;
  }

  @NonNull
  public static ActivityNovaAfericaoPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nova_afericao_placa, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNovaAfericaoPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which generated implementation is built; the result is cast to this
    // type, so the layout must keep its data binding tag.
    return ViewDataBinding.<ActivityNovaAfericaoPlacaBinding>inflateInternal(inflater, R.layout.activity_nova_afericao_placa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovaAfericaoPlacaBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates unattached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout unattached using the given binding component.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nova_afericao_placa, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNovaAfericaoPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false attach, matching the single-argument inflate above.
    return ViewDataBinding.<ActivityNovaAfericaoPlacaBinding>inflateInternal(inflater, R.layout.activity_nova_afericao_placa, null, false, component);
  }

  public static ActivityNovaAfericaoPlacaBinding bind(@NonNull View view) {
    // Binding uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   *
   * @Deprecated Use DataBindingUtil.bind(view, R.layout.activity_nova_afericao_placa, component)
   */
  @Deprecated
  public static ActivityNovaAfericaoPlacaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding is called, not this overload, because the
    // argument order differs; it returns the existing binding if the view is already bound.
    return (ActivityNovaAfericaoPlacaBinding)bind(component, view, R.layout.activity_nova_afericao_placa);
  }
}
