/*
 * Gives typed access to a binding for the partial_eixos_prancha_6_8_pneus layout, by inflation or
 * by wrapping a view already inflated from it. The plain overloads supply DataBindingUtil's
 * default component to the deprecated overloads. Those pass the component and the layout id to
 * ViewDataBinding's shared logic.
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

public abstract class PartialEixosPrancha68PneusBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses construct it; the local field count is how many observable
   * fields the base class monitors.
   */
  protected PartialEixosPrancha68PneusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root lends its layout params to the view, and attachToRoot decides whether the view
   * is also added to root.
   */
  @NonNull
  public static PartialEixosPrancha68PneusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a binding component explicitly; both inflate variants with a root end here.
   */
  @Deprecated
  @NonNull
  public static PartialEixosPrancha68PneusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha68PneusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_eixos_prancha_6_8_pneus, root, attachToRoot, bindingComponent);
  }

  /**
   * Without a parent, the view stays detached and no container resolves its root params.
   */
  @NonNull
  public static PartialEixosPrancha68PneusBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialEixosPrancha68PneusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha68PneusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_eixos_prancha_6_8_pneus, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating one.
   */
  public static PartialEixosPrancha68PneusBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialEixosPrancha68PneusBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha68PneusBinding)bind(bindingComponent, view, R.layout.partial_eixos_prancha_6_8_pneus);
  }
}
