/*
 * Declares the typed view fields and the bindable VeiculoAcoplamentoHistoricoVeiculoVisualizacao
 * item for layout item_visualizacao_veiculo_historico_acoplamento. The setter is left to a
 * subclass that turns the item into view updates. Every static inflate and bind overload ends up
 * in ViewDataBinding, and the short forms pass DataBindingUtil's default component. The
 * constructor only stores views already located by the caller, and the getter returns whatever the
 * subclass last stored in the protected field.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculoVisualizacao;

public abstract class ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewInfosGerais;

  @NonNull
  public final FloatingHintTextView floatingHintIdFrota;

  @NonNull
  public final FloatingHintTextView floatingHintKm;

  @NonNull
  public final ImageView imageViewPosicao;

  @NonNull
  public final LinearLayout linearLayoutKmPosicao;

  @NonNull
  public final LinearLayout linearLayoutPlacaIdFrota;

  @NonNull
  public final ConstraintLayout linearLayoutTimeLine;

  @NonNull
  public final TextView textViewNomePosicao;

  @NonNull
  public final TextView textViewTagAcao;

  @NonNull
  public final View viewLigacaoTimeline;

  /**
   * Marked bindable so property change notifications can refer to it; only subclasses can write
   * it, through setVeiculoAcoplamentoHistoricoVeiculo.
   */
  @Bindable
  protected VeiculoAcoplamentoHistoricoVeiculoVisualizacao mVeiculoAcoplamentoHistoricoVeiculo;

  protected ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewInfosGerais, FloatingHintTextView floatingHintIdFrota,
      FloatingHintTextView floatingHintKm, ImageView imageViewPosicao,
      LinearLayout linearLayoutKmPosicao, LinearLayout linearLayoutPlacaIdFrota,
      ConstraintLayout linearLayoutTimeLine, TextView textViewNomePosicao,
      TextView textViewTagAcao, View viewLigacaoTimeline) {
    // _localFieldCount is passed straight to the base class; the view fields are declared
    // non-null, so callers must supply every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewInfosGerais = cardViewInfosGerais;
    this.floatingHintIdFrota = floatingHintIdFrota;
    this.floatingHintKm = floatingHintKm;
    this.imageViewPosicao = imageViewPosicao;
    this.linearLayoutKmPosicao = linearLayoutKmPosicao;
    this.linearLayoutPlacaIdFrota = linearLayoutPlacaIdFrota;
    this.linearLayoutTimeLine = linearLayoutTimeLine;
    this.textViewNomePosicao = textViewNomePosicao;
    this.textViewTagAcao = textViewTagAcao;
    this.viewLigacaoTimeline = viewLigacaoTimeline;
  }

  /**
   * Accepts null according to its annotation; the getter below reads whatever the implementation
   * keeps in mVeiculoAcoplamentoHistoricoVeiculo.
   */
  public abstract void setVeiculoAcoplamentoHistoricoVeiculo(
      @Nullable VeiculoAcoplamentoHistoricoVeiculoVisualizacao veiculoAcoplamentoHistoricoVeiculo);

  @Nullable
  public VeiculoAcoplamentoHistoricoVeiculoVisualizacao getVeiculoAcoplamentoHistoricoVeiculo() {
    // Returns null until a setter call stores an item.
    return mVeiculoAcoplamentoHistoricoVeiculo;
  }

  @NonNull
  public static ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root is the parent the inflated view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding created for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding>inflateInternal(inflater, R.layout.item_visualizacao_veiculo_historico_acoplamento, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding>inflateInternal(inflater, R.layout.item_visualizacao_veiculo_historico_acoplamento, null, false, component);
  }

  public static ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id; the cast assumes the binding it
    // returns is of this class.
    return (ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding)bind(component, view, R.layout.item_visualizacao_veiculo_historico_acoplamento);
  }
}
