/*
 * Gives typed access to the fragment_work_order_services_resolution_visualization layout through
 * its RecyclerView and add-service TextView, plus a bindable
 * WorkOrderResolutionServiceVisualizationViewModel. Callers get an instance from inflate or bind.
 * Each overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and DataBindingUtil's default component, unless a component is passed. setViewModel is
 * abstract and getViewModel returns whatever was last stored.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization.WorkOrderResolutionServiceVisualizationViewModel;

public abstract class FragmentWorkOrderServicesResolutionVisualizationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerResolutionServices;

  @NonNull
  public final TextView txtAddService;

  /**
   * Holds the last view model passed to setViewModel; it is null until the first call.
   */
  @Bindable
  protected WorkOrderResolutionServiceVisualizationViewModel mViewModel;

  /**
   * Receives both views from the subclass, already cast; the constructor itself performs no view
   * lookup.
   */
  protected FragmentWorkOrderServicesResolutionVisualizationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerResolutionServices,
      TextView txtAddService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerResolutionServices = recyclerResolutionServices;
    this.txtAddService = txtAddService;
  }

  /**
   * Abstract; in FragmentWorkOrderServicesResolutionVisualizationBindingImpl it only stores the
   * reference.
   */
  public abstract void setViewModel(
      @Nullable WorkOrderResolutionServiceVisualizationViewModel viewModel);

  @Nullable
  public WorkOrderResolutionServiceVisualizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkOrderServicesResolutionVisualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom adapters do not need to be chosen at the
    // call site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to ensure the
   * default DataBindingComponent is used.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkOrderServicesResolutionVisualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is passed through unchanged; with false, the caller owns adding the root to a
    // parent.
    return ViewDataBinding.<FragmentWorkOrderServicesResolutionVisualizationBinding>inflateInternal(inflater, R.layout.fragment_work_order_services_resolution_visualization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOrderServicesResolutionVisualizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} to ensure the
   * default DataBindingComponent is used.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkOrderServicesResolutionVisualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root is inflated detached, and parent-dependent layout parameters
    // are not resolved.
    return ViewDataBinding.<FragmentWorkOrderServicesResolutionVisualizationBinding>inflateInternal(inflater, R.layout.fragment_work_order_services_resolution_visualization, null, false, component);
  }

  @NonNull
  public static FragmentWorkOrderServicesResolutionVisualizationBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} to ensure the
   * default DataBindingComponent is used.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkOrderServicesResolutionVisualizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentWorkOrderServicesResolutionVisualizationBinding)bind(component, view, R.layout.fragment_work_order_services_resolution_visualization);
  }
}
