/*
 * Binds the views of the item_attachment_list_adapter layout through the data binding library. A
 * concrete subclass supplies the four views to the protected constructor, and the static factories
 * create or attach that subclass. Each inflate overload without a component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so all inflation reaches
 * ViewDataBinding.inflateInternal with the same layout id. Both bind overloads end in
 * ViewDataBinding.bind for that layout.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class ItemAttachmentListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ConstraintLayout layoutAttach;

  @NonNull
  public final TextView txtFileName;

  /**
   * Subclasses pass the binding component, the inflated root and their count of observed local
   * fields straight to ViewDataBinding. The view arguments are stored unchanged and are declared
   * non-null by their annotations.
   */
  protected ItemAttachmentListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRemove, ImageView imgPreview,
      ConstraintLayout layoutAttach, TextView txtFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.imgPreview = imgPreview;
    this.layoutAttach = layoutAttach;
    this.txtFileName = txtFileName;
  }

  @NonNull
  public static ItemAttachmentListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachmentListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentListAdapterBinding>inflateInternal(inflater, R.layout.item_attachment_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachmentListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the root's XML layout params
    // are not resolved against any container.
    return ViewDataBinding.<ItemAttachmentListAdapterBinding>inflateInternal(inflater, R.layout.item_attachment_list_adapter, null, false, component);
  }

  public static ItemAttachmentListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns to this binding type.
    return (ItemAttachmentListAdapterBinding)bind(component, view, R.layout.item_attachment_list_adapter);
  }
}
