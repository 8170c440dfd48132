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
 * Binding base for the partial_diagrama_carreta_single_0_1 layout, with the concrete wiring in the
 * Impl subclass.
 */
public abstract class PartialDiagramaCarretaSingle01Binding extends ViewDataBinding {

  protected PartialDiagramaCarretaSingle01Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialDiagramaCarretaSingle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component for the adapters this layout depends on.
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
  public static PartialDiagramaCarretaSingle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This binding is tied to the partial_diagrama_carreta_single_0_1 layout id.
    return ViewDataBinding.<PartialDiagramaCarretaSingle01Binding>inflateInternal(inflater, R.layout.partial_diagrama_carreta_single_0_1, root, attachToRoot, component);
  }

  @NonNull
  public static PartialDiagramaCarretaSingle01Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static PartialDiagramaCarretaSingle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it carries no parent layout params.
    return ViewDataBinding.<PartialDiagramaCarretaSingle01Binding>inflateInternal(inflater, R.layout.partial_diagrama_carreta_single_0_1, null, false, component);
  }

  @NonNull
  public static PartialDiagramaCarretaSingle01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, @Nullable Object bindingComponent)
   *directly.
   */
  @Deprecated
  public static PartialDiagramaCarretaSingle01Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (PartialDiagramaCarretaSingle01Binding)bind(component, view, R.layout.partial_diagrama_carreta_single_0_1);
  }
}
