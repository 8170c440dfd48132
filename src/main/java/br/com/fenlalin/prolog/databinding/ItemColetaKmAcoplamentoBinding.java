/*
 * Binds the km-collection item layout to typed view references and to two bindable variables, an
 * item and a read-only flag. The static inflate overloads build a fresh hierarchy from
 * item_coleta_km_acoplamento through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view already inflated from that layout. The non-deprecated forms fall through to the deprecated
 * ones, passing DataBindingUtil's default component. Both setters are abstract, so a concrete
 * subclass decides how a new value reaches the views, while the getters return the last stored
 * field.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemColetaKmAcoplamentoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtKmAtual;

  @NonNull
  public final TextInputEditText edtNovoKm;

  @NonNull
  public final TextInputEditText edtPlaca;

  @NonNull
  public final ConstraintLayout layoutTrator;

  @NonNull
  public final TextInputLayout txtInputLayoutKmAtual;

  @NonNull
  public final TextInputLayout txtInputLayoutNovoKm;

  @NonNull
  public final TextInputLayout txtInputLayoutPlaca;

  @NonNull
  public final TextView txtMensagemKmMaior;

  @NonNull
  public final TextView txtMensagemKmMenor;

  @NonNull
  public final TextView txtViewLabelTrator;

  /**
   * Holds the current item; it stays null until setItem stores one, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected ColetaKmItem mItem;

  /**
   * Boxed, so it may be null; callers reading getSomenteLeitura must allow for that.
   */
  @Bindable
  protected Boolean mSomenteLeitura;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount is passed on to
   * ViewDataBinding as the number of observable slots a subclass may register.
   */
  protected ItemColetaKmAcoplamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtKmAtual, TextInputEditText edtNovoKm, TextInputEditText edtPlaca,
      ConstraintLayout layoutTrator, TextInputLayout txtInputLayoutKmAtual,
      TextInputLayout txtInputLayoutNovoKm, TextInputLayout txtInputLayoutPlaca,
      TextView txtMensagemKmMaior, TextView txtMensagemKmMenor, TextView txtViewLabelTrator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtKmAtual = edtKmAtual;
    this.edtNovoKm = edtNovoKm;
    this.edtPlaca = edtPlaca;
    this.layoutTrator = layoutTrator;
    this.txtInputLayoutKmAtual = txtInputLayoutKmAtual;
    this.txtInputLayoutNovoKm = txtInputLayoutNovoKm;
    this.txtInputLayoutPlaca = txtInputLayoutPlaca;
    this.txtMensagemKmMaior = txtMensagemKmMaior;
    this.txtMensagemKmMenor = txtMensagemKmMenor;
    this.txtViewLabelTrator = txtViewLabelTrator;
  }

  public abstract void setItem(@Nullable ColetaKmItem item);

  @Nullable
  public ColetaKmItem getItem() {
    return mItem;
  }

  public abstract void setSomenteLeitura(@Nullable Boolean somenteLeitura);

  @Nullable
  public Boolean getSomenteLeitura() {
    return mSomenteLeitura;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ItemColetaKmAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColetaKmAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties every inflate overload to this binding type.
    return ViewDataBinding.<ItemColetaKmAcoplamentoBinding>inflateInternal(inflater, R.layout.item_coleta_km_acoplamento, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemColetaKmAcoplamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColetaKmAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColetaKmAcoplamentoBinding>inflateInternal(inflater, R.layout.item_coleta_km_acoplamento, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_coleta_km_acoplamento, using the default component.
   */
  public static ItemColetaKmAcoplamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColetaKmAcoplamentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemColetaKmAcoplamentoBinding)bind(component, view, R.layout.item_coleta_km_acoplamento);
  }
}
