/*
 * Defines the data-binding holder for the item_listagem_historico_acoplamento layout. It exposes
 * four LinearLayouts and a TextView and carries a bindable VeiculoAcoplamentoHistoricoVisualizacao
 * variable. The class is abstract, so inflate and bind return an instance of a concrete subclass
 * obtained through ViewDataBinding, and that subclass implements the setter for the variable. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao;

@SuppressWarnings("unchecked")
public abstract class ItemListagemHistoricoAcoplamentoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutColaborador;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutPlacasVeiculos;

  @NonNull
  public final LinearLayout layoutVeiculosEnvolvidos;

  @NonNull
  public final TextView txtDescricaoFornecidaAberturaSocorro;

  @Bindable
  protected VeiculoAcoplamentoHistoricoVisualizacao mVeiculoHistoricoAcoplamento;

  /**
   * Protected and called by subclasses with views already found in the layout; _bindingComponent,
   * _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ItemListagemHistoricoAcoplamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutColaborador, LinearLayout layoutDateTime,
      LinearLayout layoutPlacasVeiculos, LinearLayout layoutVeiculosEnvolvidos,
      TextView txtDescricaoFornecidaAberturaSocorro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutColaborador = layoutColaborador;
    this.layoutDateTime = layoutDateTime;
    this.layoutPlacasVeiculos = layoutPlacasVeiculos;
    this.layoutVeiculosEnvolvidos = layoutVeiculosEnvolvidos;
    this.txtDescricaoFornecidaAberturaSocorro = txtDescricaoFornecidaAberturaSocorro;
  }

  /**
   * Abstract, so the implementing subclass decides how the value reaches
   * mVeiculoHistoricoAcoplamento; null is accepted.
   */
  public abstract void setVeiculoHistoricoAcoplamento(
      @Nullable VeiculoAcoplamentoHistoricoVisualizacao veiculoHistoricoAcoplamento);

  @Nullable
  public VeiculoAcoplamentoHistoricoVisualizacao getVeiculoHistoricoAcoplamento() {
    return mVeiculoHistoricoAcoplamento;
  }

  @NonNull
  public static ItemListagemHistoricoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is given, it also supplies layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListagemHistoricoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload with an explicit component; the non-deprecated overload above routes here with the
    // default component.
    return ViewDataBinding.<ItemListagemHistoricoAcoplamentoBinding>inflateInternal(inflater, R.layout.item_listagem_historico_acoplamento, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListagemHistoricoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and never attaches, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListagemHistoricoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListagemHistoricoAcoplamentoBinding>inflateInternal(inflater, R.layout.item_listagem_historico_acoplamento, null, false, component);
  }

  public static ItemListagemHistoricoAcoplamentoBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_listagem_historico_acoplamento layout, since the
    // lookup below uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListagemHistoricoAcoplamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this abstract type.
    return (ItemListagemHistoricoAcoplamentoBinding)bind(component, view, R.layout.item_listagem_historico_acoplamento);
  }
}
