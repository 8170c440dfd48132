/*
 * Gives typed access to the service registration dialog's views and to the view model bound to
 * that dialog. The concrete subclass implements setViewModel and the binding logic. Every static
 * inflate and bind overload ends in the ViewDataBinding helpers with the
 * dialog_service_registration layout. The overloads that take no component pass DataBindingUtil's
 * default component, so callers normally use the shorter forms.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogServiceRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout checkParentId;

  @NonNull
  public final CheckBox checkSubService;

  @NonNull
  public final TextInputEditText edtAdditionalId;

  @NonNull
  public final ClickToSelectEditText edtService;

  @NonNull
  public final TextInputEditText edtServiceName;

  @NonNull
  public final ImageButton imgBtnInfo;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final TextInputLayout layoutServiceDropdown;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final TextInputLayout txtInputLayoutAdditionalId;

  @NonNull
  public final TextInputLayout txtInputLayoutServiceName;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected WorkOrderResolutionRegisterNewServiceDialogViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass and are only stored here; _localFieldCount
   * tells the base class how many observable objects the subclass will register.
   */
  protected DialogServiceRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, LinearLayout checkParentId,
      CheckBox checkSubService, TextInputEditText edtAdditionalId, ClickToSelectEditText edtService,
      TextInputEditText edtServiceName, ImageButton imgBtnInfo, LinearLayout layoutService,
      TextInputLayout layoutServiceDropdown, FrameLayout progressView,
      TextInputLayout txtInputLayoutAdditionalId, TextInputLayout txtInputLayoutServiceName,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.checkParentId = checkParentId;
    this.checkSubService = checkSubService;
    this.edtAdditionalId = edtAdditionalId;
    this.edtService = edtService;
    this.edtServiceName = edtServiceName;
    this.imgBtnInfo = imgBtnInfo;
    this.layoutService = layoutService;
    this.layoutServiceDropdown = layoutServiceDropdown;
    this.progressView = progressView;
    this.txtInputLayoutAdditionalId = txtInputLayoutAdditionalId;
    this.txtInputLayoutServiceName = txtInputLayoutServiceName;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, because getViewModel
   * reads only that field.
   */
  public abstract void setViewModel(
      @Nullable WorkOrderResolutionRegisterNewServiceDialogViewModel viewModel);

  @Nullable
  public WorkOrderResolutionRegisterNewServiceDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogServiceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout under root, attaches it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<DialogServiceRegistrationBinding>inflateInternal(inflater, R.layout.dialog_service_registration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<DialogServiceRegistrationBinding>inflateInternal(inflater, R.layout.dialog_service_registration, null, false, component);
  }

  public static DialogServiceRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast narrows the base-type
    // result to this binding.
    return (DialogServiceRegistrationBinding)bind(component, view, R.layout.dialog_service_registration);
  }
}
