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
 * Binding base for the partial_diagrama_carreta_5_eixos_2_direcionais layout, with the concrete
 * wiring supplied by the Impl subclass.
 */
public abstract class PartialDiagramaCarreta5Eixos2DirecionaisBinding extends ViewDataBinding {

  protected PartialDiagramaCarreta5Eixos2DirecionaisBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialDiagramaCarreta5Eixos2DirecionaisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so binding adapters resolve through whatever is
    // registered globally.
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
  public static PartialDiagramaCarreta5Eixos2DirecionaisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is hard-wired, so changing the layout file name breaks this generated
    // reference.
    return ViewDataBinding.<PartialDiagramaCarreta5Eixos2DirecionaisBinding>inflateInternal(inflater, R.layout.partial_diagrama_carreta_5_eixos_2_direcionais, root, attachToRoot, component);
  }

  @NonNull
  public static PartialDiagramaCarreta5Eixos2DirecionaisBinding inflate(
      @NonNull LayoutInflater inflater) {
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
  public static PartialDiagramaCarreta5Eixos2DirecionaisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root has no layout params yet.
    return ViewDataBinding.<PartialDiagramaCarreta5Eixos2DirecionaisBinding>inflateInternal(inflater, R.layout.partial_diagrama_carreta_5_eixos_2_direcionais, null, false, component);
  }

  @NonNull
  public static PartialDiagramaCarreta5Eixos2DirecionaisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, @Nullable Object bindingComponent)
   *directly.
   */
  @Deprecated
  public static PartialDiagramaCarreta5Eixos2DirecionaisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting assumes the view came from this layout; a view bound from any other layout produces
    // an incompatible binding.
    return (PartialDiagramaCarreta5Eixos2DirecionaisBinding)bind(component, view, R.layout.partial_diagrama_carreta_5_eixos_2_direcionais);
  }
}
