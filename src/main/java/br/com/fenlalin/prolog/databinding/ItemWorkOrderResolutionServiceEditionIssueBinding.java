/*
 * Abstract binding for the service-edition issue item layout. It exposes a remove button, a
 * click-to-select edit text, an error text view and the text input layout around the edit text. It
 * also holds the bindable item that a subclass's setItem stores and getItem returns. The static
 * inflate methods create the view tree, and the bind methods wrap an existing one. The overloads
 * without a component delegate to the deprecated component-taking ones with DataBindingUtil's
 * default component.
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
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueItem;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemWorkOrderResolutionServiceEditionIssueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ClickToSelectEditText edtItem;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextInputLayout txtLayoutItem;

  /**
   * Holds the item most recently passed to setItem; the field is protected so the implementing
   * subclass can assign it and read it while binding.
   */
  @Bindable
  protected WorkOrderResolutionServiceEditionIssueItem mItem;

  /**
   * The views arrive already looked up, in this parameter order, and are stored once in final
   * fields.
   */
  protected ItemWorkOrderResolutionServiceEditionIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRemove, ClickToSelectEditText edtItem, TextView txtError,
      TextInputLayout txtLayoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.edtItem = edtItem;
    this.txtError = txtError;
    this.txtLayoutItem = txtLayoutItem;
  }

  /**
   * Implementations store the item, mark the binding dirty and request a rebind;
   * ItemWorkOrderResolutionServiceEditionIssueBindingImpl also listens to the item for later
   * changes.
   */
  public abstract void setItem(@Nullable WorkOrderResolutionServiceEditionIssueItem item);

  @Nullable
  public WorkOrderResolutionServiceEditionIssueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkOrderResolutionServiceEditionIssueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ItemWorkOrderResolutionServiceEditionIssueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only
    // for layout parameters.
    return ((ItemWorkOrderResolutionServiceEditionIssueBinding)ViewDataBinding.<ItemWorkOrderResolutionServiceEditionIssueBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_service_edition_issue, root, attachToRoot, component));
  }

  @NonNull
  public static ItemWorkOrderResolutionServiceEditionIssueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWorkOrderResolutionServiceEditionIssueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ((ItemWorkOrderResolutionServiceEditionIssueBinding)ViewDataBinding.<ItemWorkOrderResolutionServiceEditionIssueBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_service_edition_issue, null, false, component));
  }

  public static ItemWorkOrderResolutionServiceEditionIssueBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWorkOrderResolutionServiceEditionIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the service-edition issue layout, and the result is cast to this binding
    // type.
    return (ItemWorkOrderResolutionServiceEditionIssueBinding)bind(component, view, R.layout.item_work_order_resolution_service_edition_issue);
  }
}
