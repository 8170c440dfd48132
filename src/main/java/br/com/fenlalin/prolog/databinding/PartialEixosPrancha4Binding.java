/*
 * Gives typed ways to get a binding for the partial_eixos_prancha_4 layout, either by inflating
 * the layout or by wrapping a view already inflated from it. The plain overloads fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those hand the
 * component and the layout id to ViewDataBinding's shared inflate and bind logic.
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

public abstract class PartialEixosPrancha4Binding extends ViewDataBinding {
  /**
   * Only subclasses create instances; the local field count tells the base class how many
   * observable fields it must track.
   */
  protected PartialEixosPrancha4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root supplies layout params to the inflated view, and attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static PartialEixosPrancha4Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly instead of the default one; the other inflate variants
   * with a root all end here.
   */
  @Deprecated
  @NonNull
  public static PartialEixosPrancha4Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_eixos_prancha_4, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated view stays detached and its root params are not resolved
   * against any parent.
   */
  @NonNull
  public static PartialEixosPrancha4Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialEixosPrancha4Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_eixos_prancha_4, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static PartialEixosPrancha4Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialEixosPrancha4Binding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha4Binding)bind(bindingComponent, view, R.layout.partial_eixos_prancha_4);
  }
}
