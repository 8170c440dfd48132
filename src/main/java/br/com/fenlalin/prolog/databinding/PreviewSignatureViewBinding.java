/*
 * Declares the data-binding handle for preview_signature_view: six child views held as final
 * fields, plus static factories that hand inflation and binding to ViewDataBinding, which returns
 * the concrete subclass tied to the layout. The non-deprecated inflate and bind overloads only add
 * DataBindingUtil's default component and forward to deprecated counterparts that take a component
 * explicitly. No bindable variable is declared here, so the handle offers view references only.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class PreviewSignatureViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddSignature;

  @NonNull
  public final Button btnEditSignature;

  @NonNull
  public final ImageView imgCadeadoAfericaoSulcoPressao;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final FrameLayout layoutAddSignature;

  @NonNull
  public final FrameLayout layoutEditSignature;

  /**
   * Protected so that only a subclass builds it. _localFieldCount is forwarded to ViewDataBinding,
   * which uses it as the number of observable fields it tracks.
   */
  protected PreviewSignatureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddSignature, Button btnEditSignature, ImageView imgCadeadoAfericaoSulcoPressao,
      ImageView imgSignature, FrameLayout layoutAddSignature, FrameLayout layoutEditSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSignature = btnAddSignature;
    this.btnEditSignature = btnEditSignature;
    this.imgCadeadoAfericaoSulcoPressao = imgCadeadoAfericaoSulcoPressao;
    this.imgSignature = imgSignature;
    this.layoutAddSignature = layoutAddSignature;
    this.layoutEditSignature = layoutEditSignature;
  }

  @NonNull
  public static PreviewSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, so any component configured
    // app-wide applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding. When
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<PreviewSignatureViewBinding>inflateInternal(inflater, R.layout.preview_signature_view, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewSignatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view whose layout params are not resolved against
    // any parent.
    return ViewDataBinding.<PreviewSignatureViewBinding>inflateInternal(inflater, R.layout.preview_signature_view, null, false, component);
  }

  public static PreviewSignatureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewSignatureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for the view and this layout id. The cast
    // relies on that binding being this layout's type.
    return (PreviewSignatureViewBinding)bind(component, view, R.layout.preview_signature_view);
  }
}
