/*
 * Holds typed references to the twenty-two views of the vehicle odometer entry dialog and a
 * bindable InputKmVeiculoViewModel slot. The class is abstract, so a concrete subclass must
 * implement setViewModel. Each inflate and bind overload ends in the data binding runtime, which
 * is given the dialog_input_km_veiculo layout: ViewDataBinding.inflateInternal or the inherited
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads, so both kinds
 * reach the same runtime call.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridedor.numerickeyboard.NumericKeyboard;

public abstract class DialogInputKmVeiculoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelar;

  @NonNull
  public final TextView btnConfirmar;

  @NonNull
  public final CheckBox checkConfirmarKmInserido;

  @NonNull
  public final TextInputEditText edtKm;

  @NonNull
  public final ConstraintLayout layoutBtns;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMessages;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View layoutVisor;

  @NonNull
  public final NumericKeyboard numericKeyboard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtDataAtual;

  @NonNull
  public final TextView txtHoraAtual;

  @NonNull
  public final TextInputLayout txtInputlayoutEdtkm;

  @NonNull
  public final TextView txtMensagemBloqueioInsercaoKm;

  @NonNull
  public final TextView txtMensagemTrator;

  @NonNull
  public final TextView txtMessageBloqueado;

  @NonNull
  public final TextView txtMessageKmMenor;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUltimoHodometro;

  @NonNull
  public final TextView txtViewMessageKmMuitoAlto;

  @NonNull
  public final TextView txtViewSomenteLeitura;

  /**
   * getViewModel returns this field. It is protected and nothing in this class assigns it, so it
   * stays null until a subclass sets it.
   */
  @Bindable
  protected InputKmVeiculoViewModel mViewModel;

  /**
   * The first three arguments go straight to the ViewDataBinding constructor; the view arguments
   * are only stored in the final fields below.
   */
  protected DialogInputKmVeiculoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelar, TextView btnConfirmar, CheckBox checkConfirmarKmInserido,
      TextInputEditText edtKm, ConstraintLayout layoutBtns, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, LinearLayout layoutMessages, View layoutVisor,
      NumericKeyboard numericKeyboard, ProgressBar progress, TextView txtDataAtual,
      TextView txtHoraAtual, TextInputLayout txtInputlayoutEdtkm,
      TextView txtMensagemBloqueioInsercaoKm, TextView txtMensagemTrator,
      TextView txtMessageBloqueado, TextView txtMessageKmMenor, TextView txtTitle,
      TextView txtUltimoHodometro, TextView txtViewMessageKmMuitoAlto,
      TextView txtViewSomenteLeitura) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.checkConfirmarKmInserido = checkConfirmarKmInserido;
    this.edtKm = edtKm;
    this.layoutBtns = layoutBtns;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutMessages = layoutMessages;
    this.layoutVisor = layoutVisor;
    this.numericKeyboard = numericKeyboard;
    this.progress = progress;
    this.txtDataAtual = txtDataAtual;
    this.txtHoraAtual = txtHoraAtual;
    this.txtInputlayoutEdtkm = txtInputlayoutEdtkm;
    this.txtMensagemBloqueioInsercaoKm = txtMensagemBloqueioInsercaoKm;
    this.txtMensagemTrator = txtMensagemTrator;
    this.txtMessageBloqueado = txtMessageBloqueado;
    this.txtMessageKmMenor = txtMessageKmMenor;
    this.txtTitle = txtTitle;
    this.txtUltimoHodometro = txtUltimoHodometro;
    this.txtViewMessageKmMuitoAlto = txtViewMessageKmMuitoAlto;
    this.txtViewSomenteLeitura = txtViewSomenteLeitura;
  }

  /**
   * Abstract, so how the model reaches the views and when mViewModel is set depends on the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable InputKmVeiculoViewModel viewModel);

  @Nullable
  public InputKmVeiculoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogInputKmVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; otherwise behaves like
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputKmVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<DialogInputKmVeiculoBinding>inflateInternal(inflater, R.layout.dialog_input_km_veiculo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputKmVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputKmVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the inflated tree is never attached here and the
    // caller must add getRoot to a container itself.
    return ViewDataBinding.<DialogInputKmVeiculoBinding>inflateInternal(inflater, R.layout.dialog_input_km_veiculo, null, false, component);
  }

  @NonNull
  public static DialogInputKmVeiculoBinding bind(@NonNull View view) {
    // Fills in the default component and forwards to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputKmVeiculoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's ID and casts the result
    // to this type.
    return (DialogInputKmVeiculoBinding)bind(component, view, R.layout.dialog_input_km_veiculo);
  }
}
