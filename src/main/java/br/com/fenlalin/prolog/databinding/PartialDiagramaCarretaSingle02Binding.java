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
 * Binding base for the partial_diagrama_carreta_single_0_2 layout, implemented by the generated
 * Impl subclass.
 */
public abstract class PartialDiagramaCarretaSingle02Binding extends ViewDataBinding {

  protected PartialDiagramaCarretaSingle02Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialDiagramaCarretaSingle02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default global binding component on the caller's behalf.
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
  public static PartialDiagramaCarretaSingle02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this type wraps only partial_diagrama_carreta_single_0_2.
    return ViewDataBinding.<PartialDiagramaCarretaSingle02Binding>inflateInternal(inflater, R.layout.partial_diagrama_carreta_single_0_2, root, attachToRoot, component);
  }

  @NonNull
  public static PartialDiagramaCarretaSingle02Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static PartialDiagramaCarretaSingle02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached; the caller is responsible for adding the root to a parent.
    return ViewDataBinding.<PartialDiagramaCarretaSingle02Binding>inflateInternal(inflater, R.layout.partial_diagrama_carreta_single_0_2, null, false, component);
  }

  @NonNull
  public static PartialDiagramaCarretaSingle02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, @Nullable Object bindingComponent)
   *directly.
   */
  @Deprecated
  public static PartialDiagramaCarretaSingle02Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from this same layout.
    return (PartialDiagramaCarretaSingle02Binding)bind(component, view, R.layout.partial_diagrama_carreta_single_0_2);
  }
}
