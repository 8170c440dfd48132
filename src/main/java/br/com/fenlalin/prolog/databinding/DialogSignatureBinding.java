/*
 * Gives typed access to the views of the signature dialog: apply, clear and close controls, a
 * signature pad and a user text view. The class declares no bindable variable. Its inflate and
 * bind factories follow the same pattern as the other data-binding classes, inflating or binding
 * the dialog_signature layout through the ViewDataBinding helpers with the default component when
 * none is passed.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

import com.velsavio.signaturepad.views.SignaturePad;

public abstract class DialogSignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView txtSignUser;

  /**
   * Stores the views that a concrete subclass has already resolved; _localFieldCount goes to the
   * base class unchanged.
   */
  protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnClear, ImageView imgClose, SignaturePad signaturePad,
      TextView txtSignUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.imgClose = imgClose;
    this.signaturePad = signaturePad;
    this.txtSignUser = txtSignUser;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_signature and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
  }

  public static DialogSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for a view already inflated from
    // dialog_signature.
    return (DialogSignatureBinding)bind(component, view, R.layout.dialog_signature);
  }
}
