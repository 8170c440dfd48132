/*
 * Declares the view fields and view-model slot of the tire model registration dialog binding,
 * together with the static ways to obtain one. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that inflate the
 * dialog_tire_model_registration layout, and bind wraps an already inflated view of that layout. A
 * concrete subclass supplies setViewModel and fills mViewModel, which getViewModel returns
 * unchanged.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogTireModelRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edtAdditionalId;

  @NonNull
  public final ClickToSelectEditText edtTireMake;

  @NonNull
  public final TextInputEditText edtTireModelName;

  @NonNull
  public final TextInputEditText edtTireTreadDepth;

  @NonNull
  public final TextInputEditText edtTireTreadQuantity;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final TextInputLayout txtInputLayoutAdditionalId;

  @NonNull
  public final TextInputLayout txtInputLayoutTireMake;

  @NonNull
  public final TextInputLayout txtInputLayoutTireModelName;

  @NonNull
  public final TextInputLayout txtInputLayoutTireTreadDepth;

  @NonNull
  public final TextInputLayout txtInputLayoutTireTreadQuantity;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TireModelRegistrationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already found in the inflated layout and are stored as they are.
   */
  protected DialogTireModelRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, TextInputEditText edtAdditionalId,
      ClickToSelectEditText edtTireMake, TextInputEditText edtTireModelName,
      TextInputEditText edtTireTreadDepth, TextInputEditText edtTireTreadQuantity,
      FrameLayout progressView, TextInputLayout txtInputLayoutAdditionalId,
      TextInputLayout txtInputLayoutTireMake, TextInputLayout txtInputLayoutTireModelName,
      TextInputLayout txtInputLayoutTireTreadDepth, TextInputLayout txtInputLayoutTireTreadQuantity,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtAdditionalId = edtAdditionalId;
    this.edtTireMake = edtTireMake;
    this.edtTireModelName = edtTireModelName;
    this.edtTireTreadDepth = edtTireTreadDepth;
    this.edtTireTreadQuantity = edtTireTreadQuantity;
    this.progressView = progressView;
    this.txtInputLayoutAdditionalId = txtInputLayoutAdditionalId;
    this.txtInputLayoutTireMake = txtInputLayoutTireMake;
    this.txtInputLayoutTireModelName = txtInputLayoutTireModelName;
    this.txtInputLayoutTireTreadDepth = txtInputLayoutTireTreadDepth;
    this.txtInputLayoutTireTreadQuantity = txtInputLayoutTireTreadQuantity;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable TireModelRegistrationViewModel viewModel);

  @Nullable
  public TireModelRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static DialogTireModelRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTireModelRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTireModelRegistrationBinding>inflateInternal(inflater, R.layout.dialog_tire_model_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static DialogTireModelRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTireModelRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTireModelRegistrationBinding>inflateInternal(inflater, R.layout.dialog_tire_model_registration, null, false, component);
  }

  /**
   * The view should be the root of an already inflated dialog_tire_model_registration layout; the
   * cast assumes the binding found for that layout is of this type.
   */
  public static DialogTireModelRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTireModelRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTireModelRegistrationBinding)bind(component, view, R.layout.dialog_tire_model_registration);
  }
}
