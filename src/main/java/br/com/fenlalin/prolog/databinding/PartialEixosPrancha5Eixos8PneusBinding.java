/*
 * Gives typed access to a binding for the partial_eixos_prancha_5_eixos_8_pneus layout, either by
 * inflating it or by wrapping a view already inflated from it. The non-deprecated overloads obtain
 * DataBindingUtil's default component and call the deprecated ones. Those pass the component and
 * the layout id to ViewDataBinding's inflate or bind logic.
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

public abstract class PartialEixosPrancha5Eixos8PneusBinding extends ViewDataBinding {
  /**
   * Restricted to subclasses; the local field count tells the base class how many observable
   * fields to track.
   */
  protected PartialEixosPrancha5Eixos8PneusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root provides layout params, and attachToRoot controls whether the new view is also
   * added to root.
   */
  @NonNull
  public static PartialEixosPrancha5Eixos8PneusBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component; both root-taking inflate variants converge here.
   */
  @Deprecated
  @NonNull
  public static PartialEixosPrancha5Eixos8PneusBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha5Eixos8PneusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_eixos_prancha_5_eixos_8_pneus, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent the view is not attached and its root params are not resolved against any
   * container.
   */
  @NonNull
  public static PartialEixosPrancha5Eixos8PneusBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialEixosPrancha5Eixos8PneusBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha5Eixos8PneusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_eixos_prancha_5_eixos_8_pneus, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating another.
   */
  public static PartialEixosPrancha5Eixos8PneusBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialEixosPrancha5Eixos8PneusBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (PartialEixosPrancha5Eixos8PneusBinding)bind(bindingComponent, view, R.layout.partial_eixos_prancha_5_eixos_8_pneus);
  }
}
