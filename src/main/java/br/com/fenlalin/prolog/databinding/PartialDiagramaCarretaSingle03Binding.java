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
 * Binding base for the partial_diagrama_carreta_single_0_3 layout, with the concrete wiring in the
 * Impl subclass.
 */
public abstract class PartialDiagramaCarretaSingle03Binding extends ViewDataBinding {

  protected PartialDiagramaCarretaSingle03Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialDiagramaCarretaSingle03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component so callers can skip it.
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
  public static PartialDiagramaCarretaSingle03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Bound to the partial_diagrama_carreta_single_0_3 layout id; renaming the layout breaks this
    // reference.
    return ViewDataBinding.<PartialDiagramaCarretaSingle03Binding>inflateInternal(inflater, R.layout.partial_diagrama_carreta_single_0_3, root, attachToRoot, component);
  }

  @NonNull
  public static PartialDiagramaCarretaSingle03Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static PartialDiagramaCarretaSingle03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root has no parent layout params.
    return ViewDataBinding.<PartialDiagramaCarretaSingle03Binding>inflateInternal(inflater, R.layout.partial_diagrama_carreta_single_0_3, null, false, component);
  }

  @NonNull
  public static PartialDiagramaCarretaSingle03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, @Nullable Object bindingComponent)
   *directly.
   */
  @Deprecated
  public static PartialDiagramaCarretaSingle03Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with a cast error if the view's layout maps to a different binding type.
    return (PartialDiagramaCarretaSingle03Binding)bind(component, view, R.layout.partial_diagrama_carreta_single_0_3);
  }
}
