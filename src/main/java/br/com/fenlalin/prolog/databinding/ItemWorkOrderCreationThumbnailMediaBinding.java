/*
 * Defines the base binding for the work-order thumbnail item. It exposes the rounded image view
 * and the clickable frame as public fields and keeps the bound WorkOrderCreationIssueAttachment in
 * mItem for getItem. The static inflate and bind methods create an instance for
 * R.layout.item_work_order_creation_thumbnail_media. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The implementing subclass
 * stores the item without writing to these views.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueAttachment;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemWorkOrderCreationThumbnailMediaBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final FrameLayout layoutClickable;

  @Bindable
  protected WorkOrderCreationIssueAttachment mItem;

  protected ItemWorkOrderCreationThumbnailMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgThumbnail, FrameLayout layoutClickable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
    this.layoutClickable = layoutClickable;
  }

  /**
   * The subclass assigns mItem only; no rebind follows.
   */
  public abstract void setItem(@Nullable WorkOrderCreationIssueAttachment item);

  @Nullable
  public WorkOrderCreationIssueAttachment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkOrderCreationThumbnailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderCreationThumbnailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemWorkOrderCreationThumbnailMediaBinding>inflateInternal(inflater, R.layout.item_work_order_creation_thumbnail_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderCreationThumbnailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderCreationThumbnailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the returned root view.
    return ViewDataBinding.<ItemWorkOrderCreationThumbnailMediaBinding>inflateInternal(inflater, R.layout.item_work_order_creation_thumbnail_media, null, false, component);
  }

  public static ItemWorkOrderCreationThumbnailMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkOrderCreationThumbnailMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (ItemWorkOrderCreationThumbnailMediaBinding)bind(component, view, R.layout.item_work_order_creation_thumbnail_media);
  }
}
