package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

/**
 * Binding base for the partial_eixos_carreta_0_2 layout; the concrete view wiring lives in the
 * Impl subclass that data binding instantiates.
 */
public abstract class PartialEixosCarreta02Binding extends ViewDataBinding {

  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl subclass passes
   * 0.
   */
  protected PartialEixosCarreta02Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; when false, root only
   * supplies the layout params.
   */
  @NonNull
  public static PartialEixosCarreta02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, so callers never have to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(@NonNull LayoutInflater inflater, int layoutId,
   *@Nullable ViewGroup parent, boolean attachToParent,
   *@Nullable Object bindingComponent) directly.
   */
  @NonNull
  @Deprecated
  public static PartialEixosCarreta02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding can only wrap views inflated from
    // partial_eixos_carreta_0_2.
    return ViewDataBinding.<PartialEixosCarreta02Binding>inflateInternal(inflater, R.layout.partial_eixos_carreta_0_2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default binding component. The caller must attach the
   * returned root itself.
   */
  @NonNull
  public static PartialEixosCarreta02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(@NonNull LayoutInflater inflater, int layoutId,
   *null, false, @Nullable Object bindingComponent) directly.
   */
  @NonNull
  @Deprecated
  public static PartialEixosCarreta02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root gets no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<PartialEixosCarreta02Binding>inflateInternal(inflater, R.layout.partial_eixos_carreta_0_2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * binding component.
   */
  @NonNull
  public static PartialEixosCarreta02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, @Nullable Object bindingComponent)
   *directly.
   */
  @Deprecated
  public static PartialEixosCarreta02Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view was inflated from this same layout; a view from another
    // layout yields a different binding type.
    return (PartialEixosCarreta02Binding)bind(component, view, R.layout.partial_eixos_carreta_0_2);
  }
}
