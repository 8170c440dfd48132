/*
 * Gives typed access to the partial_eixos_superarticulado_1_3 layout through the Android data
 * binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind with the same id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The object returned belongs to
 * whichever concrete subclass the library maps to this layout.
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

public abstract class PartialEixosSuperarticulado13Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl below passes
   * 0.
   */
  protected PartialEixosSuperarticulado13Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialEixosSuperarticulado13Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEixosSuperarticulado13Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // root supplies the layout parameters for the new view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<PartialEixosSuperarticulado13Binding>inflateInternal(inflater, R.layout.partial_eixos_superarticulado_1_3, root, attachToRoot, component);
  }

  @NonNull
  public static PartialEixosSuperarticulado13Binding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEixosSuperarticulado13Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // With a null parent and false, the view is built without layout parameters from a parent and
    // is left detached, so the caller must add it somewhere.
    return ViewDataBinding.<PartialEixosSuperarticulado13Binding>inflateInternal(inflater, R.layout.partial_eixos_superarticulado_1_3, null, false, component);
  }

  public static PartialEixosSuperarticulado13Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialEixosSuperarticulado13Binding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library finds the binding class by the layout id; the cast assumes the view really came
    // from partial_eixos_superarticulado_1_3.
    return (PartialEixosSuperarticulado13Binding)bind(component, view, R.layout.partial_eixos_superarticulado_1_3);
  }
}
