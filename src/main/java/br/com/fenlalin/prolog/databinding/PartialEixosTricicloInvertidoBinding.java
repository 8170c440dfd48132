/*
 * Gives typed access to the partial_eixos_triciclo_invertido layout through the data binding
 * library. The inflate overloads route to ViewDataBinding.inflateInternal and the bind overloads
 * to ViewDataBinding.bind, all with this layout id. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent(). The instance returned is the subclass the library
 * registers for this layout.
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

public abstract class PartialEixosTricicloInvertidoBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected PartialEixosTricicloInvertidoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialEixosTricicloInvertidoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEixosTricicloInvertidoBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // The binding is built for the layout whether or not attachToRoot adds the view to root; root
    // still supplies layout parameters.
    return ViewDataBinding.<PartialEixosTricicloInvertidoBinding>inflateInternal(inflater, R.layout.partial_eixos_triciclo_invertido, root, attachToRoot, component);
  }

  @NonNull
  public static PartialEixosTricicloInvertidoBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEixosTricicloInvertidoBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // A null parent and false leave the inflated view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<PartialEixosTricicloInvertidoBinding>inflateInternal(inflater, R.layout.partial_eixos_triciclo_invertido, null, false, component);
  }

  public static PartialEixosTricicloInvertidoBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialEixosTricicloInvertidoBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view having been inflated from partial_eixos_triciclo_invertido, the
    // id the library uses to pick the binding class.
    return (PartialEixosTricicloInvertidoBinding)bind(component, view, R.layout.partial_eixos_triciclo_invertido);
  }
}
