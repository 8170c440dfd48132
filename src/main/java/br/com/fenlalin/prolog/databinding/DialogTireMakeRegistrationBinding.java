/*
 * Declares the data-binding type for the dialog_tire_make_registration layout. It holds typed
 * references to two buttons, two text inputs with their layouts, a progress FrameLayout and a
 * title, plus a TireMakeRegistrationViewModel for the layout's binding expressions. The class is
 * abstract, so a concrete subclass must implement setViewModel. The static inflate and bind
 * methods go through ViewDataBinding, which looks up the binding for this layout id and returns it
 * cast to this type. The overloads that are not deprecated all use DataBindingUtil's default
 * component.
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
import br.com.fenlalin.prolog.frota.pneu.tiremake.TireMakeRegistrationViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogTireMakeRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edtAdditionalId;

  @NonNull
  public final TextInputEditText edtTireMakeName;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final TextInputLayout txtInputLayoutAdditionalId;

  @NonNull
  public final TextInputLayout txtInputLayoutTireMakeName;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TireMakeRegistrationViewModel mViewModel;

  protected DialogTireMakeRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, TextInputEditText edtAdditionalId,
      TextInputEditText edtTireMakeName, FrameLayout progressView,
      TextInputLayout txtInputLayoutAdditionalId, TextInputLayout txtInputLayoutTireMakeName,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtAdditionalId = edtAdditionalId;
    this.edtTireMakeName = edtTireMakeName;
    this.progressView = progressView;
    this.txtInputLayoutAdditionalId = txtInputLayoutAdditionalId;
    this.txtInputLayoutTireMakeName = txtInputLayoutTireMakeName;
    this.txtTitle = txtTitle;
  }

  /**
   * The method is abstract and accepts null. How the model is stored and which bound expressions
   * refresh is left to the subclass.
   */
  public abstract void setViewModel(@Nullable TireMakeRegistrationViewModel viewModel);

  @Nullable
  public TireMakeRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTireMakeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component, so every inflate
    // path shares inflateInternal. Here attachToRoot is applied by the inflater itself rather than
    // by a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTireMakeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The explicit
    // type argument types that result without a cast.
    return ViewDataBinding.<DialogTireMakeRegistrationBinding>inflateInternal(inflater, R.layout.dialog_tire_make_registration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTireMakeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTireMakeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is always inflated detached, with no parent and attachToRoot false, so its root
    // carries no parent-derived layout params.
    return ViewDataBinding.<DialogTireMakeRegistrationBinding>inflateInternal(inflater, R.layout.dialog_tire_make_registration, null, false, component);
  }

  @NonNull
  public static DialogTireMakeRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTireMakeRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given view and layout id, so
    // the result is cast to this type.
    return (DialogTireMakeRegistrationBinding)bind(component, view, R.layout.dialog_tire_make_registration);
  }
}
