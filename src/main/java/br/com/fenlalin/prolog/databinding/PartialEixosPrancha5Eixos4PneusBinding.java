/*
 * Gives typed access to a binding for the partial_eixos_prancha_5_eixos_4_pneus layout, by fresh
 * inflation or by wrapping an existing view. Each non-deprecated overload supplies
 * DataBindingUtil's default component and calls its deprecated counterpart. That counterpart hands
 * the component and the layout id to ViewDataBinding's inflate or bind logic.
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

public abstract class PartialEixosPrancha5Eixos4PneusBinding extends ViewDataBinding {
  /**
   * Protected so that only subclasses build instances; the local field count is the number of
   * observable fields the base class watches.
   */
  protected PartialEixosPrancha5Eixos4PneusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When root is non-null the view takes its layout params from root, and it is added to root only
   * if attachToRoot is true.
   */
  @NonNull
  public static PartialEixosPrancha5Eixos4PneusBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; both inflate variants with a root end up here.
   */
  @Deprecated
  @NonNull
  public static PartialEixosPrancha5Eixos4PneusBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha5Eixos4PneusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_eixos_prancha_5_eixos_4_pneus, root, attachToRoot, bindingComponent);
  }

  /**
   * Without a parent, the inflated view is left detached and its root params are not resolved
   * against any container.
   */
  @NonNull
  public static PartialEixosPrancha5Eixos4PneusBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialEixosPrancha5Eixos4PneusBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha5Eixos4PneusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_eixos_prancha_5_eixos_4_pneus, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout.
   */
  public static PartialEixosPrancha5Eixos4PneusBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialEixosPrancha5Eixos4PneusBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha5Eixos4PneusBinding)bind(bindingComponent, view, R.layout.partial_eixos_prancha_5_eixos_4_pneus);
  }
}
