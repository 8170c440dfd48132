/*
 * Declares the holder for one related-service row in the product edition dialog: a selectable text
 * field inside a TextInputLayout, a remove button and an error text, each held in a public final
 * field. The row's WorkOrderResolutionProductEditionServiceItem is kept in mItem, set through the
 * subclass's setItem and read back by getItem. Instances come from the inflate overloads, which
 * inflate R.layout.item_work_order_resolution_product_edition_service, or from bind on a view
 * already built from that layout. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceItem;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemWorkOrderResolutionProductEditionServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ClickToSelectEditText edtItem;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextInputLayout txtLayoutItem;

  @Bindable
  protected WorkOrderResolutionProductEditionServiceItem mItem;

  /**
   * Only stores the view references it is given; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ItemWorkOrderResolutionProductEditionServiceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView btnRemove, ClickToSelectEditText edtItem,
      TextView txtError, TextInputLayout txtLayoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.edtItem = edtItem;
    this.txtError = txtError;
    this.txtLayoutItem = txtLayoutItem;
  }

  public abstract void setItem(@Nullable WorkOrderResolutionProductEditionServiceItem item);

  @Nullable
  public WorkOrderResolutionProductEditionServiceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkOrderResolutionProductEditionServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderResolutionProductEditionServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderResolutionProductEditionServiceBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_product_edition_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderResolutionProductEditionServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderResolutionProductEditionServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderResolutionProductEditionServiceBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_product_edition_service, null, false, component);
  }

  /**
   * The view must have been inflated from item_work_order_resolution_product_edition_service,
   * since the result is cast to this type.
   */
  public static ItemWorkOrderResolutionProductEditionServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkOrderResolutionProductEditionServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWorkOrderResolutionProductEditionServiceBinding)bind(component, view, R.layout.item_work_order_resolution_product_edition_service);
  }
}
