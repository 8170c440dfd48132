/*
 * Abstract data-binding class for the tire size registration dialog layout. It holds final
 * references to the dialog's buttons, edit texts, input layouts, progress view and title, and it
 * holds the bound `TireSizeRegistrationViewModel`. Static `inflate` and `bind` factories create
 * instances for `R.layout.dialog_tire_size_registration` through `ViewDataBinding`. A concrete
 * subclass must implement `setViewModel`.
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
import br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogTireSizeRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edtAdditionalId;

  @NonNull
  public final TextInputEditText edtHeight;

  @NonNull
  public final TextInputEditText edtRim;

  @NonNull
  public final TextInputEditText edtWidth;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final TextInputLayout txtInputLayoutAdditionalId;

  @NonNull
  public final TextInputLayout txtInputLayoutHeight;

  @NonNull
  public final TextInputLayout txtInputLayoutRim;

  @NonNull
  public final TextInputLayout txtInputLayoutWidth;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TireSizeRegistrationViewModel mViewModel;

  /**
   * The subclass passes the views it found in the layout, in this parameter order, and the count
   * of observable local fields it tracks.
   */
  protected DialogTireSizeRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, TextInputEditText edtAdditionalId,
      TextInputEditText edtHeight, TextInputEditText edtRim, TextInputEditText edtWidth,
      FrameLayout progressView, TextInputLayout txtInputLayoutAdditionalId,
      TextInputLayout txtInputLayoutHeight, TextInputLayout txtInputLayoutRim,
      TextInputLayout txtInputLayoutWidth, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtAdditionalId = edtAdditionalId;
    this.edtHeight = edtHeight;
    this.edtRim = edtRim;
    this.edtWidth = edtWidth;
    this.progressView = progressView;
    this.txtInputLayoutAdditionalId = txtInputLayoutAdditionalId;
    this.txtInputLayoutHeight = txtInputLayoutHeight;
    this.txtInputLayoutRim = txtInputLayoutRim;
    this.txtInputLayoutWidth = txtInputLayoutWidth;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed.
   */
  public abstract void setViewModel(@Nullable TireSizeRegistrationViewModel viewModel);

  @Nullable
  public TireSizeRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTireSizeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogTireSizeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the dialog layout and builds the matching binding. It attaches the result to `root`
    // only when `attachToRoot` is true.
    return ViewDataBinding.<DialogTireSizeRegistrationBinding>inflateInternal(inflater, R.layout.dialog_tire_size_registration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTireSizeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogTireSizeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<DialogTireSizeRegistrationBinding>inflateInternal(inflater, R.layout.dialog_tire_size_registration, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated `dialog_tire_size_registration` layout.
   */
  public static DialogTireSizeRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static DialogTireSizeRegistrationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for that layout id and casts it to this type.
    return (DialogTireSizeRegistrationBinding)bind(bindingComponent, view, R.layout.dialog_tire_size_registration);
  }
}
