/*
 * Gives typed access to the partial_eixos_truck_5_eixos_direcional_triplo layout through the data
 * binding library. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, each with this layout id. Overloads that omit the component
 * pass DataBindingUtil.getDefaultComponent(). The concrete binding returned is the subclass the
 * library associates with the layout id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class PartialEixosTruck5EixosDirecionalTriploBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable slots; the Impl below supplies 0.
   */
  protected PartialEixosTruck5EixosDirecionalTriploBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialEixosTruck5EixosDirecionalTriploBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEixosTruck5EixosDirecionalTriploBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // root provides layout parameters, and attachToRoot controls whether the inflated view is also
    // added to it.
    return ViewDataBinding.<PartialEixosTruck5EixosDirecionalTriploBinding>inflateInternal(inflater, R.layout.partial_eixos_truck_5_eixos_direcional_triplo, root, attachToRoot, component);
  }

  @NonNull
  public static PartialEixosTruck5EixosDirecionalTriploBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEixosTruck5EixosDirecionalTriploBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // The view comes back detached and without parent layout parameters, because the parent is
    // null and attach is false.
    return ViewDataBinding.<PartialEixosTruck5EixosDirecionalTriploBinding>inflateInternal(inflater, R.layout.partial_eixos_truck_5_eixos_direcional_triplo, null, false, component);
  }

  public static PartialEixosTruck5EixosDirecionalTriploBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialEixosTruck5EixosDirecionalTriploBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for a view inflated from partial_eixos_truck_5_eixos_direcional_triplo,
    // since the library chooses the binding class by that layout id.
    return (PartialEixosTruck5EixosDirecionalTriploBinding)bind(component, view, R.layout.partial_eixos_truck_5_eixos_direcional_triplo);
  }
}
